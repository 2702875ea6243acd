// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.imkit;

import android.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();

    private MessageInterceptor messageInterceptor;
    private final List<RongIMClient.OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<RongIMClient.ConnectCallback> connectStatusListeners = new CopyOnWriteArrayList<>();
    private final List<MessageEventListener> messageEventListeners = new CopyOnWriteArrayList<>();

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void init(Application application, String appKey, boolean isEnablePush) {
        RongIMClient.init(application, appKey, isEnablePush);
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                MessageInterceptor interceptor = INSTANCE.messageInterceptor;
                if (interceptor != null && interceptor.interceptReceivedMessage(message, left, hasPackage, offline)) {
                    return false;
                }
                for (RongIMClient.OnReceiveMessageWrapperListener listener : INSTANCE.receiveListeners) {
                    listener.onReceived(message, left, hasPackage, offline);
                }
                return false;
            }
        });
    }

    public void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                if (callback != null) {
                    callback.onSuccess(userId);
                }
                for (RongIMClient.ConnectCallback listener : connectStatusListeners) {
                    listener.onSuccess(userId);
                }
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
                for (RongIMClient.ConnectCallback listener : connectStatusListeners) {
                    listener.onError(errorCode);
                }
            }
        });
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        messageInterceptor = interceptor;
    }

    /** The interceptor sees the message first and may stop it; otherwise the server stores it for its target. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (messageInterceptor != null && messageInterceptor.interceptOnSendMessage(message)) {
            return;
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                for (MessageEventListener listener : messageEventListeners) {
                    listener.onSendMessage(new SendEvent(SendEvent.ATTACH, message));
                }
                if (callback != null) {
                    callback.onAttached(message);
                }
            }

            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
                if (messageInterceptor != null && messageInterceptor.interceptOnSentMessage(message)) {
                    return;
                }
                for (MessageEventListener listener : messageEventListeners) {
                    listener.onSendMessage(new SendEvent(SendEvent.SUCCESS, message));
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                for (MessageEventListener listener : messageEventListeners) {
                    listener.onSendMessage(new SendEvent(SendEvent.ERROR, message));
                }
                if (callback != null) {
                    callback.onError(message, errorCode);
                }
            }
        });
    }

    /**
     * Messages are kept by the server only; a message that was stopped before sending (the interceptor's case) has
     * no stored copy, so there is nothing to remove and the delete succeeds.
     */
    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] messageIds,
                               RongIMClient.ResultCallback<Boolean> callback) {
        // Real IMKit removes these messages by ID from local storage, but this stub deletes
        // nothing and reports success for any IDs.
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    /** Media messages are not uploaded in pieces here, so no upload is ever in flight to cancel. */
    public void cancelSendMediaMessage(Message message, RongIMClient.OperationCallback callback) {
        // Real IMKit cancels the media upload in progress, but this stub cancels nothing and
        // always calls onSuccess.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void saveTextMessageDraft(Conversation.ConversationType type, String targetId, String content,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().saveTextMessageDraft(type, targetId, content, callback);
    }

    /** Messages for the signed-in user, on the main thread (after the interceptor's interceptReceivedMessage). */
    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public void addConnectStatusListener(RongIMClient.ConnectCallback callback) {
        connectStatusListeners.add(callback);
    }

    public void removeConnectStatusListener(RongIMClient.ConnectCallback callback) {
        connectStatusListeners.remove(callback);
    }

    public void addMessageEventListener(MessageEventListener listener) {
        messageEventListeners.add(listener);
    }

    public void removeMessageEventListener(MessageEventListener listener) {
        messageEventListeners.remove(listener);
    }
}
