package com.alletro.im.chat.viewmodels;

import androidx.lifecycle.ViewModel;

import com.alletro.commons.liveData.LiveDataXBus;

/**
 * Gives chat screens the bus on which message, conversation, contact and group changes are posted
 * (keys such as "message_change", "conversation_delete", each carrying an EaseEvent).
 */
public class MessageViewModel extends ViewModel {

    public LiveDataXBus getMessageChange() {
        return LiveDataXBus.get();
    }
}
