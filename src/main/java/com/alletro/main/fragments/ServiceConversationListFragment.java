/*
 * Extends EaseUI's conversation list with a no-data layout, reloads driven by bus events, and
 * routing of taps. initView subscribes to three LiveDataXBus channels, and each event reloads the
 * default data. onItemClick runs the base handling first, then opens SystemMsgsActivity for a
 * system conversation and ChatActivity for any other.
 */
package com.alletro.main.fragments;

import android.os.Bundle;
import android.view.View;

import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.im.R;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.im.message.SystemMsgsActivity;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;

/**
 * The servicer's conversations, shown inside ServiceMessageActivity (which has its own title bar):
 * the EaseUI list, reloaded whenever messages or conversations change; a tap opens the chat.
 */
public class ServiceConversationListFragment extends EaseConversationListFragment {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The empty layout comes from the im module's resources and shows when the list has no
        // conversations.
        conversationListLayout.getListAdapter().setEmptyLayoutId(R.layout.ease_layout_default_no_data);
        LiveDataXBus bus = LiveDataXBus.get();
        // Each observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        // Every call to initView adds the observers again.
        bus.with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> reload());
        bus.with("conversation_delete", EaseEvent.class).observe(getViewLifecycleOwner(), event -> reload());
        bus.with("conversation_read", EaseEvent.class).observe(getViewLifecycleOwner(), event -> reload());
    }

    /**
     * All three channels lead here, so every change redraws the whole list from the default data.
     */
    private void reload() {
        conversationListLayout.loadDefaultData();
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // A row whose info is not an EMConversation gets only the base click handling.
        Object info = conversationListLayout.getItem(position).getInfo();
        if (info instanceof EMConversation) {
            EMConversation conversation = (EMConversation) info;
            if (EaseSystemMsgManager.getInstance().isSystemConversation(conversation)) {
                SystemMsgsActivity.actionStart(mContext);
            } else {
                // The chat type is derived from the conversation itself.
                ChatActivity.actionStart(mContext, conversation.conversationId(),
                        EaseCommonUtils.getChatType(conversation), "");
            }
        }
    }
}
