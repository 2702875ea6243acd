// Stand-in for CardStackView (yuyakaido/CardStackView), written for this project: only the members the app uses.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

/** The way a card leaves the stack. */
public enum Direction {
    Left, Right, Top, Bottom;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
    public static final List<Direction> FREEDOM = Arrays.asList(values());
}
