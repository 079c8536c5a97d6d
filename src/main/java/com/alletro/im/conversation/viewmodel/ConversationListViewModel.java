/*
 * Holds three LiveData holders that the conversation list observes, each carrying a Resource whose
 * status says success, error or loading. The fields are private and mutable, while the getters
 * hand out the read-only LiveData type, so outside code can only observe them.
 */
package com.alletro.im.conversation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alletro.im.net.Resource;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.List;

/**
 * The results the conversation list observes: a conversation deleted, a conversation read, and a
 * new list of conversations.
 */
public class ConversationListViewModel extends ViewModel {
    private final MutableLiveData<Resource<Boolean>> deleteObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> readObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<EaseConversationInfo>>> conversationInfoObservable = new MutableLiveData<>();

    /**
     * As with any LiveData, a new observer is handed the latest value at once, so a screen rebuilt
     * after a delete receives that last Resource again.
     */
    public LiveData<Resource<Boolean>> getDeleteObservable() {
        return deleteObservable;
    }

    public LiveData<Resource<Boolean>> getReadObservable() {
        return readObservable;
    }

    public LiveData<Resource<List<EaseConversationInfo>>> getConversationInfoObservable() {
        return conversationInfoObservable;
    }
}
