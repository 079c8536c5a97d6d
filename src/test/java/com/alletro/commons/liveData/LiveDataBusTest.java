/*
 * Asks the bus for the key "city" with two different classes and expects one shared LiveData. An
 * observer registered after "成都" was set first gets that stored value, then "大理".
 */
package com.alletro.commons.liveData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * LiveDataBus keeps one sticky value per key: an observer that comes later still gets it.
 */
public class LiveDataBusTest extends AppTestBase {

    @Test
    public void oneStickyValuePerKeyWhateverTheTypeAsked() {
        LiveDataBus.getInstance().get("city", String.class).setValue("成都");
        assertSame(LiveDataBus.getInstance().get("city", String.class), LiveDataBus.getInstance().get("city", Object.class));

        List<Object> heard = new ArrayList<>();
        // Registered after the first value was set; it must still receive that value before the
        // new one.
        LiveDataBus.getInstance().get("city", Object.class).observeForever(heard::add);
        LiveDataBus.getInstance().get("city", String.class).setValue("大理");
        assertEquals(Arrays.asList("成都", "大理"), heard);
    }
}
