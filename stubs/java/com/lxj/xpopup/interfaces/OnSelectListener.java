// Stand-in for XPopup (com.lxj:xpopup), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSelectListener: an item of a list popup was
 * chosen.
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
