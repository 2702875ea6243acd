// Stand-in for Android-PickerView / WheelView (Bigkoo, contrarywind), written for this project: only the members the app uses.
package com.contrarywind.interfaces;

/** An item that tells a wheel the text to show for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
