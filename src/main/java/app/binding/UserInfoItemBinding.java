package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import views.ViewFinder;

/**
 * View binding for the user-info item. It has only bind, so the caller must inflate the layout
 * first.
 */
public final class UserInfoItemBinding {
  private final LinearLayout rootView;

  public final ImageView ivEdit;

  public final ImageView ivVerified;

  public final ImageView ivVip;

  public final TextView tvElse;

  public final TextView tvUsername;

  private UserInfoItemBinding(LinearLayout rootView, ImageView ivEdit, ImageView ivVerified,
      ImageView ivVip, TextView tvElse, TextView tvUsername) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivVerified = ivVerified;
    this.ivVip = ivVip;
    this.tvElse = tvElse;
    this.tvUsername = tvUsername;
  }

  /**
   * Resolves the five children in order, and the first missing one stops the lookup. The root must
   * be a LinearLayout, or the cast at the end throws.
   */
  public static UserInfoItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = ViewFinder.findChildView(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      ImageView ivVerified = ViewFinder.findChildView(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewFinder.findChildView(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvElse;
      TextView tvElse = ViewFinder.findChildView(rootView, id);
      if (tvElse == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewFinder.findChildView(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new UserInfoItemBinding((LinearLayout) rootView, ivEdit, ivVerified, ivVip, tvElse,
          tvUsername);
    }
    // The message names the first missing view only; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
