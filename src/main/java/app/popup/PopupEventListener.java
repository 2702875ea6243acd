/*
 * Callbacks for a popup's creation, showing, hiding, dismissal, scrolling with distance, fraction
 * and direction, page changes, and back presses.
 */
package app.popup;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupEventListener {
    void onCreated(BasePopupView popup);

    void onShow(BasePopupView popup);

    void onShowComplete(BasePopupView popup);

    void onDismiss(BasePopupView popup);

    void onScroll(BasePopupView popup, int fullScrollDistance, float percentBetween0And1, boolean isUp);

    void onPageChange(BasePopupView popup, int position);

    boolean onBackPressed(BasePopupView popup);

    void onHide(BasePopupView popup);

    void onHideComplete(BasePopupView popup);
}
