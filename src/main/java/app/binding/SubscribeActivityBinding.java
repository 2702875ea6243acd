/*
 * View binding for the subscription screen: a ConstraintLayout root with a banner, a back button,
 * a continue button, a title bar and a RecyclerView. inflate creates the layout detached,
 * optionally adds it to the parent, and hands it to bind, which fetches the five views in order
 * and throws with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import androidx.viewbinding.ViewBindings;

public final class SubscribeActivityBinding {
  private final ConstraintLayout rootView;

  public final Banner banner;

  public final ImageView btnBack;

  public final TextView btnContinue;

  public final RelativeLayout layoutTitle;

  public final RecyclerView recyclerView;

  private SubscribeActivityBinding(ConstraintLayout rootView, Banner banner, ImageView btnBack,
      TextView btnContinue, RelativeLayout layoutTitle, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SubscribeActivityBinding inflate(LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  public static SubscribeActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscribe_activity, parent, false);
    // parent is used only here, so a null parent is acceptable when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubscribeActivityBinding bind(View rootView) {
    int id;
    // Each id is assigned before its lookup, so the code after the labelled block knows which view
    // caused the break.
    missingId: {
      id = R.id.banner;
      // The banner is required like every other child; its absence stops bind before the buttons
      // are looked up.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new SubscribeActivityBinding((ConstraintLayout) rootView, banner, btnBack, btnContinue,
          layoutTitle, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
