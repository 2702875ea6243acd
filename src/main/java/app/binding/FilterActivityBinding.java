/*
 * Base binding for the filter screen. It holds twenty-one views and two bindable variables: a
 * SearchPreferenceBean and a FilterActivity.FilterListener. The setters for both are abstract, so
 * a concrete subclass decides how a new value is registered and rebound. The getters only return
 * the stored field. Static helpers inflate R.layout.filter_activity into this binding type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.FilterActivity;

public abstract class FilterActivityBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass can assign it from its setter and read it during binding.
     * It is null until that setter runs.
     */
    @Bindable
    protected SearchPreferenceBean searchPreference;
    /**
     * Also null until set, and read by the subclass when it binds.
     */
    @Bindable
    protected FilterActivity.FilterListener filterHandler;
    // views
    @NonNull
    public final com.jaygoo.widget.RangeSeekBar rangeSeekBar;
    @NonNull
    public final android.widget.TextView btnReset;
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.TextView tvReset;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;
    @NonNull
    public final android.widget.RelativeLayout layoutRange;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutVip;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutLocation;
    @NonNull
    public final android.view.View mask;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.TextView tvSummary;
    @NonNull
    public final android.widget.TextView tvMinValue;
    @NonNull
    public final android.widget.TextView tvMaxValue;
    @NonNull
    public final android.widget.TextView tvAgeLabel;
    @NonNull
    public final android.widget.TextView tvHeightLabel;
    @NonNull
    public final android.widget.TextView tvHeightValue;
    @NonNull
    public final android.widget.TextView tvWeightLabel;
    @NonNull
    public final android.widget.TextView tvWeightValue;
    @NonNull
    public final android.widget.TextView tvLocationLabel;
    @NonNull
    public final android.widget.TextView tvLocationValue;
    @NonNull
    public final android.widget.TextView tvOtherValue;

    /**
     * Each parameter fills the field declared in the same position, even where the names differ:
     * tvFilterTitle fills btnReset, layoutGender fills layoutVip and divider fills mask. Keep the
     * order in step when adding a view.
     */
    protected FilterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jaygoo.widget.RangeSeekBar rangeSeekBar
        , android.widget.TextView tvFilterTitle
        , android.widget.Button btnConfirm
        , android.widget.TextView tvReset
        , androidx.appcompat.widget.AppCompatSeekBar seekBar
        , android.widget.RelativeLayout layoutRange
        , androidx.appcompat.widget.LinearLayoutCompat layoutGender
        , androidx.appcompat.widget.LinearLayoutCompat layoutLocation
        , android.view.View divider
        , android.widget.ImageView ivArrow
        , android.widget.TextView tvSummary
        , android.widget.TextView tvMinValue
        , android.widget.TextView tvMaxValue
        , android.widget.TextView tvAgeLabel
        , android.widget.TextView tvHeightLabel
        , android.widget.TextView tvHeightValue
        , android.widget.TextView tvWeightLabel
        , android.widget.TextView tvWeightValue
        , android.widget.TextView tvLocationLabel
        , android.widget.TextView tvLocationValue
        , android.widget.TextView tvOtherValue
    ) {
        // The count passed here sets how many observables the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rangeSeekBar = rangeSeekBar;
        this.btnReset = tvFilterTitle;
        this.btnConfirm = btnConfirm;
        this.tvReset = tvReset;
        this.seekBar = seekBar;
        this.layoutRange = layoutRange;
        this.layoutVip = layoutGender;
        this.layoutLocation = layoutLocation;
        this.mask = divider;
        this.ivArrow = ivArrow;
        this.tvSummary = tvSummary;
        this.tvMinValue = tvMinValue;
        this.tvMaxValue = tvMaxValue;
        this.tvAgeLabel = tvAgeLabel;
        this.tvHeightLabel = tvHeightLabel;
        this.tvHeightValue = tvHeightValue;
        this.tvWeightLabel = tvWeightLabel;
        this.tvWeightValue = tvWeightValue;
        this.tvLocationLabel = tvLocationLabel;
        this.tvLocationValue = tvLocationValue;
        this.tvOtherValue = tvOtherValue;
    }
    /**
     * Implemented by the concrete subclass, which stores the value and schedules a rebind; null is
     * accepted.
     */
    public abstract void setSearchPreference(@Nullable SearchPreferenceBean newVal);

    /**
     * Same contract as setSearchPreference, for the click handler object.
     */
    public abstract void setFilterHandler(@Nullable FilterActivity.FilterListener newVal);

    /**
     * Returns the last value given to the setter, or null before any call.
     */
    @Nullable
    public SearchPreferenceBean getSearchPreference() {
        return searchPreference;
    }

    @Nullable
    public FilterActivity.FilterListener getFilterHandler() {
        return filterHandler;
    }

    /**
     * Uses the default binding component that DataBindingUtil holds.
     */
    @NonNull
    public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, then casts the result to this binding
        // type.
        return (FilterActivityBinding)inflateInternal(inflater, R.layout.filter_activity, null, false, _bindingComponent);
    }

}
