// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Stand-in for MagicIndicator's ...commonnavigator.model.PositionData: where one title sits in the
 * title strip (its box and the box of its content, e.g. the text), in pixels.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
