/*
 * Holds public references to the filter button, container, content layout and segment tab strip,
 * which subclasses pass in after resolving the layout's views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class SegmentTabBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView btnFilter;
  @NonNull
  public final FrameLayout container;
  /**
   * Marked nullable, unlike the other three views.
   */
  @Nullable
  public final LinearLayout contentLayout;
  @NonNull
  public final SegmentTabLayout tabLayout;

  protected SegmentTabBinding(Object bindingComponent, View root, int localFieldCount
      , ImageView btnFilter
      , FrameLayout container
      , LinearLayout contentLayout
      , SegmentTabLayout tabLayout
      ) {
    super(bindingComponent, root, localFieldCount);
    this.btnFilter = btnFilter;
    this.container = container;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
  }

}
