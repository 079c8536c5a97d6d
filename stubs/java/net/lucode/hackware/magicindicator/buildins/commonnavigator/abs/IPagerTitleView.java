// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's ...commonnavigator.abs.IPagerTitleView: a title told when its page
 * becomes (or stops being) the selected one, and how far a scroll has brought it in or out.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * leavePercent runs from 0 (fully current) to 1 (fully left).
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * enterPercent runs from 0 (not current) to 1 (fully current).
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
