// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.imkit;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/** Runs before each send (true = stop it), after each successful send, and before each received message is handed on. */
public interface MessageInterceptor {
    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);

    boolean interceptOnSendMessage(Message message);

    boolean interceptOnSentMessage(Message message);

    boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                             MessageContent content, long sentTime);

    default boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                                     MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        return false;
    }

    boolean interceptOnInsertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                             Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime);
}
