/*
 * Shows a live list of bus rows stored under one child node of the Firebase Realtime Database.
 * Each child becomes one row with five text fields, and tapping any row opens
 * railwayStationToKanota. onCreate sets up the toolbar, the list and a FirebaseRecyclerAdapter
 * bound to that node. onStart and onStop then attach and detach the adapter's database listener,
 * so rows update only while the screen is visible. The database reference and the adapter options
 * are kept in fields, where the prefix search helper can reach them.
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

public class BassiToRambagh5_10pm extends AppCompatActivity {

    SearchView mySearchView;
    private RecyclerView recyclerView;
    /**
     * Points at the "Bassi to Rambagh 5-10pm" node once onCreate has run; firebseSearch reads it,
     * so that method must not run before onCreate.
     */
    private DatabaseReference databaseReference;
    private FirebaseRecyclerOptions<DataSetFire> options;
    /**
     * Built in onCreate and used by onStart and onStop; the Android lifecycle runs onCreate first,
     * so neither of them sees null.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private ArrayList<DataSetFire> arrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold views with the ids toolbar and recyclerview, or the lookups below
        // return null and the next calls on them throw.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns this toolbar only after setSupportActionBar on the line
        // above, so these two calls must keep their order.
        getSupportActionBar().setTitle("Availables Bus");
        // "#FFFFFF" parses to fully opaque white for the title text.
        mToolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        // Tells the list that its own size does not change with its content, so rows inserted from
        // the database do not force a relayout of the whole list.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList = new ArrayList<>();
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Bassi to Rambagh 5-10pm");
        // Keeps the local copy of this node updated even while no listener is attached, so a later
        // listener can start from fresh cached data.
        databaseReference.keepSynced(true);
        // Each child of the node is mapped to a DataSetFire through its getters and setters, in
        // key order because no other ordering is set.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            // Called for each visible row; holders are reused, so every bind overwrites the texts
            // and the click listener left by the row shown before.
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, final int position, @NonNull DataSetFire model) {
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());

                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position) {
                        // This position is the one passed to onClick, and it shadows the bound one.
                        // Every position from 0 up opens railwayStationToKanota.
                        if (position == 0) {
                            Intent intent = new Intent(BassiToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        } else if (position == 1) {
                            Intent intent = new Intent(BassiToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        } else if (position == 2) {
                            Intent intent = new Intent(BassiToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        } else if (position == 3) {
                            Intent intent = new Intent(BassiToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        } else if (position == 4) {
                            Intent intent = new Intent(BassiToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        } else if (position == 5) {
                            Intent intent = new Intent(BassiToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        } else if (position == 6) {
                            Intent intent = new Intent(BassiToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        } else if (position == 7) {
                            Intent intent = new Intent(BassiToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        } else if (position >= 8) {
                            Intent intent = new Intent(BassiToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        // The interface returns Void, so null is the only value it can give; a
                        // negative position matches none of the branches above and starts nothing.
                        return null;
                    }
                });
            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                // Passing the parent with attachToRoot false gives the row its layout params from
                // the list but leaves the list to add the row itself.
                return new FirebaseViewHolder(LayoutInflater.from(BassiToRambagh5_10pm.this).inflate(R.layout.row, parent, false));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the listener to the node; rows then arrive asynchronously, and the adapter
        // posts each insert, change and removal to the list.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the listener, so no updates arrive while the screen is hidden.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }

    private void firebseSearch(String searchText) {
        // Prefix match on teamone: the range runs from searchText to searchText followed by a very
        // high code point, so with "Ba" a teamone of "Bassi" falls inside and "Ca" does not.
        Query firebaseSearchQuery = databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");
        FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                return new FirebaseViewHolder(LayoutInflater.from(BassiToRambagh5_10pm.this).inflate(R.layout.row, parent, false));
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {

            }
        };


    }
}
