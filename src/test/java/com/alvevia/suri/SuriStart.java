package com.alvevia.suri;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts Suri where Robolectric stands in for the phone (mvn test -Dtest=SuriStart): launches the
 * launcher activity as the launcher would and prints the title and the rows of its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SuriStart {

    @Test
    public void start() {
        AppCompatActivity home = launch();
        System.out.println(home.getSupportActionBar().getTitle());
        ListView rows = home.findViewById(R.id.myList);
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("  " + rows.getItemAtPosition(i));
        }
    }

    /** The activity that the manifest names for MAIN / LAUNCHER, created, started and resumed. */
    static AppCompatActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            Class<? extends AppCompatActivity> activity =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
            return Robolectric.buildActivity(activity, launch).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The manifest's launcher activity is missing", e);
        }
    }
}
