// Stand-in for XPopup (li-xiaojun/XPopup), written for this project: only the members the app uses.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
