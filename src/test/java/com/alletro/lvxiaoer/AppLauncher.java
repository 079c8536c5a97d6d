package com.alletro.lvxiaoer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.alletro.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README), not a unit test (surefire's default includes do not match the
 * name): starts the manifest's launcher activity the way a launcher would, against the server
 * stand-in, and writes a PNG of each screen it shows into target/screens (or -Dlaunch.dir):
 * the splash with the policy window, the guide after consent, then the main screen and its tabs.
 *   mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestBase {

    private final File dir = new File(System.getProperty("launch.dir", "target/screens")).getAbsoluteFile();

    @Test
    public void launch() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(cls, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow policy = shadowOf(app()).getLatestPopupWindow();
        shot(splash, policy, "1-splash-policy.png");

        policy.getContentView().findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shot(splash, null, "2-guide.png");

        Intent main = new Intent(splash, MainActivity.class);
        MainActivity activity = launch(main, MainActivity.class);
        String[] tabs = {"home", "find", "circle", "message", "mine"};
        for (int page = 0; page < tabs.length; page++) {
            activity.setShowPage(page);
            settle();
            shot(activity, null, (3 + page) + "-main-" + tabs[page] + ".png");
        }
    }

    /** Draws the activity's window, and a shown popup centred over a dimmed screen. */
    private void shot(Activity activity, PopupWindow popup, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (popup != null && popup.isShowing()) {
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            View content = popup.getContentView();
            int width = View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY);
            int height = View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST);
            content.measure(width, height);
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
            canvas.save();
            canvas.translate(0, (root.getHeight() - content.getMeasuredHeight()) / 2f);
            content.draw(canvas);
            canvas.restore();
        }
        dir.mkdirs();
        File out = new File(dir, name);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screen: " + out);
    }
}
