/*
 * Shows the bus rows stored under one Realtime Database node as a scrolling list, each row filled
 * from a DataSetFire and opening railwayStationToKanota when tapped. onCreate sets up the toolbar
 * and RecyclerView, points databaseReference at the node, and builds a FirebaseUI adapter from
 * options over that reference. onStart and onStop then start and stop that adapter's listening, so
 * the list follows the node only while the activity is visible. The adapter is assigned once in
 * onCreate and used by both callbacks, so they rely on onCreate having run first. firebseSearch
 * builds a prefix query on the teamone child.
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
import com.google.firebase.database.Query;

import java.util.ArrayList;

public class JhotwaraToTransportNagar9_1pm extends AppCompatActivity {
    private RecyclerView recyclerView;
    private DatabaseReference databaseReference;
    /**
     * Assigned once in onCreate and dereferenced without a null check in onStart and onStop, so it
     * must exist before the first onStart.
     */
    private com.firebase.ui.database.FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private com.firebase.ui.database.FirebaseRecyclerOptions<DataSetFire> options;
    SearchView mySearchView;
    private ArrayList<DataSetFire> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the toolbar and recyclerview ids looked up below.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar returns a bar here only because setSupportActionBar was just given
        // the toolbar.
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        recyclerView = findViewById(R.id.recyclerview);
        // Tells RecyclerView that changes in the adapter's rows never change the list's own size,
        // so it can skip relayout of itself on each update.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList = new ArrayList<DataSetFire>();
        // The child key must match the database node name exactly, spaces included; a different
        // key gives a list with no rows.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Jhotwara to Transport Nagar 9-1pm");
        // Keeps the local copy of this node updated even while no listener is attached, such as
        // between onStop and onStart.
        databaseReference.keepSynced(true);


        // Each child of the node is read into a DataSetFire by class mapping, so the child's field
        // names must match that class's properties.
        options = new com.firebase.ui.database.FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();
        // Builds one row per child of the node, in the order the reference returns them.
        adapter = new com.firebase.ui.database.FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(FirebaseViewHolder holder, final int position, DataSetFire model) {
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());
                // Each bind attaches a fresh listener, because a recycled holder may have shown
                // another row before.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int postion) {
                        // Every position from 0 up starts railwayStationToKanota.
                        if (postion == 0) {
                            Intent intent = new Intent(JhotwaraToTransportNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(postion == 1)
                        {
                            Intent intent = new Intent(JhotwaraToTransportNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(postion == 2)
                        {
                            Intent intent = new Intent(JhotwaraToTransportNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(postion == 3)
                        {
                            Intent intent = new Intent(JhotwaraToTransportNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (postion == 4)
                        {
                            Intent intent = new Intent(JhotwaraToTransportNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(postion == 5)
                        {
                            Intent intent = new Intent(JhotwaraToTransportNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(postion == 6)
                        {
                            Intent intent = new Intent(JhotwaraToTransportNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(postion == 7)
                        {
                            Intent intent = new Intent(JhotwaraToTransportNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // This test is open-ended, so every row from 8 upward is covered; a
                        // negative position matches no test and nothing starts.
                        if(postion>=8)
                        {
                            Intent intent = new Intent(JhotwaraToTransportNagar9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // The method's return type is Void, so null is the only value it can
                        // return.
                        return null;
                    }
                });
            }

            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false so the row takes layout params from parent while
                // RecyclerView adds the view itself.
                return new FirebaseViewHolder(LayoutInflater.from(JhotwaraToTransportNagar9_1pm.this).inflate(R.layout.row, parent, false));
            }
        };
        // The adapter shows no rows until onStart calls startListening.
        recyclerView.setAdapter(adapter);


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the adapter's listener to the node and fills rows as the data arrives; it runs
        // on every return to the foreground.
        adapter.startListening();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the adapter's database listener, so no updates reach the list while the
        // activity is hidden.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }
    //search bar code

    private void firebseSearch(String searchText) {

        Query firebaseSearchQuery = databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");


        FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(JhotwaraToTransportNagar9_1pm.this).inflate(R.layout.row, parent, false));

            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, DataSetFire model) {

            }
        };
    }

    //end search bar code
}
