// Stand-in for XPopup (com.lxj:xpopup), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView, the base of popups shown beside a
 * view (the app's HorizonAttachPopupView). Here it shows like any popup, in a dialog window; its
 * content is inflated by addInnerContent, which the subclass may call itself.
 */
public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }
}
