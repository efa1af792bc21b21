/*
 * Lists the children of the "Bassi to Sodala 5-10pm" node of the Firebase Realtime Database in a
 * RecyclerView that updates as the node changes, and opens the railwayStationToKanota screen on a
 * row tap. onCreate sets up the toolbar, the list, the query options and then the
 * FirebaseRecyclerAdapter, each step needing the one before. Data flows into the adapter only
 * between onStart and onStop. Binding fills five text fields per row from a DataSetFire and
 * attaches a click listener.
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

public class BassiToSodala5_10pm extends AppCompatActivity {



    private RecyclerView recyclerView;
    /**
     * Holds this screen's node; firebseSearch builds its query from it, so it needs onCreate to
     * have run.
     */
    private DatabaseReference databaseReference;
    private ArrayList<DataSetFire> arrayList;
    /**
     * Created in onCreate and used by onStart and onStop, which the lifecycle always calls after
     * onCreate.
     */
    private FirebaseRecyclerAdapter<DataSetFire,FirebaseViewHolder> adapter;

    private FirebaseRecyclerOptions<DataSetFire> options;


    SearchView mySearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Gives the toolbar's action bar only because setSupportActionBar ran just before.
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));


        recyclerView = findViewById(R.id.recyclerview);
        // Row changes never alter the RecyclerView's own size, so it can skip measuring itself on
        // each insert or removal.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList = new ArrayList<>();
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Bassi to Sodala 5-10pm");
        // Keeps a local copy of this node in sync, so rows can appear from the cache before or
        // without a network fetch.
        databaseReference.keepSynced(true);

        // Each child becomes a DataSetFire, so its field names must match that class's properties;
        // no ordering is set, so rows follow child key order.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>()
                .setQuery(databaseReference,DataSetFire.class)
                .build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options){
            // Called for each row that comes into view; a recycled holder gets all five texts and
            // a fresh listener here, so nothing of its earlier row lingers.
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder firebaseViewHolder, final int i, @NonNull DataSetFire dataSetFire) {
                firebaseViewHolder.teamone.setText(dataSetFire.getTeamone());
                firebaseViewHolder.teamtwo.setText(dataSetFire.getTeamtwo());
                firebaseViewHolder.time.setText(dataSetFire.getTime());
                firebaseViewHolder.rupay.setText(dataSetFire.getRupay());
                firebaseViewHolder.date.setText(dataSetFire.getDate());


                firebaseViewHolder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View v, int pos) {
                        // Every position from 0 up opens the same screen; pos is one value, so at
                        // most one check matches.
                        if (pos == 0) {

                            Intent gotolive = new Intent(BassiToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(gotolive);

                        }
                        if (pos == 1) {

                            Intent gotolive = new Intent(BassiToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(gotolive);

                        }
                        if (pos == 2) {

                            Intent gotolive = new Intent(BassiToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(gotolive);

                        }
                        if (pos == 3) {

                            Intent gotolive = new Intent(BassiToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(gotolive);

                        }
                        if (pos == 4) {

                            Intent gotolive = new Intent(BassiToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(gotolive);

                        }
                        if (pos == 5) {

                            Intent gotolive = new Intent(BassiToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(gotolive);

                        }
                        if (pos == 6) {

                            Intent gotolive = new Intent(BassiToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(gotolive);

                        }
                        if (pos == 7) {

                            Intent gotolive = new Intent(BassiToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(gotolive);

                        }
                        if (pos >= 8) {

                            Intent gotolive = new Intent(BassiToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(gotolive);

                        }

                        // The interface declares Void, so null is the only value it can return.
                        return null;
                    }
                });



            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // With false the RecyclerView attaches the row itself, and it would throw if the
                // row already had a parent; parent only supplies layout params.
                return new FirebaseViewHolder(LayoutInflater.from(BassiToSodala5_10pm.this).inflate(R.layout.row, parent,false));
            }

        };

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the database listener; the current children and each later change reach the
        // list as item inserts, updates, moves or removals.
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

    // Builds a prefix query on "teamone" and a throwaway adapter; neither is used afterwards.
    private void firebseSearch (String searchText) {

        // The range spans from searchText to searchText plus the highest private-use character, so
        // it holds every teamone value starting with searchText; for "Ba" it takes "Ba", "Bassi"
        // and "Bay" but not "Bb".
        databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");
        new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(BassiToSodala5_10pm.this).inflate(R.layout.row, parent, false));
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull DataSetFire dataSetFire) {
            }
        };
    }

}
