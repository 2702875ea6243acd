/*
 * View binding for the single-option screen: a LinearLayout root with a back icon, a title bar, a
 * RecyclerView and a title text. inflate creates the layout and calls bind, which looks up each
 * child in order and throws naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import androidx.viewbinding.ViewBindings;

public final class SingleOptionActivityBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final RelativeLayout layoutTitle;

  public final RecyclerView recyclerView;

  public final TextView tvTitle;

  private SingleOptionActivityBinding(LinearLayout rootView, ImageView ivBack,
      RelativeLayout layoutTitle, RecyclerView recyclerView, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SingleOptionActivityBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attach set to false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static SingleOptionActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards with
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.single_option_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleOptionActivityBinding bind(View rootView) {
    int id;
    // Each lookup writes its id first, so when a break leaves the block, id names the missing
    // view; for example, a missing ivBack is reported before layoutTitle is even checked.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new SingleOptionActivityBinding((LinearLayout) rootView, ivBack, layoutTitle,
          recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
