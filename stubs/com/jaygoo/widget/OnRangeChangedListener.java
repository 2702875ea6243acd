// Stand-in for RangeSeekBar (Jay-Goo/RangeSeekBar, com.jaygoo.widget), written for this project: only the members the app uses.
package com.jaygoo.widget;

/** Told the range as it changes, and when a thumb is picked up and let go. */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
