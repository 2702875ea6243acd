/*
 * Abstract binding for layouts that have a content FrameLayout and a back ImageView; a subclass
 * passes both views to the protected constructor, which stores the one named titleBack as
 * backImage.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView backImage;

    protected ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout contentFrame, ImageView titleBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.backImage = titleBack;
    }
}
