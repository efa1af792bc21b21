/*
 * Lists the children of one Firebase Realtime Database node as rows of bus entries that update as
 * the data changes. onCreate builds the RecyclerView and a FirebaseRecyclerAdapter over that node.
 * onStart attaches the adapter's database listener and onStop detaches it, so rows change only
 * between those two calls. Each bound row gets a click listener that starts another activity. The
 * database reference and adapter options are kept in fields so that firebseSearch can build its
 * prefix query and second adapter from them.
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
 * Shows the buses stored under one database node as a live list. Tapping any row opens
 * railwayStationToKanota.
 */
public class RambaghToJhotwara5_10pm extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Created once in onCreate and then driven by the lifecycle: onStart starts its listening and
     * onStop stops it, so it must exist before onStart runs.
     */
    private FirebaseRecyclerAdapter<DataSetFire,FirebaseViewHolder> adapter;
    /**
     * Ties the adapter to the node query and to the DataSetFire mapping; it is kept as a field so
     * firebseSearch can build a second adapter from the same options.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;
    private ArrayList<DataSetFire> arrayList;
    /**
     * Set in onCreate and read again by firebseSearch, which therefore depends on onCreate having
     * run first.
     */
    private DatabaseReference databaseReference;
    SearchView mySearchView;


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);
        Toolbar myToolBar  = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar first is what lets getSupportActionBar on the
        // next line return an action bar whose title can be set.
        setSupportActionBar(myToolBar);
        getSupportActionBar().setTitle("Availables Bus");

        myToolBar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        // The list's own size does not depend on how many rows arrive, so RecyclerView can skip a
        // full relayout each time the database inserts a row.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList=new ArrayList<DataSetFire>();
        // The child key must match the node name exactly, spaces and hyphen included; a name with
        // no data behind it gives an empty list rather than an error.
        databaseReference= FirebaseDatabase.getInstance().getReference().child("Rambagh To Jhotwara 5-10pm");

        // keepSynced keeps this node's local copy updated even while no listener is attached, so
        // cached rows can show as soon as onStart attaches one again.
        databaseReference.keepSynced(true);

        // Each direct child of the node becomes one row, mapped into a DataSetFire by matching its
        // keys to the class's properties; with no orderBy the rows follow key order.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>()
                .setQuery(databaseReference,DataSetFire.class)
                .build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            // Runs for each row as it is shown and again when that child changes; the model's five
            // values are copied straight into the holder's text views.
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull final DataSetFire model) {
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());
                // A new listener is set on every bind because holders are reused for other rows,
                // and this replaces whatever listener the previous row left behind.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    // This position shadows the bind position. Every value from 0 up starts an
                    // activity.
                    @Override
                    public Void onClick(View view, int position) {
                        // A negative position matches none of these branches, so nothing is
                        // started and the method just returns null.
                        if (position==0)
                        {
                            // The intent carries no extras, so the started screen gets nothing
                            // about which row was tapped.
                            Intent intent= new Intent(RambaghToJhotwara5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==1)
                        {
                            Intent intent= new Intent(RambaghToJhotwara5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==2)
                        {
                            Intent intent= new Intent(RambaghToJhotwara5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==3)
                        {
                            Intent intent= new Intent(RambaghToJhotwara5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if (position==4)
                        {
                            Intent intent= new Intent(RambaghToJhotwara5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==5)
                        {
                            Intent intent= new Intent(RambaghToJhotwara5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==6)
                        {
                            Intent intent= new Intent(RambaghToJhotwara5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==7)
                        {
                            Intent intent= new Intent(RambaghToJhotwara5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position>=8)
                        {
                            Intent intent= new Intent(RambaghToJhotwara5_10pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        // The interface declares a Void return type, so null is the only value
                        // that can be returned.
                        return null;
                    }
                });

            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflating with attachToRoot false gives the row the parent's layout params while
                // leaving the RecyclerView to attach it itself.
                return new FirebaseViewHolder(LayoutInflater.from(RambaghToJhotwara5_10pm.this).inflate(R.layout.row,parent,false));
            }

        };
        // The adapter is set here but holds no rows until onStart calls startListening.
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the query listener; rows then arrive asynchronously after this call returns,
        // not during it.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with startListening in onStart so that no database events reach the list while the
        // activity is stopped.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }

    // Builds a prefix query on "teamone"; neither the query nor the adapter is applied to the list.
    private void firebseSearch(String searchText){
        Query firebaseSearchQuery = databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText+"\uf8ff");
        FirebaseRecyclerAdapter<DataSetFire,RecyclerView.ViewHolder> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(RambaghToJhotwara5_10pm.this).inflate(R.layout.row,parent,false));
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {

            }
        };

    }

}
