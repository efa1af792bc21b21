/*
 * Lists the buses stored under the "Khatipura to Kanota 5-10pm" node of the Firebase Realtime
 * Database and opens railwayStationToKanota when a row is tapped. onCreate builds the toolbar, the
 * RecyclerView and a FirebaseRecyclerAdapter whose options read that node, mapping each child to
 * DataSetFire and binding it into a FirebaseViewHolder. The adapter only gets data between onStart
 * and onStop, which start and stop its listening, so onCreate has to create it first.
 * firebseSearch forms a prefix query on the teamone child and a second adapter from the same
 * options.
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

public class KhatipuraToKanota5_10pm extends AppCompatActivity {

    /**
     * Created in onCreate; onStart and onStop rely on it already existing when they start and stop
     * its listener.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private RecyclerView recyclerView;
    SearchView mySearchView;
    private ArrayList<DataSetFire> arrayList;
    /**
     * The single node behind this screen, used by the adapter options and by the search query.
     */
    private DatabaseReference databaseReference;
    /**
     * Used by both the main adapter and the search adapter, so each sees every child of the node
     * in key order.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khatipura_to_kanota5_10pm);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        // With a fixed size, RecyclerView need not re-measure itself when incoming database
        // changes alter the rows.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList = new ArrayList<>();
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Khatipura to Kanota 5-10pm");
        // keepSynced keeps a local copy of this node up to date even with no listener attached, so
        // cached rows can show on the next visit.
        databaseReference.keepSynced(true);
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {

            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {
                // Fills the row's five text views from the DataSetFire model at this position.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());

                holder.setiItemClickLitener(new IItemClickLitener() {
                    // Any position of 0 or more hits exactly one branch below and opens
                    // railwayStationToKanota with no extras, so the tapped row is not passed on; a
                    // negative value such as -1 skips every branch and nothing opens.
                    @Override
                    public Void onClick(View view, int postion) {
                        if(postion == 0){
                            Intent intent = new Intent(KhatipuraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(postion == 1){
                            Intent intent = new Intent(KhatipuraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(postion == 2){
                            Intent intent = new Intent(KhatipuraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(postion == 3){
                            Intent intent = new Intent(KhatipuraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(postion == 4){
                            Intent intent = new Intent(KhatipuraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(postion == 5){
                            Intent intent = new Intent(KhatipuraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(postion == 6){
                            Intent intent = new Intent(KhatipuraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(postion == 7){
                            Intent intent = new Intent(KhatipuraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(postion >= 8){
                            Intent intent = new Intent(KhatipuraToKanota5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // With a Void return type declared by the interface, null is the only
                        // possible result.
                        return null;
                    }
                });
            }

            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot stays false since RecyclerView attaches the row itself; parent is
                // passed so the row's layout parameters are resolved.
                return new FirebaseViewHolder(LayoutInflater.from(KhatipuraToKanota5_10pm.this).inflate(R.layout.row, parent, false));
            }
        };

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts the adapter's database listener; its first callbacks load the node's current
        // children, and later edits reach the list as they happen.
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
        // prefix match on "teamone"
        Query firebseSearchQuery = databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");

        // Rows come from the same row layout as the main list, with the FirebaseViewHolder
        // returned as a plain RecyclerView.ViewHolder.
        FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder> firebaseRecycleAdapter = new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options){

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(KhatipuraToKanota5_10pm.this).inflate(R.layout.row, parent, false));
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, DataSetFire model) {

            }

        };

    }
}
