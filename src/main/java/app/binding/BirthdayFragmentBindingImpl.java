package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

/**
 * Data-binding implementation for the birthday step. It observes nothing and only applies a
 * constant view state to the root.
 */
public class BirthdayFragmentBindingImpl extends BirthdayFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is taken by the root, so the mapped ids start at slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.btnSave, 3);
  }

  private final LinearLayoutCompat rootLayout;

  /**
   * Starting at -1 sets every bit, so a bind is reported as pending even before invalidateAll runs.
   */
  private long dirtyFlags = -1;

  public BirthdayFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BirthdayFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (FrameLayout) bindings[2]
      , (TextView) bindings[1]
      );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because 0x1 is the only flag this binding uses.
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
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a invalidateAll that arrives during the apply is
    // kept for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false);
    }
  }
}
