/*
 * Checks the IdCardConfirmActivity screen between the ID photo and the liveness capture. It shows
 * the saved card photo and fills in the recognized name and number. Next validates both fields and
 * either shows a reason or starts FaceLivenessExpActivity with the entries and route. The clear
 * icons empty their fields, and retake closes the screen.
 */
package com.alletro.main.activity.baidu;

import static com.alletro.main.activity.baidu.BaiduTestSupport.NAME;
import static com.alletro.main.activity.baidu.BaiduTestSupport.VALID_ID;
import static com.alletro.main.activity.baidu.BaiduTestSupport.nothingStarted;
import static com.alletro.main.activity.baidu.BaiduTestSupport.open;
import static com.alletro.main.activity.baidu.BaiduTestSupport.started;
import static com.alletro.main.activity.baidu.BaiduTestSupport.tap;
import static com.alletro.main.activity.baidu.BaiduTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alletro.commons.baidu.utils.FileUtil;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/** Confirming the ID card's name and number before the liveness capture. */
public class IdCardConfirmActivityTest extends AppTestBase {

    /**
     * Writes a real 64x40 JPEG at quality 90 to the save file, because the screen decodes that
     * path into its image view (checked just after opening).
     */
    private static IdCardConfirmActivity openConfirm(String name, String number) throws Exception {
        File photo = FileUtil.getSaveFile(app());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(app(), IdCardConfirmActivity.class)
                .putExtra("username", name).putExtra("idNumber", number)
                .putExtra("idImagePath", photo.getAbsolutePath()).putExtra("toPath", "/main/ExpertActivity");
        return open(IdCardConfirmActivity.class, intent);
    }

    /**
     * Sets both fields before each tap, so every case starts from exactly the values it lists.
     */
    private static void type(IdCardConfirmActivity a, String name, String number) {
        ((EditText) a.findViewById(R.id.edit_name)).setText(name);
        ((EditText) a.findViewById(R.id.edit_num)).setText(number);
    }

    @Test
    public void confirmedEntriesGoOnToTheLivenessCaptureWithTheWayOn() throws Exception {
        IdCardConfirmActivity a = openConfirm(NAME, VALID_ID);
        assertNotNull(((ImageView) a.findViewById(R.id.image_idcard)).getDrawable());
        assertEquals(NAME, text(a, R.id.edit_name));
        tap(a, "下一步");

        Intent next = started(FaceLivenessExpActivity.class);
        assertEquals(NAME, next.getStringExtra("username"));
        assertEquals(VALID_ID, next.getStringExtra("idNumber"));
        assertEquals("/main/ExpertActivity", next.getStringExtra("toPath"));
    }

    @Test
    public void eachEntryIsCheckedBeforeTheCapture() throws Exception {
        // Null extras open the screen with empty fields; the same screen then serves every case.
        IdCardConfirmActivity a = openConfirm(null, null);
        // Each row holds a name, a number and the expected message: a blank name; an empty number;
        // a name the screen rejects; the seeded number with its last digit changed from 9 to 4,
        // which breaks the check digit; and a birth date of 1990-02-30, a day that does not exist.
        String[][] cases = {
                {" ", VALID_ID, "用户名不能为空"},
                {NAME, "", "身份证不能为空"},
                {"Tom", VALID_ID, "姓名填写不合法"},
                {NAME, "340104199001011234", "身份证号填写不合法"},
                {NAME, "340104199002301238", "身份证号填写不合法"},
        };
        for (String[] c : cases) {
            type(a, c[0], c[1]);
            tap(a, "下一步");
            assertEquals(c[2], text(a, R.id.text_invalid));
            // The number is the failure message, so a case that wrongly starts the capture names
            // itself.
            assertNull(c[1], nothingStarted());
        }
    }

    @Test
    public void theClearButtonsEmptyTheFieldsAndRetakeGoesBack() throws Exception {
        IdCardConfirmActivity a = openConfirm(null, null);
        type(a, NAME, VALID_ID);
        // A clear icon shows only while its field has text, as the GONE check after clearing
        // confirms.
        assertEquals(View.VISIBLE, a.findViewById(R.id.image_name_delete).getVisibility());
        a.findViewById(R.id.image_name_delete).performClick();
        a.findViewById(R.id.image_num_delete).performClick();
        assertEquals("", text(a, R.id.edit_name));
        assertEquals("", text(a, R.id.edit_num));
        assertEquals(View.GONE, a.findViewById(R.id.image_name_delete).getVisibility());

        // Retake only finishes this screen, which returns to the camera that opened it.
        tap(a, "重新拍摄");
        assertTrue(a.isFinishing());
    }
}
