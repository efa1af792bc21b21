/*
 * Reads the bus entries under the Realtime Database node "Jhotwara to Kanota 5-10pm" and shows
 * them as a vertical list. onCreate sets up the toolbar, the RecyclerView and a
 * FirebaseRecyclerAdapter whose options point at that node. onStart and onStop attach and detach
 * the adapter's live listener, so rows are only filled while the screen is started. Each bound row
 * copies five fields of a DataSetFire into its views and gets a click listener. firebseSearch
 * reuses the databaseReference and options fields that onCreate sets, so it depends on onCreate
 * having run first.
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

/**
 * Lists the bus entries stored under one Realtime Database node. Tapping any row opens
 * railwayStationToKanota.
 */
public class JhotwaraToKanota5_10pm extends AppCompatActivity {
    SearchView mySearchView;
    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    /**
     * Built once in onCreate and then started and stopped by onStart and onStop; Android calls
     * onCreate before those, so the field is set by the time they use it.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    /**
     * Holds the node query and the DataSetFire class; it is kept as a field so firebseSearch can
     * build its adapter from the same settings.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;
    /**
     * Set in onCreate to the route node; firebseSearch orders and filters from this reference, so
     * calling it before onCreate would dereference null.
     */
    private DatabaseReference databaseReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain the R.id.toolbar and R.id.recyclerview views looked up below,
        // or findViewById returns null and the calls that follow throw.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);


        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // The title goes through the action bar that setSupportActionBar just built from this
        // toolbar, so the two calls must stay in this order.
        getSupportActionBar().setTitle("Availables Bus");
        // parseColor reads "#FFFFFF" with no alpha part as fully opaque white.
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        // Lets RecyclerView skip a full relayout when items change, since the list's own bounds do
        // not depend on its rows.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList = new ArrayList<>();

        // A single child of the database root; the key, spaces and hyphen included, must match the
        // stored node exactly or the list stays empty.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Jhotwara to Kanota 5-10pm");
        // Keeps a local copy of this node synced even with no listener attached, so rows can show
        // from cache when the screen starts.
        databaseReference.keepSynced(true);

        // Each child under the node becomes one DataSetFire and one row, in the query's default
        // key order.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>()
                .setQuery(databaseReference, DataSetFire.class)
                .build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {
                // All five text views are rewritten on every bind, so a recycled holder never
                // keeps text from the row it showed before.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());
                // A new listener object is made on each bind; its own position parameter shadows
                // the bind's position, so branching uses the value passed at click time.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position) {
                        // All positions open the same screen.
                        if (position == 0) {


                            Intent intent = new Intent(JhotwaraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 1) {

                            Intent intent = new Intent(JhotwaraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 2) {

                            Intent intent = new Intent(JhotwaraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if (position == 3) {

                            Intent intent = new Intent(JhotwaraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if (position == 4) {

                            Intent intent = new Intent(JhotwaraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 5) {

                            Intent intent = new Intent(JhotwaraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 6) {

                            Intent intent = new Intent(JhotwaraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 7) {

                            Intent intent = new Intent(JhotwaraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // Covers every position from 8 up; with the disjoint branches above, any
                        // non-negative position starts exactly one railwayStationToKanota, and a
                        // negative one starts none.
                        if (position >= 8) {

                            Intent intent = new Intent(JhotwaraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // The listener's return type is the boxed Void, whose only value is null.
                        return null;
                    }
                });

            }


            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // attachToRoot is false because RecyclerView attaches the row itself; passing
                // viewGroup still gives the row that parent's layout params.
                return new FirebaseViewHolder(LayoutInflater.from(JhotwaraToKanota5_10pm.this).inflate(R.layout.row, viewGroup, false));
            }
        };


        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the database listener; rows arrive with the first snapshot, and later changes
        // to the node update the list while the screen is started.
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

    private void firebseSearch(String searchText) {
        Query firebaseSearchQuery = databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");

        FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder> firBaseRecyclerAdapter = new FirebaseRecyclerAdapter<DataSetFire,RecyclerView.ViewHolder>(options) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                // Rows use the same R.layout.row and FirebaseViewHolder as the main adapter, typed
                // here as the base RecyclerView.ViewHolder.
                return new FirebaseViewHolder(LayoutInflater.from(JhotwaraToKanota5_10pm.this).inflate(R.layout.row, viewGroup, false));
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {


            }
        };


        }






}
