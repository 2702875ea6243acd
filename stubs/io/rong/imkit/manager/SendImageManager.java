// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.imkit.manager;

import io.rong.imlib.model.Conversation;

/** Image messages are not queued for upload in the stand-in (its chat view sends text), so there is nothing to cancel. */
public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    public void cancelSendingImage(Conversation.ConversationType type, String targetId, int messageId) {
    }
}
