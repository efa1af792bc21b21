/*
 * Lists the children of the "Ajmeri gate to Vaishali Nagar 5-10pm" node of the Firebase Realtime
 * Database as rows, each row filled from a DataSetFire. onCreate sets up the toolbar and list and
 * builds one FirebaseRecyclerAdapter over that node. The adapter only receives data between
 * onStart, which calls startListening, and onStop, which calls stopListening, so it has to exist
 * before onStart runs. Tapping a row opens the railwayStationToKanota screen.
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

public class AjmeriGateToVaishaliNagar5_10pm extends AppCompatActivity {
        private RecyclerView recyclerView;
        private DatabaseReference databaseReference;
        private ArrayList<DataSetFire> arrayList;
        private FirebaseRecyclerAdapter<DataSetFire,FirebaseViewHolder> adapter;
        private FirebaseRecyclerOptions<DataSetFire> options;
        SearchView mySearchView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajmeri_gate_to_vaishali_nagar5_10pm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran just
        // before; swapping these two lines would leave it null here.
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        recyclerView =findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList =new ArrayList<>();
        // The child name must match the database key exactly, spaces and case included; a misspelt
        // name gives an empty list rather than an error.
        databaseReference= FirebaseDatabase.getInstance().getReference().child("Ajmeri gate to Vaishali Nagar 5-10pm");
        // Keeps this node mirrored in the local cache even while no listener is attached, so rows
        // can show offline and again on the next onStart without waiting for the server.
        databaseReference.keepSynced(true);
        // Each child under the node is turned into a DataSetFire by Firebase's class mapping, so
        // DataSetFire needs a no-argument constructor and properties named like the stored keys.
        options= new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference,DataSetFire.class).build();
        adapter=new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(FirebaseViewHolder holder, int position, final DataSetFire model) {
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());
                holder.setiItemClickLitener(new IItemClickLitener() {
                    // Uses the position passed to this listener, which hides the bind position; 0
                    // through 7 and any value of 8 or more start railwayStationToKanota, while a
                    // negative value matches no branch and starts nothing.
                    @Override
                    public Void onClick(View view, int position) {
                        // All positions open the same screen.
                        if (position==0){
                            // The explicit outer this is needed, because plain this here is the
                            // listener, which is not a Context.
                            Intent intent =new Intent(AjmeriGateToVaishaliNagar5_10pm.this,
                                    railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==1){
                            Intent intent =new Intent(AjmeriGateToVaishaliNagar5_10pm.this,
                                    railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==2){
                            Intent intent =new Intent(AjmeriGateToVaishaliNagar5_10pm.this,
                                    railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==3){
                            Intent intent =new Intent(AjmeriGateToVaishaliNagar5_10pm.this,
                                    railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==4){
                            Intent intent =new Intent(AjmeriGateToVaishaliNagar5_10pm.this,
                                    railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==5){
                            Intent intent =new Intent(AjmeriGateToVaishaliNagar5_10pm.this,
                                    railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==6){
                            Intent intent =new Intent(AjmeriGateToVaishaliNagar5_10pm.this,
                                    railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (position==7){
                            Intent intent =new Intent(AjmeriGateToVaishaliNagar5_10pm.this,
                                    railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // A tap on the tenth row, position 9, fails all eight equality tests above
                        // and is caught here.
                        if (position>=8){
                            Intent intent =new Intent(AjmeriGateToVaishaliNagar5_10pm.this,
                                    railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        // The return type is the boxed Void, whose only value is null, so this
                        // return is still required.
                        return null;
                    }
                });

            }

            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup parent, int i) {
                // Passing the parent with attachToRoot false gives the row the RecyclerView's
                // layout parameters while leaving the attaching to RecyclerView.
                return new FirebaseViewHolder(LayoutInflater.from(AjmeriGateToVaishaliNagar5_10pm.this).inflate(R.layout.row,parent,false));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // From here the adapter listens to the node, fills the list from the current children and
        // then applies each later add, change, move or removal.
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
        Query firebaseQuery = databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText+"\uf8ff");
        FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>firebaseRecyclerAdapter=
                new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
                    @Override
                    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, DataSetFire model) {

                    }

                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
                        return new FirebaseViewHolder(LayoutInflater.from(AjmeriGateToVaishaliNagar5_10pm.this).inflate(R.layout.row,
                                parent,false));
                    }
                };
    }
}
