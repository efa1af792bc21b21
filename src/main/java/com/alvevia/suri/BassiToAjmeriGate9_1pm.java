/*
 * Reads one Realtime Database node and shows each child as a row in a vertical list. onCreate
 * builds the toolbar, the list and a FirebaseUI adapter bound to that node; onStart and onStop
 * switch the adapter's listener on and off, so rows track the database only while started. Each
 * child snapshot becomes a DataSetFire whose five values fill a row's text views.
 */
package com.alvevia.suri;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Lists the buses stored under the "Bassi to Ajmeri Gate 9-1pm" node and starts
 * railwayStationToKanota when a row is tapped.
 */
public class BassiToAjmeriGate9_1pm extends AppCompatActivity {

    private RecyclerView recyclerView;
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold views with ids toolbar and recyclerview, since both lookups below
        // are used without a null check.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The key must match the node name exactly, spaces and case included; any other string
        // gives an empty list rather than an error.
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("Bassi to Ajmeri Gate 9-1pm");
        databaseReference.keepSynced(true);
        // With no ordering call on the reference, rows follow the children's key order, and each
        // child is converted to a DataSetFire.
        FirebaseRecyclerOptions<DataSetFire> options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();
        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());

                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position) {
                        // Every row opens railwayStationToKanota.
                        if (position >= 0) {
                            // Reached only for a non-negative position, so a value such as
                            // RecyclerView's NO_POSITION of -1 starts nothing.
                            startActivity(new Intent(BassiToAjmeriGate9_1pm.this, railwayStationToKanota.class));
                        }
                        return null;
                    }
                });
            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // Passing the parent with attachToRoot false gives the row the parent's layout
                // params and leaves attaching to RecyclerView; the view type i is ignored, so all
                // rows use R.layout.row.
                return new FirebaseViewHolder(LayoutInflater.from(BassiToAjmeriGate9_1pm.this).inflate(R.layout.row, viewGroup, false));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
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
}
