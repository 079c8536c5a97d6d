/*
 * Hosts each page alone with host and checks only what it renders: the destination page's fixed
 * banner and empty category lists, the empty travel-note and expert-video lists, and that the live
 * page creates no view at all.
 */
package com.alletro.main.fragments;

import static com.alletro.main.discovery.DiscoveryTestSupport.data;
import static com.alletro.main.discovery.DiscoveryTestSupport.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.youth.banner.Banner;

import org.junit.Test;

/**
 * Pages the first commit left unfinished and that no screen creates (shown alone here): what
 * each of them does show.
 */
public class UnfinishedDiscoveryFragmentsTest extends AppTestBase {

    @Test
    public void destinationShowsItsFixedBannerAndAnEmptyCategoryBrowser() {
        DestinationFragment page = host(DestinationFragment.newInstance());
        Banner<?, ?> banner = page.requireView().findViewById(R.id.banner_destination);
        // The four banner entries come from the page itself and are not loaded from the server.
        assertEquals(4, banner.getRealCount());
        assertEquals(0, data(page.requireView().findViewById(R.id.rv_first)).size());
        assertEquals(0, data(page.requireView().findViewById(R.id.rv_show)).size());
    }

    @Test
    public void travelNotesAndExpertVideosShowEmptyListsAndLiveHasNoView() {
        TravelNoteFragment notes = host(new TravelNoteFragment());
        assertEquals(0, data(notes.requireView().findViewById(R.id.rv_travel_note)).size());
        ExpertVideoFragment videos = host(new ExpertVideoFragment());
        // The video page's root view is the grid itself, hence the direct cast.
        RecyclerView grid = (RecyclerView) videos.requireView();
        assertEquals(0, data(grid).size());
        // A fragment that creates no view returns null from getView once attached.
        assertNull(host(new LiveFragment()).getView());
    }
}
