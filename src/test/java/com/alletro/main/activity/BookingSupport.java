package com.alletro.main.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.main.R;
import com.alletro.main.bean.DaySpecBean;
import com.alletro.main.bean.PackageBean;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.joda.time.LocalDate;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.time.Duration;

/** Small helpers shared by the tests of the trip, booking and order screens. */
public final class BookingSupport {

    private BookingSupport() {
    }

    /**
     * Makes the WeChat app present, signed as the WeChat SDK expects it (the SDK's own copy of
     * WeChat's public certificate).
     */
    public static void installWeChat() throws Exception {
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) cert.get(null))};
        // where the SDK sends a payment request into the WeChat app
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * The intent the WeChat app sends back to this app's WXPayEntryActivity when a payment ends:
     * the SDK's own channel, sent from a context named as the WeChat app.
     */
    public static Intent weChatPayAnswer(String prepayId, int errCode) {
        Context app = RuntimeEnvironment.getApplication();
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=" + CommonAppConfig.getInstance().getWxAppKey();
        if (!MMessageActV2.send(weChat, args)) {
            throw new AssertionError("the WeChat SDK refused the answer");
        }
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return answer;
    }

    /**
     * What the buy sheet hands the order screen for product 2002 (巢湖滨湖二日游, servicer 1002) and
     * one of its packages on a day: 3003 标准套餐 (guide fee 20 a person, insurance included) or
     * 3004 尊享套餐 (leader fee 20 a group, insurance to choose), two days long.
     */
    public static Intent orderIntent(long specId, LocalDate day, int adults, int children) {
        NvyouLineProduct product = new NvyouLineProduct();
        product.setProductId(2002L);
        product.setProductName("巢湖滨湖二日游");
        product.setProductServicerId(1002);
        product.setProductTypeId(2);
        product.setBuyType(0);
        product.setBookingInformation("请提前一天预订");
        boolean standard = specId == 3003L;
        DaySpecBean price = new DaySpecBean();
        price.setDay(day);
        price.setAdultPrice(new BigDecimal(standard ? 399 : 549));
        price.setChildPrice(new BigDecimal(standard ? 199 : 274));
        price.setStock(20);
        Map<LocalDate, DaySpecBean> days = new HashMap<>();
        days.put(day, price);
        PackageBean pack = new PackageBean();
        pack.setProductId(2002L);
        pack.setPackageId(specId);
        pack.setPackageName(standard ? "标准套餐" : "尊享套餐");
        pack.setDuringDays(2);
        pack.setIsUsercar(standard ? 0 : 1);
        pack.setServiceFee(new BigDecimal(20));
        pack.setIsInsurance(standard ? 1 : 0);
        pack.setStartTime(new LocalDate());
        pack.setEndTime(day);
        pack.setDaySpecs(days);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderEnsureActivity.class);
        intent.putExtra("productInfo", product);
        intent.putExtra("package", pack);
        intent.putExtra("selectedSpec", day);
        intent.putExtra("adultCount", adults);
        intent.putExtra("childCount", children);
        return intent;
    }

    /** Runs the main looper with the clock moving, for work posted with a delay. */
    public static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first view below root showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of a list that shows this text. */
    public static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (findText(row, text) != null) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A picture on the device, as the picture selector returns it. */
    public static LocalMedia picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        return media;
    }

    /** Taps the add tile of a picture grid and answers the picture selector with these pictures. */
    public static void pickPictures(Activity activity, RecyclerView grid, LocalMedia... pictures) throws InterruptedException {
        Thread.sleep(850); // the picture library ignores a second tap within 800 ms of the last
        int last = grid.getAdapter().getItemCount() - 1;
        grid.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.fiv).performClick();
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        if (picker == null || picker.requestCode != 188) {
            throw new AssertionError("the picture selector was not opened");
        }
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(pictures))));
        idle();
    }

    /** Pulls a list down to refresh it, as a finger would: its refresh listener runs. */
    public static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    /** The fragment shown under this tag, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentActivity activity, String tag) {
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
