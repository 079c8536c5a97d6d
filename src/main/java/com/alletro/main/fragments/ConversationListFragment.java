/*
 * Customizes the conversation list inherited from the chat UI library. It adds a search header and
 * a top-message view above the list, sends item taps to either the system-messages screen or a
 * chat screen, and adds pin, unpin and confirmed-delete actions to the item menu. List reloads are
 * driven by LiveData: view-model results for delete, read and conversation data, plus named events
 * on a message bus whose handlers call loadDefaultData on the inherited conversationListLayout.
 * initView inflates the views and then runs initViewModel to register observers, and initListener
 * relies on tvSearch having been assigned by initView.
 */
package com.alletro.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseSearchTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.im.R;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.im.chat.viewmodels.MessageViewModel;
import com.alletro.im.conversation.viewmodel.ConversationListViewModel;
import com.alletro.im.enums.Status;
import com.alletro.im.interfaces.OnResourceParseCallback;
import com.alletro.im.message.SystemMsgsActivity;
import com.alletro.im.net.Resource;

import java.util.List;

public class ConversationListFragment extends EaseConversationListFragment implements View.OnClickListener {

    /**
     * Delivers delete, read and conversation-list results as Resource values; created in
     * initViewModel and scoped to this fragment.
     */
    private ConversationListViewModel mViewModel;
    /**
     * Search box taken from the header layout; initView hides it and initListener then attaches
     * this fragment as its click listener, so initView must run first.
     */
    private EaseSearchTextView tvSearch;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The parent sets up llRoot and conversationListLayout, which the following lines use, so
        // super must run first.
        super.initView(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.demo_layout_search, null);
        FrameLayout mStatusBar = view.findViewById(R.id.status_view);
        CommonUtil.setViewHeightAsStatus(mStatusBar, requireActivity());
        tvSearch = view.findViewById(R.id.tv_search);
        tvSearch.setVisibility(View.GONE);
        // Index 0 puts the search header above everything the parent already placed in llRoot; the
        // top-message view then goes to index 1, directly below the header.
        llRoot.addView(view,0);

        View topMessageView = LayoutInflater.from(mContext).inflate(com.alletro.main.R.layout.view_im_top_message, null);
        llRoot.addView(topMessageView,1);
        // The adapter shows this layout when there are no conversations.
        conversationListLayout.getListAdapter().setEmptyLayoutId(R.layout.ease_layout_default_no_data);
        // Observers below are bound to getViewLifecycleOwner, so this must run once the fragment's
        // view exists.
        initViewModel();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item, int position) {
        EaseConversationInfo conversationInfo = conversationListLayout.getItem(position);
        // Only items that wrap an EMConversation get pin, unpin and delete handling here; any
        // other item, or any other menu id, falls through to the parent's handling.
        if (conversationInfo.getInfo() instanceof EMConversation) {
            int itemId = item.getItemId();
            if (itemId == R.id.action_con_make_top) {
                conversationListLayout.makeConversationTop(position, conversationInfo);
                return true;
            } else if (itemId == R.id.action_con_cancel_top) {
                conversationListLayout.cancelConversationTop(position, conversationInfo);
                return true;
            } else if (itemId == R.id.action_con_delete) {
                // Deletion waits for a confirmation dialog, yet returning true marks the menu
                // click as handled before anything is deleted.
                showDeleteDialog(position, conversationInfo);
                return true;
            }
        }
        return super.onMenuItemClick(item, position);
    }

    private void showDeleteDialog(int position, EaseConversationInfo info) {
        // The title is null and no cancel listener is given, so cancelling only closes the dialog
        // and leaves the conversation in place.
        new XPopup.Builder(requireActivity()).asConfirm(null, "删除会话", "取消", "删除", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                conversationListLayout.deleteConversation(position,info);
                // After the row is removed, a conversation_delete event goes out on the global bus
                // so that every observer of that key learns about the deletion.
                LiveDataXBus.get().with("conversation_delete").postValue(new EaseEvent("conversation_delete", EaseEvent.TYPE.MESSAGE));
            }
        }, null, false).show();

    }

    @Override
    public void initListener() {
        super.initListener();
        tvSearch.setOnClickListener(this);
    }

    private void initViewModel() {
        // ViewModelProvider(this) keeps one instance per fragment, and that instance survives
        // configuration changes.
        mViewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        // A successful delete or read result broadcasts message_change and reloads the list; error
        // and loading states go through parseResource.
        mViewModel.getDeleteObservable().observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> booleanResource) {
                parseResource(booleanResource, new OnResourceParseCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        LiveDataXBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
                        conversationListLayout.loadDefaultData();
                    }
                });
            }
        });
        mViewModel.getReadObservable().observe(getViewLifecycleOwner(), booleanResource -> parseResource(booleanResource, new OnResourceParseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                LiveDataXBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
                conversationListLayout.loadDefaultData();
            }
        }));
        mViewModel.getConversationInfoObservable().observe(getViewLifecycleOwner(), listResource -> {
            parseResource(listResource, new OnResourceParseCallback<List<EaseConversationInfo>>(true) {
                @Override
                public void onSuccess(List<EaseConversationInfo> data) {
                    // setData replaces the whole shown list with the list that was delivered.
                    conversationListLayout.setData(data);
                }
            });

        });

        //监听会话列表事件
        MessageViewModel messageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        // Each EaseEvent key below is routed to loadList, which filters by event type rather than
        // by key.
        LiveDataXBus liveDataXBus = messageViewModel.getMessageChange();
        liveDataXBus.with("notify_change", EaseEvent.class).observe(this.getViewLifecycleOwner(), this::loadList);
        liveDataXBus.with("message_change", EaseEvent.class).observe(this.getViewLifecycleOwner(), this::loadList);
        liveDataXBus.with("group_change", EaseEvent.class).observe(this.getViewLifecycleOwner(), this::loadList);

        liveDataXBus.with("chat_room_change", EaseEvent.class).observe(this.getViewLifecycleOwner(), this::loadList);
        liveDataXBus.with("conversation_delete", EaseEvent.class).observe(this.getViewLifecycleOwner(), this::loadList);
        liveDataXBus.with("conversation_read", EaseEvent.class).observe(this.getViewLifecycleOwner(), this::loadList);
        liveDataXBus.with("contact_change", EaseEvent.class).observe(this.getViewLifecycleOwner(), this::loadList);
        liveDataXBus.with("contact_add", EaseEvent.class).observe(this.getViewLifecycleOwner(), this::loadList);
        liveDataXBus.with("contact_update", EaseEvent.class).observe(this.getViewLifecycleOwner(), this::loadList);

        // These keys carry Boolean values and are routed to refreshList instead.
        liveDataXBus.with("message_call_save", Boolean.class).observe(this.getViewLifecycleOwner(), this::refreshList);
        liveDataXBus.with("message_not_send", Boolean.class).observe(this.getViewLifecycleOwner(), this::refreshList);
    }

    private void refreshList(Boolean refresh) {
        // A null or false value is ignored; only true triggers a reload.
        if(refresh == null) return;
        if(refresh) conversationListLayout.loadDefaultData();
    }

    private void loadList(EaseEvent event) {
        // The check uses only the event's type predicates, never the key it arrived on. So an
        // event with a group-change type reloads the list even when it was posted on, for example,
        // contact_add.
        if(event == null) return;
        if(event.isMessageChange() || event.isNotifyChange()
                || event.isGroupLeave() || event.isChatRoomLeave()
                || event.isContactChange()|| event.type == EaseEvent.TYPE.CHAT_ROOM || event.isGroupChange())
            conversationListLayout.loadDefaultData();
    }

    /**
     * Dispatches a Resource by its status. SUCCESS hides loading, then passes the data to
     * onSuccess. ERROR hides loading, shows a toast unless hideErrorMsg is set, then calls
     * onError. LOADING forwards any partial data to onLoading and hides nothing. A null response,
     * or any other status, does nothing.
     */
    public <T> void parseResource(Resource<T> response, OnResourceParseCallback<T> callback) {
        if (response == null) return;
        if (response.status == Status.SUCCESS) {
            callback.hideLoading();
            callback.onSuccess(response.data);
        } else if (response.status == Status.ERROR) {
            callback.hideLoading();
            if (!callback.hideErrorMsg) showToast(response.getMessage());
            callback.onError(response.errorCode, response.getMessage());
        } else if (response.status == Status.LOADING) {
            callback.onLoading(response.data);
        }
    }

    public void showToast(final String message) {
        ToastUtil.show(message);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onItemClick(View view, int position) {
        // super runs first; after that, the item is opened only when it wraps an EMConversation.
        super.onItemClick(view, position);
        EaseConversationInfo conversationInfo = conversationListLayout.getItem(position);
        Object object = conversationInfo.getInfo();
        if (object instanceof EMConversation) {
            // The system-message conversation opens its own list screen. Any other conversation
            // opens a chat keyed by its id and chat type, with an empty string as the last
            // argument.
            if(EaseSystemMsgManager.getInstance().isSystemConversation((EMConversation) object)){
                SystemMsgsActivity.actionStart(mContext);
            }else {
                ChatActivity.actionStart(mContext, ((EMConversation) object).conversationId(),
                        EaseCommonUtils.getChatType((EMConversation) object), "");
            }
        }
    }

    @Override
    public void notifyItemChange(int position) {
        super.notifyItemChange(position);
        // Every single-item change is followed by a message_change broadcast, so observers of that
        // key see per-row updates.
        LiveDataXBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }

    @Override
    public void notifyAllChange() {
        super.notifyAllChange();
    }
}
