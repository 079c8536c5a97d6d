/*
 * Opens three static discovery pages directly by their classes and checks that each one inflates
 * its content. Two pages are found by a known text anywhere under the content view. The third is
 * checked only for its recommendation list view.
 */
package com.alletro.main.activity;

import static com.alletro.main.discovery.DiscoveryTestSupport.withText;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;

import org.junit.Test;

/**
 * Pages the first commit left as static layouts, which nothing starts (opened through their
 * manifest entries): each shows its page.
 */
public class UnfinishedDiscoveryActivitiesTest extends AppTestBase {

    @Test
    public void customizedTravelAndCompanyPagesShowTheirText() {
        CustomizedTravelActivity custom = launch(new Intent(app(), CustomizedTravelActivity.class), CustomizedTravelActivity.class);
        // withText searches the whole content view, so the test passes wherever the page places
        // this text.
        assertNotNull(withText(custom.findViewById(android.R.id.content), "定制旅行"));
        CompanyShowActivity company = launch(new Intent(app(), CompanyShowActivity.class), CompanyShowActivity.class);
        assertNotNull(withText(company.findViewById(android.R.id.content), "公司介绍"));
        VillageCityActivity village = launch(new Intent(app(), VillageCityActivity.class), VillageCityActivity.class);
        // Only the existence of the list view is checked, not any rows in it.
        assertNotNull(village.findViewById(R.id.rv_recommend));
    }
}
