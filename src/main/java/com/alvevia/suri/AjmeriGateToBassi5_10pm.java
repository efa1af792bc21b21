/*
 * Displays a live list of bus entries from one Firebase Realtime Database node and opens a single
 * fixed screen when any entry is tapped. onCreate sets up the RecyclerView, binds
 * databaseReference to the node, builds FirebaseRecyclerOptions from it and creates the adapter
 * that fills a row from each DataSetFire record. The adapter's database listener is attached in
 * onStart and detached in onStop, so data flows only while the activity is started. firebseSearch
 * builds a prefix query on the teamone child and a second adapter over the same options.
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

public class AjmeriGateToBassi5_10pm extends AppCompatActivity {
    SearchView mySearchView;
    private RecyclerView recyclerView;
    private DatabaseReference databaseReference;
    private ArrayList<DataSetFire> arrayList;
    private FirebaseRecyclerOptions<DataSetFire> options;
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));


        recyclerView = findViewById(R.id.recyclerview);
        // Declaring a fixed size lets RecyclerView skip remeasuring itself whenever rows are
        // inserted or removed, since its size does not depend on the content.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList = new ArrayList<DataSetFire>();
        //put the path here of firebase database
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Ajmeri Gate to Bassi 5-10pm");
        // keepSynced(true) keeps this node's data current in the local cache even when no listener
        // is attached, for example while the activity is stopped.
        databaseReference.keepSynced(true);
        // The adapter turns every child snapshot into a DataSetFire through DataSetFire.class,
        // which therefore needs a no-argument constructor and fields or getters named after the
        // child keys.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();
        // Although set on the list in onCreate, the adapter shows no rows until startListening
        // runs in onStart.
        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {
                // One record fills five text views of the row; the holder gets these views from
                // the row layout inflated in onCreateViewHolder.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());
                // Holders are recycled, so the click listener is set again on every bind. The inner
                // position hides the adapter's position. Every index from 0 up opens the same
                // screen.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position) {

                        // Only one of these branches can match a given index, so each click starts
                        // at most one activity; a negative index starts none.
                        if (position == 0) {

                            Intent intent = new Intent(AjmeriGateToBassi5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        if (position == 1) {

                            Intent intent = new Intent(AjmeriGateToBassi5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }


                        if (position == 2) {

                            Intent intent = new Intent(AjmeriGateToBassi5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        if (position == 3) {

                            Intent intent = new Intent(AjmeriGateToBassi5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if (position == 4) {

                            Intent intent = new Intent(AjmeriGateToBassi5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        if (position == 5) {

                            Intent intent = new Intent(AjmeriGateToBassi5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        if (position == 6) {

                            Intent intent = new Intent(AjmeriGateToBassi5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        if (position == 7) {

                            Intent intent = new Intent(AjmeriGateToBassi5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if (position >= 8) {

                            Intent intent = new Intent(AjmeriGateToBassi5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }


                        // The interface's return type is Void, which allows only null; nothing
                        // reads a result from it here.
                        return null;
                    }

                });
            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Passing the parent with attachToRoot false sizes the row by the RecyclerView's
                // layout parameters but leaves adding the row to the RecyclerView.
                return new FirebaseViewHolder(LayoutInflater.from(AjmeriGateToBassi5_10pm.this).inflate(R.layout.row, parent, false));
            }
        };
        recyclerView.setAdapter(adapter);

    }


    @Override
    protected void onStart() {
        super.onStart();
        // startListening attaches the adapter's listener to the query, which loads the rows from
        // cache or server and keeps them updated until onStop.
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
        Query firebaseQuery = databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");

        // This adapter takes options, the unfiltered query from onCreate, and inflates the same
        // row layout as the main adapter.
        FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
                return new FirebaseViewHolder(LayoutInflater.from(AjmeriGateToBassi5_10pm.this).inflate(R.layout.row, parent, false));
            }
            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i, @NonNull DataSetFire dataSetFire) {


            }
        };
    }

}
