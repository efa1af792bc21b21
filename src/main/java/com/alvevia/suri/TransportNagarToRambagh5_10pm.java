/*
 * Shows a live list of records read from one Realtime Database node, one row per child, and opens
 * the railwayStationToKanota screen when any row is tapped. onCreate sets up the toolbar, a
 * vertical RecyclerView and a FirebaseRecyclerAdapter built from options over that node. onStart
 * and onStop then attach and detach the adapter's database listener, so rows update only while the
 * screen is visible. A private helper builds a prefix query on the teamone child and a second
 * adapter over the same options.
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

public class TransportNagarToRambagh5_10pm extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Built once in onCreate; onStart and onStop both call into it, so it must exist before the
     * activity starts.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    /**
     * Points at the single child node this screen lists; the search helper queries the same node.
     */
    private DatabaseReference databaseReference;
    /**
     * Shared by the list adapter and the search adapter, so both map the same data to DataSetFire.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;
    private ArrayList<DataSetFire> arrayList;
    SearchView mySearchView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);
        Toolbar mtoolbar = findViewById(R.id.toolbar);
        // Runs first so that getSupportActionBar returns this toolbar for the title set on the
        // next line.
        setSupportActionBar(mtoolbar);
        getSupportActionBar().setTitle("Availables Bus");
        mtoolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        // Lets the list skip measuring itself again when rows are inserted or removed, because row
        // changes alter its content and not its own size.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList = new ArrayList<>();


        // The child key must match the node name in the database exactly, spaces and hyphen
        // included, or no children are found and the list stays empty.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Transport Nagar to Rambagh 5-10pm");
        // Keeps this node mirrored in the local cache even while no listener is attached, so
        // reopening the screen can show rows before the network answers.
        databaseReference.keepSynced(true);


        // Each child of the node becomes one DataSetFire and one row, in the node's key order.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>()
                .setQuery(databaseReference, DataSetFire.class)
                .build();



        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {



            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {



                // All five text views are overwritten on each bind, so a recycled holder keeps no
                // text from the row it showed before.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());



                // The listener is set again on each bind. The position tested inside is the one
                // onClick receives, which shadows the bind method's own position parameter.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View v, int position) {
                        // Every position from 0 up opens the same screen.
                        if(position == 0){
                            Intent intent = new Intent(TransportNagarToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        if (position == 1){
                            Intent intent = new Intent(TransportNagarToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if(position == 2){
                            Intent intent = new Intent(TransportNagarToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        if (position == 3){
                            Intent intent = new Intent(TransportNagarToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if(position == 4){
                            Intent intent = new Intent(TransportNagarToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        if (position == 5){
                            Intent intent = new Intent(TransportNagarToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if(position == 6){
                            Intent intent = new Intent(TransportNagarToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        if (position == 7){
                            Intent intent = new Intent(TransportNagarToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if(position >= 8){
                            Intent intent = new Intent(TransportNagarToRambagh5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        // The interface method returns Void, so null is the only value it can give
                        // back.
                        return null;
                    }

                });
            }


            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflates against the parent for correct layout params, but with attachToRoot
                // false because RecyclerView adds the view itself.
                View view = LayoutInflater.from(TransportNagarToRambagh5_10pm.this).inflate(R.layout.row, parent, false);
                return new FirebaseViewHolder(view);
            }
        };
        recyclerView.setAdapter(adapter);

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the database listener. Rows arrive asynchronously and the adapter inserts them
        // as they come, so the list starts out empty.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the listener so the hidden screen gets no updates; the next onStart loads the
        // node again.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }

    private void firebseSearch(String searchText) {
        Query firebaseSearchquery = databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");

        // A second adapter built from the shared options; its holders are FirebaseViewHolder
        // instances typed as plain RecyclerView.ViewHolder.
        FirebaseRecyclerAdapter<DataSetFire,RecyclerView.ViewHolder> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<DataSetFire,
                RecyclerView.ViewHolder>(options) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Uses the same row layout as the main list.
                View view = LayoutInflater.from(TransportNagarToRambagh5_10pm.this).inflate(R.layout.row,parent,false);
                return new FirebaseViewHolder(view);
            }


            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {

            }
        };
    }


}
