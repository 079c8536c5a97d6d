package com.alletro.main.expert;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alletro.commons.utils.SPUtil;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.activity.*;
import com.alletro.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Issue13Scratch extends AppTestBase {

    static void signIn(long userId) {
        String[] t = StubServer.signIn(userId);
        SPUtil.getInstance().encode("user_id", userId);
        SPUtil.getInstance().encode("access_token", t[0]);
        SPUtil.getInstance().encode("refresh_token", t[1]);
    }

    private void tryScreen(Class<? extends Activity> cls, Intent extras) {
        try {
            Intent i = extras == null ? new Intent() : extras;
            i.setClass(app(), cls);
            Activity a = Robolectric.buildActivity(cls, i).setup().get();
            for (int k = 0; k < 20; k++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
            shot(a, cls.getSimpleName() + ".png");
            System.out.println("SCREEN OK " + cls.getSimpleName());
        } catch (Throwable e) {
            System.out.println("SCREEN FAIL " + cls.getSimpleName() + " " + e);
            e.printStackTrace(System.out);
        }
    }

    private void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("/tmp/i13shots");
        dir.mkdirs();
        try (FileOutputStream fos = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }

    @Test
    public void all() throws Exception {
        signIn(1002);
        String only = System.getProperty("only", "");
        Class<?>[] all = {ExpertRegisterActivity.class, ServiceVerifyStatusActivity.class, ServiceMainActivity.class,
                ServiceOrderActivity.class, ServiceProductManagerActivity.class, ExpertManagerActivity.class,
                ExpertBalanceActivity.class, ExpertBalanceDetailActivity.class, ExpertInfoActivity.class,
                ExpertPlayStyleActivity.class, PlayStyleActivity.class, ServiceRegisterActivity.class, OrderActivity.class,
                ServicePersonalPageActivity.class, ServiceCitiesActivity.class, ServiceLabelActivity.class,
                ServiceLanguageActivity.class, ServiceIntroduceActivity.class, ServiceIncomeActivity.class, ServiceBillActivity.class};
        for (Class<?> c : all) {
            if (only.isEmpty() || only.contains(c.getSimpleName())) {
                tryScreen(c.asSubclass(Activity.class), null);
            }
        }
    }
}
