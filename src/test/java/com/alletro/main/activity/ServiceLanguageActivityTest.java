/*
 * Robolectric tests cover the language editor for servicer 1002. Current languages arrive as the
 * "language" list extra, add() types into a popup opened from the footer, and rows delete
 * themselves. Saving writes the list comma-joined, or "0" when empty, and finishes with RESULT_OK.
 * Input is trimmed and checked for blank, over 8 characters, duplicates and a limit of 20. Leaving
 * with changes first asks in a dialog.
 */
package com.alletro.main.activity;

import static com.alletro.main.expert.ServicerTestSupport.count;
import static com.alletro.main.expert.ServicerTestSupport.data;
import static com.alletro.main.expert.ServicerTestSupport.field;
import static com.alletro.main.expert.ServicerTestSupport.tapInDialog;
import static com.alletro.main.expert.ServicerTestSupport.tapRow;
import static com.alletro.main.expert.ServicerTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.stubserver.StoredRows;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Editing the servicer's languages. */
public class ServiceLanguageActivityTest extends AppTestBase {

    /**
     * The languages are copied into an ArrayList because the extra is put as a serializable list.
     * No wait follows, since nothing is fetched.
     */
    private static ServiceLanguageActivity open(String... languages) {
        signIn(1002);
        Intent intent = new Intent(app(), ServiceLanguageActivity.class)
                .putExtra("language", new ArrayList<>(List.of(languages)));
        return Robolectric.buildActivity(ServiceLanguageActivity.class, intent).setup().get();
    }

    /** The footer's 添加 and the input popup, answered with text. */
    private static void add(ServiceLanguageActivity a, String language) {
        ((View) field(a, "footView")).findViewById(R.id.tv_add).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText(language);
        // Each add opens a fresh popup, so the latest dialog is the one being answered.
        tapInDialog(R.id.tv_confirm);
    }

    @Test
    public void languagesAreAddedAndDeletedThenSaved() throws Exception {
        ServiceLanguageActivity a = open("普通话", "英语");
        assertEquals(2, count(a.binding.rvList));
        // The spaces around 粤语 are trimmed before it is added, as the list check below shows.
        add(a, " 粤语 ");
        // Row 1 is 英语 at this point, so the list becomes 普通话, 粤语.
        tapRow(a.binding.rvList, 1, R.id.tv_delete);
        assertEquals(List.of("普通话", "粤语"), data(a.binding.rvList));

        a.binding.toolbar.llManager.performClick();
        awaitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The saved value joins the remaining names with commas in list order.
        assertEquals("普通话,粤语", StoredRows.where("users", "userId", 1002).get(0).get("languageAbility").getAsString());
    }

    @Test
    public void emptyLongRepeatedOrATwentyFirstLanguageIsRefused() {
        ServiceLanguageActivity a = open("普通话");
        add(a, "  ");
        assertEquals("输入的内容不能为空", toast());
        // "九个字的语言名称啊" is nine characters, one over the maximum of 8.
        add(a, "九个字的语言名称啊");
        assertEquals("描述最大长度为8", toast());
        add(a, "普通话");
        assertEquals("语言能力不能重复添加", toast());
        // 语言2 to 语言20 are 19 names, which with 普通话 make exactly 20, so 语言21 is the first one
        // refused.
        for (int i = 2; i <= 20; i++) {
            add(a, "语言" + i);
        }
        add(a, "语言21");
        assertEquals("添加的语言能力已超出20项", toast());
        assertEquals(20, count(a.binding.rvList));
    }

    @Test
    public void noLanguagesAreSavedAsNone() throws Exception {
        ServiceLanguageActivity a = open("普通话");
        // Deleting the only language and saving stores "0", not an empty string.
        tapRow(a.binding.rvList, 0, R.id.tv_delete);
        a.binding.toolbar.llManager.performClick();
        awaitUntil(a::isFinishing);
        assertEquals("0", StoredRows.where("users", "userId", 1002).get(0).get("languageAbility").getAsString());
    }

    @Test
    public void leavingWithUnsavedChangesAsksFirst() {
        // With nothing changed, back leaves at once with no dialog.
        ServiceLanguageActivity unchanged = open("普通话");
        unchanged.onBackPressed();
        assertTrue(unchanged.isFinishing());

        ServiceLanguageActivity a = open("普通话");
        add(a, "英语");
        // After an add, the toolbar back shows the "修改内容未提交" dialog instead of finishing.
        a.binding.toolbar.llBack.performClick();
        assertFalse(a.isFinishing());
        assertEquals("修改内容未提交", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // The cancel button is the one that exits, so the screen finishes without saving.
        tapInDialog(R.id.tv_cancel); // 退出
        assertTrue(a.isFinishing());
    }
}
