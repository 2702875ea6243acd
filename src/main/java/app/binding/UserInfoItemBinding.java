/*
 * View binding for a user info row: a LinearLayout root with edit, verified and VIP icons and two
 * texts. bind resolves each child by id in a fixed order and throws naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import androidx.viewbinding.ViewBindings;

public final class UserInfoItemBinding {
  private final LinearLayout rootView;

  public final ImageView ivEdit;

  public final ImageView ivVerified;

  public final ImageView ivVip;

  public final TextView tvInfo;

  public final TextView tvAlias;

  /**
   * The parameters tvElse and tvUsername are stored as tvInfo and tvAlias, so the ids used in bind
   * differ from the field names.
   */
  private UserInfoItemBinding(LinearLayout rootView, ImageView ivEdit, ImageView ivVerified,
      ImageView ivVip, TextView tvElse, TextView tvUsername) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivVerified = ivVerified;
    this.ivVip = ivVip;
    this.tvInfo = tvElse;
    this.tvAlias = tvUsername;
  }

  public static UserInfoItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The view with id tvElse becomes the field tvInfo, and the tvUsername view looked up next
      // becomes tvAlias.
      id = R.id.tvElse;
      TextView tvElse = ViewBindings.findChildViewById(rootView, id);
      if (tvElse == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // No getRoot is declared, so the rootView field is reachable only inside this class.
      return new UserInfoItemBinding((LinearLayout) rootView, ivEdit, ivVerified, ivVip, tvElse,
          tvUsername);
    }
    // Reached only through a break; id still holds the value set just before the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
