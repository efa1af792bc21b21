/*
 * Displays the children of one Firebase Realtime Database node in a RecyclerView and opens
 * railwayStationToKanota whichever row is tapped. onCreate assembles the toolbar, the list, the
 * reference, the query options and a FirebaseRecyclerAdapter, each step depending on the one
 * before. Listening runs only between onStart and onStop, so the rows follow the database only
 * while the screen is visible.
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

public class KhatipuraToTransportNagar5_9am extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Built once in onCreate; it points the adapter at databaseReference and maps every child to a
     * DataSetFire.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;
    /**
     * onCreate sets this before the lifecycle calls onStart or onStop, the only other places it is
     * used.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private ArrayList<DataSetFire> arrayList;
    private DatabaseReference databaseReference;

    SearchView mySearchView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the Sodala screen, which has to keep the toolbar and
        // recyclerview ids looked up here.
        setContentView(R.layout.activity_khatipura_to_sodala9_1pm);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Only after this call does getSupportActionBar return the toolbar, so the title must be
        // set afterwards.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        // Promises the list's size does not depend on its rows, so updates avoid a full relayout;
        // the layout must not wrap it to content.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList = new ArrayList<>();
        // Unlike the hyphenated keys of the other route screens, this key uses an underscore; it
        // must match the node name exactly or the list stays empty.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Khatipura to Transport Nagar 5_9am");
        // Keeps a synced local copy of the node while the app runs, so cached rows can show on
        // reopening before the network responds.
        databaseReference.keepSynced(true);

        // DataSetFire.class makes the adapter create one DataSetFire per child snapshot, in the
        // order the query yields them.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();
        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull final FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());

                holder.setiItemClickLitener(new IItemClickLitener() {
                    // onClick's own position parameter shadows the bind position within this
                    // listener.
                    @Override
                    public Void onClick(View view, int position) {

                        // Every position from 0 up opens the same screen; a tap on a negative one
                        // does nothing.
                        if (position == 0){
                            Intent intent = new Intent(KhatipuraToTransportNagar5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 1){
                            Intent intent = new Intent(KhatipuraToTransportNagar5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 2){
                            Intent intent = new Intent(KhatipuraToTransportNagar5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 3){
                            Intent intent = new Intent(KhatipuraToTransportNagar5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 4){
                            Intent intent = new Intent(KhatipuraToTransportNagar5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 5){
                            Intent intent = new Intent(KhatipuraToTransportNagar5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 6){
                            Intent intent = new Intent(KhatipuraToTransportNagar5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 7){
                            Intent intent = new Intent(KhatipuraToTransportNagar5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position >= 8){
                            Intent intent = new Intent(KhatipuraToTransportNagar5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        return null;
                    }
                });
            }

            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView attaches the row; parent supplies
                // the context for the row's layout parameters.
                return new FirebaseViewHolder(LayoutInflater.from(KhatipuraToTransportNagar5_9am.this).inflate(R.layout.row, parent, false));
            }
        };
        // The adapter holds no rows until onStart calls startListening.
        recyclerView.setAdapter(adapter);
    }



    private void firebseSearch(String search) {
        databaseReference.orderByChild("teamone").startAt(search).endAt(search+"\uf8ff");
        new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options){

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(KhatipuraToTransportNagar5_9am.this).inflate(R.layout.row, parent, false));
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {

            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the database listener; each later change under databaseReference then updates
        // the list.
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
