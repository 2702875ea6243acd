// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.imkit.conversation.messgelist.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.rong.imkit.IMCenter;
import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * The messages of one conversation: its history from the server, then the ones sent and received while it is open.
 * The live data gets its first value once the history has arrived.
 */
public class MessageViewModel extends ViewModel {
    /**
     * This stub loads one batch of at most 50 messages, once; the real view model loads older
     * pages as the user scrolls up.
     */
    private static final int HISTORY_COUNT = 50;

    private final List<UiMessage> uiMessages = new ArrayList<>();
    private final MutableLiveData<List<UiMessage>> uiMessageLiveData = new MutableLiveData<>();
    private Conversation.ConversationType conversationType;
    private String targetId;

    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (Objects.equals(targetId, message.getTargetId()) && findPositionByMessageId(message.getMessageId()) < 0) {
                uiMessages.add(new UiMessage(message));
                refreshAllMessage();
                clearUnread();
            }
            return false;
        }
    };

    private final MessageEventListener sendListener = event -> {
        Message message = event.getMessage();
        if (!Objects.equals(targetId, message.getTargetId())) {
            return;
        }
        if (event.getEvent() == SendEvent.ATTACH) {
            uiMessages.add(new UiMessage(message));
        }
        refreshAllMessage();
    };

    public void bindConversation(Conversation.ConversationType type, String targetId) {
        if (this.targetId != null) {
            return;
        }
        this.conversationType = type;
        this.targetId = targetId;
        IMCenter.getInstance().addOnReceiveMessageListener(receiveListener);
        IMCenter.getInstance().addMessageEventListener(sendListener);
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, HISTORY_COUNT, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                List<UiMessage> older = new ArrayList<>();
                for (Message message : messages) {
                    if (findPositionByMessageId(message.getMessageId()) < 0) {
                        older.add(new UiMessage(message));
                    }
                }
                uiMessages.addAll(0, older);
                refreshAllMessage();
                clearUnread();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                refreshAllMessage();
            }
        });
    }

    public MutableLiveData<List<UiMessage>> getUiMessageLiveData() {
        return uiMessageLiveData;
    }

    public List<UiMessage> getUiMessages() {
        return uiMessages;
    }

    /** Index of the message in getUiMessages(), or -1. */
    public int findPositionByMessageId(int messageId) {
        for (int i = 0; i < uiMessages.size(); i++) {
            if (uiMessages.get(i).getMessage().getMessageId() == messageId) {
                return i;
            }
        }
        return -1;
    }

    public void refreshAllMessage() {
        uiMessageLiveData.setValue(uiMessages);
    }

    private void clearUnread() {
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean cleared) {
                UnReadMessageManager.getInstance().refresh();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    @Override
    protected void onCleared() {
        IMCenter.getInstance().removeOnReceiveMessageListener(receiveListener);
        IMCenter.getInstance().removeMessageEventListener(sendListener);
    }
}
