// Stand-in for XPopup (li-xiaojun/XPopup), written for this project: only the members the app uses.
package com.lxj.xpopup.interfaces;

/**
 * Reports the row chosen in a list popup, with its text.
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
