/*
 * Callback that receives the popup and the position that was selected.
 */
package app.popup;

import com.lxj.xpopup.core.BasePopupView;

public interface SelectListener {
    void onSelect(BasePopupView popupView, int position);
}
