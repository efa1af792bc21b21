/*
 * Shows eight destination names from Ajmeri Gate in a searchable list and opens a separate screen
 * for the tapped one. onCreate sets up the toolbar, attaches the tap handler, then fills list and
 * wraps it in an ArrayAdapter, and the SearchView narrows that adapter as its text changes. A
 * filtered adapter renumbers its rows, so the tap handler maps each row back to the name's index
 * in list, and that index picks the screen to start.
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

public class ajmeriGate5_10pm extends AppCompatActivity {

    /**
     * Holds all destination names in a fixed order; a name's index here selects the screen opened
     * in onItemClick, so reordering or inserting entries shifts every mapping below.
     */
    ArrayList<String>list;
    ListView myList;
    /**
     * Shows list, or only the subset left by the current search text.
     */
    ArrayAdapter<String>adapter;
    SearchView mySearchView;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajmeri_gate5_10pm);

        // getSupportActionBar is read only after setSupportActionBar, so it returns the action bar
        // backed by this toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Suri");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        mySearchView=findViewById(R.id.searchView);
        myList=findViewById(R.id.myList);
        myList.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // position indexes the rows currently shown; the tapped name's place in
                        // list gives the index that the checks below expect, also after a search.
                        position = list.indexOf(adapter.getItem(position));
                        // Exactly one branch matches an index from 0 to 7. For example, with the
                        // search text "ba" only Bassi is shown, tapping row 0 gives index 7, and
                        // the last branch opens the Bassi screen.
                        if (position==0){
                            Intent i=new Intent(ajmeriGate5_10pm.this,AjmeriGateToJhotwara5_10pm.class);
                            startActivity(i);
                        }
                        if (position==1){
                            Intent i=new Intent(ajmeriGate5_10pm.this,AjmeriGateToKhatipura5_10pm.class);
                            startActivity(i);
                        }
                        if (position==2){
                            Intent i=new Intent(ajmeriGate5_10pm.this,AjmeriGateToVaishaliNagar5_10pm.class);
                            startActivity(i);
                        }
                        if (position==3){
                            Intent i=new Intent(ajmeriGate5_10pm.this,AjmeriGateToSodana5_10pm.class);
                            startActivity(i);
                        }
                        if (position==4){
                            Intent i=new Intent(ajmeriGate5_10pm.this,AjmeriGateToRambagh5_10pm.class);
                            startActivity(i);
                        }
                        if (position==5){
                            Intent i=new Intent(ajmeriGate5_10pm.this,AjmeriGateToTransportNagar5_10pm.class);
                            startActivity(i);
                        }
                        if (position==6){
                            Intent i=new Intent(ajmeriGate5_10pm.this,AjmeriGateToKanota5_10pm.class);
                            startActivity(i);
                        }

                        if (position==7){
                            Intent i=new Intent(ajmeriGate5_10pm.this,AjmeriGateToBassi5_10pm.class);
                            startActivity(i);
                        }



                    }
                }

        );

        // Filling list after the listener is attached works because onItemClick only runs on a
        // tap, after onCreate has finished.
        list=new ArrayList<>();
        list.add("Jhotwara");
        list.add("Khatipura");
        list.add("Vaishali Nagar");
        list.add("Sodala");
        list.add("Rambagh");
        list.add("Transport Nagar");
        list.add("Kanota");
        list.add("Bassi");


        adapter=new ArrayAdapter<>(ajmeriGate5_10pm.this,android.R.layout.simple_list_item_1,list);
        myList.setAdapter(adapter);
        mySearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView; the list is already
                // filtered while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // ArrayAdapter filters off the main thread and, ignoring case, keeps names whose
                // start or any word's start matches the text, so "nagar" keeps Vaishali Nagar and
                // Transport Nagar. An empty text brings back all eight names.
                adapter.getFilter().filter(s);
                return false;
            }
        });
    }
}
