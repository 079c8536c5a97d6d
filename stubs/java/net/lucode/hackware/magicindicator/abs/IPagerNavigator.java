package net.lucode.hackware.magicindicator.abs;

/**
 * Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.abs.IPagerNavigator: what a
 * MagicIndicator shows; it receives the pager's page events.
 */
public interface IPagerNavigator {

    /**
     * Called by MagicIndicator.setNavigator: build the titles and indicator.
     */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /**
     * Rebuilds from the adapter.
     */
    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
