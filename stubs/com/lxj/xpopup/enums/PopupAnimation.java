// Stand-in for XPopup (li-xiaojun/XPopup), written for this project: only the members the app uses.
package com.lxj.xpopup.enums;

/**
 * How a popup's content comes in. TranslateFromTop slides it down from above its place.
 */
public enum PopupAnimation {
    TranslateFromTop
}
