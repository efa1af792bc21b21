/*
 * Binds a FirebaseUI adapter over one database node to a RecyclerView, with five text fields of
 * each record shown per row. The adapter and its options are created once in onCreate. onStart
 * starts listening and onStop stops it, so rows load only while the screen is visible, and onStart
 * depends on onCreate having built the adapter. Every bound row gets a click listener that starts
 * the next screen.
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

/**
 * Lists every DataSetFire record under the "Khatipura to Sodala 5-10pm" node. Tapping a row opens
 * railwayStationToKanota.
 */
public class KhatipuraToSodala5_10pm extends AppCompatActivity {

    SearchView mySearchView;
    private DatabaseReference databaseReference;
    /**
     * Built once in onCreate from the node reference and handed to the adapter.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private ArrayList<DataSetFire> arrayList;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khatipura_to_sodala5_10pm);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        // Rows never change the list's own size, so the RecyclerView can skip relaying itself out
        // when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(KhatipuraToSodala5_10pm.this));

        arrayList = new ArrayList<>();

        // The child name, spaces and dash included, must match the database key exactly, or the
        // query finds no children and the list stays empty.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Khatipura to Sodala 5-10pm");
        // Keeps this node synchronized locally even with no listener attached, so the list can
        // fill from cache when the screen reopens.
        databaseReference.keepSynced(true);

        // The query is the node itself, so every child appears in key order, deserialized to
        // DataSetFire.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference,DataSetFire.class).build();

        // Created once here; it holds no rows until onStart calls startListening.
        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {
                // Each text comes straight from the record's getters, with no formatting or null
                // handling here.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());


                // Set on every bind, so a recycled holder carries a listener for its latest row;
                // the onClick position parameter shadows the bind position and is whatever the
                // holder reports.
                holder.setiItemClickLitener(new com.alvevia.suri.IItemClickLitener() {
                    @Override
                    public Void onClick(View v, int position) {

                        // All positions open the same screen.
                        if(position == 0){
                            Intent intent = new Intent(KhatipuraToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if(position == 1){
                            Intent intent = new Intent(KhatipuraToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position == 2){
                            Intent intent = new Intent(KhatipuraToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position == 3){
                            Intent intent = new Intent(KhatipuraToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position == 4){
                            Intent intent = new Intent(KhatipuraToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position == 5){
                            Intent intent = new Intent(KhatipuraToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position == 6){
                            Intent intent = new Intent(KhatipuraToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position == 7){
                            Intent intent = new Intent(KhatipuraToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // Catches every position from 8 upward, so with the checks above each
                        // non-negative position starts exactly one activity: 5 matches only the
                        // position 5 check, 20 only this one, and a negative position starts none.
                        if(position >= 8){
                            Intent intent = new Intent(KhatipuraToSodala5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }


                        // The interface returns Void, whose only value is null.
                        return null;

                    }
                });
            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,  int position) {

                // Inflates R.layout.row against the parent for its layout params, with
                // attachToRoot false because the RecyclerView attaches rows itself.
                return new FirebaseViewHolder(LayoutInflater.from(KhatipuraToSodala5_10pm.this).inflate(R.layout.row,viewGroup,false));

            }
        };

        // Set once; the same adapter is restarted on each onStart rather than replaced.
        recyclerView.setAdapter(adapter);

    }
    protected void onStart() {
        super.onStart();
        // Starts reading the node and filling rows; pairs with stopListening in onStop and needs
        // the adapter from onCreate.
        adapter.startListening();
    }

    @Override
    protected void  onStop() {
        super.onStop();
        // Detaches the adapter's listener and drops its snapshot while the screen is hidden.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }

    private void firebseSearch(String searchtext){
        Query firebseSearchquery = databaseReference.orderByChild("teamone").startAt(searchtext).endAt(searchtext + "\uf8ff");



        FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<DataSetFire,  RecyclerView.ViewHolder>(options) {



            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                return new FirebaseViewHolder(LayoutInflater.from(KhatipuraToSodala5_10pm.this).inflate(R.layout.row,viewGroup,false));

            }

            @Override
            protected void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i,  DataSetFire dataSetFire) {

            }
        };
    }




}
