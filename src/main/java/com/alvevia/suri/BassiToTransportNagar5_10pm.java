/*
 * Shows the bus records stored under the "Bassi to Transport Nagar 5-10pm" node of the Firebase
 * Realtime Database as a scrolling list, one row per child record. onCreate sets up the toolbar
 * and list, then points a FirebaseRecyclerAdapter at that node and attaches it to the
 * RecyclerView. The adapter holds no rows until onStart calls startListening, and onStop detaches
 * it again, so the adapter built in onCreate is the state all three lifecycle methods share. Each
 * bound row copies five text values from its DataSetFire record, and tapping a row starts the
 * railwayStationToKanota activity.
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

import java.util.ArrayList;

public class BassiToTransportNagar5_10pm extends AppCompatActivity {
    private RecyclerView recyclerView;
    SearchView mySearchView;
    /**
     * Assigned once in onCreate; onStart and onStop use it without a null check, so it must be
     * created there before the activity starts.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private FirebaseRecyclerOptions<DataSetFire> options;
    private ArrayList<DataSetFire> arrayList;
    /**
     * Names the child node by the exact string below, spaces and hyphen included; any other
     * spelling reads a different node, which may well be empty.
     */
    private DatabaseReference databaseReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the toolbar and recyclerview ids looked up below, or
        // findViewById returns null and the calls that follow fail.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setTitle("Availables Bus");

        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        recyclerView = findViewById(R.id.recyclerview);
        // The list's own bounds come from the layout, not the row count, so RecyclerView can skip
        // relayout of itself when rows change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        arrayList = new ArrayList<DataSetFire>();
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Bassi to Transport Nagar 5-10pm");
        // keepSynced keeps a local copy of this node up to date even while no listener is
        // attached, so the data is current when onStart listens again.
        databaseReference.keepSynced(true);

        // No ordering or filter is applied, so the adapter shows every child of the node in key
        // order, each mapped onto a DataSetFire.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {

            @Override
            protected void onBindViewHolder(FirebaseViewHolder holder, int position, DataSetFire model) {
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());

                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int pos) {


                        // Every position from 0 up opens railwayStationToKanota.
                        if (pos == 0) {
                            Intent intent = new Intent(BassiToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos == 1) {
                            Intent intent = new Intent(BassiToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos == 2) {
                            Intent intent = new Intent(BassiToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos == 3) {
                            Intent intent = new Intent(BassiToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if (pos == 4) {
                            Intent intent = new Intent(BassiToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos == 5) {
                            Intent intent = new Intent(BassiToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos == 6) {
                            Intent intent = new Intent(BassiToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos == 7) {
                            Intent intent = new Intent(BassiToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // This catches every position past the eight explicit tests; as no two
                        // tests overlap, pos 12 for example starts one activity, while a negative
                        // pos matches none and starts nothing.
                        if (pos >= 8) {
                            Intent intent = new Intent(BassiToTransportNagar5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        // The interface returns the boxed Void type, and null is its only possible
                        // value.
                        return null;
                    }
                });

            }

            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds the row itself; passing parent
                // still gives the row its layout params.
                return new FirebaseViewHolder(LayoutInflater.from(BassiToTransportNagar5_10pm.this).inflate(R.layout.row, parent, false));
            }
        };
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // From here the adapter fills itself from the node and keeps its rows updated as children
        // are added, changed or removed.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the database listener so no updates reach the list while the activity is
        // stopped.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }

    private void firebseSearch(String searchText) {
        // Prefix match on "teamone"
        databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");

        new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, DataSetFire dataSetFire) {

            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                return new FirebaseViewHolder(LayoutInflater.from(BassiToTransportNagar5_10pm.this).inflate(R.layout.row, viewGroup, false));

            }
        };
    }
}
