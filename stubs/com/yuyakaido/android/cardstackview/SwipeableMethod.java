// Stand-in for CardStackView (yuyakaido/CardStackView), written for this project: only the members the app uses.
package com.yuyakaido.android.cardstackview;

/** Whether cards leave by swipe() (automatic), by the finger (manual), both or neither. */
public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None;

    boolean canSwipeAutomatically() {
        return this == AutomaticAndManual || this == Automatic;
    }

    boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
