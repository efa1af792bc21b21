/*
 * Lists the children of the database node "Jhotwara to Ajmeri gate 5-10pm" as rows, and opens the
 * railwayStationToKanota screen when a row is tapped. onCreate sets up the toolbar and list, then
 * builds one FirebaseRecyclerAdapter over the node. Each bound row copies five DataSetFire getters
 * into the holder's text views. The adapter gets data only between onStart and onStop, where
 * listening is turned on and off by hand. It must therefore exist before onStart, and the activity
 * lifecycle ensures this by running onCreate first.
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

public class JhotwaraToAjmeriGate5_10pm extends AppCompatActivity {
    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    private DatabaseReference databaseReference;

    /**
     * Built once in onCreate and kept for the activity's life; onStart and onStop switch its
     * listening on and off rather than rebuilding it.
     */
    private FirebaseRecyclerAdapter<DataSetFire,FirebaseViewHolder> adapter;
    /**
     * Holds the node query and the DataSetFire mapping but no lifecycle owner, which is why
     * startListening and stopListening are called explicitly below.
     */
    private FirebaseRecyclerOptions<DataSetFire > options;
    SearchView mySearchView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain the toolbar and recyclerview ids looked up below; if either is
        // missing, findViewById returns null and the next call on it throws.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);

        Toolbar toolbar=findViewById(R.id.toolbar);
        // Must come before getSupportActionBar, which returns null until a toolbar is installed as
        // the action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView=findViewById(R.id.recyclerview);
        // Tells the RecyclerView that row changes never alter its own size, so inserting or
        // removing rows skips a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList=new ArrayList<>();


        // The child name must match the database key exactly, including spaces, case and hyphen;
        // any other spelling reads an empty node and the list shows no rows.
        databaseReference= FirebaseDatabase.getInstance().getReference().child("Jhotwara to Ajmeri gate 5-10pm");
        // Keeps a local copy of this node synced even while no listener is attached, so cached
        // rows can appear at once when the screen reopens.
        databaseReference.keepSynced(true);
        // The query is the bare node, so rows follow the children's key order, and each child is
        // converted into a DataSetFire.
        options=new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();
        adapter=new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            // Runs for each row that becomes visible and again when a recycled holder is reused,
            // so the click listener is set on every bind.
            @Override
            protected void onBindViewHolder(FirebaseViewHolder holder, int position, DataSetFire model) {

                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());
                holder.setiItemClickLitener(new IItemClickLitener() {
                    // The position checks exclude each other, so one click starts at most one
                    // activity; a negative position such as -1 matches no branch and opens
                    // nothing.
                    @Override
                    public Void onClick(View view, int position) {
                        // Every index from 0 up opens the same screen with no extras.
                        if(position==0){
                            Intent intent=new Intent(JhotwaraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==1){
                            Intent intent=new Intent(JhotwaraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==2){
                            Intent intent=new Intent(JhotwaraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==3){
                            Intent intent=new Intent(JhotwaraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==4){
                            Intent intent=new Intent(JhotwaraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==5){
                            Intent intent=new Intent(JhotwaraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==6){
                            Intent intent=new Intent(JhotwaraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==7){
                            Intent intent=new Intent(JhotwaraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position>=8){
                            Intent intent=new Intent(JhotwaraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        // A method declared to return Void can only return null.
                        return null;
                    }
                });
            }

            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the row itself; parent is
                // passed only so the row's layout parameters resolve against it.
                return new FirebaseViewHolder(LayoutInflater.from(JhotwaraToAjmeriGate5_10pm.this)
                        .inflate(R.layout.row,parent,false));
            }
        };
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribes to the node; rows arrive asynchronously after this call, so the list can be
        // empty for a moment when the screen first shows.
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

    // Prefix search on "teamone"; the query and adapter built here are not used
    private void firebseSearch(String searchtxt){
        Query firebseSearchQury=databaseReference.orderByChild("teamone").startAt(searchtxt).endAt(searchtxt+"\uf8ff");
        FirebaseRecyclerAdapter<DataSetFire,RecyclerView.ViewHolder> firebaseRecyclerAdapter=new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(JhotwaraToAjmeriGate5_10pm.this)
                        .inflate(R.layout.row,parent,false));
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, final DataSetFire model) {

            }
        };
    }
}
