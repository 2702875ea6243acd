/*
 * Abstract base for the interest step layout, exposing a title, a RecyclerView and a hint; the
 * static inflate methods build it from complete_profile_interest_fragment through the data-binding
 * runtime, which chooses the concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class CompleteProfileInterestBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public final RecyclerView recyclerView;

  public final TextView tvHint;

  protected CompleteProfileInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, RecyclerView recyclerView, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
  }

  public static CompleteProfileInterestBinding inflate(LayoutInflater inflater) {
    // Delegates to the deprecated overload, passing the default data-binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompleteProfileInterestBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach set to false means the returned root is detached and has no layout
    // params from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.complete_profile_interest_fragment, null, false, component);
  }
}
