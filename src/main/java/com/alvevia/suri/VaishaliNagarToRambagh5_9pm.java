/*
 * Fills a list with one row per child of the "Vaishali Nagar to Rambagh 5-9pm" database node.
 * onCreate builds a FirebaseRecyclerAdapter over that node. Its onBindViewHolder copies five text
 * values from each DataSetFire into a FirebaseViewHolder and gives the holder a click listener
 * that starts railwayStationToKanota. Rows arrive only while the adapter listens, between onStart
 * and onStop, and both of those use the adapter that onCreate made.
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

/**
 * Lists the buses stored under one fixed database node and opens the same detail screen for any
 * row.
 */
public class VaishaliNagarToRambagh5_9pm extends AppCompatActivity {

    private RecyclerView recyclerView;

    private DatabaseReference databaseReference;

    private FirebaseRecyclerOptions<DataSetFire> options;
    /**
     * Built once in onCreate; onStart and onStop call it with no null check, so they rely on
     * onCreate having run first.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;

    private ArrayList<DataSetFire>arrayList;

    SearchView mySearchView;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout serves each of these route list screens; it must hold views with ids
        // toolbar and recyclerview, or the lookups below return null and the next calls throw.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns this toolbar only because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView =findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList=new ArrayList<DataSetFire>();

        // The key must match the database exactly, spaces and hyphen included; a missing node
        // gives an empty list rather than an error.
        databaseReference= FirebaseDatabase.getInstance().getReference().child("Vaishali Nagar to Rambagh 5-9pm");
        // Keeps this node synced into the local copy even with no listener attached, so rows can
        // show from it without waiting for the server.
        databaseReference.keepSynced(true);
        // Each child under the node becomes one DataSetFire, listed in key order; the database
        // fills that class through its no-argument constructor.
        options=new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference,DataSetFire.class).build();
        adapter=new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int i, @NonNull final DataSetFire dataSetFire) {
                holder.teamone.setText(dataSetFire.getTeamone());
                holder.teamtwo.setText(dataSetFire.getTeamtwo());
                holder.time.setText(dataSetFire.getTime());
                holder.rupay.setText(dataSetFire.getRupay());
                holder.date.setText(dataSetFire.getDate());

                // Every position from 0 up opens railwayStationToKanota.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View v, int position) {
                        if (position==0){
                            // The intent carries no extras, so railwayStationToKanota is not told
                            // which bus was tapped.
                            Intent intent=new Intent(VaishaliNagarToRambagh5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==1){
                            Intent intent=new Intent(VaishaliNagarToRambagh5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==2){
                            Intent intent=new Intent(VaishaliNagarToRambagh5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==3){
                            Intent intent=new Intent(VaishaliNagarToRambagh5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==4){
                            Intent intent=new Intent(VaishaliNagarToRambagh5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==5){
                            Intent intent=new Intent(VaishaliNagarToRambagh5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==6){
                            Intent intent=new Intent(VaishaliNagarToRambagh5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==7){
                            Intent intent=new Intent(VaishaliNagarToRambagh5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position>=8){
                            Intent intent=new Intent(VaishaliNagarToRambagh5_9pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        return null;
                    }
                });
            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false: the row takes its layout params from parent, and the
                // RecyclerView adds the view itself.
                return new FirebaseViewHolder(LayoutInflater.from(VaishaliNagarToRambagh5_9pm.this).inflate(R.layout.row,parent,false));
            }
        };

        // The list stays empty until onStart calls startListening and the first data arrives.
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // From here each add, change, move or removal under the node updates the matching row.
        adapter.startListening();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the query so changes under the node no longer reach the list while the screen
        // is hidden.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }

    private void firebseSearch(String s){
        // "\uf8ff" closes the range so every value starting with s matches
        databaseReference.orderByChild("teamone").startAt(s).endAt(s+"\uf8ff");
        // This adapter is built over options, the whole-node query from onCreate, and inflates
        // R.layout.row for its holders.
        new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options){

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(VaishaliNagarToRambagh5_9pm.this).inflate(R.layout.row,parent,false));
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {

            }
        };
    }}
