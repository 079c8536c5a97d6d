// Stands in for com.hyphenate.chat.EMChatManager of Easemob's chat SDK (hyphenate-chat), which needs
// a native library and Easemob's server. Here it is the local chat store itself: every user of this
// device has his own conversations; sending a one-to-one message keeps it in the sender's
// conversation and delivers a copy into the receiver's, where it is unread until read. The
// message listeners hear of it when the receiver is logged in: the other user sends from this
// same device, so that is at the receiver's next login. Only one-to-one chats exist (no groups,
// no chat rooms); all work is done on the calling thread.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMFileHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;
    /**
     * user id -> (conversation id -> conversation) for every user of this store.
     */
    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    /**
     * user id -> the messages delivered to him that the listeners have not heard of yet.
     */
    private final Map<String, List<EMMessage>> unheardByUser = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * The conversation of the logged-in user with this id, or null.
     */
    public synchronized EMConversation getConversation(String id) {
        Map<String, EMConversation> conversations = conversationsOf(client.getCurrentUser());
        return conversations == null ? null : conversations.get(id);
    }

    /**
     * The conversation of the logged-in user with this id, created when asked; null when nobody is
     * logged in.
     */
    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        String owner = client.getCurrentUser();
        if (owner == null || TextUtils.isEmpty(id)) {
            return null;
        }
        EMConversation conversation = getConversation(id);
        if (conversation == null && createIfNotExists) {
            conversation = conversationOf(owner, id, type);
        }
        return conversation;
    }

    /**
     * The logged-in user's conversations by id (a copy); empty when nobody is logged in.
     */
    public synchronized Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> conversations = conversationsOf(client.getCurrentUser());
        return conversations == null ? new LinkedHashMap<>() : new LinkedHashMap<>(conversations);
    }

    /**
     * Unread messages over all of the logged-in user's conversations.
     */
    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /**
     * Removes the logged-in user's conversation; the other user keeps his. The messages go with it
     * whatever deleteMessages says: this store keeps no messages outside their conversation.
     */
    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        Map<String, EMConversation> conversations = conversationsOf(client.getCurrentUser());
        return conversations != null && conversations.remove(id) != null;
    }

    /**
     * Sends a one-to-one message from the logged-in user: it stands in his conversation with the
     * receiver, and a copy lands unread in the receiver's conversation with him. The message's
     * status callback is told the outcome.
     */
    public void sendMessage(EMMessage message) {
        String sender = client.getCurrentUser();
        int error = 0;
        String errorMessage = null;
        if (sender == null) {
            error = EMError.USER_NOT_LOGIN;
            errorMessage = "User is not logged in";
        } else if (message == null || TextUtils.isEmpty(message.getTo()) || message.getBody() == null) {
            error = EMError.MESSAGE_INVALID;
            errorMessage = "Message has no receiver or no content";
        } else if (message.getChatType() != EMMessage.ChatType.Chat) {
            error = EMError.GROUP_NOT_EXIST;
            errorMessage = "Group or chat room does not exist";
        }
        if (error != 0) {
            if (message != null) {
                message.setStatus(EMMessage.Status.FAIL);
                EMCallBack callback = message.getMessageStatusCallback();
                if (callback != null) {
                    callback.onError(error, errorMessage);
                }
            }
            return;
        }
        synchronized (this) {
            message.setFrom(sender);
            message.setDirection(EMMessage.Direct.SEND);
            message.setUnread(false);
            message.setStatus(EMMessage.Status.INPROGRESS);
            conversationOf(sender, message.getTo(), EMConversation.EMConversationType.Chat).insert(message);
            if (!sender.equals(message.getTo())) {
                EMMessage received = message.copyForReceiver();
                conversationOf(message.getTo(), sender, EMConversation.EMConversationType.Chat).insert(received);
                unheardByUser.computeIfAbsent(message.getTo(), user -> new ArrayList<>()).add(received);
                message.setDelivered(true);
            }
            message.setStatus(EMMessage.Status.SUCCESS);
        }
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Tells the listeners of the messages delivered to the user who has just logged in since they
     * last heard of his, as far as they are still in his conversations (not recalled or deleted).
     */
    void tellReceivedMessages() {
        List<EMMessage> received;
        synchronized (this) {
            received = unheardByUser.remove(client.getCurrentUser());
            if (received == null) {
                return;
            }
            received.removeIf(message -> {
                EMConversation conversation = getConversation(message.conversationId());
                return conversation == null || conversation.getMessage(message.getMsgId(), false) != message;
            });
        }
        if (!received.isEmpty()) {
            for (EMMessageListener listener : messageListeners) {
                listener.onMessageReceived(received);
            }
        }
    }

    /**
     * Keeps a message in the logged-in user's conversation it belongs to, without sending it.
     */
    public synchronized void saveMessage(EMMessage message) {
        String owner = client.getCurrentUser();
        if (owner == null || message == null || TextUtils.isEmpty(message.conversationId())) {
            return;
        }
        conversationOf(owner, message.conversationId(), typeOf(message.getChatType())).insert(message);
    }

    /**
     * Replaces the stored message with the same id; false when there is none.
     */
    public synchronized boolean updateMessage(EMMessage message) {
        if (message == null) {
            return false;
        }
        EMConversation conversation = getConversation(message.conversationId());
        if (conversation == null || conversation.getMessage(message.getMsgId(), false) == null) {
            return false;
        }
        conversation.insert(message);
        return true;
    }

    /**
     * A received voice has been played.
     */
    public void setVoiceMessageListened(EMMessage message) {
        message.setListened(true);
    }

    /**
     * Fetches a message's attachment: it can only be the file on this device, so the message's
     * status callback hears of success when the file is still there, else of FILE_NOT_FOUND.
     */
    public void downloadAttachment(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback == null) {
            return;
        }
        if (EMFileHelper.getInstance().isFileExist(((EMFileMessageBody) message.getBody()).getLocalUri())) {
            callback.onSuccess();
        } else {
            callback.onError(EMError.FILE_NOT_FOUND, "The file is no longer on this device");
        }
    }

    /**
     * Read receipt for one received message: the sender's copy becomes read (acked).
     */
    public synchronized void ackMessageRead(String to, String messageId) throws HyphenateException {
        String reader = requireLogin();
        if (!client.getOptions().getRequireAck()) {
            return;
        }
        EMConversation senderSide = conversationsOf(to) == null ? null : conversationsOf(to).get(reader);
        EMMessage original = senderSide == null ? null : senderSide.getMessage(messageId, false);
        if (original != null) {
            original.setAcked(true);
        }
    }

    /**
     * Read receipt for a whole conversation: every message the other user sent in it becomes read
     * on his side.
     */
    public synchronized void ackConversationRead(String conversationId) throws HyphenateException {
        String reader = requireLogin();
        if (!client.getOptions().getRequireAck()) {
            return;
        }
        EMConversation senderSide = conversationsOf(conversationId) == null ? null
                : conversationsOf(conversationId).get(reader);
        if (senderSide == null) {
            return;
        }
        for (EMMessage message : senderSide.getAllMessages()) {
            if (message.direct() == EMMessage.Direct.SEND) {
                message.setAcked(true);
            }
        }
    }

    /**
     * Takes a sent message back: it leaves the sender's and the receiver's conversation.
     */
    public synchronized void recallMessage(EMMessage message) throws HyphenateException {
        String sender = requireLogin();
        if (message == null || message.direct() != EMMessage.Direct.SEND
                || message.status() != EMMessage.Status.SUCCESS) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "Only a sent message can be recalled");
        }
        EMConversation own = getConversation(message.getTo());
        if (own != null) {
            own.removeMessage(message.getMsgId());
        }
        EMConversation receiverSide = conversationsOf(message.getTo()) == null ? null
                : conversationsOf(message.getTo()).get(sender);
        if (receiverSide != null) {
            receiverSide.removeMessage(message.getMsgId());
        }
    }

    private String requireLogin() throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        return user;
    }

    private Map<String, EMConversation> conversationsOf(String user) {
        return user == null ? null : conversationsByUser.get(user);
    }

    private EMConversation conversationOf(String user, String id, EMConversation.EMConversationType type) {
        Map<String, EMConversation> conversations = conversationsByUser.get(user);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            conversationsByUser.put(user, conversations);
        }
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    private static EMConversation.EMConversationType typeOf(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.GroupChat) {
            return EMConversation.EMConversationType.GroupChat;
        }
        if (chatType == EMMessage.ChatType.ChatRoom) {
            return EMConversation.EMConversationType.ChatRoom;
        }
        return EMConversation.EMConversationType.Chat;
    }
}
