/*
 * Shows a screen whose content comes entirely from the activity_information layout, with no other
 * behaviour.
 */
package com.alvevia.suri;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class information extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
    }
}
