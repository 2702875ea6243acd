/*
 * Base for a data-bound registration screen. It keeps the next and sign-in buttons, the progress
 * bar, an image, the root container and the terms text as public fields, and holds the
 * RegisterViewModel that subclasses bind through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.register.RegisterViewModel;

public abstract class CoreLayoutBinding extends ViewDataBinding {
    public final ImageView imageView;
    protected RegisterViewModel viewModel;
    public final ProgressBar progressBar;
    public final RelativeLayout rootContainer;
    public final TextView btnSignin;
    public final TextView tvTerms;
    public final TextView btnNext;

    public abstract void setViewModel(RegisterViewModel registerViewModel);

    /**
     * Parameter order differs from the field order: the first text view becomes btnNext and the
     * last becomes tvTerms.
     */
    protected CoreLayoutBinding(Object obj, View view, int i, TextView textView, TextView textView2, ProgressBar progressBar, ImageView imageView, RelativeLayout relativeLayout, TextView textView3) {
        super(obj, view, i);
        this.btnNext = textView;
        this.btnSignin = textView2;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.rootContainer = relativeLayout;
        this.tvTerms = textView3;
    }
}
