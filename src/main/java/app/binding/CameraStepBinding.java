/*
 * Binds the camera step layout. The constructor maps the view tree into a seven-slot array using
 * the ids in the static block, passes six of those views to the ItemCardBinding constructor, and
 * keeps slot 0 as a second root layout. No variables or observables are bound, so the only work is
 * one pass of executeBindings after invalidateAll, which applies insets to two layouts.
 * invalidateAll, hasPendingBindings and executeBindings all share the dirty flag under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import dev.chrisbanes.insetter.InsetterBindingAdaptersKt;

public class CameraStepBinding extends ItemCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed here, yet
   * the constructor still reads both from the array.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBack, 2);
    sViewsWithIds.put(R.id.btnNext, 3);
    sViewsWithIds.put(R.id.layoutCamera, 4);
    // The app's own id/image (the IM kit that also declares it is a stand-in here).
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.btnContinue, 6);
  }

  private final LinearLayoutCompat rootLayout2;

  private long dirtyFlags = -1;

  public CameraStepBinding(DataBindingComponent bindingComponent, View root) {
    // The count 7 must be greater than the highest slot used, which is 6, or the casts in the
    // private constructor would read past the end of the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CameraStepBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (TextView) bindings[6]
      , (TextView) bindings[3]
      , (ShapeableImageView) bindings[5]
      , (FrameLayout) bindings[4]
      , (RelativeLayout) bindings[1]
      , (ImageView) bindings[2]
      );
    this.rootLayout.setTag(null);
    this.rootLayout2 = (LinearLayoutCompat) bindings[0];
    this.rootLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists because the layout has no variables, so assigning it rather than
        // OR-ing it loses nothing.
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
    // No variable is declared for this layout, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are read and cleared together under the lock, so a concurrent invalidateAll is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Each layout gets a different flag position: the third boolean for rootLayout and the
        // fifth for rootLayout2, so the two layouts receive different inset settings.
        InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false);
        InsetterBindingAdaptersKt.applyInsetsFromBooleans(this.rootLayout2, false, false, false, false, true, false, false,
            false, false, false, false, false, false, false, false, false, false);
    }
  }
}
