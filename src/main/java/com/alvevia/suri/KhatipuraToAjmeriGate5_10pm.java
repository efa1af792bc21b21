/*
 * Lists the bus entries stored under one Firebase Realtime Database node and opens the
 * railwayStationToKanota screen when any row is tapped. onCreate sets up the toolbar and the
 * RecyclerView, points databaseReference at the node, wraps it in FirebaseRecyclerOptions and
 * builds an adapter that copies each DataSetFire record into a row view. The adapter receives data
 * only between startListening in onStart and stopListening in onStop, so the list is live only
 * while the activity is visible.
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

public class KhatipuraToAjmeriGate5_10pm extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    private DatabaseReference databaseReference;
    /**
     * Built once in onCreate from databaseReference; it fixes both the query and the DataSetFire
     * class that each child snapshot is converted into.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    SearchView mySearchView ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khatipura_to_ajmeri_gate5_10pm);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        // Row changes never alter the RecyclerView's own size, so adding or removing rows can skip
        // re-measuring the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList = new ArrayList<>();

        // The key must match the node name in the database exactly, spaces and hyphen included;
        // any other key reads a node with no children and the list stays empty.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Khatipura to Ajmeri Gate 5-10pm");
        // keepSynced keeps the local cache of this node up to date even while no listener is
        // attached, so the list can fill from cache when the screen opens.
        databaseReference.keepSynced(true);

        // No ordering is applied, so rows follow the node's key order; each child is mapped onto
        // DataSetFire, whose properties must match the stored child keys for values to appear.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference,DataSetFire.class).build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {

            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {

                // All five text views are rewritten on every bind, so a recycled row never keeps
                // text from the entry it showed before.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());


                // The position handed to onClick comes from the holder and shadows the bind's own
                // position parameter inside the listener.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    // Every position from 0 up opens railwayStationToKanota.
                    @Override
                    public Void onClick(View view, int position) {

                        // The ranges tested by these separate ifs never overlap, so exactly one
                        // branch runs for any position of 0 or more and none runs for a negative
                        // one.
                        if(position==0){
                            Intent intent = new Intent(KhatipuraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==1){
                            Intent intent = new Intent(KhatipuraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==2){
                            Intent intent = new Intent(KhatipuraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==3){
                            Intent intent = new Intent(KhatipuraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==4){
                            Intent intent = new Intent(KhatipuraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==5){
                            Intent intent = new Intent(KhatipuraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==6){
                            Intent intent = new Intent(KhatipuraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==7){
                            Intent intent = new Intent(KhatipuraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position>=8){
                            Intent intent = new Intent(KhatipuraToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        // Void is a boxed type with no instances, so null is the only value this
                        // method can return.
                        return null;
                    }
                });

            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds the row itself; passing parent
                // still lets the root layout parameters of R.layout.row take effect.
                return new FirebaseViewHolder(LayoutInflater.from(KhatipuraToAjmeriGate5_10pm.this).inflate(R.layout.row,parent,false));
            }
        };
        recyclerView.setAdapter(adapter);


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each return to the screen, including coming back from railwayStationToKanota, so
        // the rows are reloaded every time.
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


    private void firebseSearch(String searchText){

        // prefix match on "teamone"
        Query firebseSearchQuery = databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");

        FirebaseRecyclerAdapter<DataSetFire,RecyclerView.ViewHolder> firebseRecyclerAdapter = new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(KhatipuraToAjmeriGate5_10pm.this).inflate(R.layout.row,parent,false));
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {

            }
        };

    }

}
