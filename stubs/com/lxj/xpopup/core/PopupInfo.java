// Stand-in for XPopup (li-xiaojun/XPopup), written for this project: only the members the app uses.
package com.lxj.xpopup.core;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * The settings an XPopup.Builder hands to the popups it makes.
 */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public PopupAnimation popupAnimation = null;
    public Lifecycle hostLifecycle;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isRequestFocus = true;
    public boolean isTouchThrough = false;
    public boolean isViewMode = false;
}
