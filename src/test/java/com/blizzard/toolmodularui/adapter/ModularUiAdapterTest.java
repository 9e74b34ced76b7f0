/*
 * Checks that the modular list adapter reports clicks only for its inner items. It binds a header
 * string and one inner item to a RecyclerView in a launched home screen, clicks both rows and
 * expects a single callback carrying the inner item and its position.
 */
package com.blizzard.toolmodularui.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blizzard.toolmodularui.bean.ModularInner;
import com.lorvaria.cleaner.home.HomeActivity;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class ModularUiAdapterTest {
    @Test
    public void modularList_clickOnInnerCallsBackWithItemAndPosition() {
        HomeActivity host = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ModularInner inner = new ModularInner("Clean");
        ModularUiAdapter adapter = new ModularUiAdapter(new ArrayList<>(Arrays.asList("Tools", inner)));
        List<Object[]> clicks = new ArrayList<>();
        // Each click is recorded as an item-and-position pair; the lambda returns Unit because the
        // callback is a Kotlin function.
        adapter.itemClickCallback = (item, position) -> {
            clicks.add(new Object[]{item, position});
            return Unit.INSTANCE;
        };
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // Runs the pending main-thread work so the list lays out its rows before their child views
        // are read.
        shadowOf(getMainLooper()).idle();

        // Row 0 holds the plain string and row 1 the inner item, so the only click expected to
        // reach the callback is the second one, at position 1.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        assertEquals(1, clicks.size());
        assertArrayEquals(new Object[]{inner, 1}, clicks.get(0));
    }
}
