package com.alletro.im.chat.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.im.HXIMHelper;
import com.alletro.im.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;

/**
 * A conversation: the EaseUI chat (message list and input) under a title bar with the other
 * user's nickname.
 */
public class ChatActivity extends BaseActivity {
    private static final String EXTRA_NICKNAME = "nickname";

    /**
     * Opens the conversation conversationId (for a one-to-one chat the other user's IM id) of
     * chatType (EaseConstant.CHATTYPE_SINGLE = 1); an empty nickname shows the name the IM knows.
     */
    public static void actionStart(Context context, String conversationId, int chatType, String nickname) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EaseConstant.EXTRA_CONVERSATION_ID, conversationId);
        intent.putExtra(EaseConstant.EXTRA_CHAT_TYPE, chatType);
        intent.putExtra(EXTRA_NICKNAME, nickname);
        if (!(context instanceof Activity)) {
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
        setContentView(R.layout.activity_chat);
        setInitHeight(R.id.status_view);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());

        String conversationId = getIntent().getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID);
        int chatType = getIntent().getIntExtra(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        // The chat needs the IM session: without it there is no conversation to show.
        if (TextUtils.isEmpty(conversationId) || !EMClient.getInstance().isLoggedInBefore()) {
            ToastUtil.show("聊天未登录");
            finish();
            return;
        }
        String nickname = getIntent().getStringExtra(EXTRA_NICKNAME);
        if (TextUtils.isEmpty(nickname)) {
            EaseUser user = HXIMHelper.getInstance().getUserInfo(conversationId);
            nickname = user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : conversationId;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(nickname);

        if (savedInstanceState == null) {
            EaseChatFragment fragment = new ChatFragment();
            Bundle args = new Bundle();
            args.putString(EaseConstant.EXTRA_CONVERSATION_ID, conversationId);
            args.putInt(EaseConstant.EXTRA_CHAT_TYPE, chatType);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).commit();
        }
    }

    /**
     * The kit's chat. Its location item would open the kit's map (EaseBaiduMapActivity), which needs
     * Baidu's map and location SDKs that the app doesn't have: a tap says so instead.
     */
    public static class ChatFragment extends EaseChatFragment {
        @Override
        protected void startMapLocation(int requestCode) {
            ToastUtil.show("暂不支持发送位置");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Messages were read or sent here: conversation lists and unread badges reload.
        LiveDataXBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }
}
