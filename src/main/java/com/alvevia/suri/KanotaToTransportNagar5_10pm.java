/*
 * Shows every child of the database node "Kanota to Transport Nagar 5-10pm" as one row of a
 * vertical list. onCreate sets up the toolbar, the list and a single FirebaseRecyclerAdapter over
 * a query on that node. The adapter makes each row from R.layout.row, fills its five text views
 * from a DataSetFire and gives the holder a click listener. Rows arrive only while the adapter
 * listens, from onStart to onStop, so onCreate must build the adapter first.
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

import java.util.ArrayList;

/**
 * Lists bus entries stored under one fixed database node and opens railwayStationToKanota when a
 * row is tapped.
 */
public class KanotaToTransportNagar5_10pm extends AppCompatActivity {

    private DatabaseReference databaseReference;
    private RecyclerView recyclerView;
    /**
     * Built once in onCreate and reused; onStart and onStop call it directly, which works because
     * onCreate always runs before them.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private FirebaseRecyclerOptions<DataSetFire> options;
    private ArrayList<DataSetFire> arrayList;
    SearchView mySearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain the toolbar and recyclerview ids looked up below; a missing id
        // yields null, and the next call on it throws.
        setContentView(R.layout.activity_kanota_to_transport_nagar5_10pm);

        Toolbar mToolbar= findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the bar only after setSupportActionBar has run, so these two
        // lines must keep this order.
        getSupportActionBar().setTitle("Availables Bus");
        mToolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));


        recyclerView = findViewById(R.id.recyclerview);
        // Tells the list that its own size does not change with the adapter's content, so row
        // changes need no full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList = new ArrayList<>();

        // The key must match the node name exactly, spaces and hyphen included; any other key
        // reads an empty node, and the list stays blank.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Kanota to Transport Nagar 5-10pm");
        // Keeps this node's data cached and updated on the device even while no listener is
        // attached, so rows can show from the cache.
        databaseReference.keepSynced(true);


        // With no ordering set, rows follow the children's key order, one row per child.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference,
                DataSetFire.class).build();
        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Passing parent with attachToRoot false lets the row's layout parameters apply,
                // while the RecyclerView does the attaching itself.
                return new FirebaseViewHolder(LayoutInflater.from(KanotaToTransportNagar5_10pm.this).
                        inflate(R.layout.row, parent, false));
            }

            @Override
            protected void onBindViewHolder(FirebaseViewHolder holder, int position, DataSetFire model) {
                // Runs each time a row scrolls into view, so all five texts are set again from the
                // model and nothing from a recycled holder's earlier row stays on screen.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());

                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int posititon) {
                        // Every position from 0 up opens the same screen.
                        if (posititon == 0) {

                            // A plain intent with no extras, so the opened screen cannot tell
                            // which row was tapped.
                            Intent intent = new Intent(KanotaToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (posititon == 1) {
                            Intent intent = new Intent(KanotaToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (posititon == 2) {
                            Intent intent = new Intent(KanotaToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (posititon == 3) {
                            Intent intent = new Intent(KanotaToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (posititon == 4) {
                            Intent intent = new Intent(KanotaToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (posititon == 5) {
                            Intent intent = new Intent(KanotaToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (posititon == 6) {
                            Intent intent = new Intent(KanotaToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (posititon == 7) {
                            Intent intent = new Intent(KanotaToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // Positions from 8 up share this one branch; a negative position matches
                        // none of the tests, and nothing opens.
                        if (posititon >= 8) {
                            Intent intent = new Intent(KanotaToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        return null;
                    }
                });
            }

        };
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the adapter's database listener; rows arrive asynchronously as the first data
        // and later changes come in.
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

    private void firebseSearch(String searchText) {
        databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");

        new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(KanotaToTransportNagar5_10pm.this).
                        inflate(R.layout.row, parent, false));
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, DataSetFire model) {

            }
        };
    }
}
