/*
 * Lists the bus entries held under one Realtime Database node and starts another activity when a
 * row is tapped. onCreate sets up the toolbar and a vertical RecyclerView, then builds a
 * FirebaseRecyclerAdapter from a query on that node, which turns each child into a DataSetFire and
 * fills one row layout with its five text fields. The adapter field is shared with onStart and
 * onStop, which begin and end its listening, so the list only reflects the database between those
 * two calls.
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

public class AjmeriGateToKhatipura9_1pm extends AppCompatActivity {
    private RecyclerView recyclerView;
    /**
     * Assigned in onCreate before onStart or onStop can run, and reused by both to start and stop
     * listening.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    /**
     * Holds the query and the DataSetFire class used to parse each child; the adapter reads its
     * rows from here.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;
    private ArrayList<DataSetFire> arrayList;
    private DatabaseReference databaseReference;
    SearchView mySearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura9_1pm);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // Must come after setSupportActionBar, since before it getSupportActionBar does not return
        // this toolbar.
        getSupportActionBar().setTitle("Availables Bus");
        mToolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        recyclerView = findViewById(R.id.recyclerview);
        // Lets RecyclerView skip re-measuring itself on row changes, which holds only while its
        // size does not follow its content.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList = new ArrayList<DataSetFire>();
        // Rows come from the direct children of this exact key; if the node is missing the adapter
        // simply shows no rows.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Ajmeri Gate to khatipura 9-1pm");
        // Mirrors this node in the local cache even when no listener is attached, so a restart can
        // show cached rows first.
        databaseReference.keepSynced(true);
        // With no lifecycle owner set, the adapter stays idle until startListening is called.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference,DataSetFire.class).build();

        // Each bind writes the five DataSetFire getters into the holder's text views and installs
        // a new click listener.
        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(FirebaseViewHolder holder, int position, DataSetFire model) {

                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());


                // The listener reads neither the bound model nor its position; it chooses only by
                // the position given to onClick.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position) {
                        // Every position from 0 up starts an activity.
                        if(position == 0){
                            Intent intent1 = new Intent(AjmeriGateToKhatipura9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent1);
                        }
                        // Each test is on one exact value, so a tap at position 1 enters only this
                        // branch and starts one activity.
                        if(position == 1){
                            Intent intent1 = new Intent(AjmeriGateToKhatipura9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent1);
                        }
                        if(position == 2){
                            Intent intent1 = new Intent(AjmeriGateToKhatipura9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent1);
                        }
                        if(position == 3){
                            Intent intent1 = new Intent(AjmeriGateToKhatipura9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent1);
                        }
                        if(position == 4){
                            Intent intent1 = new Intent(AjmeriGateToKhatipura9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent1);
                        }
                        if(position == 5){
                            Intent intent1 = new Intent(AjmeriGateToKhatipura9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent1);
                        }
                        if(position == 6){
                            Intent intent1 = new Intent(AjmeriGateToKhatipura9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent1);
                        }
                        if(position == 7){
                            Intent intent1 = new Intent(AjmeriGateToKhatipura9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent1);
                        }
                        // Covers position 8 and above, for example 12; a negative position fails
                        // every test and nothing starts.
                        if(position >= 8){
                            Intent intent1 = new Intent(AjmeriGateToKhatipura9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent1);
                        }
                        // The return type is Void, so null is the one value onClick can hand back.
                        return null;
                    }
                });
            }

            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup parent, int i) {
                // Inflating with attachToRoot false leaves adding the row to RecyclerView, while
                // parent still supplies the layout params.
                return new FirebaseViewHolder(LayoutInflater.from(AjmeriGateToKhatipura9_1pm.this).inflate(R.layout.row,parent,false));
            }
        };
        recyclerView.setAdapter(adapter);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Starts the adapter's database listener, so rows load and later changes show while the
        // activity is started.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the listener so no updates arrive while the activity is stopped.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }

    private void firebseSearch(String searchText)
    {
        // case-sensitive prefix match on "teamone"
        databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText +"\uf8ff");
        new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
                return new FirebaseViewHolder(LayoutInflater.from(AjmeriGateToKhatipura9_1pm.this).inflate(R.layout.row,parent,false));
            }
            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, DataSetFire dataSetFire) {
            }
        };
    }
}
