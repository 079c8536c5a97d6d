/*
 * Robolectric tests cover the label picker for servicer 1002. An intent carries the type and the
 * already picked labels, the list loads that type's labels, and taps toggle them within the type's
 * limit. Saving writes the chosen ids, or "0" when none, to the user's row and finishes with
 * RESULT_OK. Type 1 must keep at least one pick; type 3 may be emptied.
 */
package com.alletro.main.activity;

import static com.alletro.main.expert.ServicerTestSupport.count;
import static com.alletro.main.expert.ServicerTestSupport.tapRow;
import static com.alletro.main.expert.ServicerTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alletro.commons.bean.NvyouServicerLabel;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.adapter.SelectableTagAdapter;
import com.alletro.stubserver.ExtraRows;
import com.alletro.stubserver.StoredRows;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** Choosing the servicer's tags (type 1, up to 3) or service capabilities (type 3, up to 4). */
public class ServiceLabelActivityTest extends AppTestBase {

    /**
     * Each picked label is sent with only its id set, which is all the picker matches on here. The
     * wait ensures the label list has loaded before any row is tapped.
     */
    private static ServiceLabelActivity open(int type, long... picked) throws Exception {
        signIn(1002);
        Intent intent = new Intent(app(), ServiceLabelActivity.class).putExtra("type", type);
        ArrayList<NvyouServicerLabel> labels = new ArrayList<>();
        for (long id : picked) {
            NvyouServicerLabel label = new NvyouServicerLabel();
            label.setId(id);
            labels.add(label);
        }
        // With no ids the "labels" extra is left out entirely, so the editor must cope with its
        // absence.
        if (!labels.isEmpty()) {
            intent.putExtra("labels", labels);
        }
        ServiceLabelActivity a = Robolectric.buildActivity(ServiceLabelActivity.class, intent).setup().get();
        awaitUntil(() -> count(a.binding.rvList) > 0);
        return a;
    }

    /**
     * Reads a field of user 1002's stored row as a string, which is how saved label lists are
     * compared.
     */
    private static String saved(String key) {
        return StoredRows.where("users", "userId", 1002).get(0).get(key).getAsString();
    }

    @Test
    public void tagsAreChosenUpToThreeAndSaved() throws Exception {
        // A fourth type-1 label, id 4, gives four rows. With ids 1 and 2 pre-picked, one more tap
        // reaches the limit of three.
        ExtraRows.add("labels", "{\"id\":4,\"servicerLabel\":\"户外达人\",\"type\":1}");
        ServiceLabelActivity a = open(1, 1, 2);
        assertEquals(4, count(a.binding.rvList));
        assertEquals(2, ((SelectableTagAdapter) a.binding.rvList.getAdapter()).getSelected().size());
        tapRow(a.binding.rvList, 2, 0); // 美食家
        tapRow(a.binding.rvList, 3, 0); // a fourth: refused
        assertEquals("只能选择3个标签呐", toast());

        a.binding.toolbar.llManager.performClick();
        awaitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The third row is id 3, so ids are joined with commas in ascending order: "1,2,3".
        assertEquals("1,2,3", saved("labelIds"));
    }

    @Test
    public void atLeastOneTagIsNeeded() throws Exception {
        ServiceLabelActivity a = open(1, 1);
        // Tapping the only picked label unpicks it, leaving none, which type 1 refuses on save.
        tapRow(a.binding.rvList, 0, 0);
        a.binding.toolbar.llManager.performClick();
        assertEquals("至少选择一个标签", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void capabilitiesMayAllBeClearedAndAreSavedAsNone() throws Exception {
        // Type 3 changes the title to "服务能力". Unpicking both 7 and 8 is accepted and stored as
        // "0".
        ServiceLabelActivity a = open(3, 7, 8);
        assertEquals("服务能力", a.binding.toolbar.tvTitle.getText().toString());
        tapRow(a.binding.rvList, 0, 0);
        tapRow(a.binding.rvList, 1, 0);
        a.binding.toolbar.llManager.performClick();
        awaitUntil(a::isFinishing);
        assertEquals("0", saved("serviceCapability"));
    }
}
