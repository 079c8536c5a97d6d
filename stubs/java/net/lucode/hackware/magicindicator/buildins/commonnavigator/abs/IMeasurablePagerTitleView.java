package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's ...commonnavigator.abs.IMeasurablePagerTitleView: a title that
 * tells where its content (its text) sits, in the title strip's coordinates, so an indicator can
 * wrap the content.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
