// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.imkit.config;

import android.content.Context;
import android.view.View;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

/** Clicks in the conversation list; true = handled, false = the default (a row click opens the conversation). */
public interface ConversationListBehaviorListener {
    boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

    boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId);

    boolean onConversationLongClick(Context context, View view, BaseUiConversation conversation);

    boolean onConversationClick(Context context, View view, BaseUiConversation conversation);
}
