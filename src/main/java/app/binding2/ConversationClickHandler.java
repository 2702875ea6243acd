/*
 * Handles the chat kit's click callbacks. A portrait tap opens the profile screen for that user
 * id, and each other callback returns false so the kit handles it.
 */
package app.binding2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.UserProfileActivity;

/**
 * A tap on a portrait in the chat opens that user's profile; every other click keeps the IM default.
 */
public class ConversationClickHandler implements ConversationClickListener {
    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        // The profile screen gets the uid extra as an int, so targetId must be a decimal int
        // string; "u42" or an empty id makes parseInt throw NumberFormatException.
        intent.putExtra("uid", Integer.parseInt(targetId));
        context.startActivity(intent);
        // Returning true reports the tap as handled.
        return true;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
        // A long press on a portrait is left to the kit.
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String link, Message message) {
        return false;
    }

    @Override
    public boolean onReadReceiptStateClick(Context context, Message message) {
        return false;
    }
}
