/*
 * Opens the city picker with two cities over a bare host fragment and records every city it
 * reports in `chosen`. Confirming after a row tap must report that row's city and remove the
 * dialog. Closing must report nothing. Each test builds its dialog through show(), which runs the
 * main looper so the dialog exists before views are looked up.
 */
package com.alletro.main.dialogs;

import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alletro.commons.bean.NvyouCity;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The single-city picker dialog, which no screen opens (shown over a plain activity). */
public class CityChooseDialogFragmentTest extends AppTestBase {

    /**
     * The city number is derived from the id: id 3401 gives cityNo "340100".
     */
    private static NvyouCity city(long id, String name) {
        NvyouCity c = new NvyouCity();
        c.setCityId(id);
        c.setCityName(name);
        c.setCityNo(String.valueOf(id * 100));
        return c;
    }

    /**
     * Filled by the dialog's listener. JUnit creates a new test instance for each test, so each
     * test starts with an empty list.
     */
    private final List<NvyouCity> chosen = new ArrayList<>();

    private CityChooseDialogFragment show() {
        // The anchor's parent fragment manager is the plain activity's manager, and that manager
        // then holds the dialog.
        Fragment anchor = host(new Fragment());
        CityChooseDialogFragment dialog = new CityChooseDialogFragment();
        List<NvyouCity> cities = new ArrayList<>();
        cities.add(city(3401, "合肥市"));
        cities.add(city(3410, "黄山市"));
        // The cities and the listener are set before show().
        dialog.setCitys(cities);
        dialog.setCityChooseListener(chosen::add);
        dialog.show(anchor.getParentFragmentManager(), "city");
        // show() commits its fragment transaction asynchronously; idling runs it so that
        // requireDialog() finds a dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static View root(CityChooseDialogFragment d) {
        // The window's content frame, under which the list and the buttons are searched.
        return d.requireDialog().findViewById(android.R.id.content);
    }

    @Test
    public void theTappedCityIsReportedOnConfirm() {
        CityChooseDialogFragment d = show();
        // Row 1 is 黄山市, the second city added, so confirming must report it rather than the first
        // row.
        clickRow(root(d).findViewById(R.id.rv_choose_city), 1);
        root(d).findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, chosen.size());
        assertEquals("黄山市", chosen.get(0).getCityName());
        // A null dialog shows the confirm tap also dismissed the picker.
        assertNull(d.getDialog());
    }

    @Test
    public void closingReportsNothing() {
        CityChooseDialogFragment d = show();
        root(d).findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, chosen.size());
        assertFalse(d.isAdded());
    }
}
