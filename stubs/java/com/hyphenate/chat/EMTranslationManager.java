// Stands in for com.hyphenate.chat.EMTranslationManager of Easemob's chat SDK (hyphenate-chat), which
// needs a native library and Easemob's server (its translation service). With no translation
// service there is never a translation: the store of results stays empty.
package com.hyphenate.chat;

public class EMTranslationManager {

    public boolean isInitialized() {
        return false;
    }

    public EMTranslationResult getTranslationResult(String messageId) {
        return null;
    }

    public boolean isTranslationResultForMessage(String messageId) {
        return false;
    }

    public void removeTranslationResult(String messageId) {
    }

    public void removeResultsByConversationId(String conversationId) {
    }
}
