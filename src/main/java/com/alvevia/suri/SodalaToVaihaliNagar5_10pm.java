/*
 * Displays bus entries from one Firebase Realtime Database node as a vertical list, binding each
 * DataSetFire record to a row. onCreate prepares the toolbar, the RecyclerView and a
 * FirebaseRecyclerAdapter on that node. onStart and onStop switch the adapter's listening on and
 * off and depend on onCreate having created it first. Clicking a row with any non-negative
 * position opens the railwayStationToKanota screen.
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

public class SodalaToVaihaliNagar5_10pm extends AppCompatActivity {

    SearchView mySearchView;
    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    /**
     * Set in onCreate, which precedes onStart, so onStart and onStop may call it with no null
     * check.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private DatabaseReference databaseReference;
    private FirebaseRecyclerOptions<DataSetFire> options;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a layout shared with another screen; it must keep the toolbar and recyclerview ids,
        // otherwise the lookups return null and the next calls throw.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Only after setSupportActionBar above does getSupportActionBar return this toolbar's bar;
        // reversing the order would make this call hit null.
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(SodalaToVaihaliNagar5_10pm.this));

        arrayList = new ArrayList<>();

        // The key must equal the database text exactly, spaces and hyphens included; an absent key
        // yields an empty list rather than an error.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Sodala to Vaishali Nagar 5-10pm");
        // Keeps the local cache of this node synced while no listener is attached, so later
        // listening begins from fresh local data.
        databaseReference.keepSynced(true);
        // Firebase maps every child of the node to a DataSetFire, requiring a no-argument
        // constructor and properties named like the stored keys; with no ordering set, rows follow
        // key order.
        options= new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference,DataSetFire.class).build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());
                // Re-set on every bind because recycled holders get rebound to other rows.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    // The position parameter of onClick shadows the bind method's position, so the
                    // branches below use the value given to onClick.
                    @Override
                    public Void onClick(View v, int position) {
                        // Tracing each branch, positions 0 through 7 and 8 or more all start
                        // railwayStationToKanota, so position 2 starts it once; a negative
                        // position reaches no branch and starts nothing.
                        if (position == 0) {
                            Intent intent = new Intent(SodalaToVaihaliNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 1) {
                            Intent intent = new Intent(SodalaToVaihaliNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 2) {
                            Intent intent = new Intent(SodalaToVaihaliNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 3) {
                            Intent intent = new Intent(SodalaToVaihaliNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 4) {
                            Intent intent = new Intent(SodalaToVaihaliNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 5) {
                            Intent intent = new Intent(SodalaToVaihaliNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if (position == 6) {
                            Intent intent = new Intent(SodalaToVaihaliNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if (position == 7) {
                            Intent intent = new Intent(SodalaToVaihaliNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position >= 8) {
                            Intent intent = new Intent(SodalaToVaihaliNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // Void has null as its only value, so nothing is returned to the caller.
                        return null;
                    }
                });
            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The parent supplies layout params for the row, and false leaves attaching to the
                // RecyclerView, which would throw on a view that already has a parent.
                return new FirebaseViewHolder(LayoutInflater.from(SodalaToVaihaliNagar5_10pm.this).inflate(R.layout.row,parent,false));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After this the adapter receives the node's current children and all later changes,
        // filling and updating the list.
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
    private void firebseSearch(String searchtext) {
        // prefix match on "teamone"; the trailing private-use character is the range's upper bound
        Query firebaseSearchQuery=databaseReference.orderByChild("teamone").startAt(searchtext).endAt(searchtext+"\uf8ff");

        FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder> firebaseRecyclerAdapter= new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i, @NonNull DataSetFire dataSetFire) {

            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(SodalaToVaihaliNagar5_10pm.this).inflate(R.layout.row,parent,false));
            }
        };
    }
}
