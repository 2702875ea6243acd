/*
 * Holds public references to the search screen's filter icon, root layout, tab strip and pager. It
 * also inflates R.layout.search_fragment into the matching binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class SearchFragmentBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView filter;
  /**
   * The only field marked nullable, so callers should check it before use.
   */
  @Nullable
  public final RelativeLayout rootLayout;
  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final ViewPager2 viewPager;

  protected SearchFragmentBinding(Object bindingComponent, View root, int localFieldCount
      , ImageView filter
      , RelativeLayout rootLayout
      , SlidingTabLayout tabLayout
      , ViewPager2 viewPager
      ) {
    super(bindingComponent, root, localFieldCount);
    this.filter = filter;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (SearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_fragment, null, false, bindingComponent);
  }
}
