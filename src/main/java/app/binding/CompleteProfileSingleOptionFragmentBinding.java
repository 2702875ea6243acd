/*
 * Holds the save button, list and name text of the complete_profile_single_option_fragment layout,
 * and offers static inflate methods that build the binding for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class CompleteProfileSingleOptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  /**
   * The local field count goes up to ViewDataBinding, which sizes its observer slots from it.
   */
  protected CompleteProfileSingleOptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSave, RecyclerView recyclerView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  @NonNull
  public static CompleteProfileSingleOptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompleteProfileSingleOptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CompleteProfileSingleOptionFragmentBinding>inflateInternal(inflater, R.layout.complete_profile_single_option_fragment, null, false, component);
  }
}
