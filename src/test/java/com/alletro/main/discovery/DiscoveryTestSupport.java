package com.alletro.main.discovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.LocationResultInfo;
import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.main.R;
import com.alletro.stubserver.ExtraRows;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.tencent.map.geolocation.TencentLocation;
import com.youth.banner.Banner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Helpers for the home and discovery screens' tests: a session, list rows, drop-down menus, the
 * address dialog, a location fix, extra products, and waits for the server's answers.
 */
public final class DiscoveryTestSupport {

    /** How long an answer may take to show (the stand-in is local, but a busy machine is slow). */
    private static final long WAIT_MS = 30_000;

    private DiscoveryTestSupport() {
    }

    /** Runs the main looper until condition holds (AppTestBase.awaitUntil, with more patience). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("condition not met in time");
    }

    /** The item view at an adapter position, laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        int w = list.getWidth() > 0 ? list.getWidth() : 720;
        int h = list.getHeight();
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), h > 0
                ? View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + w, list.getTop() + list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row at " + position);
        }
        return holder.itemView;
    }

    /** Taps the row at position (its item view). */
    public static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Items in a list's adapter, header, footer and empty view included (0 without adapter). */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The rows a BaseQuickAdapter list holds. */
    public static List<?> data(RecyclerView list) {
        return list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()
                : Collections.emptyList();
    }

    /**
     * The names (getProductName; getUserNickname for servicers) of a list's rows; "(loading)" while
     * a next page is being fetched (BRVAH asks for one as soon as the list's end shows), so waits
     * on a list also wait for that answer.
     */
    public static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        if (list.getAdapter() instanceof LoadMoreModule
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().isLoading()) {
            out.add("(loading)");
            return out;
        }
        for (Object item : data(list)) {
            try {
                String getter = item instanceof ExpertInfo ? "getUserNickname" : "getProductName";
                out.add(String.valueOf(item.getClass().getMethod(getter).invoke(item)));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return out;
    }

    /** Waits until the list holds exactly these names, in this order. */
    public static void awaitNames(RecyclerView list, String... expected) throws InterruptedException {
        List<String> want = Arrays.asList(expected);
        try {
            waitFor(() -> names(list).equals(want));
        } catch (AssertionError e) {
            assertEquals(want, names(list));
        }
    }

    /** The next activity started, which must be cls. */
    public static Intent started(Class<?> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("nothing was started, expected " + cls.getSimpleName());
        }
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    public static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first view under root that shows text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view under root that shows text (a tab title, a button). */
    public static void tapText(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps slide realPosition of a youth Banner (with more than one slide it loops: slide n is page n + 1). */
    public static void tapBanner(Banner<?, ?> banner, int realPosition) {
        ViewPager2 pager = banner.getViewPager2();
        int page = banner.getRealCount() > 1 ? realPosition + 1 : realPosition;
        pager.setCurrentItem(page, false);
        clickRow((RecyclerView) pager.getChildAt(0), page);
    }

    /** Opens tab i of a DropDownMenu (its tab bar is child 0). */
    public static void dropTab(DropDownMenu menu, int tab) {
        clickRow((RecyclerView) menu.getChildAt(0), tab);
    }

    /** The pop-up of tab i (child i of the pop-up frame, which is child 2 of the container). */
    public static View dropPopup(DropDownMenu menu, int tab) {
        return ((ViewGroup) ((ViewGroup) menu.getChildAt(2)).getChildAt(2)).getChildAt(tab);
    }

    /** The view under the tab bar (the result list). */
    public static View dropContent(DropDownMenu menu) {
        return ((ViewGroup) menu.getChildAt(2)).getChildAt(0);
    }

    /** In the shown AddressChooseDialogFragment, picks province, city, area... by name and confirms. */
    public static void chooseAddress(FragmentManager fm, String... levels) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag("AddressChooseDialogFragment");
        View sheet = dialog.requireDialog().findViewById(android.R.id.content);
        RecyclerView choices = sheet.findViewById(R.id.rv_list);
        for (String name : levels) {
            int[] found = {-1};
            waitFor(() -> {
                try { // row 0 is the header; the list changes level when an answer arrives
                    for (int i = 1; i < count(choices); i++) {
                        if (withText(row(choices, i), name) != null) {
                            found[0] = i;
                            return true;
                        }
                    }
                } catch (AssertionError listChanging) {
                    return false;
                }
                return false;
            });
            clickRow(choices, found[0]);
        }
        sheet.findViewById(R.id.tv_ensure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores a Tencent location fix in city at (lat, lng) as LocationUtil stores one. */
    public static void locatedIn(String city, double lat, double lng) {
        TencentLocation fix = (TencentLocation) Proxy.newProxyInstance(TencentLocation.class.getClassLoader(),
                new Class<?>[]{TencentLocation.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLatitude":
                            return lat;
                        case "getLongitude":
                            return lng;
                        case "getCity":
                            return city;
                        default:
                            Class<?> r = method.getReturnType();
                            return r == boolean.class ? false : r == double.class ? 0d : r == float.class ? 0f
                                    : r == long.class ? 0L : r.isPrimitive() ? 0 : null;
                    }
                });
        LocationResultInfo info = new LocationResultInfo(1, 1, fix);
        info.setCity(city);
        CommonAppConfig.getInstance().setLocation(info);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds n visible products named name1..n (ids from firstId, prices from 100, area 340104). */
    public static void addProducts(int n, long firstId, String name, String category, long servicerId, long endCity, int typeId) {
        for (int i = 0; i < n; i++) {
            long id = firstId + i;
            ExtraRows.add("products", "{\"productId\":" + id + ",\"productName\":\"" + name + (i + 1) + "\",\"isHidden\":0,"
                    + "\"minPrice\":" + (100 + i) + ",\"category\":\"" + category + "\",\"productServicerId\":" + servicerId
                    + ",\"endCity\":" + endCity + ",\"productTypeId\":" + typeId + ",\"productOrder\":" + id
                    + ",\"travelType\":0,\"areaNo\":\"340104\"}");
        }
    }

    /** Shows a fragment that no screen creates, alone in a plain activity, resumed. */
    public static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }
}
