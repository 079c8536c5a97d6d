package com.alletro.commons.liveData;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * LiveDataXBus hands an observer only the events sent after it registered, and stops when the
 * observer the caller registered is removed.
 */
public class LiveDataXBusTest extends AppTestBase {

    @Test
    public void anObserverHearsOnlyLaterEventsUntilRemoved() {
        MutableLiveData<String> channel = LiveDataXBus.get().with("pay_result", String.class);
        channel.setValue("old");

        List<String> heard = new ArrayList<>();
        Observer<String> observer = heard::add;
        channel.observeForever(observer);
        assertEquals("the old event is not replayed", Arrays.asList(), heard);

        LiveDataXBus.get().with("pay_result").setValue("paid");
        channel.removeObserver(observer);
        channel.setValue("after");
        assertEquals(Arrays.asList("paid"), heard);
    }
}
