// Stand-in for CardStackView (yuyakaido/CardStackView), written for this project: only the members the app uses.
package com.yuyakaido.android.cardstackview;

import android.view.View;

/** Told what happens to the top card. */
public interface CardStackListener {
    /** The top card is being dragged; ratio is how far, 0 to 1 of the swipe distance. */
    void onCardDragging(Direction direction, float ratio);

    /** The top card has left the stack in direction. */
    void onCardSwiped(Direction direction);

    void onCardRewound();

    /** A drag ended short of the threshold and the card went back. */
    void onCardCanceled();

    /** The card at position has become the top card. */
    void onCardAppeared(View view, int position);

    /** The top card at position starts to leave the stack. */
    void onCardDisappeared(View view, int position);
}
