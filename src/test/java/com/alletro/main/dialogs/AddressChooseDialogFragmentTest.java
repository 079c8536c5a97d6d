/*
 * Checks AddressChooseDialogFragment, which steps a single list through province, city, area and
 * town adapters. Tabs jump back to a level, and confirm passes the choices to the listener only
 * when the levels its type needs are filled. Each test shows the dialog on a bare
 * FragmentActivity, records the listener's four arguments in fields and waits for the
 * asynchronously loaded lists. Rows are tapped one place below their data index, because the first
 * row is a title.
 */
package com.alletro.main.dialogs;

import static com.alletro.main.UserCentreSupport.idle;
import static com.alletro.main.UserCentreSupport.rows;
import static com.alletro.main.UserCentreSupport.tapRow;
import static com.alletro.main.UserCentreSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.commons.bean.NvyouArea;
import com.alletro.commons.bean.NvyouTown;
import com.alletro.main.adapter.addressChoose.AreaChooseAdapter;
import com.alletro.main.adapter.addressChoose.CityChooseAdapter;
import com.alletro.main.adapter.addressChoose.ProvinceChooseAdapter;
import com.alletro.main.adapter.addressChoose.TownChooseAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The region picker that the destination filters and service areas open. */
public class AddressChooseDialogFragmentTest extends AppTestBase {

    /**
     * Set by show, and read by every helper through its root view.
     */
    private AddressChooseDialogFragment dialog;
    /**
     * The four listener arguments in order: province, city, area, town.
     */
    private final Object[] chosen = new Object[4];
    /**
     * Stays false unless confirm reaches the listener, which the cancel test relies on.
     */
    private boolean called;

    private RecyclerView list() {
        return dialog.mRootView.findViewById(R.id.rv_list);
    }

    private void show(int type) throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog = new AddressChooseDialogFragment();
        dialog.setType(type);
        dialog.setOnAddressChooseListener((province, city, area, town) -> {
            called = true;
            chosen[0] = province;
            chosen[1] = city;
            chosen[2] = area;
            chosen[3] = town;
        });
        dialog.show(host.getSupportFragmentManager(), "address");
        // Three rows are the title row plus the two provinces that the tests pick from (data index
        // 0 and 1).
        awaitUntil(() -> dialog.mRootView != null && rows(list()) == 3);
    }

    /** Taps data row index of the list showing now (below its title row) and waits for the next level's list. */
    private void pick(int index, Class<?> nextAdapter) throws InterruptedException {
        // Adds one for the title row: pick(1, ...) taps row 2, the second province.
        tapRow(list(), index + 1);
        if (nextAdapter != null) {
            // Waits both for the adapter to become the next level's and for its rows to load; a
            // null class is for the last level, where nothing replaces the list.
            awaitUntil(() -> nextAdapter.isInstance(list().getAdapter()) && rows(list()) > 0);
        }
    }

    private String text(int id) {
        return ((TextView) dialog.mRootView.findViewById(id)).getText().toString();
    }

    @Test
    public void choosesARegionLevelByLevel() throws Exception {
        // The town type asks for all four levels, so confirm succeeds only after a town is picked.
        show(AddressChooseDialogFragment.TYPE_TOWN);
        assertEquals("安徽省", ((ProvinceChooseAdapter) list().getAdapter()).getItem(0).getProvinceName());
        pick(0, CityChooseAdapter.class);
        pick(0, AreaChooseAdapter.class);
        pick(0, TownChooseAdapter.class);
        pick(0, null);
        assertEquals("合肥市", text(R.id.tv_city_choose));
        assertEquals("三里庵街道", text(R.id.tv_town_choose));
        dialog.mRootView.findViewById(R.id.tv_ensure).performClick();
        idle();
        assertTrue(called);
        assertEquals("蜀山区", ((NvyouArea) chosen[2]).getAreaName());
        assertEquals("三里庵街道", ((NvyouTown) chosen[3]).getTownshipName());
        // Accepts any sign of dismissal, because the fragment may be mid-removal or already have
        // dropped its dialog.
        assertTrue(dialog.isRemoving() || dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void aLevelTabShowsThatLevelAgain() throws Exception {
        show(AddressChooseDialogFragment.TYPE_TOWN);
        // Picking the second province moves on to cities, and the city tab falls back to its
        // prompt.
        pick(1, CityChooseAdapter.class);
        assertEquals("浙江省", text(R.id.tv_province_choose));
        assertEquals("请选择城市", text(R.id.tv_city_choose));
        dialog.mRootView.findViewById(R.id.ll_province_choose).performClick();
        assertTrue(list().getAdapter() instanceof ProvinceChooseAdapter);
    }

    @Test
    public void confirmNeedsEveryLevelItsTypeAsksFor() throws Exception {
        // The area type needs a city, so confirming with only a province picked shows the city
        // prompt and keeps the dialog open.
        show(AddressChooseDialogFragment.TYPE_AREA);
        pick(0, CityChooseAdapter.class);
        dialog.mRootView.findViewById(R.id.tv_ensure).performClick();
        idle();
        assertEquals("请选择市", toast());
        assertTrue(dialog.getDialog().isShowing());
        dialog.mRootView.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertEquals(false, called);
        // Cancel dismisses without calling the listener, and the fragment no longer holds a
        // dialog.
        assertNull(dialog.getDialog());
    }
}
