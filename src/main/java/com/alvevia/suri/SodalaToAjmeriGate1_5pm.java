/*
 * Shows the records stored under one Firebase Realtime Database node as a scrolling list, one row
 * per child. onCreate sets up the toolbar, the list, the query and the adapter. onStart and onStop
 * then switch the adapter's live listening on and off, so onCreate must run before either, and
 * rows are present only while the screen is started. Each bound row takes five text fields from
 * its DataSetFire record and a click listener that opens railwayStationToKanota. The private
 * search helper describes a prefix match on the teamone child.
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

public class SodalaToAjmeriGate1_5pm extends AppCompatActivity {
    private DatabaseReference databaseReference;
    private FirebaseRecyclerOptions<DataSetFire> options;
    private FirebaseRecyclerAdapter<DataSetFire , FirebaseViewHolder> adapter;
    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    SearchView mySearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout must hold views with the ids toolbar and recyclerview, because both
        // are looked up next and used without a null check.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns this toolbar only after setSupportActionBar has installed
        // it, so these two calls must stay in this order.
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);

        // Tells the list that adapter changes do not alter its own size, so it can skip a full
        // relayout when rows are added or removed.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList = new ArrayList<>();

        // The child key must match the database node name exactly, spaces included; a key that
        // matches no node gives a list with no rows.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Sodala to Ajmeri Gate 1-5pm");
        // Keeps this node's local cache synced even while no listener is attached.
        databaseReference.keepSynced(true);

        // setQuery maps each child of the node to a DataSetFire. No lifecycle owner is set, which
        // is why onStart and onStop start and stop the adapter by hand.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference,DataSetFire.class).build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {
                // Holders are recycled, so every bind rewrites all five views and replaces the
                // listener; otherwise a row could show values or act on a click left over from an
                // earlier record.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());

                // The onClick parameter named position shadows the bind position, so the branch
                // taken depends on the value the holder passes in when the row is clicked.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position) {
                        // The branches for 0 through 7 and the last one for 8 and above all start
                        // the same screen. A click at 3 or at 12 opens railwayStationToKanota, and
                        // a negative position matches no branch, so nothing starts.
                        if (position == 0) {
                            Intent intent = new Intent(SodalaToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        ;
                        if (position == 1) {
                            Intent intent = new Intent(SodalaToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        ;
                        if (position == 2) {
                            Intent intent = new Intent(SodalaToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        ;
                        if (position == 3) {
                            Intent intent = new Intent(SodalaToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        ;
                        if (position == 4) {
                            Intent intent = new Intent(SodalaToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        ;
                        if (position == 5) {
                            Intent intent = new Intent(SodalaToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        ;
                        if (position == 6) {
                            Intent intent = new Intent(SodalaToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        ;
                        if (position == 7) {
                            Intent intent = new Intent(SodalaToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        ;
                        if (position >= 8) {
                            Intent intent = new Intent(SodalaToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        ;
                        // The interface returns Void, so null is the only value there is to give
                        // back.
                        return null;
                    }
                });
            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(SodalaToAjmeriGate1_5pm.this).inflate(R.layout.row, parent, false));
            }
        };
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // From here the adapter attaches to the query and inserts rows as data arrives, which
        // needs the adapter that onCreate built.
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

    private void firebseSearch (String searchText){

        databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText + "\uf8ff");
        new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(SodalaToAjmeriGate1_5pm.this).inflate(R.layout.row, parent, false));
            }

            // The bind step of this adapter leaves the holder's views unchanged.
            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {

            }
        };
    }
}
