/*
 * Lists the buses stored under one Realtime Database node, one row per child, and opens the
 * railwayStationToKanota screen when a row is tapped. onCreate sets up the toolbar, builds a
 * FirebaseRecyclerAdapter over the node and hands it to the RecyclerView. onStart and onStop then
 * start and stop the adapter's database listener, so rows arrive and change only while the screen
 * is visible. All three methods share the adapter field, which onCreate must set before onStart
 * uses it.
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

public class SodanaToTransportNagar9_1pm extends AppCompatActivity {

    /**
     * List showing one row per child of the node; its adapter is set at the end of onCreate.
     */
    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    private  DatabaseReference databaseReference;
    private FirebaseRecyclerOptions<DataSetFire> options;
    /**
     * Created once in onCreate and kept across each start and stop of the activity.
     */
    private FirebaseRecyclerAdapter<DataSetFire,FirebaseViewHolder> adapter;
    SearchView mySearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, or the findViewById calls below return null.
        setContentView(R.layout.activity_sodana_to_transport_nagar9_1pm);

        Toolbar toolbar= findViewById(R.id.toolbar);
        // The title line that follows depends on this call, since getSupportActionBar returns this
        // toolbar only after it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));


        recyclerView=findViewById(R.id.recyclerview);
        // The list's own size does not depend on how many rows there are, so database inserts and
        // removals skip a full re-layout of the list.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList=new ArrayList<>();

        // The key must equal the database node's name exactly, including spaces and hyphen; a
        // wrong name yields an empty list, not an error.
        databaseReference= FirebaseDatabase.getInstance().getReference().child("Sodala to Transport Nagar 9-1pm");
        // Keeps this node mirrored locally even with no listener attached, so the cached rows can
        // show at once when onStart listens again.
        databaseReference.keepSynced(true);

        // Passing the reference itself as the query makes every child a row, in key order, each
        // mapped onto a DataSetFire by field names.
        options=new FirebaseRecyclerOptions.Builder<DataSetFire>()
                .setQuery(databaseReference,DataSetFire.class)
                .build();

        adapter=new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {


                //settings the data in text view

                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());




                // Every bind attaches a fresh listener, also when a recycled holder is bound
                // again.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View v, int pos) {
                        // All positions open the same screen.
                        if (pos==0){
                            Intent intent = new Intent(SodanaToTransportNagar9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos==1){
                            Intent intent = new Intent(SodanaToTransportNagar9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos==2){
                            Intent intent = new Intent(SodanaToTransportNagar9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos==3){
                            Intent intent = new Intent(SodanaToTransportNagar9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos==4){
                            Intent intent = new Intent(SodanaToTransportNagar9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos==5){
                            Intent intent = new Intent(SodanaToTransportNagar9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos==6){
                            Intent intent = new Intent(SodanaToTransportNagar9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos==7){
                            Intent intent = new Intent(SodanaToTransportNagar9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // All positions from 8 upward fall into this branch; a negative pos
                        // matches none and opens nothing.
                        if (pos>=8){
                            Intent intent = new Intent(SodanaToTransportNagar9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        // Void is the declared return type, so null is the only value available.
                        return null;

                    }
                });

            }


            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                // attachToRoot is false so the parent supplies layout params while the
                // RecyclerView attaches the view itself.
                return new FirebaseViewHolder(LayoutInflater.from(SodanaToTransportNagar9_1pm.this).inflate(R.layout.row,viewGroup,false));
            }
        };
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts listening to the query: the first snapshot fills the list, and later child
        // additions, changes and removals keep it current until onStop.
        adapter.startListening();

    }
    @Override
    protected void onStop() {
        super.onStop();
        // Removes the listener so the stopped activity's list gets no database callbacks.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }
    private void firebseSearch(String choraha) {
        databaseReference.orderByChild("teamone")
                .startAt(choraha)
                .endAt(choraha+"\uf8ff");

        new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new FirebaseViewHolder(LayoutInflater.from(SodanaToTransportNagar9_1pm.this).inflate(R.layout.row,viewGroup,false));
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i, @NonNull DataSetFire dataSetFire) {

            }
        };

    }


}
