/*
 * Gathers four view ids from the app's R class as named constants for code in this package.
 */
package app.binding2;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public final class ViewIds {
    public static final int CONVERSATION_LIST_ID = R.id.ic_timestamp;
    public static final int CONVERSATION_ITEM_ID = R.id.tvChatMine;
    public static final int CONVERSATION_BADGE_ID = R.id.tvChatDate;
    public static final int stateLayout = R.id.stateLayout;
}
