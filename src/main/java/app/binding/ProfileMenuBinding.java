/*
 * Abstract data-binding base for a profile menu layout. It exposes as public fields the avatar,
 * edit, verified and VIP icons, a more-menu icon, three containers and a count label. It declares
 * no inflate helpers or variables; being abstract, it is created only through a subclass that
 * supplies the views to this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuBinding extends ViewDataBinding {
  public final ImageView ivAvatar;

  public final ImageView ivEdit;

  public final ImageView ivVerified;

  public final ImageView ivVip;

  public final ImageView moreMenu;

  public final FrameLayout layoutImage;

  public final LinearLayout layoutInfo;

  public final RelativeLayout layoutAction;

  public final TextView tvCount;

  protected ProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivEdit, ImageView ivVerified, ImageView ivVip,
      ImageView moreMenu, FrameLayout layoutImage, LinearLayout layoutInfo,
      RelativeLayout layoutAction, TextView tvCount) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivVerified = ivVerified;
    this.ivVip = ivVip;
    this.moreMenu = moreMenu;
    this.layoutImage = layoutImage;
    this.layoutInfo = layoutInfo;
    this.layoutAction = layoutAction;
    this.tvCount = tvCount;
  }
}
