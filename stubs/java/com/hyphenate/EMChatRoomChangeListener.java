// Stands in for com.hyphenate.EMChatRoomChangeListener of Easemob's chat SDK (hyphenate-chat), which
// needs a native library and Easemob's server. The local chat store (com.hyphenate.chat.EMClient)
// has no chat rooms, so nothing is ever reported to it; ease-im-kit's room listener implements it.
package com.hyphenate;

public interface EMChatRoomChangeListener {
}
