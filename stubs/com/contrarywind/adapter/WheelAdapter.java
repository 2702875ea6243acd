// Stand-in for Android-PickerView / WheelView (Bigkoo, contrarywind), written for this project: only the members the app uses.
package com.contrarywind.adapter;

/** The items of a WheelView. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
