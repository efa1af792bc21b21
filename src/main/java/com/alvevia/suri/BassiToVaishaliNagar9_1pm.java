/*
 * Displays the children of one Realtime Database node as a scrolling list of rows, with each row's
 * taps sent to a listener. onCreate prepares the toolbar and the RecyclerView, then attaches a
 * FirebaseRecyclerAdapter built on a query of that node. Every child becomes a DataSetFire, and
 * five of its fields are bound into a row. The adapter receives data only from startListening in
 * onStart until stopListening in onStop, so rows load when the screen is visible and stop updating
 * while it is hidden.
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
 * Screen listing every child of one database node as a row; tapping any row opens
 * railwayStationToKanota.
 */
public class BassiToVaishaliNagar9_1pm extends AppCompatActivity {

    /**
     * Assigned a single time in onCreate, before options is built around it.
     */
    private DatabaseReference databaseReference;
    private FirebaseRecyclerOptions<DataSetFire> options;
    /**
     * Made in onCreate; since Android calls onCreate ahead of onStart, onStart and onStop can use
     * this field without a null check.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;

    SearchView mySearchView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is reused by other screens and must hold views with ids toolbar and
        // recyclerview, or findViewById yields null and the following call throws.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);






        Toolbar toolbar=findViewById(R.id.toolbar);
        // Setting the toolbar as the action bar has to happen first, or getSupportActionBar
        // returns null and setTitle throws.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");

        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));


        //this is the layout manager and this is for scrolling of data
        recyclerView=findViewById(R.id.recyclerview);
        // The list's own size stays the same as rows change, so RecyclerView can skip relaying
        // itself out each time.
        recyclerView.setHasFixedSize(true);
        // A vertical LinearLayoutManager gives one row per child in adapter order; with no layout
        // manager, RecyclerView renders nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList=new ArrayList<>();

        //this databse reference is use to connect the database to our android app
        databaseReference=FirebaseDatabase.getInstance().getReference().child("Bassi to Vaishali Nagar 9-1pm");
        // Keeps this node's local cache synced even when nothing listens, so cached rows can show
        // on reopening before the server answers.
        databaseReference.keepSynced(true);
        // Lists the node's direct children in the reference's default key order, with each
        // snapshot converted into a DataSetFire.
        options=new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference,DataSetFire.class).build();
        adapter= new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            // Called for each visible row: the DataSetFire at index i supplies text for the
            // holder's five views of the same names, and a new click listener is attached on each
            // bind.
            @Override
            protected void onBindViewHolder(final FirebaseViewHolder holder, int i, final DataSetFire datasetfire) {
                holder.teamone.setText(datasetfire.getTeamone());
                holder.teamtwo.setText(datasetfire.getTeamtwo());
                holder.time.setText(datasetfire.getTime());
                holder.rupay.setText(datasetfire.getRupay());
                holder.date.setText(datasetfire.getDate());


                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View v, int position) {
                        // Every position from 0 up opens the same screen, and the Void return type
                        // forces the null below.
                        if (position == 0) {
                            // Starts the next screen on top without finishing this one, so Back
                            // leads back to this list.
                            Intent intent = new Intent(BassiToVaishaliNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if (position == 1) {
                            Intent intent = new Intent(BassiToVaishaliNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 2) {
                            Intent intent = new Intent(BassiToVaishaliNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 3) {
                            Intent intent = new Intent(BassiToVaishaliNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 4) {
                            Intent intent = new Intent(BassiToVaishaliNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 5) {
                            Intent intent = new Intent(BassiToVaishaliNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 6) {
                            Intent intent = new Intent(BassiToVaishaliNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 7) {
                            Intent intent = new Intent(BassiToVaishaliNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // Any position of 8 or more lands in this branch, covering lists of every
                        // length; a negative position matches no branch and opens nothing.
                        if (position >= 8) {
                            Intent intent = new Intent(BassiToVaishaliNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        return null;
                    }
                });
            }




            //Here we will inflate the layout
            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot stays false because RecyclerView attaches the row itself, while
                // passing parent still gives the row layout params suited to the list.
                return new FirebaseViewHolder(LayoutInflater.from(BassiToVaishaliNagar9_1pm.this).inflate(R.layout.row,parent,false));
            }
        };
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onStart(){
        super.onStart();
        // The adapter gets rows and later changes only after this call, so a screen that never
        // reaches onStart stays empty.
        adapter.startListening();
    }

    @Override
    protected void onStop(){
        super.onStop();
        // Stops the listener so the hidden screen ignores changes until onStart resumes it.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }

    private void firebseSearch(String searchText) {
        Query firebseSearchQuery = databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");
        FirebaseRecyclerAdapter<DataSetFire,RecyclerView.ViewHolder> firebaseRecyclerAdapter =new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(
                options
        ) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(BassiToVaishaliNagar9_1pm.this).inflate(R.layout.row,parent,false));

            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {

            }
        };
    }
}
