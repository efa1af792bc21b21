/*
 * Lists the bus entries stored under one Firebase Realtime Database node and opens the
 * railwayStationToKanota screen when a row is tapped. onCreate sets up the toolbar and builds
 * options from the node reference. It also creates an adapter that turns each child record into a
 * DataSetFire and fills five text fields of a row. Rows arrive only between onStart, which starts
 * listening, and onStop, which stops it. firebseSearch builds a prefix query on the teamone field
 * of the same node.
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

public class VaishaliNagarToJhotwara1_5pm extends AppCompatActivity {


    private RecyclerView recyclerView;
    /**
     * Set in onCreate. Both the list options and the query in firebseSearch start from it, so
     * firebseSearch needs onCreate to have run first.
     */
    private DatabaseReference databaseReference;
    private ArrayList<DataSetFire> arrayList;
    private FirebaseRecyclerOptions<DataSetFire> options;
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    SearchView mySearchView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold views with the ids toolbar and recyclerview. If one is missing,
        // findViewById returns null and the calls below throw.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // This has to come after setSupportActionBar, because before that the support action bar
        // is null and this call would throw.
        getSupportActionBar().setTitle("Availables Bus");
        myToolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager((new LinearLayoutManager(this)));
        arrayList = new ArrayList<>();
        // The key must match the database node name exactly, spaces and hyphen included. A
        // mismatch gives an empty list, not an error.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Vaishali Nagar to Jhotwara 1-5pm");
        // Keeps a local copy of this node synced even while no listener is attached, so the data
        // is already at hand when listening resumes.
        databaseReference.keepSynced(true);
        // Each child of the node becomes one DataSetFire, so that class needs a no-argument
        // constructor and property names that match the child's keys.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();
        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(FirebaseViewHolder holder, int position, DataSetFire model) {

                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());
                // The listener is set on every bind, so a holder reused for another row gets a
                // listener for that row.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position) {
                        // Every position from 0 up opens the same screen.
                        if (position == 0) {

                            Intent intent = new Intent(VaishaliNagarToJhotwara1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 1) {
                            Intent intent = new Intent(VaishaliNagarToJhotwara1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 2) {
                            Intent intent = new Intent(VaishaliNagarToJhotwara1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 3) {
                            Intent intent = new Intent(VaishaliNagarToJhotwara1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 4) {
                            Intent intent = new Intent(VaishaliNagarToJhotwara1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 5) {
                            Intent intent = new Intent(VaishaliNagarToJhotwara1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 6) {
                            Intent intent = new Intent(VaishaliNagarToJhotwara1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 7) {
                            Intent intent = new Intent(VaishaliNagarToJhotwara1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // Catches every position above 7; position 12, for example, fails the
                        // eight equality checks and lands here. A negative position matches none
                        // of the nine checks and opens nothing.
                        if (position >= 8) {
                            Intent intent = new Intent(VaishaliNagarToJhotwara1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        return null;
                    }
                });
            }
            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the row itself. Passing
                // parent still applies the row's layout params.
                return new FirebaseViewHolder(LayoutInflater.from(VaishaliNagarToJhotwara1_5pm.this).inflate(R.layout.row,parent,false));
            }
        };

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the adapter's listener to the node. Rows are then added asynchronously as the
        // database sends them.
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
        Query firebaseSearchQuery = databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");
        FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(VaishaliNagarToJhotwara1_5pm.this).inflate(R.layout.row,parent,false));
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, DataSetFire model) {

            }

        };

    }

}
