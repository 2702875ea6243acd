// Stand-in for Android-PickerView (Bigkoo, contrarywind), written for this project: only the members the app uses.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the picker's custom layout once it is inflated. */
public interface CustomListener {
    void customLayout(View v);
}
