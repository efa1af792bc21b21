/*
 * Shows a live list of the children of the Firebase Realtime Database node "Vaishali Nagar to
 * Khatipura 5-10pm", one row per child, under a white-titled toolbar. onCreate wires the reference
 * into options, the options into an adapter, and the adapter into the RecyclerView. onStart and
 * onStop then start and stop the adapter's listening. Each row fills five text views from its
 * DataSetFire model and gets a click listener that starts railwayStationToKanota.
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

public class VaishaliNagarToKhatipura5_10pm extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    /**
     * Created in onCreate; Android always calls onCreate before onStart, so onStart and onStop can
     * use it without a null check.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;

    private DatabaseReference databaseReference;
    /**
     * Maps each child snapshot of the query to one DataSetFire that onBindViewHolder receives as
     * model.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;

    SearchView mySearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs views with ids toolbar and recyclerview, since the lookups below assume they
        // exist.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura5_10pm);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Non-null only because setSupportActionBar has just installed the toolbar; calling this
        // first would throw.
        getSupportActionBar().setTitle("Availables Bus");
        // parseColor treats #RRGGBB as fully opaque, so "#FFFFFF" becomes 0xFFFFFFFF, white.
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));


        recyclerView =findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList =new ArrayList<>();


        // The key must match the database exactly, including spaces and case; a mismatch reads an
        // empty node and shows no rows.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Vaishali Nagar to Khatipura 5-10pm");
        // Keeps this node synced locally so rows can load from cache while offline.
        databaseReference.keepSynced(true);

        // No orderBy is applied, so children appear in key order.
        options= new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference,DataSetFire.class).build();
        adapter=new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {


            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {
                // Holders are reused across rows, so each bind sets all five fields again to
                // overwrite the previous row's text.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());
                holder.setiItemClickLitener(new IItemClickLitener() {
                    // This position is the one the holder reports and hides the bind position.
                    // Every row opens railwayStationToKanota.
                    @Override
                    public Void onClick(View v, int position) {
                        // The tests are mutually exclusive, so a click starts at most one
                        // activity: position 6 passes only the seventh test, and a negative
                        // position passes none and nothing opens.
                        if(position==0)
                        {
                            Intent intent = new Intent(VaishaliNagarToKhatipura5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==1)
                        {
                            Intent intent = new Intent(VaishaliNagarToKhatipura5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==2)
                        {
                            Intent intent = new Intent(VaishaliNagarToKhatipura5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==3)
                        {
                            Intent intent = new Intent(VaishaliNagarToKhatipura5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==4)
                        {
                            Intent intent = new Intent(VaishaliNagarToKhatipura5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==5)
                        {
                            Intent intent = new Intent(VaishaliNagarToKhatipura5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==6)
                        {
                            Intent intent = new Intent(VaishaliNagarToKhatipura5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==7)
                        {
                            Intent intent = new Intent(VaishaliNagarToKhatipura5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // Matches every position from 8 upward, so position 9 in a 10-row list
                        // still opens the activity.
                        if(position>=8)
                        {
                            Intent intent = new Intent(VaishaliNagarToKhatipura5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // With the boxed Void return type, null is the only value that can be
                        // returned.
                        return null;
                    }
                });
            }


            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the row itself; parent is
                // passed so the row's layout params are resolved against it.
                return new FirebaseViewHolder(LayoutInflater.from(VaishaliNagarToKhatipura5_10pm.this).inflate(R.layout.row,parent,false));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The adapter begins listening to the query and adds rows as snapshots come in.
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
        // "\uf8ff" as upper bound turns the range into a prefix match
        databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText+"\uf8ff");
        FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder> adapter =
                new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
                    @NonNull
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        // Inflates the same row layout the main list uses.
                        return new FirebaseViewHolder(LayoutInflater.from(VaishaliNagarToKhatipura5_10pm.this).inflate(R.layout.row, parent, false));
                    }

                    @Override
                    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {

                    }
                };
    }
}
