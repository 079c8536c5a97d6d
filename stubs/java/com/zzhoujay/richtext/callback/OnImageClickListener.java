// Stand-in for RichText (com.zzhoujay.richtext), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.zzhoujay.richtext.callback;

import java.util.List;

/**
 * Stand-in for RichText's com.zzhoujay.richtext.callback.OnImageClickListener: an image of the
 * rendered text was tapped; imageUrls are all image sources in document order.
 */
public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}
