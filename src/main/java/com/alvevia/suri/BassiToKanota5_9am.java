/*
 * Lists the children of a single Realtime Database node and opens railwayStationToKanota when any
 * row is clicked. onCreate prepares the query, a FirebaseUI adapter and the RecyclerView. The
 * adapter only receives data between startListening in onStart and stopListening in onStop, so it
 * has to be created first. Each child is read into a DataSetFire, and its five strings are shown
 * in a FirebaseViewHolder inflated from R.layout.row.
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
 * Lists the bus entries stored under one database node, and opens railwayStationToKanota when a row
 * is tapped.
 */
public class BassiToKanota5_9am extends AppCompatActivity {
    SearchView mySearchView;
    private RecyclerView recyclerView;
    private FirebaseRecyclerAdapter<DataSetFire,FirebaseViewHolder> adapter;
    private FirebaseRecyclerOptions<DataSetFire> options;
    private DatabaseReference databaseReference;
    private ArrayList<DataSetFire> arrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is expected to hold the toolbar and recyclerview ids; otherwise findViewById
        // returns null and the calls below fail.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // Once setSupportActionBar has run, getSupportActionBar returns that toolbar rather than
        // null.
        getSupportActionBar().setTitle("Availables Bus");
        myToolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));


        recyclerView = findViewById(R.id.recyclerview);
        // With a fixed size, row changes do not force the list to measure itself again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList = new ArrayList<>();

        // The string must equal the node's key, spaces included. A key that matches nothing still
        // loads, just with no rows.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Bassi to Kanota 5-9am");
        // The library keeps this node cached and current on the device even when nothing listens,
        // so rows can appear from the cache on the next open.
        databaseReference.keepSynced(true);
        // Children are deserialised with DataSetFire.class, which needs a no-argument constructor
        // and members named like the child keys.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>()
                .setQuery(databaseReference, DataSetFire.class).build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire,FirebaseViewHolder>(options){
            @Override
            protected void onBindViewHolder(FirebaseViewHolder holder, int position, DataSetFire model) {

                // This runs for each recycled row and each changed child, so all five views and
                // the listener are overwritten every time.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position) {
                        if(position == 0 ){
                            Intent intent = new Intent(BassiToKanota5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position == 1 ){
                            Intent intent = new Intent(BassiToKanota5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position == 2 ){
                            Intent intent = new Intent(BassiToKanota5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if(position == 3 ){
                            Intent intent = new Intent(BassiToKanota5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if(position == 4 ){
                            Intent intent = new Intent(BassiToKanota5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position == 5 ){
                            Intent intent = new Intent(BassiToKanota5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position == 6 ){
                            Intent intent = new Intent(BassiToKanota5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position == 7 ){
                            Intent intent = new Intent(BassiToKanota5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position >= 8 ){
                            Intent intent = new Intent(BassiToKanota5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // Void permits no value other than null.
                        return null;
                    }
                });
            }

            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Passing the parent with attachToRoot false sizes the row by the parent's layout
                // params without adding it; RecyclerView adds it.
                return new FirebaseViewHolder(LayoutInflater.from(BassiToKanota5_9am.this)
                        .inflate(R.layout.row,parent,false));
            }
        };
        // Nothing appears until the adapter starts listening in onStart.
        recyclerView.setAdapter(adapter);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // onCreate has always run by now, so adapter is not null. The adapter now mirrors the
        // node's children.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This matches startListening in onStart, so updates stop arriving while the activity is
        // not visible.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }

    //SEARCH
    private void firebseSearch(String searchText){
        databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText+"\uf8ff");
        FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder> adapter = new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(BassiToKanota5_9am.this)
                        .inflate(R.layout.row,parent,false));
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, DataSetFire model) {

            }
        };
    }
}
