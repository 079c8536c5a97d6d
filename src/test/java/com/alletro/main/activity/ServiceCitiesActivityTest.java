/*
 * Robolectric tests drive the service-cities screen while signed in as servicer 1002, each
 * starting from open(), which waits for the one seeded city. They then read rows, tap delete or
 * the add entry, and check the list, the toast and the rows the stub server stored. The helper
 * count gives the cities alone: with count 1, row index 1 still holds the add entry.
 */
package com.alletro.main.activity;

import static com.alletro.main.expert.ServicerTestSupport.count;
import static com.alletro.main.expert.ServicerTestSupport.row;
import static com.alletro.main.expert.ServicerTestSupport.tapRow;
import static com.alletro.main.expert.ServicerTestSupport.text;
import static com.alletro.main.expert.ServicerTestSupport.toast;
import static com.alletro.main.expert.SettledWaits.chooseInAreaDialog;
import static org.junit.Assert.assertEquals;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.stubserver.StoredRows;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The servicer's service cities: the list, deleting one and adding one. */
public class ServiceCitiesActivityTest extends AppTestBase {

    /**
     * Signs in before building the activity so its first load runs as user 1002. It returns only
     * once the seeded city has arrived, so no test reads an empty list.
     */
    private static ServiceCitiesActivity open() throws Exception {
        signIn(1002);
        ServiceCitiesActivity a = Robolectric.buildActivity(ServiceCitiesActivity.class).setup().get();
        awaitUntil(() -> count(a.binding.rvList) == 1);
        return a;
    }

    @Test
    public void listsTheServiceCitiesWithAWayToAddOne() throws Exception {
        ServiceCitiesActivity a = open();
        assertEquals("安徽省 合肥市 蜀山区", text(row(a.binding.rvList, 0).findViewById(R.id.tv_name)));
        assertEquals("添加服务城市", text(row(a.binding.rvList, 1).findViewById(R.id.tv_add)));
    }

    @Test
    public void aDeletedCityLeavesTheList() throws Exception {
        ServiceCitiesActivity a = open();
        // Deleting the only city must empty the list (count 0) and show the success toast.
        tapRow(a.binding.rvList, 0, R.id.tv_delete);
        awaitUntil(() -> count(a.binding.rvList) == 0);
        assertEquals("删除成功", toast());
    }

    @Test
    public void aCityChosenInTheAreaDialogIsAddedNameByName() throws Exception {
        ServiceCitiesActivity a = open();
        // The add entry sits after the cities, so with one city it is row 1. Clicking it opens the
        // area dialog that the next line answers with a province and a city.
        row(a.binding.rvList, 1).findViewById(R.id.tv_add).performClick();
        chooseInAreaDialog(a.getSupportFragmentManager(), "浙江省", "杭州市");
        awaitUntil(() -> count(a.binding.rvList) == 2);
        // The new row joins the names with no spaces and no district, unlike the seeded "安徽省 合肥市
        // 蜀山区".
        assertEquals("浙江省杭州市", text(row(a.binding.rvList, 1).findViewById(R.id.tv_name)));
        // Index 1 is the second stored address for user 1002, the one just added after the seeded
        // one. Its area number is checked as a string.
        JsonObject stored = StoredRows.where("serviceAddresses", "servicerUserId", 1002).get(1);
        assertEquals("330100", stored.get("serviceAreaNo").getAsString());
        assertEquals("浙江省", stored.get("provinceName").getAsString());
        assertEquals("杭州市", stored.get("cityName").getAsString());
    }
}
