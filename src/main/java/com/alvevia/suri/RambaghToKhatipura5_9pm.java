/*
 * Displays the bus entries held under the Realtime Database node "Rambagh To Khatipura 5-9pm" in a
 * live RecyclerView. onCreate sets up the toolbar and a vertical list, then creates a
 * FirebaseRecyclerAdapter whose options turn every child of the node into a DataSetFire, with each
 * row showing five of its fields. onStart and onStop switch the adapter's listening on and off,
 * and they depend on the adapter built in onCreate. The click listener set on each row starts
 * railwayStationToKanota. firebseSearch builds a prefix query on teamone over the same node.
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

public class RambaghToKhatipura5_9pm extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    private DatabaseReference databaseReference;
    private FirebaseRecyclerOptions<DataSetFire> options;
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    SearchView mySearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Must run before getSupportActionBar, which yields null until an action bar has been set,
        // so otherwise the title call would throw.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList = new ArrayList<>();

        // The node key must be spelled exactly as stored, matching case and spaces; a key that
        // names no node produces an empty list.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Rambagh To Khatipura 5-9pm");
        // Keeps the node's data cached and synced on the device even without listeners, so rows
        // can appear at once when listening starts in onStart.
        databaseReference.keepSynced(true);
        // Without an orderBy call the rows keep the node's key order, and FirebaseUI turns each
        // child snapshot into a DataSetFire.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            // Runs for each row that comes into view; model is the DataSetFire at that position,
            // whose getters fill the five text views of the holder.
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, final int position, @NonNull DataSetFire model) {

                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());

                // Whichever branch matches, the screen opened is railwayStationToKanota; the tests
                // are mutually exclusive, so a click starts at most one activity.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position) {
                        // This position is the onClick argument and shadows the bound row position.
                        // Every value from 0 up starts an activity.
                        if (position == 0) {
                            Intent intent = new Intent(RambaghToKhatipura5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 1) {
                            // Example: a click with position 1 fails the test for 0, starts the
                            // activity here, then fails the tests for 2 to 7 and for 8 or more.
                            Intent intent = new Intent(RambaghToKhatipura5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 2) {
                            Intent intent = new Intent(RambaghToKhatipura5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 3) {
                            Intent intent = new Intent(RambaghToKhatipura5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 4) {
                            Intent intent = new Intent(RambaghToKhatipura5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 5) {
                            Intent intent = new Intent(RambaghToKhatipura5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 6) {
                            Intent intent = new Intent(RambaghToKhatipura5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 7) {
                            Intent intent = new Intent(RambaghToKhatipura5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position >= 8) {
                            // Catches all positions of 8 or more, so extra rows need no branch of
                            // their own; a negative position meets no test and starts nothing.
                            Intent intent = new Intent(RambaghToKhatipura5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        return null;
                    }
                });

            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Supplying parent gives the row correct layout params, while false leaves
                // attaching to RecyclerView, which adds the view itself.
                return new FirebaseViewHolder(LayoutInflater.from(RambaghToKhatipura5_9pm.this).inflate(R.layout.row, parent, false));
            }
        };

        recyclerView.setAdapter(adapter);



    }



    @Override
    protected void onStart() {
        super.onStart();
        // Starts listening to the node; its children and any later changes arrive in the list as
        // inserted, changed or removed rows.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops listening so no changes reach the list while the screen is hidden; it matches the
        // startListening in onStart.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }

    private void firebseSearch(String searchtext) {
        Query query= databaseReference.orderByChild("teamone").startAt(searchtext).endAt(searchtext+"\uf8ff");
        FirebaseRecyclerAdapter<DataSetFire,RecyclerView.ViewHolder> firebaseRecyclerAdapter= new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(RambaghToKhatipura5_9pm.this).inflate(R.layout.row,parent,false));
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {

            }
        };
    }
}
