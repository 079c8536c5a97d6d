package com.alletro.main.discovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.LocationResultInfo;
import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.commons.utils.SPUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.alletro.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

/**
 * Helpers for the home and discovery screens' tests: a stored session, taps on list rows, the
 * activity a tap started and the latest toast.
 */
public final class DiscoveryTestSupport {

    private DiscoveryTestSupport() {
    }

    /** Stores what a login stores for a seeded user, with tokens the server issued. */
    public static void signIn(long userId) {
        String[] t = StubServer.signIn(userId);
        SPUtil.getInstance().encode("user_id", userId);
        SPUtil.getInstance().encode("access_token", t[0]);
        SPUtil.getInstance().encode("refresh_token", t[1]);
    }

    /** Lays the list out if needed and taps the row at position (its item view). */
    public static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Nothing was started since the last look. */
    public static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first shown view under root whose text is text (a tab title, a button...). */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view under root that shows text. */
    public static void tapText(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens drop-down tab i of a DropDownMenu (its tab bar is child 0). */
    public static void dropTab(DropDownMenu menu, int tab) {
        clickRow((RecyclerView) menu.getChildAt(0), tab);
    }

    /** The pop-up view of tab i (child i of the pop-up frame, child 2 of the container). */
    public static View dropPopup(DropDownMenu menu, int tab) {
        ViewGroup container = (ViewGroup) menu.getChildAt(2);
        return ((ViewGroup) container.getChildAt(2)).getChildAt(tab);
    }

    /** The view shown under the tab bar (the result list). */
    public static View dropContent(DropDownMenu menu) {
        return ((ViewGroup) menu.getChildAt(2)).getChildAt(0);
    }

    /** The text of tab i. */
    public static String dropTabText(DropDownMenu menu, int tab) {
        View row = row((RecyclerView) menu.getChildAt(0), tab);
        TextView t = firstText(row);
        return t == null ? null : t.getText().toString();
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The location a Tencent fix in city at (lat, lng) gives, stored as the app stores it. */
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
                        case "toString":
                            return "fix in " + city;
                        default:
                            Class<?> r = method.getReturnType();
                            return r == boolean.class ? false : r.isPrimitive() ? (r == double.class ? 0d : r == float.class ? 0f
                                    : r == long.class ? 0L : 0) : null;
                    }
                });
        LocationResultInfo info = new LocationResultInfo(1, 1, fix);
        info.setCity(city);
        CommonAppConfig.getInstance().setLocation(info);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Items in a list's adapter (0 when it has none). */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Adds n visible products (ids from firstId) named name + i, to the server, with the given
     * category, servicer, end city and product type (1 one day, 2 two days).
     */
    public static void addProducts(int n, long firstId, String name, String category, long servicerId, long endCity, int typeId) {
        for (int i = 0; i < n; i++) {
            long id = firstId + i;
            com.alletro.stubserver.ExtraRows.add("products", "{\"productId\":" + id + ",\"productName\":\"" + name + (i + 1)
                    + "\",\"isHidden\":0,\"minPrice\":" + (100 + i) + ",\"productPrice\":" + (100 + i) + ",\"category\":\""
                    + category + "\",\"productServicerId\":" + servicerId + ",\"endCity\":" + endCity + ",\"productTypeId\":"
                    + typeId + ",\"productOrder\":" + id + ",\"travelType\":0,\"areaNo\":\"340104\"}");
        }
    }

    /** The names (getProductName, or getUserNickname for servicers) of the rows a list's adapter holds. */
    public static java.util.List<String> names(RecyclerView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (!(list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter)) {
            return out;
        }
        for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            try {
                String getter = item instanceof com.alletro.commons.bean.ExpertInfo ? "getUserNickname" : "getProductName";
                out.add(String.valueOf(item.getClass().getMethod(getter).invoke(item)));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return out;
    }

    /** Waits until the list's adapter holds exactly these names, in this order. */
    public static void awaitNames(RecyclerView list, String... expected) throws InterruptedException {
        java.util.List<String> want = java.util.Arrays.asList(expected);
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (names(list).equals(want)) {
                return;
            }
            Thread.sleep(25);
        }
        assertEquals(want, names(list));
    }

    /**
     * In the AddressChooseDialogFragment shown under tag "AddressChooseDialogFragment" in fm,
     * picks the given province, city, area... by name, then confirms.
     */
    public static void chooseAddress(androidx.fragment.app.FragmentManager fm, String... levels) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) fm.findFragmentByTag("AddressChooseDialogFragment");
        if (dialog == null) {
            throw new AssertionError("no address dialog");
        }
        View sheet = dialog.requireDialog().findViewById(android.R.id.content);
        RecyclerView choices = sheet.findViewById(com.alletro.main.R.id.rv_list);
        for (String name : levels) {
            int found = -1;
            for (int tries = 0; tries < 200 && found < 0; tries++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    for (int i = 1; choices.getAdapter() != null && i < choices.getAdapter().getItemCount(); i++) {
                        if (withText(row(choices, i), name) != null) {
                            found = i;
                            break;
                        }
                    }
                } catch (AssertionError listChanging) {
                    found = -1;
                }
                if (found < 0) {
                    Thread.sleep(25);
                }
            }
            if (found < 0) {
                throw new AssertionError("no choice " + name);
            }
            clickRow(choices, found);
        }
        sheet.findViewById(com.alletro.main.R.id.tv_ensure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows a BaseQuickAdapter list holds (without header, footer or empty view). */
    public static java.util.List<?> data(RecyclerView list) {
        return list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                ? ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData() : java.util.Collections.emptyList();
    }

    /**
     * Shows a fragment that no screen of the app creates, alone in a plain AppCompatActivity, and
     * returns it resumed.
     */
    public static <F extends androidx.fragment.app.Fragment> F host(F fragment) {
        androidx.appcompat.app.AppCompatActivity activity =
                org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }
}
