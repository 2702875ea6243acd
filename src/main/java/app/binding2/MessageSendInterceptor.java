/*
 * Hooks into the chat SDK's message pipeline and, while the chat screen is in front, stops
 * outgoing messages and sends the user to the subscription screen. Only interceptOnSendMessage
 * acts; the other hooks return false or defer to the interface default. Four public static fields
 * are read on every send, so any code that sets them changes which messages pass. A stopped
 * message is removed locally, its upload is cancelled, its text is kept as a draft, and a
 * MessageEvent is posted once the delete succeeds.
 */
package app.binding2;

import android.app.Activity;
import android.content.Intent;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import app.flow.MessageEvent;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.bill.SubscribeActivity;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.chat.ConversationActivity;

public class MessageSendInterceptor implements MessageInterceptor {
    /**
     * When true, every message passes through without being stopped.
     */
    public static boolean sendingBlocked = false;
    /**
     * Read only together with sendingEnabled; a message passes when both are true.
     */
    public static boolean sendingPaused = false;

    /**
     * Compared by reference, so only this exact Message object passes; an equal but separate
     * Message is still checked.
     */
    public static Message lastSentMessage = null;

    /**
     * Has effect only together with sendingPaused; on its own it lets nothing through.
     */
    public static boolean sendingEnabled = false;

    @Override
    public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType conversationType, String targetId, String senderUserId, Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime) {
        // Returning false leaves incoming messages to the SDK as usual.
        return false;
    }

    @Override
    public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String targetId, Message.SentStatus sentStatus, MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        // Forwards every argument to the interface's default method and returns its result.
        return MessageInterceptor.super.interceptOnInsertOutgoingMessage(conversationType, targetId, sentStatus, content, sentTime, callback);
    }

    @Override
    public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String targetId, Message.SentStatus sentStatus, MessageContent content, long sentTime) {
        return false;
    }

    @Override
    public boolean interceptOnSendMessage(Message message) {
        // Null when no Activity is tracked, which is handled below as if the chat screen were in
        // front.
        Activity activity = ActivityStack.Companion.getCurrentActivity();
        // Any other foreground Activity skips every check and lets the message go on.
        if (null == activity || activity instanceof ConversationActivity) {
            if (message == lastSentMessage) {
                return false;
            }

            // Checks run in this order, so a message matching an earlier check passes before the
            // later flags are read.
            if (sendingBlocked) {
                return false;
            }

            // e.g. sendingEnabled true and sendingPaused false falls through and the message is
            // stopped.
            if (sendingEnabled && sendingPaused) {
                return false;
            }

            // Image uploads are cancelled first, before the message is deleted below.
            if (message.getContent() instanceof ImageMessage) {
                SendImageManager.getInstance().cancelSendingImage(message.getConversationType(), message.getTargetId(), message.getMessageId());
            }

            // The delete runs asynchronously; only on success is the MessageEvent posted, and
            // errors are ignored.
            IMCenter.getInstance().deleteMessages(message.getConversationType(), message.getTargetId(), new int[]{message.getMessageId()}, new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    // The captured message is sent on the bus so listeners can react to the
                    // removal.
                    LiveEventBus.get(MessageEvent.class).post(new MessageEvent(message));
                }

                @Override
                public void onError(RongIMClient.ErrorCode code) {

                }
            });

            // Cancels any media transfer for the message; both outcomes are ignored.
            IMCenter.getInstance().cancelSendMediaMessage(message, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(RongIMClient.ErrorCode code) {

                }
            });

            // Only text content is kept as a draft; images and other types are discarded.
            MessageContent content = message.getContent();
            if (content instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) content;
                // Saves the text as the draft for this conversation so the user can send it later;
                // the callbacks do nothing.
                IMCenter.getInstance().saveTextMessageDraft(message.getConversationType(), message.getTargetId(), textMessage.getContent(), new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode code) {

                    }
                });
            }

            // With no Activity there is nothing to start from, so the screen change is skipped but
            // the message is still stopped.
            if (null != activity) {
                Intent intent = new Intent(activity, SubscribeActivity.class);
                activity.startActivity(intent);
            }
            // true is returned after the message has been deleted and the subscription screen
            // opened.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean interceptOnSentMessage(Message message) {
        // Returning false leaves sent messages untouched.
        return false;
    }

    @Override
    public boolean interceptReceivedMessage(Message message, int i, boolean isOffLineMessage, boolean hasPackage) {
        return false;
    }
}
