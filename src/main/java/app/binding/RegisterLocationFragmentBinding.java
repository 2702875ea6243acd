/*
 * Declares the views of the register_location_fragment layout (location text, next button,
 * progress bar and back image), a RegisterViewModel slot, and static inflate methods for that
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.register.RegisterViewModel;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class RegisterLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView titleBack;

  /**
   * Set by the subclass's setVariable and read by its executeBindings.
   */
  protected RegisterViewModel viewModel;

  protected RegisterLocationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLocation, TextView btnNext, ProgressBar progress,
      ImageView titleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
    this.btnNext = btnNext;
    this.progress = progress;
    this.titleBack = titleBack;
  }

  @NonNull
  public static RegisterLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root.
    return ViewDataBinding.<RegisterLocationFragmentBinding>inflateInternal(inflater, R.layout.register_location_fragment, null, false, component);
  }
}
