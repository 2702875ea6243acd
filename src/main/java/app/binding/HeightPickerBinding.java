/*
 * Concrete binding for the height picker. The constructor maps the view tree into four slots,
 * hands the save button, name label and wheel to the abstract parent, and keeps slot 0 as the root
 * layout. Nothing is observed, so the whole lifecycle is one dirty bit: invalidateAll sets it and
 * executeBindings consumes it by applying a fixed inset setting to the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

public class HeightPickerBinding extends CompleteProfileHeightBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * These slot numbers must match the casts in the private constructor: 3 is the save button, 1
   * the name label and 2 the wheel.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.wheel1, 2);
    sViewsWithIds.put(R.id.btnSave, 3);
  }

  private final LinearLayoutCompat rootLayout;

  /**
   * The constructor's call to invalidateAll replaces this all-ones start value with 0x1 before any
   * bind runs.
   */
  private long dirtyFlags = -1;

  public HeightPickerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HeightPickerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      , (WheelView) bindings[2]
      );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock keeps any invalidateAll from another thread for the next
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Only the third flag is set, and the same call repeats after every invalidateAll because
        // no other input can change the arguments.
        InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false);
    }
  }
}
