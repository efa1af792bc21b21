/*
 * Shows a live list of bus entries read from one node of the Firebase Realtime Database, and opens
 * the railwayStationToKanota screen when any row is tapped. onCreate sets up the toolbar, the
 * list, a query on that node, and a FirebaseRecyclerAdapter. The adapter turns each child into a
 * DataSetFire and copies its five text values into a row. onStart and onStop attach and detach the
 * adapter's database listener, which relies on onCreate having built the adapter first.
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

public class BassiToJhotwara5_9am extends AppCompatActivity {


    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    private DatabaseReference databaseReference;
    private FirebaseRecyclerOptions<DataSetFire> options;
    /**
     * Created in onCreate, it reports no items until startListening is called, so the list stays
     * empty before onStart.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    SearchView mySearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);
        Toolbar toolbar=findViewById(R.id.toolbar);
        // getSupportActionBar returns this toolbar only after this call, so setting the title must
        // come after it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList = new ArrayList<>();
        // The child key picks the route and time slot; a key with no data behind it gives an empty
        // list, not an error.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Bassi to Jhotwara 5-9am");
        // Keeps this node's local cache synced even when no listener is attached, so cached rows
        // can appear before the network answers.
        databaseReference.keepSynced(true);
        // A plain reference lists its children in key order. Each child is mapped with
        // DataSetFire.class, which needs a public no-argument constructor and matching getters or
        // fields.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();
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
                    public Void onClick(View v, int postion) {

                        // Every position from 0 up opens the same screen.
                        if (postion == 0) {
                            // An explicit intent with no extras, so the opened screen is not told
                            // which row or route was tapped.
                            Intent intent = new Intent(BassiToJhotwara5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (postion == 1) {
                            Intent intent = new Intent(BassiToJhotwara5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (postion == 2) {
                            Intent intent = new Intent(BassiToJhotwara5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if (postion == 3) {
                            Intent intent = new Intent(BassiToJhotwara5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);

                        }
                        if (postion == 4) {
                            Intent intent = new Intent(BassiToJhotwara5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (postion == 5) {
                            Intent intent = new Intent(BassiToJhotwara5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (postion == 6) {
                            Intent intent = new Intent(BassiToJhotwara5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (postion == 7) {
                            Intent intent = new Intent(BassiToJhotwara5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (postion >= 8) {
                            Intent intent = new Intent(BassiToJhotwara5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // The interface declares a Void result, and null is the only value of that
                        // type.
                        return null;
                    }
                });
            }

            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new FirebaseViewHolder(LayoutInflater.from(BassiToJhotwara5_9am.this).inflate(R.layout.row, viewGroup, false));
            }
        };
        recyclerView.setAdapter(adapter);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the database listener; from now until onStop, each change under the node
        // updates the matching row.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the listener so the stopped activity gets no database callbacks; onStart
        // attaches it again.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }


    private void firebseSearch(String str){
        databaseReference.orderByChild("teamone").startAt(str).endAt(str+"\uf8ff");

         new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {
             @NonNull
             @Override
             public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                 return new FirebaseViewHolder(LayoutInflater.from(BassiToJhotwara5_9am.this).inflate(R.layout.row, viewGroup, false));
             }

             @Override
             protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull DataSetFire model) {

             }
         };

    }}
