/*
 * Abstract binding for the user_type_activity layout. It exposes two ImageViews, a LinearLayout, a
 * top RelativeLayout, a RecyclerView, a SmartRefreshLayout and four TextViews. The protected
 * constructor takes differently named parameters and assigns them by position: rlAds goes to
 * topLayout, list to recyclerView and txtDetail to tvNumber. A subclass must therefore pass views
 * in the declared order. inflate uses ViewDataBinding.inflateInternal with no parent and no
 * attachment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class UserTypeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView imgEmpty;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textAction;
    @NonNull
    public final TextView textEmpty;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvNumber;

    protected UserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView adsAlert, ImageView collapse, LinearLayout contentLayout, RelativeLayout rlAds,
        RecyclerView list, SmartRefreshLayout refreshLayout, TextView txtTimeAds, TextView txtWatchNow,
        TextView txtLabel, TextView txtDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter and field names do not match, and each assignment pairs them purely by
        // position; when editing, keep the parameter list and these lines aligned.
        this.leftImage = adsAlert;
        this.imgEmpty = collapse;
        this.layoutEmpty = contentLayout;
        this.topLayout = rlAds;
        this.recyclerView = list;
        this.refreshLayout = refreshLayout;
        // The four TextView parameters share one type, so an ordering slip among them in a
        // subclass would go unnoticed at compile time.
        this.textAction = txtTimeAds;
        this.textEmpty = txtWatchNow;
        this.titleText = txtLabel;
        this.tvNumber = txtDetail;
    }

    @NonNull
    public static UserTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToParent false, the returned root is detached and the
        // caller places it.
        return ViewDataBinding.<UserTypeBinding>inflateInternal(inflater, R.layout.user_type_activity, null, false, component);
    }
}
