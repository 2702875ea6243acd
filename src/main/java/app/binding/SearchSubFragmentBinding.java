/*
 * Abstract data-binding class for search_sub_fragment. It exposes verify and upgrade panels, a
 * list inside a pull-to-refresh layout and a state layout, plus one SearchViewModel variable. The
 * setter is abstract and left to the concrete binding, while getViewModel() returns the protected
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import app.main.SearchViewModel;

public abstract class SearchSubFragmentBinding extends ViewDataBinding {
    public final LinearLayoutCompat layoutUpgrade;
    public final LinearLayoutCompat layoutVerify;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final StateLayout stateLayout;
    public final TextView tvUpgrade;
    /**
     * Null until assigned.
     */
    protected SearchViewModel viewModel;

    /**
     * The Impl passes i = 2, matching its two observed slots, 0 and 1, handled in onFieldChange().
     */
    protected SearchSubFragmentBinding(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, RecyclerView recyclerView2, SmartRefreshLayout smartRefreshLayout, StateLayout stateLayout2, TextView textView) {
        super(obj, view, i);
        // Argument order is upgrade panel, verify panel, list, refresh layout, state layout,
        // upgrade text.
        this.layoutUpgrade = linearLayoutCompat;
        this.layoutVerify = linearLayoutCompat2;
        this.recyclerView = recyclerView2;
        this.refreshLayout = smartRefreshLayout;
        this.stateLayout = stateLayout2;
        this.tvUpgrade = textView;
    }

    public static SearchSubFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchSubFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The returned binding is detached, so the caller supplies the container.
        return (SearchSubFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_sub_fragment, null, false, obj);
    }

    public abstract void setViewModel(SearchViewModel searchViewModel);

    public SearchViewModel getViewModel() {
        return this.viewModel;
    }
}
