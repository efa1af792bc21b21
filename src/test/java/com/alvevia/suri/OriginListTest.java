/*
 * Drives the origin lists and the home list the way a rider would. search() types a query and
 * waits for the asynchronous filter to finish; tap() clicks a shown row and returns the Intent it
 * started. MainActivityTest reuses both helpers, so any change to them affects both test classes.
 */
package com.alvevia.suri;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OriginListTest {

    @Before
    public void emptyTheDatabase() {
        // Setting the root to null removes every node, so rows written by an earlier test cannot
        // show up here.
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    @Test
    public void aSearchNarrowsTheListAndATapOnWhatIsLeftOpensThatDestination() {
        // LinkedHashMap keeps the origins in the order they were put, so the checks and any
        // failures come in a fixed order.
        Map<Class<? extends AppCompatActivity>, Class<?>> lastDestination = new LinkedHashMap<>();
        lastDestination.put(Bassi9_1pm.class, BassiToKanota9_1pm.class);
        lastDestination.put(Bassi5_9am.class, BassiToKanota5_9am.class);
        lastDestination.put(Bassi5_10pm.class, BassiToKanota5_10pm.class);
        lastDestination.put(ajmeriGate5_10pm.class, AjmeriGateToBassi5_10pm.class);
        for (Map.Entry<Class<? extends AppCompatActivity>, Class<?>> origin : lastDestination.entrySet()) {
            AppCompatActivity list = Robolectric.setupActivity(origin.getKey());
            // The Ajmeri Gate list is searched for "Bassi" and the Bassi lists for "Kanota"; each
            // query must leave exactly one row.
            String name = origin.getKey() == ajmeriGate5_10pm.class ? "Bassi" : "Kanota";

            assertEquals(List.of(name), search(list, name));
            assertEquals(origin.getValue().getName(), tap(list, 0).getComponent().getClassName());
        }
    }

    @Test
    public void aDestinationWhoseScreenWasMissingOpensItAndItListsItsNode() {
        RouteScreenTest.addRow(FirebaseDatabase.getInstance().getReference().child("Ajmeri Gate to Bassi 5-9am"),
                "Ajmeri Gate", "Bassi", "6:15", "40", "daily");
        AppCompatActivity list = Robolectric.setupActivity(AjmeriGate5_9am.class);

        // Row 7 of the unfiltered AjmeriGate5_9am list must be its Bassi destination.
        Intent opened = tap(list, 7);
        assertEquals(AjmeriGateToBassi5_9am.class.getName(), opened.getComponent().getClassName());
        // The started Intent is handed on, so the route screen opens just as it would after the
        // tap.
        AppCompatActivity route = Robolectric.buildActivity(AjmeriGateToBassi5_9am.class, opened).setup().get();
        assertEquals(List.of(List.of("Ajmeri Gate", "Bassi", "6:15", "40", "daily")), RouteScreenTest.rows(route));
    }

    /** Types text into the screen's search view and gives the rows left once the filter is done. */
    static List<String> search(AppCompatActivity screen, String text) {
        ListView list = screen.findViewById(R.id.myList);
        int before = list.getCount();
        screen.<SearchView>findViewById(R.id.searchView).setQuery(text, false);
        // The filter works on a thread of its own and hands its result to the main looper.
        for (long end = SystemClock.uptimeMillis() + 5000; list.getCount() == before && SystemClock.uptimeMillis() < end; ) {
            Thread.yield();
            // Runs whatever the filter has posted to the main looper so far.
            shadowOf(Looper.getMainLooper()).idle();
        }
        String[] rows = new String[list.getCount()];
        for (int i = 0; i < rows.length; i++) rows[i] = String.valueOf(list.getItemAtPosition(i));
        return List.of(rows);
    }

    /** Taps the row shown at position and gives the screen that it started. */
    static Intent tap(AppCompatActivity screen, int position) {
        ListView list = screen.findViewById(R.id.myList);
        // No row view is passed; only the position and its id reach the list's
        // OnItemClickListener.
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        return shadowOf(screen).getNextStartedActivity();
    }
}
