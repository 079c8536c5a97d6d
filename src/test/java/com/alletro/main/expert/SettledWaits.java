package com.alletro.main.expert;

import static com.alletro.main.expert.ServicerTestSupport.idle;
import static com.alletro.main.expert.ServicerTestSupport.row;
import static com.alletro.main.expert.ServicerTestSupport.withText;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.main.R;

import java.util.function.BooleanSupplier;

/**
 * Waits for the servicer screens' tests on a loaded machine: a condition polled as
 * long as AppTestBase polls, and the area dialog's places.
 */
public final class SettledWaits {

    private SettledWaits() {
    }

    /** Runs the main looper until condition holds; one that throws (a list being replaced) is not yet met. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            idle();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException | AssertionError notYet) {
                // asked again on the next turn
            }
            Thread.sleep(25);
        }
        throw new AssertionError("condition not met in time");
    }

    /** In the shown AddressChooseDialogFragment, taps each named place once its list shows it, then 确定. */
    public static void chooseInAreaDialog(FragmentManager fm, String... names) throws Exception {
        idle();
        DialogFragment d = (DialogFragment) fm.findFragmentByTag("AddressChooseDialogFragment");
        assertNotNull("no area dialog", d);
        RecyclerView list = d.requireDialog().findViewById(R.id.rv_list);
        for (String name : names) {
            View[] place = new View[1];
            await(() -> (place[0] = rowWithText(list, name)) != null);
            place[0].performClick();
            idle();
        }
        d.requireDialog().findViewById(R.id.tv_ensure).performClick();
        idle();
    }

    /** The row that shows text, or null. */
    private static View rowWithText(RecyclerView list, String text) {
        int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            View row = row(list, i);
            if (withText(row, text) != null) {
                return row;
            }
        }
        return null;
    }
}
