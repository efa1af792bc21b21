/*
 * Lists the buses of one route live from one Firebase Realtime Database node, reading each child
 * as a DataSetFire and showing it in a row. onCreate sets up the toolbar and the RecyclerView,
 * then builds a FirebaseRecyclerAdapter over that node. onStart starts the adapter's listener and
 * onStop stops it, which relies on onCreate having created the adapter first. A tap on any row
 * starts railwayStationToKanota. firebseSearch forms a prefix query on teamone against the same
 * node.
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

public class TransportNagarToAjmeriGate9_1pm extends AppCompatActivity {
    private RecyclerView recyclerView;
    SearchView mySearchView;
    /**
     * Set in onCreate and then used by onStart and onStop, so it is never replaced after creation.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    /**
     * Held as a field so that firebseSearch can build its query on the node this list reads.
     */
    private DatabaseReference databaseReference;
    /**
     * Binds the adapter to databaseReference and to DataSetFire, giving one row for each child of
     * the node.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;
    private ArrayList<DataSetFire> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout has to provide the ids toolbar and recyclerview, or the lookups below return
        // null and the calls that follow fail.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);

        //toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Registering the toolbar first is what lets getSupportActionBar on the next line return
        // it rather than null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        //Recyclerview
        recyclerView = findViewById(R.id.recyclerview);
        // Tells the RecyclerView that its own size does not depend on the adapter contents, so
        // inserts and removals skip a relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //reference
        arrayList = new ArrayList<>();
        // The key must match the database node exactly; any other key just yields no rows.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Transport Nagar to Ajmeri Gate 9-1pm");
        // Holds a synced local copy of this node even with no listener attached, so reopening the
        // screen can show cached rows at once.
        databaseReference.keepSynced(true);

        //Options
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();
        // The adapter follows the node's changes while listening and hands each shown row's child
        // to onBindViewHolder as a DataSetFire.
        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {
                // Fills the row's five text views from the model, so the holder must expose each
                // of these fields.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());

                // Each bind installs a new listener, so a recycled row view is re-armed for its
                // new position.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int i) {
                        // Every value of i from 0 up opens the same screen.
                        if(i == 0)
                        {
                            // No extras are added, so railwayStationToKanota gets no hint of which
                            // row or route was tapped.
                            Intent intent = new Intent(TransportNagarToAjmeriGate9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if(i == 1)
                        {
                            Intent intent = new Intent(TransportNagarToAjmeriGate9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(i == 2)
                        {
                            Intent intent = new Intent(TransportNagarToAjmeriGate9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(i == 3)
                        {
                            Intent intent = new Intent(TransportNagarToAjmeriGate9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(i == 4)
                        {
                            Intent intent = new Intent(TransportNagarToAjmeriGate9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(i == 5)
                        {
                            Intent intent = new Intent(TransportNagarToAjmeriGate9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(i == 6)
                        {
                            Intent intent = new Intent(TransportNagarToAjmeriGate9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(i == 7)
                        {
                            Intent intent = new Intent(TransportNagarToAjmeriGate9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // With the cases above, every i of zero or more opens the screen, while a
                        // negative i matches no branch and nothing happens.
                        if(i >= 8)
                        {
                            Intent intent = new Intent(TransportNagarToAjmeriGate9_1pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        // Void admits no value but null, so null is returned.
                        return null;
                    }
                });

            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Passing parent gives the row its layout params, and false leaves attaching the
                // view to the RecyclerView.
                return new FirebaseViewHolder(LayoutInflater.from(TransportNagarToAjmeriGate9_1pm.this).inflate(R.layout.row,parent,false));
            }
        };
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The list fills only once this listener runs, and it is balanced by stopListening in
        // onStop.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the database listener so that updates stop while the screen is not visible.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }

    private void firebseSearch(String searchText)
    {
        Query firebaseQuery = databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");

        FirebaseRecyclerAdapter      firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(TransportNagarToAjmeriGate9_1pm.this).inflate(R.layout.row,parent,false));
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {

            }
        };

    }
}
