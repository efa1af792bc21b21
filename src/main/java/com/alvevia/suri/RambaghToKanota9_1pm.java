/*
 * Presents every record under one Firebase Realtime Database node as rows in a vertical list, and
 * opens the railwayStationToKanota screen when any row is clicked. onCreate sets the toolbar,
 * points databaseReference at the "Rambagh To Kanota 9-1pm" node, wraps it in
 * FirebaseRecyclerOptions and builds a FirebaseRecyclerAdapter that binds each parsed DataSetFire
 * into a row. onStart and onStop start and stop the adapter's listening, so rows are fed only
 * while the screen is visible; they depend on onCreate having built the adapter first, which the
 * lifecycle ensures. Clicks reach an IItemClickLitener that is attached to each holder during
 * binding.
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

public class RambaghToKanota9_1pm extends AppCompatActivity {


    /**
     * Assigned once in onCreate to the route's node and also the base of the query in
     * firebseSearch.
     */
    private DatabaseReference databaseReference;
    private FirebaseRecyclerOptions<DataSetFire> options;
    /**
     * Created in onCreate; onStart and onStop use it without a null check, which is sound because
     * onCreate runs before them.
     */
    private FirebaseRecyclerAdapter<DataSetFire,FirebaseViewHolder> adapter;
    private ArrayList<DataSetFire>arrayList;
    SearchView mySearchView;
    private RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);

        Toolbar sai = findViewById(R.id.toolbar);
        setSupportActionBar(sai);
        // This is non-null only because setSupportActionBar ran just before; swapping the two
        // lines would throw a NullPointerException.
        getSupportActionBar().setTitle("Availables Bus");
        sai.setTitleTextColor(Color.parseColor("#FFFFFF"));
        recyclerView = findViewById(R.id.recyclerview);
        // Marks the RecyclerView's size as independent of its content, so row inserts and removals
        // do not trigger a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList = new ArrayList<>();


        // Each direct child of this node becomes one row, mapped to DataSetFire.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Rambagh To Kanota 9-1pm");


        // Firebase keeps this node's local cache current even with no listener, so returning to
        // the screen can show rows from the cache.
        databaseReference.keepSynced(true);
        // The query is the bare node with no ordering or limit, so rows come in the database's
        // default key order.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>()
                .setQuery(databaseReference, DataSetFire.class)
                .build();

        // The adapter holds the snapshot list and gives onBindViewHolder the parsed DataSetFire
        // for each shown position.
        adapter = new FirebaseRecyclerAdapter<DataSetFire,FirebaseViewHolder>(options) {

            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire data) {
                // Each of the five getters fills its matching row view; position is unused, so a
                // row shows only what its record holds.
                holder.teamone.setText(data.getTeamone());
                holder.teamtwo.setText(data.getTeamtwo());
                holder.time.setText(data.getTime());
                holder.rupay.setText(data.getRupay());
                holder.date.setText(data.getDate());


                // A new listener is made on every bind; it ignores view and checks only i, so a
                // negative i hits no branch and opens nothing.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int i) {
                        // Every index from 0 up opens the same screen.
                        if (i == 0) {

                            // The explicit Intent carries no extras, so the opened screen does not
                            // learn which row was clicked.
                            Intent i1 = new Intent(RambaghToKanota9_1pm.this, railwayStationToKanota.class);
                            startActivity(i1);

                        }
                        if (i == 1) {

                            Intent i1 = new Intent(RambaghToKanota9_1pm.this, railwayStationToKanota.class);
                            startActivity(i1);

                        }

                        if (i == 2) {

                            Intent i1 = new Intent(RambaghToKanota9_1pm.this, railwayStationToKanota.class);
                            startActivity(i1);


                        }
                        if (i == 3) {

                            Intent i1 = new Intent(RambaghToKanota9_1pm.this, railwayStationToKanota.class);
                            startActivity(i1);


                        }
                        if (i == 4) {

                            Intent i1 = new Intent(RambaghToKanota9_1pm.this, railwayStationToKanota.class);
                            startActivity(i1);


                        }
                        if (i == 5) {

                            Intent i1 = new Intent(RambaghToKanota9_1pm.this, railwayStationToKanota.class);
                            startActivity(i1);


                        }
                        if (i == 6) {

                            Intent i1 = new Intent(RambaghToKanota9_1pm.this, railwayStationToKanota.class);
                            startActivity(i1);


                        }
                        if (i == 7) {

                            Intent i1 = new Intent(RambaghToKanota9_1pm.this, railwayStationToKanota.class);
                            startActivity(i1);


                        }
                        // Handles every index of 8 or more, so there is no upper bound.
                        if (i >= 8) {

                            Intent i1 = new Intent(RambaghToKanota9_1pm.this, railwayStationToKanota.class);
                            startActivity(i1);


                        }
                        // null is the only value the Void return type can hold.
                        return null;
                    }
                });
            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot false gives the row the parent's layout parameters and leaves
                // adding the view to RecyclerView.
                return new FirebaseViewHolder(LayoutInflater.from(RambaghToKanota9_1pm.this).inflate(R.layout.row,parent,false));
            }
        };
        // The list shows nothing until startListening in onStart brings in data.
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the database listener; rows come asynchronously, so the list can be empty
        // briefly after start.
        adapter.startListening();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the listener so database changes do not reach the adapter while the activity is
        // stopped.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }

    private void firebseSearch(String searchText) {

        // "\uf8ff" closes the range so every value starting with searchText matches
        Query firebaseSearchQuery = databaseReference.orderByChild("teamone").startAt (searchText).endAt(searchText + "\uf8ff");

        FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder> adapter = new
                FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options){


                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                        return new FirebaseViewHolder(LayoutInflater.from(RambaghToKanota9_1pm.this)
                                .inflate(R.layout.row, viewGroup,false));
                    }

                    @Override
                    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, DataSetFire model) {

                    }
                };

    }

}
