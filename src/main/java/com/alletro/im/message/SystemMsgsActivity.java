/*
 * Lists the system messages newest first, then marks them all read and posts message_change so
 * other screens reload their unread counts. The list is a snapshot taken in onCreate; nothing here
 * reloads it while the screen stays open.
 */
package com.alletro.im.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.im.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.EaseDateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The system messages (the IM's system conversation), newest first. Opening the screen marks them
 * read.
 */
public class SystemMsgsActivity extends BaseActivity {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SystemMsgsActivity.class);
        // A context that is not an Activity, such as the application, can only start an activity
        // in a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msgs);
        setInitHeight(R.id.status_view);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());

        // Copied first so that the reverse below reorders only this screen's list, not the one the
        // manager returned.
        List<EMMessage> messages = new ArrayList<>(EaseSystemMsgManager.getInstance().getAllMessages());
        Collections.reverse(messages);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        SystemMsgAdapter adapter = new SystemMsgAdapter();
        rvList.setAdapter(adapter);
        adapter.setList(messages);
        // The empty view is set once from the snapshot: with no messages it shows, otherwise it is
        // hidden.
        findViewById(R.id.tv_empty).setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);

        // Marked read only after the snapshot is built; the post then makes observers of
        // message_change reload their conversation lists and badges.
        EaseSystemMsgManager.getInstance().markAllMessagesAsRead();
        LiveDataXBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }

    private static class SystemMsgAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {

        SystemMsgAdapter() {
            super(R.layout.item_system_msg);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, EMMessage message) {
            holder.setText(R.id.tv_content, EaseSystemMsgManager.getInstance().getMessageContent(message));
            // getMsgTime is in milliseconds, the unit the Date constructor takes.
            holder.setText(R.id.tv_time, EaseDateUtils.getTimestampString(getContext(), new Date(message.getMsgTime())));
        }
    }
}
