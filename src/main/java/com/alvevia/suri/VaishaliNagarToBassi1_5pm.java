/*
 * Shows a live list of the bus entries stored under the "Vaishali Nagar to Bassi 1-5pm" node of
 * the Firebase Realtime Database. onCreate sets up the toolbar, a vertical RecyclerView and a
 * FirebaseRecyclerAdapter. The adapter reads that node's children as DataSetFire objects and binds
 * five of their fields into each row. It gets data only between onStart and onStop, which start
 * and stop its database listener, so it must already exist from onCreate. Binding a row also
 * installs a click listener that starts railwayStationToKanota, and a private helper forms a
 * prefix query on each entry's teamone value.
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
 * Lists the buses stored under one database node. Tapping a row opens railwayStationToKanota.
 */
public class VaishaliNagarToBassi1_5pm extends AppCompatActivity {
    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    private DatabaseReference databaseReference;
    private FirebaseRecyclerOptions<DataSetFire> options;
    private FirebaseRecyclerAdapter<DataSetFire,FirebaseViewHolder> adapter;
    SearchView mySearchView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);

        Toolbar toolbar=findViewById(R.id.toolbar);
        // The toolbar has to be installed as the action bar first, because getSupportActionBar
        // returns null until then. Setting the title earlier would throw a NullPointerException.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));



        recyclerView=findViewById(R.id.recyclerview);
        // The list's own size never depends on how many rows it holds, so RecyclerView can skip
        // re-measuring itself when the adapter adds or removes rows.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        arrayList=new ArrayList<>();

        // The key must match the database node exactly, spaces and hyphen included. A mismatched
        // key reads an empty node, so the list would stay blank with no error.
        databaseReference= FirebaseDatabase.getInstance().getReference().child("Vaishali Nagar to Bassi 1-5pm");
        // Keeps a local copy of this node refreshed even while no listener is attached, so
        // reopening the screen can show cached rows before the server answers.
        databaseReference.keepSynced(true);


        // No ordering is set, so rows come in the order of the children's keys. Each child is
        // turned into a DataSetFire by matching its keys to that class's properties.
        options=new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference,DataSetFire.class).build();
        adapter=new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {

            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model) {
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());

                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position) {
                        // Every position from 0 up opens a screen, all the same one. This is the
                        // position passed to onClick, not the one bound above.
                        if (position==0){

                            Intent intent=new Intent(VaishaliNagarToBassi1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if (position==1){

                            Intent intent=new Intent(VaishaliNagarToBassi1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if (position==2){

                            Intent intent=new Intent(VaishaliNagarToBassi1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if (position==3){

                            Intent intent=new Intent(VaishaliNagarToBassi1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if (position==4){

                            Intent intent=new Intent(VaishaliNagarToBassi1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if (position==5){

                            Intent intent=new Intent(VaishaliNagarToBassi1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if (position==6){

                            Intent intent=new Intent(VaishaliNagarToBassi1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if (position==7){

                            Intent intent=new Intent(VaishaliNagarToBassi1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if (position>=8){

                            Intent intent=new Intent(VaishaliNagarToBassi1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);

                        }

                        // The interface declares a Void return type, and null is the only value a
                        // Void can hold.
                        return null;
                    }
                });
            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                // Passing parent lets the row root's layout parameters apply, while false leaves
                // adding the view to RecyclerView, which attaches rows itself.
                return new FirebaseViewHolder(LayoutInflater.from(VaishaliNagarToBassi1_5pm.this).inflate(R.layout.row,parent,false));
            }
        };

        recyclerView.setAdapter(adapter);


    }

    @Override
    protected void onStart() {
        super.onStart();
        // From here the adapter listens to the node and inserts, updates or removes rows as
        // database events arrive, some time after this call returns.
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

    private void firebseSearch(String serchText){
        Query query=databaseReference.orderByChild("teamone").startAt(serchText).endAt(serchText+"\uf8ff");
        FirebaseRecyclerAdapter<DataSetFire,RecyclerView.ViewHolder> firebaserecyclerAdapter=
                new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
                return new FirebaseViewHolder(LayoutInflater.from(VaishaliNagarToBassi1_5pm.this).inflate(R.layout.row,viewGroup,false));
            }


            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i, @NonNull DataSetFire data) {

            }
        };

    }
}
