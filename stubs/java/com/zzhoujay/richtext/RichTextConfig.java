// Stand-in for RichText (com.zzhoujay.richtext), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

/**
 * Stand-in for RichText's com.zzhoujay.richtext.RichTextConfig: the HTML and the callbacks of one
 * rendering.
 */
public final class RichTextConfig {

    final String source;
    final OnImageClickListener onImageClickListener;
    final OnUrlClickListener onUrlClickListener;
    final ImageFixCallback imageFixCallback;

    private RichTextConfig(RichTextConfigBuild build) {
        this.source = build.source;
        this.onImageClickListener = build.onImageClickListener;
        this.onUrlClickListener = build.onUrlClickListener;
        this.imageFixCallback = build.imageFixCallback;
    }

    /**
     * Collects the options; into(TextView) renders.
     */
    public static final class RichTextConfigBuild {
        final String source;
        OnImageClickListener onImageClickListener;
        OnUrlClickListener onUrlClickListener;
        ImageFixCallback imageFixCallback;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild imageClick(OnImageClickListener onImageClickListener) {
            this.onImageClickListener = onImageClickListener;
            return this;
        }

        public RichTextConfigBuild urlClick(OnUrlClickListener onUrlClickListener) {
            this.onUrlClickListener = onUrlClickListener;
            return this;
        }

        public RichTextConfigBuild fix(ImageFixCallback imageFixCallback) {
            this.imageFixCallback = imageFixCallback;
            return this;
        }

        /**
         * Renders the HTML into textView now; its images load in the background.
         */
        public RichText into(TextView textView) {
            RichText richText = new RichText(new RichTextConfig(this), textView);
            richText.render();
            return richText;
        }
    }
}
