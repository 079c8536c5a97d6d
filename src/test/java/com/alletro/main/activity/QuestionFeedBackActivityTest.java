/*
 * Runs the feedback screen with text, with a picked picture and with bad input. open() signs in
 * and stores the launched activity in a field that grid(), submit() and pick() read, so each test
 * calls open() first. pick() taps the grid's add cell, checks the picture library's activity was
 * started and returns a LocalMedia result to the screen by hand. A picture is uploaded before the
 * feedback is sent, and a failed upload keeps the screen open with a toast.
 */
package com.alletro.main.activity;

import static com.alletro.main.UserCentreSupport.idle;
import static com.alletro.main.UserCentreSupport.row;
import static com.alletro.main.UserCentreSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** Feedback: text, a picture from the gallery (uploaded first), its preview, and the refusals. */
public class QuestionFeedBackActivityTest extends AppTestBase {

    private QuestionFeedBackActivity a;

    private void open() {
        signIn(1001);
        a = launch(new Intent(app(), QuestionFeedBackActivity.class), QuestionFeedBackActivity.class);
    }

    private RecyclerView grid() {
        return a.findViewById(R.id.rv_list);
    }

    private void submit() {
        a.findViewById(R.id.ll_manager).performClick();
        // Idling the main looper lets work posted by the tap run before the test checks toasts or
        // finishing.
        idle();
    }

    /** Picks one picture through the gallery, as the picker hands it back. */
    private void pick(String path) throws Exception {
        // Cleared first so the tap on the add cell is not dropped as a double click.
        afterAPause();
        row(grid(), 0).findViewById(R.id.fiv).performClick();
        Intent gallery = awaitStartedActivity();
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setRealPath(path);
        media.setMimeType("image/png");
        // PictureSelector.putIntentResult builds the intent the library returns, so the screen
        // reads it as if the user had chosen the file.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle();
    }

    /** The picture library ignores a tap within 800 ms of its last one: let that time pass. */
    private static void afterAPause() throws Exception {
        // DoubleUtils keeps the time of its last accepted click in a private static field; zeroing
        // it makes the next tap look far from the previous one.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private static String picture() throws Exception {
        // A few fixed bytes written to a temp file give the upload a real file to send; the path
        // is returned for pick().
        File f = File.createTempFile("feedback", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        return f.getAbsolutePath();
    }

    @Test
    public void sendsWrittenFeedback() {
        open();
        ((EditText) a.findViewById(R.id.et_content)).setText("希望增加更多线路");
        submit();
        awaitUntilFinished();
        assertEquals("提交成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void sendsAPictureAfterUploadingIt() throws Exception {
        open();
        pick(picture());
        // Two cells: the picked picture and then the add cell.
        assertEquals(2, grid().getAdapter().getItemCount());
        submit();
        awaitUntilFinished();
        assertEquals("提交成功", toast());
    }

    @Test
    public void aPictureOpensItsPreview() throws Exception {
        open();
        pick(picture());
        afterAPause();
        // Row 0 is now the picture, not the add cell; the pause before it stops the library from
        // ignoring this second tap.
        row(grid(), 0).performClick();
        idle();
        assertTrue(awaitStartedActivity().getComponent().getClassName().contains("Preview"));
    }

    @Test
    public void emptyFeedbackIsRefusedBeforeAnyRequest() {
        open();
        submit();
        // The empty check runs before any request, so the toast is already there after submit's
        // idle.
        assertEquals("提交的内容不能为空", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aFailedUploadClosesTheLoadingAndSaysSo() throws Exception {
        open();
        // The path names a file never created in the cache dir, so its upload fails.
        pick(new File(app().getCacheDir(), "gone.png").getAbsolutePath());
        submit();
        awaitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Once the loading dialog has closed, 300 ms of main-looper time pass before the toast is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("图片上传失败", toast());
        assertFalse(a.isFinishing());
    }

    /**
     * awaitUntil throws InterruptedException, so tests without a throws clause get it wrapped in
     * an AssertionError.
     */
    private void awaitUntilFinished() {
        try {
            awaitUntil(() -> a.isFinishing());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
