/*
 * Drives the route screens under Robolectric against the in-memory database tree. Each test pushes
 * rows of five text fields under a route node, starts a screen, then reads back what its
 * RecyclerView shows through the row holders. The tests check the title and row order, that each
 * screen reads only its own node, that a tap starts the bus details screen exactly once, and that
 * the list follows the node only while the screen is started. The rows and tap helpers first run
 * pending main-looper work and lay the list out, since a holder exists only for a laid-out
 * position.
 */
package com.alvevia.suri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RouteScreenTest {

    /**
     * The node that BassiToJhotwara9_1pm lists; the first and last tests write here.
     */
    private final DatabaseReference node =
            FirebaseDatabase.getInstance().getReference().child("Bassi to Jhotwara 9-1pm");

    @Before
    public void emptyTheDatabase() {
        // Writing null at the root deletes the whole tree, so rows pushed by an earlier test are
        // not still under the same nodes.
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    @Test
    public void listsTheBusRowsOfItsNodeInOrder() {
        addRow(node, "Bassi", "Jhotwara", "9:10", "25", "daily");
        addRow(node, "Bassi", "Jhotwara", "9:40", "30", "Mon-Sat");
        // Both rows exist before the screen starts, so they must reach the list through its first
        // delivery, in push-key order.
        AppCompatActivity screen = Robolectric.setupActivity(BassiToJhotwara9_1pm.class);

        assertEquals("Availables Bus", screen.getSupportActionBar().getTitle());
        assertEquals(List.of(List.of("Bassi", "Jhotwara", "9:10", "25", "daily"),
                List.of("Bassi", "Jhotwara", "9:40", "30", "Mon-Sat")), rows(screen));
    }

    @Test
    public void eachScreenListsTheRowsOfItsOwnRouteAndTimeSlot() {
        Map<Class<? extends AppCompatActivity>, String> screens = new LinkedHashMap<>();
        screens.put(AjmeriGateToRambagh5_10pm.class, "Ajmeri Gate to Rambagh 5-10pm");
        screens.put(TransportNagarToRambagh5_10pm.class, "Transport Nagar to Rambagh 5-10pm");
        screens.put(JhotwaraToKanota5_9am.class, "Jhotwara to Kanota 5-9am");
        screens.put(KhatipuraToRambagh1_5pm.class, "Khatipura to Rambagh 1-5pm");
        // Each row's second field is its own node name, so a screen that read another screen's
        // node would show a different row and fail the comparison below.
        for (String node : screens.values()) {
            addRow(FirebaseDatabase.getInstance().getReference().child(node), "From", node, "6:00", "20", "daily");
        }
        for (Map.Entry<Class<? extends AppCompatActivity>, String> screen : screens.entrySet()) {
            assertEquals(List.of(List.of("From", screen.getValue(), "6:00", "20", "daily")),
                    rows(Robolectric.setupActivity(screen.getKey())));
        }
    }

    @Test
    public void eachRowOpensTheBusDetailsOnce() {
        Map<Class<? extends AppCompatActivity>, String> screens = new LinkedHashMap<>();
        screens.put(SodalaToAjmeriGate1_5pm.class, "Sodala to Ajmeri Gate 1-5pm");
        screens.put(SodalaToAjmeriGate5_9am.class, "Sodala to Ajmeri Gate 5-9am");
        screens.put(SodalaToAjmeriGate5_10pm.class, "Sodala to Ajmeri Gate 5-10pm");
        screens.put(SodalaToAjmeriGate9_1pm.class, "Sodala to Ajmeri Gate9-1pm");
        screens.put(railwayStationToDosha.class, "cwc");
        screens.put(railwayStationToAjmeriGate7_10.class, "railwayStationToDosha");
        screens.put(RambaghToKanota9_1pm.class, "Rambagh To Kanota 9-1pm");
        screens.put(AjmeriGateToJhotwara5_9pm.class, "Ajmeri Gate to Jhotwara 5-9am");
        screens.put(RambaghToKhatipura1_5pm.class, "Rambagh To khatipura 1-5pm");
        screens.put(AjmeriGateToJhotwara9_1pm.class, "Ajmeri Gate to Jhotwara 9-1pm");
        for (Map.Entry<Class<? extends AppCompatActivity>, String> screen : screens.entrySet()) {
            // Eleven rows per node: i = 0 gives time "1:10" and i = 10 gives "1:20".
            for (int i = 0; i < 11; i++) {
                addRow(FirebaseDatabase.getInstance().getReference().child(screen.getValue()),
                        "Sodala", "Ajmeri Gate", "1:" + (10 + i), "20", "daily");
            }
            AppCompatActivity opened = Robolectric.setupActivity(screen.getKey());
            for (int row = 0; row < 11; row++) {
                tap(opened, row);
                // getNextStartedActivity takes the next recorded intent off the queue, so the null
                // check that follows proves one tap started exactly one screen.
                Intent details = shadowOf(opened).getNextStartedActivity();
                assertEquals(railwayStationToKanota.class.getName(), details.getComponent().getClassName());
                assertNull(screen.getKey().getSimpleName() + " row " + row, shadowOf(opened).getNextStartedActivity());
            }
        }
    }

    @Test
    public void followsTheNodeWhileStartedNotOnceStoppedAndAgainOnceBack() {
        addRow(node, "Bassi", "Jhotwara", "9:10", "25", "daily");
        ActivityController<BassiToJhotwara9_1pm> controller =
                Robolectric.buildActivity(BassiToJhotwara9_1pm.class).setup();

        addRow(node, "Bassi", "Jhotwara", "9:40", "30", "daily");
        assertEquals(2, rows(controller.get()).size());
        // After stop the adapter is read directly, without rows(), which would idle the looper and
        // lay the list out first; the count must be 0 even though the node now holds three rows.
        controller.pause().stop();
        addRow(node, "Bassi", "Jhotwara", "9:50", "30", "daily");
        assertEquals(0, controller.get().<RecyclerView>findViewById(R.id.recyclerview).getAdapter().getItemCount());
        controller.restart().resume();
        // The row pushed while stopped shows up after restart, so the count is 3.
        assertEquals(3, rows(controller.get()).size());
    }

    /**
     * Each call adds a row under a fresh push key, which sorts after every key pushed before, so
     * rows keep the order of these calls.
     */
    static void addRow(DatabaseReference node, String from, String to, String time, String fare, String date) {
        Map<String, String> row = new HashMap<>();
        row.put("teamone", from);
        row.put("teamtwo", to);
        row.put("time", time);
        row.put("rupay", fare);
        row.put("date", date);
        node.push().setValue(row);
    }

    /** The five fields of each row that the screen's list shows. */
    static List<List<String>> rows(AppCompatActivity screen) {
        RecyclerView list = layOutEveryRow(screen.findViewById(R.id.recyclerview));
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // This is null for a position that was not laid out, which is why layOutEveryRow runs
            // first.
            FirebaseViewHolder row = (FirebaseViewHolder) list.findViewHolderForAdapterPosition(i);
            rows.add(List.of(text(row.teamone), text(row.teamtwo), text(row.time), text(row.rupay), text(row.date)));
        }
        return rows;
    }

    static void tap(AppCompatActivity screen, int position) {
        layOutEveryRow(screen.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(position)
                .itemView.performClick();
    }

    /** Lays the list out tall enough for every row to have a holder. */
    static RecyclerView layOutEveryRow(RecyclerView list) {
        // Runs posted main-thread work, such as adapter updates, before the list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 480 by 20000 px size leaves about 1818 px per row for the eleven rows of the
        // longest test, so every row gets a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
