/*
 * Base binding for the camera preview layout. It holds the seven layout views as public final
 * fields and a bindable RegisterViewModel that the concrete subclass reads when it binds. The
 * constructor hands the binding component, the root and the observable count to ViewDataBinding,
 * then stores each view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.register.RegisterViewModel;

public abstract class CameraPreviewBinding extends ViewDataBinding {

    /**
     * No setter is declared here, so the subclass's setVariable assigns this field. A null value
     * is allowed and binds as if no avatar were set.
     */
    @Bindable
    protected RegisterViewModel viewModel;
    // views
    @NonNull
    public final android.widget.TextView titleBack;
    @NonNull
    public final android.widget.TextView btnNext;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivPhoto;
    @NonNull
    public final android.widget.FrameLayout layoutCamera;
    @NonNull
    public final android.widget.RelativeLayout layoutContent;
    @NonNull
    public final android.widget.ImageView ivCamera;
    @NonNull
    public final android.widget.TextView tvStep;

    /**
     * _localFieldCount is how many observables the subclass may register; CameraPreviewBindingImpl
     * passes 2.
     */
    protected CameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
                , android.widget.TextView titleBack
                , android.widget.TextView btnNext
                , com.google.android.material.imageview.ShapeableImageView ivPhoto
                , android.widget.FrameLayout layoutCamera
                , android.widget.RelativeLayout layoutContent
                , android.widget.ImageView ivCamera
                , android.widget.TextView tvStep
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBack = titleBack;
        this.btnNext = btnNext;
        this.ivPhoto = ivPhoto;
        this.layoutCamera = layoutCamera;
        this.layoutContent = layoutContent;
        this.ivCamera = ivCamera;
        this.tvStep = tvStep;
    }

}
