/*
 * Robolectric tests cover the introduction editor. The current text arrives as the
 * "servicerDescribe" extra, and a counter shows its length out of 200. Saving posts the trimmed
 * text, ends the screen with RESULT_OK and a toast, and refuses blank content while staying open.
 */
package com.alletro.main.activity;

import static com.alletro.main.expert.ServicerTestSupport.text;
import static com.alletro.main.expert.ServicerTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.stubserver.StoredRows;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Editing the servicer's introduction. */
public class ServiceIntroduceActivityTest extends AppTestBase {

    /**
     * No wait is needed after building, since the text comes from the intent and not from a
     * request.
     */
    private static ServiceIntroduceActivity open() {
        signIn(1002);
        Intent intent = new Intent(app(), ServiceIntroduceActivity.class).putExtra("servicerDescribe", "十年导游");
        return Robolectric.buildActivity(ServiceIntroduceActivity.class, intent).setup().get();
    }

    @Test
    public void theIntroductionIsEditedWithItsCountAndSaved() throws Exception {
        ServiceIntroduceActivity a = open();
        assertEquals("十年导游", text(a.binding.etText));
        // "十年导游" is 4 characters, hence "4/200".
        assertEquals("4/200", text(a.binding.tvTextLength));
        // The clear button empties the field and the counter follows at once.
        a.binding.ivDelete.performClick();
        assertEquals("0/200", text(a.binding.tvTextLength));
        // Leading and trailing spaces are typed here, and the stored value checked below has them
        // trimmed.
        a.binding.etText.setText("  十年合肥导游，带你逛三河古镇。 ");

        a.binding.toolbar.llManager.performClick();
        // The screen finishes only after the save answers, so the toast and result are read after
        // this wait.
        awaitUntil(a::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("十年合肥导游，带你逛三河古镇。",
                StoredRows.where("users", "userId", 1002).get(0).get("servicerDescribe").getAsString());
    }

    @Test
    public void theCountTurnsToAWarningAtTheLimit() {
        ServiceIntroduceActivity a = open();
        // 250 characters are typed but the counter stops at 200/200, so input is capped at the
        // limit. At the limit the counter turns to the warning colour.
        a.binding.etText.setText("游".repeat(250));
        assertEquals("200/200", text(a.binding.tvTextLength));
        assertEquals(a.getColor(R.color.em_color_warning), a.binding.tvTextLength.getCurrentTextColor());
    }

    @Test
    public void aBlankIntroductionIsRefused() {
        ServiceIntroduceActivity a = open();
        // Spaces alone count as empty: a toast appears and the screen stays open.
        a.binding.etText.setText("   ");
        a.binding.toolbar.llManager.performClick();
        assertEquals("内容不能为空", toast());
        assertFalse(a.isFinishing());
    }
}
