/*
 * Lists the bus entries stored under the Firebase Realtime Database node "Sodala to Kanota 5-10pm"
 * on a screen with a white-titled toolbar. onCreate points a reference at that node and wraps it
 * in FirebaseRecyclerOptions. It then builds a FirebaseRecyclerAdapter that inflates a row per
 * entry, copies five text fields of each DataSetFire into a FirebaseViewHolder, and attaches a
 * click listener that opens railwayStationToKanota. onStart and onStop pair startListening with
 * stopListening, so rows change only while the screen is visible. firebseSearch forms a prefix
 * query on teamone from the same reference.
 */
package com.alvevia.suri;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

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

public class SodalaToKanota5_10pm extends AppCompatActivity {
    private DatabaseReference databaseReference;
    /**
     * Null until onCreate assigns it; onStart and onStop dereference it, relying on the lifecycle
     * running onCreate first.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private FirebaseRecyclerOptions<DataSetFire> options;
    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    SearchView mySearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran just
        // before; swapping these two lines would leave it null here.
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList= new ArrayList<>();

        // The child key must match the database path exactly, spaces and hyphen included; a key
        // with no data gives an empty list, not an error.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Sodala to Kanota 5-10pm");

        // Keeps the local copy of this node updated even with no listener attached, so rows can
        // show from cache when the screen reopens.
        databaseReference.keepSynced(true);
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();
        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(FirebaseViewHolder holder, int position, DataSetFire model) {
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());

                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position) {
                        // This position comes from the holder, not the bind call; every row opens
                        // railwayStationToKanota.
                        if (position == 0) {
                            // The intent carries no extras, so the opened screen cannot tell which
                            // row was tapped.
                            Intent intent = new Intent(SodalaToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 1) {
                            Intent intent = new Intent(SodalaToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 2) {
                            Intent intent = new Intent(SodalaToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 3) {
                            Intent intent = new Intent(SodalaToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 4) {
                            Intent intent = new Intent(SodalaToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 5) {
                            Intent intent = new Intent(SodalaToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 6) {
                            Intent intent = new Intent(SodalaToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if (position == 7) {
                            Intent intent = new Intent(SodalaToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // Catches every position from 8 upward; a negative position matches no
                        // branch and starts nothing.
                        if (position >= 8) {
                            Intent intent = new Intent(SodalaToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        return null;
                    }
                });
            }

            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Passing parent with attachToRoot false gives the row the list's layout params
                // while leaving attachment to RecyclerView, which rejects views that already have
                // a parent.
                View itemView = LayoutInflater.from(SodalaToKanota5_10pm.this).inflate(R.layout.row, parent, false);

                return new FirebaseViewHolder(itemView);
            }
        };
        // The list stays empty until onStart calls startListening and snapshots arrive.
        recyclerView.setAdapter(adapter);


    }

    @Override
    protected void onStart() {
        super.onStart();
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

    private void firebseSearch(String searchText)
    {
        Query firebaseSeachQuery = databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");
         new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


                return new FirebaseViewHolder(LayoutInflater.from(SodalaToKanota5_10pm.this).inflate(R.layout.row, parent, false));
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, DataSetFire model) {

            }
        };
    }
}
