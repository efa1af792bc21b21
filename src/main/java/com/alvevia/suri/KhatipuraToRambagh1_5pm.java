/*
 * Lists the bus entries stored under one Realtime Database node, drawing one row for each child
 * record and keeping the list current while the screen is visible. onCreate sets up the toolbar
 * and the list, builds query options for the node and creates an adapter that inflates and fills
 * each row. The adapter's listener runs only between onStart and onStop. Binding copies five text
 * values from a DataSetFire into the row, and a tap on any row starts railwayStationToKanota.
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

public class KhatipuraToRambagh1_5pm extends AppCompatActivity {

    SearchView mySearchView;
    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    private DatabaseReference databaseReference;
    /**
     * Built in onCreate; onStart and onStop call into it without a null check, so the activity
     * depends on onCreate running first.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private FirebaseRecyclerOptions<DataSetFire> options;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // The layout has to provide the toolbar and recyclerview ids used below, since both
        // lookups are used directly.
        setContentView(R.layout.activity_khatipura_to_kanota9_1pm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar before the title is set, so the title set on the
        // next line shows on this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");
        // parseColor accepts a #RRGGBB string; here all three channels are at maximum, which gives
        // white title text.
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView =  findViewById(R.id.recyclerview);
        // Fixed size means the list does not change its own size when rows change, which lets row
        // updates skip a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        arrayList = new ArrayList<DataSetFire>();

        // Child key under the database root, which must match the stored node name character for
        // character for any rows to appear.
        databaseReference= FirebaseDatabase.getInstance().getReference().child("Khatipura to Rambagh 1-5pm");
        // Keeps this node cached and synced locally even while no listener is active, so reopening
        // the screen can show rows without a network round trip.
        databaseReference.keepSynced(true);

        // The options bind the unfiltered node to DataSetFire, so each direct child is converted
        // into one list row.
        options=  new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();


        adapter= new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(FirebaseViewHolder holder, int position, final DataSetFire model) {

                // Every field is overwritten on each bind, so a reused holder never shows leftover
                // text from another record.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());
                // Registered anew on each bind because the same holder object is reused for
                // different rows as the list scrolls.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position) {

                        // The position tested here is the one passed to onClick, which shadows the
                        // bind position. Every row opens the same screen.
                        if(position==0)
                        {

                            Intent intent = new Intent(KhatipuraToRambagh1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==1)
                        {

                            Intent intent = new Intent(KhatipuraToRambagh1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==2)
                        {
                            Intent intent = new Intent(KhatipuraToRambagh1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if(position==3)
                        {

                            Intent intent = new Intent(KhatipuraToRambagh1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==4)
                        {

                            Intent intent = new Intent(KhatipuraToRambagh1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==5)
                        {

                            Intent intent = new Intent(KhatipuraToRambagh1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==6)
                        {

                            Intent intent = new Intent(KhatipuraToRambagh1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==7)
                        {

                            Intent intent = new Intent(KhatipuraToRambagh1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // Matches any position of 8 or more; positions below 0 match no branch, so
                        // the tap does nothing.
                        if(position>=8)
                        {

                            Intent intent = new Intent(KhatipuraToRambagh1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        // Void has no instances, so null is the required return value.
                        return null;
                    }
                });

            }

            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView attaches each row view itself
                // once the row is placed.
                return new FirebaseViewHolder(LayoutInflater.from(KhatipuraToRambagh1_5pm.this).inflate(R.layout.row,parent,false));
            }
        };

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // From here rows are inserted as the node's children arrive, and later changes to the node
        // update the list.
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



    private void firebseSearch(String searchtext){


        com.google.firebase.database.Query firebaseSearchQuery= databaseReference.orderByChild("teamone").startAt(searchtext).endAt(searchtext + "\uf8ff");

        new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(KhatipuraToRambagh1_5pm.this).inflate(R.layout.row,parent,false));
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, DataSetFire dataSetFire) {

            }
        };
    }




}
