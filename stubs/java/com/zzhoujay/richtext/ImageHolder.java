// Stand-in for RichText (com.zzhoujay.richtext), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.zzhoujay.richtext;

/**
 * Stand-in for RichText's com.zzhoujay.richtext.ImageHolder: one image of the rendered text (its
 * source, its index among the images, and the size it is shown at once loaded).
 */
public class ImageHolder {

    private final String source;
    private final int position;
    private int width;
    private int height;

    ImageHolder(String source, int position) {
        this.source = source;
        this.position = position;
    }

    public String getSource() {
        return source;
    }

    public int getPosition() {
        return position;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The size an image will be shown at.
     */
    public static class SizeHolder {
        private final int width;
        private final int height;

        SizeHolder(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
