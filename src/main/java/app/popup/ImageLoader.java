/*
 * Callback contract for image viewer popups: load a source into a PhotoView or ImageView, resolve
 * the source to a File using a Context, and build the view shown at a position.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;

import java.io.File;

import com.lxj.xpopup.photoview.PhotoView;

public interface ImageLoader {
    void loadImage(Object source, PhotoView photoView, ImageView imageView);
    File getImageFile(Context context, Object source);
    View createPlaceholderView(int position, Object source, ImageViewerPopupView popupView, PhotoView photoView, ProgressBar progressBar);
}
