// Stand-in for XPopup (com.lxj:xpopup), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener: the confirm button of a
 * confirm popup was pressed.
 */
public interface OnConfirmListener {
    void onConfirm();
}
