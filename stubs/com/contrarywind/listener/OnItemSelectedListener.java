// Stand-in for Android-PickerView / WheelView (Bigkoo, contrarywind), written for this project: only the members the app uses.
package com.contrarywind.listener;

/** Told the index a wheel has settled on after the user moved it. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
