/*
 * Opens the post editor through the router the same way the app does. Each test then drives it
 * through its views: typing into the content box, picking pictures by feeding a result back for
 * the picture selector, and tapping post. Published posts are checked in the server's circles
 * table through CircleRows rather than on screen, and refused posts are checked by their toast.
 * open() sets controller and activity, which type, grid and pick all read, so those helpers assume
 * open() has already run. The @After hook is also called inside pick, because the selector's
 * double-tap guard is static and measured in real time.
 */
package com.alletro.main.activity;

import static com.alletro.main.CircleSupport.idle;
import static com.alletro.main.CircleSupport.row;
import static com.alletro.main.CircleSupport.started;
import static com.alletro.main.CircleSupport.toast;
import static com.alletro.main.activity.BookingSupport.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.login.LoginActivity;
import com.alletro.stubserver.CircleRows;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.time.Duration;

/**
 * Writing a circle post: text and up to nine pictures (picked in the picture selector, uploaded
 * first), published for the logged-in user. Reached through /main/CircleReleaseActivity (login
 * only) or from the circle tab's publish button.
 */
public class CircleReleaseActivityTest extends AppTestBase {

    /**
     * Kept so the leaving test can drive the lifecycle all the way to destroy.
     */
    private ActivityController<CircleReleaseActivity> controller;
    private CircleReleaseActivity activity;

    private void open() throws InterruptedException {
        // The router navigation produces the start intent, and started() fetches it, so the
        // activity is built with the route's own intent.
        ARouter.getInstance().build("/main/CircleReleaseActivity").navigation();
        Intent intent = started(CircleReleaseActivity.class);
        // setup() runs create, start and resume, so the views exist before the helpers look them
        // up.
        controller = Robolectric.buildActivity(CircleReleaseActivity.class, intent).setup();
        activity = controller.get();
        // Lets pending main-thread work run before the test touches the screen.
        idle();
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.et_content)).setText(text);
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.rv_list);
    }

    /**
     * The picture selector ignores a second opening within 800 ms of real time (its DoubleUtils),
     * also across tests: each opening here starts that time afresh, and the next test's is not
     * held up by this test's.
     */
    @After
    public void resetPickerDoubleClick() throws Exception {
        // setLong(null, …) works only because the field is static; setAccessible lets the write
        // through regardless of the field's access.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Zero puts the last opening far in the past, so the next opening is not taken for a
        // double tap.
        last.setLong(null, 0L);
    }

    /** Taps the add tile and answers the picture selector with these pictures. */
    private void pick(LocalMedia... pictures) throws Exception {
        // Resetting before every tap lets several picks within 800 ms, such as two in one test,
        // each reach the selector.
        resetPickerDoubleClick();
        // The add tile is always the grid's last row. With no pictures it is row 0; after two
        // pictures it is row 2 of 3.
        row(grid(), grid().getAdapter().getItemCount() - 1).findViewById(R.id.fiv).performClick();
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // 188 is the request code the selector is expected to be opened with, which confirms that
        // the intent started for a result is the selector's.
        assertEquals(188, picker.requestCode);
        // Hands the pictures back in the intent shape that putIntentResult builds, so the
        // activity's result handling runs as it would for a real pick.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(pictures))));
        idle();
    }

    @Test
    public void aTextPostIsPublished() throws Exception {
        signIn(1001);
        open();
        type("周末去巢湖");
        activity.findViewById(R.id.tv_post).performClick();
        // Publishing goes over the network, and the activity finishing is the sign that it
        // succeeded.
        awaitUntil(activity::isFinishing);
        assertEquals("发布成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Exactly one stored row by user 1001 must hold this text.
        assertEquals(1, CircleRows.count("circles", "userId", 1001, "dynamicContent", "周末去巢湖"));
    }

    @Test
    public void anEmptyPostIsRefused() throws Exception {
        signIn(1001);
        open();
        activity.findViewById(R.id.tv_post).performClick();
        assertEquals("发布的内容不能为空", toast());
        // A refused post leaves the editor open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aLoggedOutUserIsSentToTheLogin() throws Exception {
        // Passes the app's login callback so the route's login check applies. A signed-out user is
        // sent to LoginActivity, and the path extra carries the route that was asked for.
        ARouter.getInstance().build("/main/CircleReleaseActivity")
                .navigation(null, new com.alletro.main.arouter.LoginNavigationCallbackImpl());
        assertEquals("/main/CircleReleaseActivity", started(LoginActivity.class).getStringExtra("path"));
    }

    @Test
    public void picturesArePickedPreviewedAndUploadedBeforeThePost() throws Exception {
        signIn(1001);
        open();
        pick(picture("a.png"), picture("b.png"));
        // Two pictures plus the add tile give three rows.
        assertEquals(3, grid().getAdapter().getItemCount());

        resetPickerDoubleClick();
        // Tapping the second picture (row 1) should open the preview at that position.
        row(grid(), 1).performClick();
        idle();
        Intent next;
        // Other activities may have been started first, so this drains the queued starts until it
        // reaches the preview's intent. If the preview never started, the loop ends on null and
        // the next line fails.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && !PictureExternalPreviewActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals(1, next.getIntExtra(PictureConfig.EXTRA_POSITION, -1));

        type("两张照片");
        activity.findViewById(R.id.tv_post).performClick();
        awaitUntil(activity::isFinishing);
        assertEquals(1, CircleRows.count("circles", "userId", 1001, "dynamicContent", "两张照片"));
        String images = CircleRows.value("circles", "dynamicContent", "两张照片", "dynamicImg");
        // Both pictures end up in dynamicImg as one comma-joined list of two entries.
        assertEquals(2, images.split(",").length);
        // A value starting with http shows that upload addresses were stored rather than local
        // paths, so the uploads finished before the post was saved.
        assertTrue(images.startsWith("http"));
    }

    @Test
    public void aPictureThatCannotBeReadFailsThePost() throws Exception {
        signIn(1001);
        open();
        LocalMedia gone = picture("gone.png");
        // Deleting the file makes its upload fail while the picture still sits in the grid.
        new File(gone.getRealPath()).delete();
        pick(gone);
        activity.findViewById(R.id.tv_post).performClick();
        // the toast comes 200 ms after the failure
        awaitUntil(() -> {
            // The main looper's clock is moved on by hand, 250 ms per poll, past the 200 ms delay,
            // so the delayed toast can be posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return "图片上传失败".equals(toast());
        });
        assertFalse(activity.isFinishing());
        // The failed post adds no row, so user 1001 keeps the single row this check expects.
        assertEquals(1, CircleRows.count("circles", "userId", 1001));
    }

    @Test
    public void leavingClearsThePictureCache() throws Exception {
        signIn(1001);
        open();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A file created in the activity's external pictures directory stands for a cached
        // picture.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File cached = new File(dir, "cached.jpg");
        assertTrue(cached.createNewFile());
        activity.findViewById(R.id.iv_return).performClick();
        assertTrue(activity.isFinishing());
        // Finishing alone does not destroy the activity under Robolectric, so the controller
        // drives pause, stop and destroy before the cache is checked.
        controller.pause().stop().destroy();
        assertFalse(cached.exists());
    }
}
