/*
 * Attaches a bare review list fragment to the content view of a booking information activity and
 * checks that its list adapter holds no rows.
 */
package com.alletro.main.fragments;

import static com.alletro.main.activity.BookingSupport.idle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.BookInformationActivity;

import org.junit.Test;

/** The review list page that nothing in the app shows: an empty list of reviews. */
public class CommentFragmentTest extends AppTestBase {

    @Test
    public void showsAnEmptyListOfReviews() {
        BookInformationActivity host = launch(new Intent(app(), BookInformationActivity.class), BookInformationActivity.class);
        CommentFragment page = new CommentFragment();
        // commitNow attaches the view at once, and idle then runs any work the fragment posted to
        // the main looper before the count is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
