// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.imkit.manager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** Sums the unread counts of the server's conversation list; counted again on connect, on each new message and after a conversation is read. */
public class UnReadMessageManager {
    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private final List<IUnReadMessageObserver> observers = new CopyOnWriteArrayList<>();
    private boolean listening;

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        observers.add(observer);
        if (!listening) {
            listening = true;
            IMCenter.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
                @Override
                public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                    if (left == 0) {
                        refresh();
                    }
                    return false;
                }
            });
            IMCenter.getInstance().addConnectStatusListener(new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String userId) {
                    refresh();
                }

                @Override
                public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                }
            });
        }
        refresh();
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
    }

    /** Stand-in only: asks the server for the conversation list and tells the observers the total unread count. */
    public void refresh() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                int count = 0;
                for (Conversation conversation : conversations) {
                    count += conversation.getUnreadMessageCount();
                }
                for (IUnReadMessageObserver observer : observers) {
                    observer.onCountChanged(count);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        }, Conversation.ConversationType.PRIVATE);
    }
}
