/*
 * Shows a live list of the children of one Realtime Database node in a RecyclerView, read through
 * a FirebaseUI adapter. onCreate sets up the toolbar and list, builds the query options and the
 * adapter, and gives the adapter to the list. onStart and onStop attach and detach the adapter's
 * database listener, so rows change only while the activity is started. Each bound row shows five
 * text values from its DataSetFire record and gets a click listener that opens
 * railwayStationToKanota.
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

/**
 * Lists the bus records stored under one database node, one row per child. Tapping any row opens
 * railwayStationToKanota.
 */
public class SodanaToKhatipura9_1pm extends AppCompatActivity {
    private RecyclerView recyclerView;
    /**
     * Built once in onCreate. onStart and onStop use it without a null check, which works because
     * Android calls onCreate before either of them.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private DatabaseReference databaseReference;
    private FirebaseRecyclerOptions<DataSetFire> options;
    private ArrayList<DataSetFire> arrayList;
    SearchView mySearchView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain views with the ids toolbar and recyclerview. If either is
        // missing, findViewById returns null and the calls below throw.
        setContentView(R.layout.activity_sodana_to_khatipura9_1pm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // This must come before getSupportActionBar, which returns null until a toolbar or action
        // bar is installed.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList = new ArrayList<DataSetFire>();
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Sodala to Khatipura 9-1pm");
        // Keeps this node mirrored in the local cache even while no listener is attached. When
        // onStart listens again, cached children can show before the server answers.
        databaseReference.keepSynced(true);
        // The query is the whole node with no ordering or limit, so rows come in key order. Each
        // snapshot is mapped to DataSetFire, which needs a no-argument constructor and properties
        // that match the child fields.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();

        // The options set no lifecycle owner, so the adapter never starts or stops itself. onStart
        // and onStop below do it.
        adapter =new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());
                holder.setiItemClickLitener(new IItemClickLitener() {
                    // This position comes from the holder and hides the adapter's own position
                    // parameter. Every position from 0 up opens the same screen.
                    @Override
                    public Void onClick(View v, int position) {
                        // These are separate ifs rather than else-if, but their ranges don't
                        // overlap, so each tap starts at most one activity. Position 3 passes only
                        // the == 3 test, position 12 only the last one, and a negative position
                        // starts nothing.
                        if (position == 0) {
                            // The intent carries no extras, so the next screen can't tell which
                            // row was tapped. This activity stays on the back stack beneath it.
                            Intent intent = new Intent(SodanaToKhatipura9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 1) {
                            Intent intent = new Intent(SodanaToKhatipura9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 2) {
                            Intent intent = new Intent(SodanaToKhatipura9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 3) {
                            Intent intent = new Intent(SodanaToKhatipura9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 4) {
                            Intent intent = new Intent(SodanaToKhatipura9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 5) {
                            Intent intent = new Intent(SodanaToKhatipura9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 6) {
                            Intent intent = new Intent(SodanaToKhatipura9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 7) {
                            Intent intent = new Intent(SodanaToKhatipura9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position >= 8) {
                            Intent intent = new Intent(SodanaToKhatipura9_1pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }


                        return null;
                    }
                });
            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
                // The row is inflated against the parent to get layout params, with attachToRoot
                // false because RecyclerView attaches it itself. The int parameter is the view
                // type, which stays 0 since getItemViewType isn't overridden.
                return new FirebaseViewHolder(LayoutInflater.from(SodanaToKhatipura9_1pm.this).inflate(R.layout.row, viewGroup, false));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the listener to the query. The existing children, and any later additions,
        // changes or removals, then reach the list as item notifications.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the listener and drops the adapter's copy of the children.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }

    private void firebseSearch(String searchText) {

        databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");
        new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                {
                    return new FirebaseViewHolder(LayoutInflater.from(SodanaToKhatipura9_1pm.this).inflate(R.layout.row, parent, false));
                }
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {

            }
        };
    }
}
