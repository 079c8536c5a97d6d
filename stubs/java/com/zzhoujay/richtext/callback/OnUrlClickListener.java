// Stand-in for RichText (com.zzhoujay.richtext), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.zzhoujay.richtext.callback;

/**
 * Stand-in for RichText's com.zzhoujay.richtext.callback.OnUrlClickListener: a link of the rendered
 * text was tapped. Returning false lets the link open as usual (ACTION_VIEW).
 */
public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
