/*
 * Lists eight place names in a searchable list and starts a separate screen for the name the user
 * taps. onCreate sets up the toolbar, registers the click listener, then builds list and adapter
 * and hooks the search box to the adapter's filter. The list and adapter fields are shared:
 * filtering changes which rows the adapter shows, and the click listener turns a shown row back
 * into its index in the full list to choose the screen.
 */
package com.alvevia.suri;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public class AjmeriGate1_5pm extends AppCompatActivity {

    Toolbar toolbar;
    SearchView mySearchView;
    ListView myList;
    ArrayList<String> list;
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajmeri_gate1_5pm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Suri");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        mySearchView = findViewById(R.id.searchView);
        myList = findViewById(R.id.myList);

        //listener for listview if someone click on any item
        myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Clicks only arrive after onCreate has finished, by which point list and adapter are
            // assigned, so the listener can be set before they are built.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Filtering changes row positions, so the tapped string is looked up in the
                // unfiltered list to recover its fixed index. For example, typing "V" leaves only
                // Vaishali Nagar; tapping row 0 returns "Vaishali Nagar", whose list index is 2,
                // opening the Vaishali Nagar screen.
                position = list.indexOf(adapter.getItem(position));

                // Each branch pairs one list index with one destination; these must match the
                // order in which names are added below.
                if (position == 0) {

                    Intent intent = new Intent(AjmeriGate1_5pm.this, AjmeriGateToJhotwara1_5pm.class);
                    startActivity(intent);

                }

                if (position == 1) {

                    Intent intent = new Intent(AjmeriGate1_5pm.this, AjmeriGateToKhatipura1_5pm.class);
                    startActivity(intent);

                }
                if (position == 2) {

                    Intent intent = new Intent(AjmeriGate1_5pm.this, AjmeriGateToVaishaliNagar1_5pm.class);
                    startActivity(intent);

                }


                if (position == 3) {

                    Intent intent = new Intent(AjmeriGate1_5pm.this, AjmeriGateToSodana1_5pm.class);
                    startActivity(intent);

                }

                if (position == 4) {

                    Intent intent = new Intent(AjmeriGate1_5pm.this, AjmeriGateToRambagh1_5pm.class);
                    startActivity(intent);

                }
                if (position == 5) {

                    Intent intent = new Intent(AjmeriGate1_5pm.this, AjmeriGateToTransportNagar1_5pm.class);
                    startActivity(intent);

                }
                if (position == 6) {

                    Intent intent = new Intent(AjmeriGate1_5pm.this, AjmeriGateToKanota1_5pm.class);
                    startActivity(intent);

                }
                if (position == 7) {

                    Intent intent = new Intent(AjmeriGate1_5pm.this, AjmeriGateToBassi1_5pm.class);
                    startActivity(intent);

                }
            }

        });


        list = new ArrayList<>();

        // These add calls define the indexes the click listener relies on; reordering or inserting
        // names shifts which screen each one opens.
        list.add("Jhotwara");
        list.add("Khatipura");
        list.add("Vaishali Nagar");
        list.add("Sodala");
        list.add("Rambagh");
        list.add("Transport Nagar");
        list.add("Kanota");
        list.add("Bassi");

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list);
        myList.setAdapter(adapter);

        mySearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false lets the SearchView handle submission in its default way;
                // filtering already follows each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter's filter matches the typed text against the names and works off the
                // UI thread; an empty query shows all eight rows again.
                adapter.getFilter().filter(newText);
                return false;
            }
        });

    }

}
