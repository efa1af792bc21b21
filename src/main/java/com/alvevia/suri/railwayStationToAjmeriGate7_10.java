/*
 * Lists records from the railwayStationToDosha node of the Firebase Realtime Database, one row per
 * child, each row showing five text fields of a DataSetFire. onCreate sets up the toolbar and
 * RecyclerView, builds the query options and the FirebaseRecyclerAdapter, and attaches that
 * adapter to the list. onStart and onStop then start and stop the adapter's live listener, so rows
 * arrive and update only while the screen is visible. Tapping any row opens
 * railwayStationToKanota.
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

public class railwayStationToAjmeriGate7_10 extends AppCompatActivity {

    SearchView mySearchView;

    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    /**
     * Owns the database listener and holds no rows until startListening runs in onStart.
     */
    private FirebaseRecyclerAdapter<DataSetFire,FirebaseViewHolder>adapter;
    private DatabaseReference databaseReference;
    private FirebaseRecyclerOptions<DataSetFire>options;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_railway_station_to_ajmeri_gate7_10);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Suri");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView=findViewById(R.id.recyclerview);
        // The RecyclerView keeps its own size when rows are added or removed, so content changes
        // don't force it to relayout itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList=new ArrayList<>();

        databaseReference= FirebaseDatabase.getInstance().getReference().child("railwayStationToDosha");
        // keepSynced keeps the local cache of this node updated even while no listener is
        // attached, so cached rows can show at once or offline on a later start.
        databaseReference.keepSynced(true);

        // Each child of the node is turned into a DataSetFire by matching its keys to the class's
        // properties. The options must exist before the adapter below, which takes them in its
        // constructor.
        options=new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference,DataSetFire.class).build();

        adapter=new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {
                // Every bind overwrites all five fields, so a reused holder never keeps text from
                // its previous row.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());

                // Holders are reused for different rows, so the listener is set again on every
                // bind. Every position from 0 up opens railwayStationToKanota.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View v, int position) {
                        // A negative position matches none of these branches and opens nothing.
                        if (position == 0) {
                            Intent i = new Intent(railwayStationToAjmeriGate7_10.this, railwayStationToKanota.class);
                            startActivity(i);
                        }
                        if (position == 1) {
                            Intent i = new Intent(railwayStationToAjmeriGate7_10.this, railwayStationToKanota.class);
                            startActivity(i);
                        }

                        if (position == 2) {
                            Intent i = new Intent(railwayStationToAjmeriGate7_10.this, railwayStationToKanota.class);
                            startActivity(i);
                        }
                        if (position == 3) {
                            Intent i = new Intent(railwayStationToAjmeriGate7_10.this, railwayStationToKanota.class);
                            startActivity(i);
                        }
                        if (position == 4) {
                            Intent i = new Intent(railwayStationToAjmeriGate7_10.this, railwayStationToKanota.class);
                            startActivity(i);
                        }

                        if (position == 5) {
                            Intent i = new Intent(railwayStationToAjmeriGate7_10.this, railwayStationToKanota.class);
                            startActivity(i);
                        }
                        if (position == 6) {
                            Intent i = new Intent(railwayStationToAjmeriGate7_10.this, railwayStationToKanota.class);
                            startActivity(i);
                        }
                        if (position == 7) {
                            Intent i = new Intent(railwayStationToAjmeriGate7_10.this, railwayStationToKanota.class);
                            startActivity(i);
                        }
                        if (position >= 8) {
                            Intent i = new Intent(railwayStationToAjmeriGate7_10.this, railwayStationToKanota.class);
                            startActivity(i);
                        }
                        // The interface returns the boxed Void type, whose only possible value is
                        // null.
                        return null;
                    }
                });

            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                // Inflating against parent gives the row the RecyclerView's layout params, and
                // attachToRoot is false because the RecyclerView adds the view itself.
                View view=LayoutInflater.from(railwayStationToAjmeriGate7_10.this)
                        .inflate(R.layout.row,parent,false);

                return new FirebaseViewHolder(view);

            }
        };
        //lastly we set the adapter that we created to the recyclerview
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the query listener; from here the adapter fills rows as data arrives and
        // updates them when the node changes.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaching here stops updates while the screen is hidden; onStart attaches again.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }


    private void firebseSearch(String searchText){

        databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");
        new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(railwayStationToAjmeriGate7_10.this)
                        .inflate(R.layout.row,parent,false);
                return new FirebaseViewHolder(itemView);
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, DataSetFire model) {

            }
        };

    }

}
