package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's com.lxj.xpopup.interfaces.OnCancelListener: the cancel button of a
 * confirm popup was pressed.
 */
public interface OnCancelListener {
    void onCancel();
}
