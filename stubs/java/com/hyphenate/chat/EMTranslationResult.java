// Stands in for com.hyphenate.chat.EMTranslationResult of Easemob's chat SDK (hyphenate-chat), which
// needs a native library and Easemob's server. No result is ever made (see EMTranslationManager);
// the class is only the type ease-im-kit's code names.
package com.hyphenate.chat;

public class EMTranslationResult {

    private EMTranslationResult() {
    }
}
