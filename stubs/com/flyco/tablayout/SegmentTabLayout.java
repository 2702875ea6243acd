// Stand-in for FlycoTabLayout (H07000223/FlycoTabLayout, the ViewPager2 variant), written for this project: only the members the app uses.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The segmented tab bar of home_fragment. No code sets its tabs yet, so it is only the view the
 * layout and its binding need.
 */
public class SegmentTabLayout extends FrameLayout {

    public SegmentTabLayout(Context context) {
        super(context);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
