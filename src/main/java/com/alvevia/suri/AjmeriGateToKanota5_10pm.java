/*
 * Lists the bus entries under one Firebase Realtime Database node, reading each child as a
 * DataSetFire and showing its five text values in a RecyclerView row. onCreate configures the
 * toolbar and list, builds query options for the node and a FirebaseRecyclerAdapter using them.
 * onStart and onStop then start and stop the adapter's live listening and assume onCreate already
 * assigned it. Every row's click listener starts railwayStationToKanota. A private helper outlines
 * a prefix search over the teamone field.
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

import java.util.ArrayList;

public class AjmeriGateToKanota5_10pm extends AppCompatActivity {

    /**
     * Assigned once in onCreate and read again in firebseSearch, so that method relies on onCreate
     * having run.
     */
    private DatabaseReference databaseReference;
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private FirebaseRecyclerOptions<DataSetFire> options;
    private ArrayList<DataSetFire> arrayList;
    SearchView mySearchView;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold the ids toolbar and recyclerview used below; if one is absent,
        // findViewById gives null and the next call on it throws.
        setContentView(R.layout.activity_ajmeri_gate_to_kanota5_10pm);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns non-null here only because setSupportActionBar was called
        // just before.
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));


        recyclerView = findViewById(R.id.recyclerview);
        // States that the RecyclerView's own size does not vary with its contents, so updates to
        // rows need not remeasure the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        arrayList = new ArrayList<>();
        // The key must match the node's name character for character, spaces and hyphen included;
        // a different spelling reads a node with no children and shows an empty list instead of
        // failing.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Ajmeri Gate to Kanota 5-10pm");
        // Keeps this node's local copy refreshed even when nothing is listening, so the screen can
        // show cached rows on a later onStart before the server answers.
        databaseReference.keepSynced(true);

        // Children are converted to DataSetFire, so their field names must match its properties; a
        // plain reference yields them in key order.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();
        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {
                // Each bind resets all five texts, so nothing from the row a recycled holder
                // showed before remains.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());

                holder.setiItemClickLitener(new IItemClickLitener() {
                    // This position is the listener's own argument and shadows the bound one. Every
                    // position from 0 up opens the same screen.
                    @Override
                    public Void onClick(View view, int position) {
                        if (position == 0) {
                            Intent intent = new Intent(AjmeriGateToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 1) {
                            Intent intent = new Intent(AjmeriGateToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 2) {
                            Intent intent = new Intent(AjmeriGateToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 3) {
                            Intent intent = new Intent(AjmeriGateToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 4) {
                            Intent intent = new Intent(AjmeriGateToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 5) {
                            Intent intent = new Intent(AjmeriGateToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 6) {
                            Intent intent = new Intent(AjmeriGateToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 7) {
                            Intent intent = new Intent(AjmeriGateToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position >= 8) {
                            Intent intent = new Intent(AjmeriGateToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        // The return type is Void, so null is the only value that can be returned.
                        return null;
                    }
                });

            }


            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Passing parent lets the row's layout params resolve against the list, and false
                // leaves the RecyclerView to attach the view.
                return new FirebaseViewHolder(LayoutInflater.from(AjmeriGateToKanota5_10pm.this).inflate(R.layout.row, parent, false));

            }
        };
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Uses the adapter made in onCreate; results arrive asynchronously after this, so the list
        // begins empty and fills as rows load.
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


    // Prefix query on "teamone"; neither the query nor the adapter built here is used.
    private void firebseSearch(String searcg) {
        databaseReference.orderByChild("teamone").startAt(searcg).endAt(searcg + "\uf8ff");
        new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {


            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(AjmeriGateToKanota5_10pm.this).inflate(R.layout.row, parent, false));
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {

            }
        };
    }
}
