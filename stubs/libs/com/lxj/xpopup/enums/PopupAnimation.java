// Stand-in for XPopup: popup animation kinds (not animated here).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateFromBottom
}
