/*
 * Declares the views of the user_type_fragment layout (a list, a refresh layout, a state layout
 * and an upgrade text), an abstract setter and a getter for a SharedUserViewModel, and static
 * inflate methods for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.profile.interest.SharedUserViewModel;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class UserTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Set through the subclass's setViewModel; getViewModel returns it as is, null until set.
   */
  protected SharedUserViewModel viewModel;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * The last view parameter, tvTitle, is stored in tvUpgrade.
   */
  protected UserTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateLayout stateLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tvUpgrade = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and observed.
   */
  public abstract void setViewModel(@Nullable SharedUserViewModel viewModel);

  @Nullable
  public SharedUserViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static UserTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root.
    return ViewDataBinding.<UserTypeFragmentBinding>inflateInternal(inflater, R.layout.user_type_fragment, null, false, component);
  }
}
