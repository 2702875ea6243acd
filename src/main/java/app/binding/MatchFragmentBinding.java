/*
 * Abstract binding for the match_fragment layout. It exposes a CardStackView, a filter icon, a
 * guide TextView and a StateLayout, plus a MatchViewModel slot that subclasses store. Callers hand
 * over the model through the abstract setViewModel, whose implementation decides how the model
 * reaches the views, and read it back with getViewModel. inflate goes through
 * ViewDataBinding.inflateInternal with no parent and no attachment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.yuyakaido.android.cardstackview.CardStackView;

import app.main.MatchViewModel;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class MatchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CardStackView cardStackView;
    @NonNull
    public final ImageView filter;
    @NonNull
    public final TextView guideText;
    @NonNull
    public final StateLayout stateLayout;

    /**
     * Null until a subclass assigns it; getViewModel returns whatever is stored, so callers must
     * handle null.
     */
    protected MatchViewModel viewModel;

    protected MatchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardStackView cardStackView, ImageView filter, TextView ivWriting, StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStackView = cardStackView;
        this.filter = filter;
        // The parameter ivWriting is the TextView stored as guideText.
        this.guideText = ivWriting;
        this.stateLayout = stateLayout;
    }

    /**
     * Accepts null, so implementations must tolerate a cleared model.
     */
    public abstract void setViewModel(@Nullable MatchViewModel viewModel);

    @Nullable
    public MatchViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentBinding>inflateInternal(inflater, R.layout.match_fragment, null, false, component);
    }
}
