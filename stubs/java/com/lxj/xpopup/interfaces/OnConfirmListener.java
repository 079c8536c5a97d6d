package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener: the confirm button of a
 * confirm popup was pressed.
 */
public interface OnConfirmListener {
    void onConfirm();
}
