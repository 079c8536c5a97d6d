// Stands in for com.hyphenate.EMGroupChangeListener of Easemob's chat SDK (hyphenate-chat), which
// needs a native library and Easemob's server. The local chat store (com.hyphenate.chat.EMClient)
// has no groups, so nothing is ever reported to it; ease-im-kit's group listener implements it.
package com.hyphenate;

public interface EMGroupChangeListener {
}
