/*
 * Callback that receives an image viewer popup and the selected position.
 */
package app.popup;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface ImageSelectListener {
    void onImageSelect(ImageViewerPopupView popup, int position);
}
