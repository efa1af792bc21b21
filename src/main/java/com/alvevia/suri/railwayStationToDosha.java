/*
 * Lists bus records from the cwc node of the Firebase Realtime Database, one row per child, each
 * row showing five text fields of a DataSetFire. onCreate sets up the toolbar and RecyclerView,
 * builds the query options and the FirebaseRecyclerAdapter, and attaches that adapter to the list.
 * onStart and onStop start and stop the adapter's live listener, so rows arrive and change only
 * while the screen is visible. Tapping any row opens railwayStationToKanota.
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

public class railwayStationToDosha extends AppCompatActivity {

    SearchView mySearchView;
    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    /**
     * Owns the database listener and has no rows until startListening runs in onStart.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>adapter;
    private DatabaseReference databaseReference;
    private FirebaseRecyclerOptions<DataSetFire>options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_railway_station_to_dosha);

        // setSupportActionBar comes first so that getSupportActionBar returns the toolbar's action
        // bar to set the title on.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView=findViewById(R.id.recyclerview);
        // The list keeps its own size when rows change, so new data doesn't resize the
        // RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList=new ArrayList<>();

        databaseReference= FirebaseDatabase.getInstance().getReference().child("cwc");
        // keepSynced keeps the cached copy of this node updated even without a listener, so rows
        // can appear at once or offline on a later start.
        databaseReference.keepSynced(true);

        // Each child of the node is mapped to a DataSetFire by key and property names; the adapter
        // below needs these options when it is constructed.
        options=new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference,DataSetFire.class).build();

        adapter=new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {
                // All five fields are overwritten on each bind, so a reused holder shows no stale
                // text.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());

                // Holders are reused, so the listener is set again on every bind. Every row opens
                // railwayStationToKanota.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View v, int position) {
                        // A negative position falls through every branch here and opens nothing.
                        if (position==0){
                            Intent i=new Intent(railwayStationToDosha.this,railwayStationToKanota.class);
                            startActivity(i);
                        }
                        if (position==1){
                            Intent i=new Intent(railwayStationToDosha.this,railwayStationToKanota.class);
                            startActivity(i);
                        }

                        if (position==2){
                            Intent i=new Intent(railwayStationToDosha.this,railwayStationToKanota.class);
                            startActivity(i);
                        }
                        if (position==3){
                            Intent i=new Intent(railwayStationToDosha.this,railwayStationToKanota.class);
                            startActivity(i);
                        }
                        if (position==4){
                            Intent i=new Intent(railwayStationToDosha.this,railwayStationToKanota.class);
                            startActivity(i);
                        }

                        if (position==5){
                            Intent i=new Intent(railwayStationToDosha.this,railwayStationToKanota.class);
                            startActivity(i);
                        }
                        if (position==6){
                            Intent i=new Intent(railwayStationToDosha.this,railwayStationToKanota.class);
                            startActivity(i);
                        }
                        if (position==7){
                            Intent i=new Intent(railwayStationToDosha.this,railwayStationToKanota.class);
                            startActivity(i);
                        }
                        if (position>=8){
                            Intent i=new Intent(railwayStationToDosha.this,railwayStationToKanota.class);
                            startActivity(i);
                        }
                        // The return type is the boxed Void, so null is the only value that can be
                        // returned.
                        return null;
                    }
                });
            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                // Inflating against parent supplies the RecyclerView's layout params, and
                // attachToRoot is false because the RecyclerView attaches the row itself.
                View view=LayoutInflater.from(railwayStationToDosha.this)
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
        // Attaches the query listener, after which rows fill in as data arrives and follow later
        // changes to the node.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaching stops updates while the screen is not visible; onStart reattaches.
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
                View itemView = LayoutInflater.from(railwayStationToDosha.this)
                        .inflate(R.layout.row,parent,false);
                return new FirebaseViewHolder(itemView);
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, DataSetFire model) {

            }
        };



    }
}
