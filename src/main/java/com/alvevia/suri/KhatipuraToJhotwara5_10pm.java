/*
 * Lists the records stored under one Realtime Database node as rows and opens the
 * railwayStationToKanota screen when a row is tapped. onCreate sets up the toolbar and the
 * RecyclerView, then builds a reference to the node and a FirebaseRecyclerAdapter that turns each
 * child into a DataSetFire and binds it into a row. onStart and onStop switch the adapter's
 * database listening on and off, so rows arrive and update only between those two calls. The
 * activity lifecycle runs onCreate before onStart, so the adapter always exists by the time
 * listening starts.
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

public class KhatipuraToJhotwara5_10pm extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Null until onCreate builds it; onStart and onStop dereference it, so they rely on onCreate
     * having run first.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    /**
     * Points at the node this screen lists; firebseSearch also builds its query from it.
     */
    private DatabaseReference databaseReference;
    /**
     * Built once in onCreate from databaseReference and passed to every adapter this class
     * creates.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;
    private ArrayList<DataSetFire> arrayList;
    SearchView mySearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain views with the ids toolbar and recyclerview; a missing id makes
        // findViewById return null and the next call on it throws.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar's action bar here only because
        // setSupportActionBar ran on the line above.
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        recyclerView = findViewById(R.id.recyclerview);
        // Declares that the list's own size does not depend on how many rows the adapter holds, so
        // rows inserted from the database do not force a re-layout of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList = new ArrayList<DataSetFire>();
        // The child key is matched exactly, case and spaces included, so it must equal the node
        // name in the database or the list stays empty.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Khatipura to Jhotwara 5-10pm");
        // Keeps a local copy of this node synced even while no listener is attached, so reopening
        // the screen can show cached rows before the server answers.
        databaseReference.keepSynced(true);
        // Each child snapshot is mapped to a DataSetFire, whose fields or getters must match the
        // stored keys for the values to be filled in.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();
        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(FirebaseViewHolder holder, final int position, DataSetFire dataSetFire) {
                holder.teamone.setText(dataSetFire.getTeamone());
                holder.teamtwo.setText(dataSetFire.getTeamtwo());
                holder.time.setText(dataSetFire.getTime());
                holder.rupay.setText(dataSetFire.getRupay());
                holder.date.setText(dataSetFire.getDate());
                // A new listener is set on every bind, so a recycled holder drops the listener of
                // the row it showed before and uses this one.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    // The return type is the boxed Void, so the method has to end with return
                    // null.
                    @Override
                    public Void onClick(View v, int adapterPosition) {

                        // All positions open the same screen.
                        if (adapterPosition==0) {
                            Intent intent = new Intent(KhatipuraToJhotwara5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (adapterPosition==1) {
                            Intent intent = new Intent(KhatipuraToJhotwara5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (adapterPosition==2) {
                            Intent intent = new Intent(KhatipuraToJhotwara5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (adapterPosition==3) {
                            Intent intent = new Intent(KhatipuraToJhotwara5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (adapterPosition==4) {
                            Intent intent = new Intent(KhatipuraToJhotwara5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (adapterPosition==5) {
                            Intent intent = new Intent(KhatipuraToJhotwara5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (adapterPosition==6) {
                            Intent intent = new Intent(KhatipuraToJhotwara5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (adapterPosition==7) {
                            Intent intent = new Intent(KhatipuraToJhotwara5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // Positions 8 and above share this branch; a negative position, such as -1
                        // for a holder no longer in the list, matches no check and starts nothing.
                        if (adapterPosition>=8) {
                            Intent intent = new Intent(KhatipuraToJhotwara5_10pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        return null;
                    }
                });
            }

            // Inflates the row with attachToRoot false: parent is passed only so the row gets the
            // right layout params, and RecyclerView attaches the view itself.
            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(KhatipuraToJhotwara5_10pm.this).inflate(R.layout.row, parent,
                        false));
            }
        };
        // The adapter holds no rows until onStart calls startListening, so the list is still empty
        // at this point.
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rows are added as the database reports the node's children; because of keepSynced, they
        // can first come from the local cache.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the database listener so no updates reach the list while the activity is not
        // visible.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }

    private void firebseSearch(String serachText) {
        Query query = databaseReference.orderByChild("teamone").startAt(serachText).endAt(serachText + "\uf8ff");

        FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder> firebaseRecyclerAdapter =
                new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
                    @NonNull
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        return new FirebaseViewHolder(LayoutInflater.from(KhatipuraToJhotwara5_10pm.this).inflate(R.layout.row, parent,
                                false));
                    }

                    @Override
                    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire dataSetFire) {

                    }
                };
    }

}
