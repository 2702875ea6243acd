// Stand-in for Android-PickerView (Bigkoo, contrarywind), written for this project: only the members the app uses.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the date chosen when the picker's submit button is clicked. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
