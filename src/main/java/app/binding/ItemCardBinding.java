/*
 * Abstract data binding base that exposes the six views of a card item as final, non-null fields
 * for a concrete subclass to fill. It has no inflate methods and no variables, so callers reach it
 * only through a subclass or the data binding runtime.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract  class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public  final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field order, so a subclass must pass each view by its
     * parameter position, not by its field position.
     */
    protected  ItemCardBinding(Object object, View root, int arg, TextView titleText
    , TextView subtitleText, ShapeableImageView avatarImage
    , FrameLayout frameContainer, RelativeLayout rootLayout, ImageView closeButton){
        super(object,root,arg);
        this.titleText=titleText;
        this.subtitleText=subtitleText;
        this.avatarImage=avatarImage;
        this.frameContainer=frameContainer;
        this.rootLayout=rootLayout;
        this.closeButton=closeButton;
    }
}
