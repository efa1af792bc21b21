/*
 * Checks the home list end to end, and opens every activity the manifest declares, under
 * Robolectric.
 */
package com.alvevia.suri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void afterASearchNarrowedTheListATapOpensTheScreenOfTheRowTapped() {
        AppCompatActivity home = SuriStart.launch();
        assertEquals("Suri", home.getSupportActionBar().getTitle());

        // Before any search, the list shows one row for each SCREENS entry.
        assertEquals(MainActivity.SCREENS.length, home.<ListView>findViewById(R.id.myList).getCount());
        assertEquals(List.of("Railway Station to Dosha"), OriginListTest.search(home, "dosha"));
        // Row 0 of the narrowed list is not SCREENS[0]; the label lookup must lead to
        // railwayStationToDosha.
        assertEquals(railwayStationToDosha.class.getName(), OriginListTest.tap(home, 0).getComponent().getClassName());
    }

    @Test
    public void everyScreenOfTheManifestOpens() throws Exception {
        PackageInfo app = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES);
        // The manifest must declare exactly 200 activities, so adding or removing a screen means
        // changing this number.
        assertEquals(200, app.activities.length);
        for (ActivityInfo screen : app.activities) {
            AppCompatActivity opened = Robolectric.buildActivity(
                    Class.forName(screen.name).asSubclass(AppCompatActivity.class)).setup().get();
            // Each activity must get through create, start and resume without throwing and end up
            // on screen. The class name is used as the failure message.
            assertTrue(screen.name, opened.getWindow().getDecorView().isShown());
        }
    }
}
