// Stand-in for XPopup (com.lxj:xpopup), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's com.lxj.xpopup.interfaces.OnInputConfirmListener: the confirm button of an
 * input popup was pressed; text is what the input field holds.
 */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
