// Stand-in for XPopup (li-xiaojun/XPopup), written for this project: only the members the app uses.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

/**
 * Loads one image of an image viewer into its view.
 */
public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
