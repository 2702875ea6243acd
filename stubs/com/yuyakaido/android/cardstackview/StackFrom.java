// Stand-in for CardStackView (yuyakaido/CardStackView), written for this project: only the members the app uses.
package com.yuyakaido.android.cardstackview;

/** The side on which the cards under the top one peek out. */
public enum StackFrom {
    None, Top, Bottom
}
