// Stand-in for XPopup (com.lxj:xpopup), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.lxj.xpopup.core;

/**
 * Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo: the options an XPopup.Builder collects and
 * hands to the popup it builds.
 */
public class PopupInfo {
    /**
     * Whether a button or item click also dismisses the popup.
     */
    public Boolean autoDismiss = true;
    public boolean isDarkTheme = false;
    /**
     * When true, a dismissed popup drops its window; a later show builds a new one.
     */
    public boolean isDestroyOnDismiss = false;
    /**
     * Input popups focus their field and raise the soft keyboard when shown.
     */
    public boolean autoOpenSoftInput = false;
    /**
     * Kept for the builder; a dialog window already dims the whole screen including the status
     * bar area, so it changes nothing here.
     */
    public boolean hasStatusBarShadow = false;
}
