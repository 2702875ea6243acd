// Stand-in for Android-PickerView (Bigkoo, contrarywind), written for this project: only the members the app uses.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Told the date each time a wheel of the picker settles. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
