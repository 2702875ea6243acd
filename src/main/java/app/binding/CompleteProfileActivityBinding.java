/*
 * Abstract data-binding class for the complete_profile_activity layout that exposes a progress
 * container, its progress bar and a tip text view. Its inflate methods build the concrete binding
 * through ViewDataBinding.inflateInternal without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class CompleteProfileActivityBinding extends ViewDataBinding {
    public final FrameLayout layoutProgress;
    public final ProgressBar progressBar;
    public final TextView tipFromShowNow;

    protected CompleteProfileActivityBinding(Object obj, View view, int i, FrameLayout frameLayout, ProgressBar progressBar2, TextView textView) {
        super(obj, view, i);
        this.layoutProgress = frameLayout;
        this.progressBar = progressBar2;
        this.tipFromShowNow = textView;
    }

    public static CompleteProfileActivityBinding inflate(LayoutInflater layoutInflater) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompleteProfileActivityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The null parent and false attach flag leave the root detached, so the caller must add it
        // to a window or container.
        return (CompleteProfileActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.complete_profile_activity, null, false, obj);
    }
}
