// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.imkit.picture.tools;

import android.content.Context;

public class ScreenUtils {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
