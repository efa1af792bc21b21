/*
 * Shows the children of one Realtime Database node as a scrolling list, fed by a FirebaseUI
 * adapter into a RecyclerView. onCreate prepares the toolbar and list, builds the query options
 * and the adapter, and attaches the adapter to the list. onStart begins and onStop ends the
 * adapter's database listening, so the rows follow the database only while the screen is started.
 * Binding a row copies five text values from its DataSetFire record and installs a click listener
 * that opens railwayStationToKanota.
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
 * Lists the bus records under one database node, one row per child. A tap on any row opens
 * railwayStationToKanota.
 */
public class SodanaToKhatipura9_5pm extends AppCompatActivity {
    private RecyclerView recyclerView;
    /**
     * Created in onCreate. The lifecycle calls onCreate before onStart and onStop, so those
     * methods can use it directly.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private DatabaseReference databaseReference;
    private FirebaseRecyclerOptions<DataSetFire> options;
    private ArrayList<DataSetFire> arrayList;
    SearchView mySearchView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to provide the toolbar and recyclerview ids. Otherwise findViewById gives
        // null and the next calls throw.
        setContentView(R.layout.activity_sodana_to_khatipura9_5pm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This is non-null only because setSupportActionBar ran just before it.
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        recyclerView = findViewById(R.id.recyclerview);
        // Declares that the list's own size does not depend on how many rows the database sends,
        // so inserts and removals skip a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList = new ArrayList<DataSetFire>();
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Sodala to Khatipura 9-5pm");
        // The node stays cached and synced locally even with no listener attached. After onStop
        // and onStart, rows can appear from the cache first.
        databaseReference.keepSynced(true);
        // With no ordering or limit, children arrive in key order. Each snapshot becomes a
        // DataSetFire through the database's class mapping, so that class needs a no-argument
        // constructor and fields matching the child keys.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();

        adapter =new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());
                holder.setiItemClickLitener(new IItemClickLitener() {
                    // The position here is the holder's, shadowing the adapter's. Every position
                    // from 0 up starts the same activity.
                    @Override
                    public Void onClick(View v, int position) {
                        // The tests are independent ifs with non-overlapping ranges, so one tap
                        // starts at most one activity. A tap at position 5 matches only == 5,
                        // position 20 matches only >= 8, and a negative value matches none.
                        if (position == 0) {
                            // The intent is explicit and has no extras, so the tapped row's data
                            // is not passed on.
                            Intent intent = new Intent(SodanaToKhatipura9_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 1) {
                            Intent intent = new Intent(SodanaToKhatipura9_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 2) {
                            Intent intent = new Intent(SodanaToKhatipura9_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 3) {
                            Intent intent = new Intent(SodanaToKhatipura9_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 4) {
                            Intent intent = new Intent(SodanaToKhatipura9_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 5) {
                            Intent intent = new Intent(SodanaToKhatipura9_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 6) {
                            Intent intent = new Intent(SodanaToKhatipura9_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position == 7) {
                            Intent intent = new Intent(SodanaToKhatipura9_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position >= 8) {
                            Intent intent = new Intent(SodanaToKhatipura9_5pm.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }


                        // Void is a boxed type, so null is the only value this can return.
                        return null;
                    }
                });
            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
                // The parent supplies layout params, but attachToRoot stays false because
                // RecyclerView adds the row itself. The int argument is the view type, 0 here.
                return new FirebaseViewHolder(LayoutInflater.from(SodanaToKhatipura9_5pm.this).inflate(R.layout.row, viewGroup, false));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // From here on, the current children and later changes reach the list as insert, change
        // and remove notifications.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The listener is removed and the adapter's snapshot list is cleared.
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
                    return new FirebaseViewHolder(LayoutInflater.from(SodanaToKhatipura9_5pm.this).inflate(R.layout.row, parent, false));
                }
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {

            }
        };
    }
}
