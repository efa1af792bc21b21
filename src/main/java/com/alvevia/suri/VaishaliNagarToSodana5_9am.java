/*
 * Lists bus entries read live from a single Firebase Realtime Database node, one row per child.
 * onCreate prepares the toolbar and RecyclerView, then builds options over the node and a
 * FirebaseRecyclerAdapter. That adapter writes five DataSetFire fields into each row and starts
 * railwayStationToKanota when a row is tapped. The adapter field ties the lifecycle together: it
 * is created in onCreate, started in onStart and stopped in onStop. firebseSearch forms a prefix
 * query on the same node.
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

public class VaishaliNagarToSodana5_9am extends AppCompatActivity {

    SearchView mySearchView;
    /**
     * Assigned once in onCreate and used again by firebseSearch, which therefore relies on
     * onCreate having run.
     */
    private DatabaseReference databaseReference;
    private RecyclerView recyclerView;
    /**
     * Set only in onCreate; Android always runs onCreate before onStart and onStop, so both see it
     * assigned.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    /**
     * Spans the whole node with no ordering or limit, so each child of the node becomes one row.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;
    private ArrayList<DataSetFire> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajmeri_gate_to_sodana5_9am);

        Toolbar toolbar1=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar1);
        getSupportActionBar().setTitle("Availables Bus");
        toolbar1.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        // Declares that the RecyclerView's own size does not change with its contents, so row
        // inserts and removals skip re-measuring it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList = new ArrayList<>();

        databaseReference = FirebaseDatabase.getInstance().getReference().child("Vaishali Nagar to Sodala 5-9am");
        // Keeps this node cached and updated locally even while nothing is listening, so reopening
        // the screen can show rows before the server replies.
        databaseReference.keepSynced(true);

        // Each child snapshot is mapped into a DataSetFire by the database client, which needs a
        // no-argument constructor and properties named after the stored keys.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {

            // Called for each row entering view; i is the adapter position and dataSetFire is the
            // parsed child for it.
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder firebaseViewHolder, int i, @NonNull DataSetFire dataSetFire) {

                firebaseViewHolder.teamone.setText(dataSetFire.getTeamone());
                firebaseViewHolder.teamtwo.setText(dataSetFire.getTeamtwo());
                firebaseViewHolder.time.setText(dataSetFire.getTime());
                firebaseViewHolder.rupay.setText(dataSetFire.getRupay());
                firebaseViewHolder.date.setText(dataSetFire.getDate());

                    // A fresh listener object is created on every bind, including when a recycled
                    // holder shows another child.
                    firebaseViewHolder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int pos) {

                        // Every position from 0 up opens railwayStationToKanota.
                        if (pos == 0) {
                                Intent intent2 = new Intent(VaishaliNagarToSodana5_9am.this,railwayStationToKanota.class);
                                startActivity(intent2);
                        }
                        if (pos == 1) {
                            Intent intent2 = new Intent(VaishaliNagarToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent2);
                        }
                        if (pos == 2) {
                            Intent intent2 = new Intent(VaishaliNagarToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent2);
                        }
                        if (pos == 3) {
                            Intent intent2 = new Intent(VaishaliNagarToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent2);
                        }
                        if (pos == 4) {
                            Intent intent2 = new Intent(VaishaliNagarToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent2);
                        }
                        if (pos == 5) {
                            Intent intent2 = new Intent(VaishaliNagarToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent2);
                        }
                        if (pos == 6) {
                            Intent intent2 = new Intent(VaishaliNagarToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent2);
                        }
                        if (pos == 7) {
                            Intent intent2 = new Intent(VaishaliNagarToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent2);
                        }
                        // The checks are disjoint: pos 5 triggers only the pos == 5 branch and pos
                        // 20 only this one. A negative pos matches nothing, so no screen opens.
                        if (pos >= 8) {
                            Intent intent2 = new Intent(VaishaliNagarToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent2);
                        }

                        // Void is the declared return type, so null is the only possible value.
                        return null;
                    }
                });
            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // With attachToRoot false, the row gets layout params from parent and the
                // RecyclerView adds the view itself.
                return new FirebaseViewHolder(LayoutInflater.from(VaishaliNagarToSodana5_9am.this).inflate(R.layout.row,parent,false));
            }

        };
        // No rows show until onStart calls startListening and data comes in.
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After this, the adapter receives the node's children and adds rows as they arrive.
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

    /**
     * Prefix match on teamone: searchText "Ra" takes in "Rail" and "Ram" but not "Ar" or "ra",
     * since string ordering is case-sensitive.
     */
    private void firebseSearch(String searchText){
        // "\uf8ff" closes the range so the query matches every "teamone" starting with searchText
        Query firebseSearchQuery = databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");
        FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder> adapter1 = new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(VaishaliNagarToSodana5_9am.this).inflate(R.layout.row,parent,false));
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder firebaseViewHolder, int i, @NonNull DataSetFire dataSetFire) {

            }
        };

    }
}
