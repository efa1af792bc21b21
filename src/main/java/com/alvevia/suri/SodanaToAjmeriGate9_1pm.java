/*
 * Reads one hard-coded Realtime Database node and shows each of its children as a row in a
 * RecyclerView. onCreate sets up the toolbar, the list, the node reference and a
 * FirebaseRecyclerAdapter built on that reference. onStart and onStop then turn the adapter's
 * database listening on and off, so rows arrive only while the activity is started. Each child is
 * mapped to a DataSetFire, whose five getters fill the five text views of a row, and a tap on a
 * row starts railwayStationToKanota.
 */
package com.alvevia.suri;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import java.util.ArrayList;

/**
 * Shows the rows stored under one fixed database node as a list. Tapping any row opens the same
 * detail screen.
 */
public class SodanaToAjmeriGate9_1pm extends AppCompatActivity {
    SearchView mySearchView;

    private RecyclerView recyclerView;

    private ArrayList<DataSetFire> arrayList;

    private DatabaseReference databaseReference;

    private FirebaseRecyclerOptions<DataSetFire> options;
    /**
     * Assigned in onCreate; onStart and onStop call it, relying on Android running onCreate before
     * either of them.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sodana_to_ajmeri_gate9_1pm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title set below goes through getSupportActionBar, which returns this toolbar only
        // once it has been installed here.
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList = new ArrayList<DataSetFire>();

        // The key must match the database exactly, spaces and case included; a missing node just
        // gives an empty list.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Sodala to Ajmeri Gate 9-1pm");
        // Keeps this node cached and updated even with no listener attached, so the data is
        // already local when the adapter starts listening.
        databaseReference.keepSynced(true);

        // A plain reference yields children in key order, and each child is mapped onto
        // DataSetFire by matching field names.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();
        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The activity is the context because plain this would be the adapter; false
                // leaves attaching the view to RecyclerView.
                return new FirebaseViewHolder(LayoutInflater.from(SodanaToAjmeriGate9_1pm.this).inflate(R.layout.row, parent, false));
            }

            @Override
            protected void onBindViewHolder(FirebaseViewHolder holder, int position, DataSetFire model) {
                // The model is the child at this position; a null field reaches setText as null,
                // which a TextView shows as empty text.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());

                // Set on every bind because holders are reused for other rows. The Intents below
                // carry no extras, so the opened screen cannot tell which row was tapped.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position) {

                       // This position is the listener's argument, which shadows the bound row's
                       // position. Every position from 0 up opens the same screen.
                       if (position == 0) {
                            Intent intent = new Intent(SodanaToAjmeriGate9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if (position == 1) {
                            Intent intent = new Intent(SodanaToAjmeriGate9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        if (position == 2) {
                            Intent intent = new Intent(SodanaToAjmeriGate9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        if (position == 3) {
                            Intent intent = new Intent(SodanaToAjmeriGate9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        if (position == 4) {
                            Intent intent = new Intent(SodanaToAjmeriGate9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        if (position == 5) {
                            Intent intent = new Intent(SodanaToAjmeriGate9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        if (position == 6) {
                            Intent intent = new Intent(SodanaToAjmeriGate9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        if (position == 7) {
                            Intent intent = new Intent(SodanaToAjmeriGate9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        // An open range, so 8 and above land here. Each position passes just one
                        // check: 3 fails those for 0 to 2, passes 3 and fails the rest, so one
                        // activity starts; -1 passes none and the tap does nothing.
                        if (position >= 8) {
                            Intent intent = new Intent(SodanaToAjmeriGate9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        // Void allows only null as a return value.
                        return null;
                    }
                });


            }


        };

        // Rows appear only after onStart calls startListening.
        recyclerView.setAdapter(adapter);


    }
    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stopListening in onStop, so the listener runs only between the two and is
        // attached again each time the screen returns.
        adapter.startListening();
    }



    @Override
    protected void onStop() {
        super.onStop();
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }
    // Builds a prefix search on "teamone"; neither the query nor the adapter is attached to the list
    private void firebseSearch(String searchText)
    {
        // orderByChild sorts by teamone, and the range runs from searchText to searchText plus a
        // very high code point, covering every string that starts with searchText: for "Ka",
        // "Kanota" is in and "Kb" is out. Missing or non-string teamone values sort outside this
        // string range and are left out.
        Query firebseSearchQuery = databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");
        FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder> firebseRecyclerAdapter = new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(SodanaToAjmeriGate9_1pm.this).inflate(R.layout.row, parent, false));
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {

            }
        };
    }

}
