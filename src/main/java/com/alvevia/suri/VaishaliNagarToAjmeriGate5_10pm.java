/*
 * Lists the bus rows stored under the Firebase Realtime Database node "Vaishali Nagar to Ajmeri
 * Gate 5-10pm" and opens another screen when a row is tapped. onCreate sets up the toolbar and
 * list, points a reference at that node, and wraps it in options for a FirebaseUI adapter that
 * inflates and fills each row. The adapter only receives data between startListening in onStart
 * and stopListening in onStop, so it must already exist from onCreate. firebseSearch builds a
 * prefix query on the same reference and a second adapter from the shared options.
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

/**
 * Its layout must hold views with the ids toolbar and recyclerview, or the lookups in onCreate
 * return null.
 */
public class VaishaliNagarToAjmeriGate5_10pm extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList ;
    private DatabaseReference databaseReference;
    /**
     * Built once in onCreate from the unfiltered node; both adapters in this class read from it.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;
    private FirebaseRecyclerAdapter<DataSetFire,FirebaseViewHolder > adapter;
    SearchView mySearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaishali_nagar_to_sodana9_1pm);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar on the next lines returns the bar backed by this toolbar only after
        // this call, so the title is set on it.
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        // The list's own size does not depend on how many rows the adapter holds, so inserts from
        // the database skip a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList = new ArrayList<>();

        databaseReference = FirebaseDatabase.getInstance().getReference().child("Vaishali Nagar to Ajmeri Gate 5-10pm");
        // Keeps a local copy of this node updated even while no listener is attached, so rows can
        // come from the cache on a later start, offline included.
        databaseReference.keepSynced(true);

        // No lifecycle owner is given, so the adapter never starts or stops by itself and onStart
        // and onStop do it by hand; each child of the node is mapped into a DataSetFire.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference,DataSetFire.class).build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override

            protected void onBindViewHolder(FirebaseViewHolder holder, int position, DataSetFire model) {
                // All five text views are overwritten, so a recycled holder keeps no text from the
                // row it showed before.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());
                holder.setiItemClickLitener(new IItemClickLitener() {
                    // Every row opens railwayStationToKanota.
                    @Override
                    public Void onClick(View v, int position) {
                        // These are separate ifs, not else-ifs, but 0 to 7 and 8 upward never
                        // overlap, so a position of zero or more starts the screen exactly once
                        // and a negative one starts nothing.
                        if(position==0){
                            Intent intent = new Intent(VaishaliNagarToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==1){
                            Intent intent = new Intent(VaishaliNagarToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==2){
                            Intent intent = new Intent(VaishaliNagarToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==3){
                            Intent intent = new Intent(VaishaliNagarToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==4){
                            Intent intent = new Intent(VaishaliNagarToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==5){
                            Intent intent = new Intent(VaishaliNagarToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==6){
                            Intent intent = new Intent(VaishaliNagarToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==7){
                            Intent intent = new Intent(VaishaliNagarToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // Covers every row past the first eight, for example position 12.
                        if(position>=8){
                            Intent intent = new Intent(VaishaliNagarToAjmeriGate5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // The interface declares the boxed Void type, whose only value is null.
                        return null;
                    }
                });
            }

            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Passing parent with attachToRoot false gives the row the list's layout params
                // while leaving the attaching to RecyclerView.
                return new FirebaseViewHolder(LayoutInflater.from(VaishaliNagarToAjmeriGate5_10pm.this).inflate(R.layout.row, parent, false));
            }

        };
        recyclerView.setAdapter(adapter);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Rows arrive asynchronously after this and are inserted as they load, so the list can be
        // empty at first.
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

    private void firebseSearch (String searchetext){

        Query firebaseSearchQuery = databaseReference.orderByChild("teamone").startAt(searchetext).endAt(searchetext +"\uf8ff");

        FirebaseRecyclerAdapter<DataSetFire,RecyclerView.ViewHolder>firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, DataSetFire model) {

            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(VaishaliNagarToAjmeriGate5_10pm.this).inflate(R.layout.row, parent, false));

            }
        };
    }
}
