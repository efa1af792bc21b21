/*
 * Displays a live RecyclerView of bus rows backed by one Firebase Realtime Database node, and
 * opens another activity on a row tap. onCreate sets up the toolbar and the list, points a
 * database reference at the node and wraps it in FirebaseRecyclerOptions for a
 * FirebaseRecyclerAdapter. The adapter listens only between onStart and onStop, so the list
 * reflects the database only while the activity is started. Binding copies DataSetFire values into
 * FirebaseViewHolder text views and installs a click listener. firebseSearch builds a teamone
 * prefix query and another adapter on the same options.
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

public class TransportNagarToKanota1_5pm extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    /**
     * Set in onCreate; onStart and onStop call into it, so they assume onCreate already ran.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private DatabaseReference databaseReference;
    /**
     * Shared between the list adapter in onCreate and the adapter that firebseSearch constructs.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;
    SearchView mySearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar and recyclerview ids must exist in this layout; otherwise the lookups below
        // return null and the next call on them throws.
        setContentView(R.layout.activity_transport_nagar_to_kanota1_5pm);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // Not null here, as the toolbar was installed as the support action bar on the previous
        // call.
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        // Tells the RecyclerView that its own bounds stay the same when items change, so it can
        // avoid relaying itself out.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList = new ArrayList<>();

        // This key uses an underscore in "1_5pm", and it must match the stored node exactly; a key
        // that holds nothing produces an empty list.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Transport Nagar to Kanota 1_5pm");
        // Firebase keeps this node's data mirrored locally even with no listener attached, which
        // lets rows appear before a server round trip.
        databaseReference.keepSynced(true);

        // The query is the bare reference, so every child of the node becomes one DataSetFire,
        // which then needs a public no-argument constructor and matching property names.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>()
                .setQuery(databaseReference, DataSetFire.class)
                .build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder firebaseViewHolder, int i, @NonNull DataSetFire dataSetFire) {
                // Each bind rewrites all five views, since the holder may have displayed another
                // row before being recycled.
                firebaseViewHolder.teamone.setText(dataSetFire.getTeamone());
                firebaseViewHolder.teamtwo.setText(dataSetFire.getTeamtwo());
                firebaseViewHolder.time.setText(dataSetFire.getTime());
                firebaseViewHolder.rupay.setText(dataSetFire.getRupay());
                firebaseViewHolder.date.setText(dataSetFire.getDate());

                // Replacing the listener on every bind keeps a recycled holder from carrying the
                // listener of its earlier row.
                firebaseViewHolder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position) {

                        // Every row opens railwayStationToKanota.
                        if (position==0){
                            Intent intent=new  Intent(TransportNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if (position==1){
                            Intent intent=new  Intent(TransportNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if (position==2){
                            Intent intent=new  Intent(TransportNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if (position==3){
                            Intent intent=new  Intent(TransportNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if (position==4){
                            Intent intent=new  Intent(TransportNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if (position==5){
                            Intent intent=new  Intent(TransportNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        if (position==6){
                            Intent intent=new  Intent(TransportNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==7){
                            Intent intent=new  Intent(TransportNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // Equality checks handle 0 through 7 and this handles 8 upward, so any
                        // position of zero or more starts exactly one activity; a negative value
                        // starts nothing.
                        if (position>=8){
                            Intent intent=new  Intent(TransportNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // Void is the declared return type of the callback, and it admits only
                        // null.
                        return null;
                    }

                });

            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // Inflated with the parent for its layout params but attachToRoot false, since the
                // RecyclerView attaches the view itself.
                return new FirebaseViewHolder(LayoutInflater.from(TransportNagarToKanota1_5pm.this).inflate(R.layout.row, viewGroup, false));
            }
        };
        recyclerView.setAdapter(adapter);


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts the snapshot listener; the adapter first gets all current children and then each
        // later change.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the listener, so the adapter stops receiving database events while the activity
        // is stopped.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }

    private  void  firebseSearch(String searchText){
        Query firebaseSearchQuery=databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText+"\uf8ff");
        // Typed with RecyclerView.ViewHolder, so the FirebaseViewHolder built below is accepted as
        // a subtype.
        FirebaseRecyclerAdapter<DataSetFire,RecyclerView.ViewHolder> firebaseRecyclerAdapter=new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                return new FirebaseViewHolder(LayoutInflater.from(TransportNagarToKanota1_5pm.this).inflate(R.layout.row, viewGroup, false));
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder viewHoder, int i, DataSetFire model) {

            }

        } ;


    }

}
