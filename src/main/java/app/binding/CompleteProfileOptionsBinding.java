/*
 * Holds the title text, option list and submit text of a data-bound layout, and creates instances
 * by inflating complete_profile_multi_option_fragment through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class CompleteProfileOptionsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView tvSubmit;
    public final TextView tvTitle;

    protected CompleteProfileOptionsBinding(Object obj, View view, int i, TextView textView, RecyclerView recyclerView2, TextView textView2) {
        super(obj, view, i);
        this.tvTitle = textView;
        this.recyclerView = recyclerView2;
        this.tvSubmit = textView2;
    }

    /**
     * Inflates with no parent and without attaching, using whatever default component
     * DataBindingUtil currently holds.
     */
    public static CompleteProfileOptionsBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompleteProfileOptionsBinding inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        // The cast succeeds only when the binding generated for that layout is this class or a
        // subclass of it.
        return (CompleteProfileOptionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.complete_profile_multi_option_fragment, null, false, obj);
    }
}
