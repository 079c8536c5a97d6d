/*
 * Opens a circle search for "李导", waits for the posts and taps a cell of the first post's
 * NineGridView. tapPicture returns the intent that the tap asked to start; the preview only runs
 * when a case launches it. The intent carries the picture list under IMAGE_INFO and the start
 * index under CURRENT_ITEM. The cases then check the pager and the "n/total" counter, or wait on
 * the main looper before checking that the preview is finishing.
 */
package com.alletro.commons.ninegridpic.preview;

import static com.alletro.main.CircleSupport.idle;
import static com.alletro.main.CircleSupport.row;
import static com.alletro.main.CircleSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alletro.commons.R;
import com.alletro.commons.ninegridpic.ImageInfo;
import com.alletro.commons.ninegridpic.NineGridView;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.activity.CircleSearchActivity;
import com.alletro.main.fragments.CircleSearchResultFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

/**
 * A post's pictures: the nine-cell grid under a circle post (post 8001 has two) and the
 * full-screen preview a tap on one opens, paged, closed by a tap or back.
 */
public class ImagePreviewActivityTest extends AppTestBase {

    /** Taps a picture of post 8001's grid and returns the preview's intent. */
    private Intent tapPicture(int index) throws InterruptedException {
        // A new activity is built on every call, so each tap starts from a freshly loaded list.
        CircleSearchActivity activity = Robolectric.buildActivity(CircleSearchActivity.class,
                new Intent().putExtra("keyWord", "李导")).setup().get();
        RecyclerView posts = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CircleSearchResultFragment).findFirst().get()
                .requireView().findViewById(com.alletro.main.R.id.rv_list);
        awaitUntil(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
        NineGridView grid = row(posts, 0).findViewById(com.alletro.main.R.id.pics);
        // One child view per picture; post 8001 has two.
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(index).performClick();
        // Captures the intent the tap tried to start instead of opening the preview.
        return started(ImagePreviewActivity.class);
    }

    @Test
    public void aTappedPictureOpensThePreviewAtItsPlace() throws Exception {
        Intent intent = tapPicture(1);
        @SuppressWarnings("unchecked")
        List<ImageInfo> images = (List<ImageInfo>) intent.getSerializableExtra(ImagePreviewActivity.IMAGE_INFO);
        assertEquals(2, images.size());
        // Index 1 is the second picture, the one tapped, and its large image URL ends with the
        // expected file.
        assertTrue(images.get(1).getBigImageUrl().endsWith("files/d1b.png"));
        // A default of -1 makes a missing start index fail instead of passing as 0.
        assertEquals(1, intent.getIntExtra(ImagePreviewActivity.CURRENT_ITEM, -1));

        ImagePreviewActivity preview = launch(intent, ImagePreviewActivity.class);
        ViewPager pager = preview.findViewById(R.id.view_pager);
        TextView counter = preview.findViewById(R.id.tv_pager);
        assertEquals(1, pager.getCurrentItem());
        // The counter is one-based: item 1 of 2 reads "2/2". After paging to item 0 and letting
        // the looper run, it reads "1/2".
        assertEquals("2/2", counter.getText().toString());
        pager.setCurrentItem(0);
        idle();
        assertEquals("1/2", counter.getText().toString());
    }

    @Test
    public void aTapOnThePictureOrBackClosesThePreview() throws Exception {
        Intent intent = tapPicture(0);
        ImagePreviewActivity preview = launch(intent, ImagePreviewActivity.class);
        ViewPager pager = preview.findViewById(R.id.view_pager);
        // With the preview opened at picture 0, the pager's first child is the page on screen.
        pager.getChildAt(0).performClick();
        // The close is only checked after 500 ms of main-looper time, so work the tap posted with
        // a delay has run by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(preview.isFinishing());

        preview = launch(intent, ImagePreviewActivity.class);
        preview.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aPreviewWithoutPicturesClosesAtOnce() {
        // An intent with no pictures at all; the preview is already finishing right after launch.
        ImagePreviewActivity preview = launch(new Intent(app(), ImagePreviewActivity.class), ImagePreviewActivity.class);
        assertTrue(preview.isFinishing());
    }
}
