/*
 * Hosts each shop page alone in a bare AppCompatActivity after setting the servicer id on that
 * activity's ServiceShopViewModel, so the page reads the view model the shop would otherwise
 * supply. inShop does this setup and drains the main looper. collect and turn drive the
 * NumberPicker wheels of the earnings page's month dialog. The tests then wait on stub-fed lists
 * and check the title, the total and the started detail intent. The last test keeps an
 * ActivityController so the activity can be recreated with rebuilt and the restored page
 * inspected.
 */
package com.alletro.main.fragments;

import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.data;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static com.alletro.main.discovery.DiscoveryTestSupport.tapText;
import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.AppApplication;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.TravelDetailActivity;
import com.alletro.main.viewmodel.ServiceShopViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The shop's route and earnings pages (RouteFragment, ServiceProfitFragment), which the shop never
 * shows: each is shown alone, with the servicer set on the activity's ServiceShopViewModel as the
 * shop sets it.
 */
public class ServiceShopPagesFragmentTest extends AppTestBase {

    /**
     * Returns the same page it was given, now attached, so callers can chain straight into its
     * view.
     */
    private static <F extends Fragment> F inShop(long servicer, F page) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The view model is scoped to the host activity, so any lookup through that activity gets
        // this instance. The servicer is set before the page is added, in the same order the shop
        // uses.
        new ViewModelProvider(host, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance))
                .get(ServiceShopViewModel.class).setServiceUserId(servicer);
        // commitNow attaches the fragment synchronously, so requireView works as soon as this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Runs whatever the page posted to the main thread while it was being created, before the
        // test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Depth-first walk that collects pickers in layout order and does not descend into a picker's
     * own children. Because of that order, index 0 is the first wheel in the dialog's tree.
     */
    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Turns a picker wheel to the entry that shows text, as a finger would. */
    private static void turn(NumberPicker wheel, String text) {
        // Assumes the wheel's values start at 0, so that the index of a displayed entry equals its
        // value.
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(text);
        int old = wheel.getValue();
        wheel.setValue(index);
        // setValue from code does not notify the listener, so the listener stored on the shadow is
        // called directly with the old and new values, as a user scroll would.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, index);
    }

    @Test
    public void ownRoutesAreTitledAndOpenTheirDetail() throws Exception {
        RouteFragment page = inShop(1003, new RouteFragment(true));
        assertEquals("旅游线路", ((TextView) page.requireView().findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        // The routes load asynchronously from the stub server, so the test polls until all three
        // rows are present.
        waitFor(() -> data(list).size() == 3);
        clickRow(list, 0);
        Intent detail = started(TravelDetailActivity.class);
        // The detail intent carries the servicer set on the view model as its expertId.
        assertEquals(1003L, detail.getLongExtra("expertId", 0));
    }

    @Test
    public void earningsOfAPickedMonthAreListedWithTheirTotal() throws Exception {
        // Signed in as the same user whose earnings the page shows.
        signIn(1002);
        ServiceProfitFragment page = inShop(1002, ServiceProfitFragment.newInstance());
        TextView total = page.requireView().findViewById(R.id.tv_detail);
        RecyclerView list = page.requireView().findViewById(R.id.rv_list);
        // Waits only for the adapter, since no month is picked yet and the initial total is zero.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("总收益0.00元", total.getText().toString());

        page.requireView().findViewById(R.id.tv_data).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels live in the dialog's window, so the walk starts from its decor view.
        collect(picker.getWindow().getDecorView(), wheels);
        // Year first, then month, following the wheels' order in the tree. The month wheel shows
        // "4", while the label below is zero-padded to "04月".
        turn(wheels.get(0), "2025");
        turn(wheels.get(1), "4");
        tapText(picker.getWindow().getDecorView(), "确定");
        assertEquals("2025年 04月", ((TextView) page.requireView().findViewById(R.id.tv_data)).getText().toString());
        waitFor(() -> data(list).size() == 1);
        // The total after the pick is the sum over that month's single listed row.
        assertEquals("总收益179.10元", total.getText().toString());
    }

    @Test
    public void aRebuiltShopKeepsItsOwnRoutesTitled() throws Exception {
        // The controller is kept, not just the activity, so rebuilt can recreate it.
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new ViewModelProvider(c.get(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance))
                .get(ServiceShopViewModel.class).setServiceUserId(1003);
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RouteFragment(true)).commitNow();
        // After recreation, the restored page is the manager's first fragment.
        Fragment page = rebuilt(c).getSupportFragmentManager().getFragments().get(0);
        // A visible title together with three loaded rows shows that the own-routes flag given to
        // the constructor survives recreation.
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.tv_title).getVisibility());
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> data(list).size() == 3);
    }
}
