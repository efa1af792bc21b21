/*
 * Shows a screen built only from the activity_railway_station_to_kanota layout; both railway
 * station list screens open it on any row tap.
 */
package com.alvevia.suri;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class railwayStationToKanota extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_railway_station_to_kanota);

    }
}
