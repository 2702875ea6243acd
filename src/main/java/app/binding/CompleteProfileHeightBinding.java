/*
 * Abstract base for the height picker layout, exposing a save button, a name label and a wheel;
 * its inflate helpers create the concrete binding from complete_profile_height_fragment through
 * the data-binding runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class CompleteProfileHeightBinding extends ViewDataBinding {
  public final TextView btnSave;

  public final TextView tvName;

  public final WheelView wheel1;

  protected CompleteProfileHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, TextView tvName, WheelView wheelHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.tvName = tvName;
    // The wheel passed in as wheelHeight is stored in the field wheel1.
    this.wheel1 = wheelHeight;
  }

  public static CompleteProfileHeightBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompleteProfileHeightBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.complete_profile_height_fragment, null, false, component);
  }
}
