/*
 * Shows one bus schedule as a scrolling list, read live from the "Sodala to Kanota 9-1pm" node of
 * a Firebase Realtime Database, with one row per child record. onCreate builds the toolbar, the
 * list and a FirebaseUI adapter bound to that node. onStart and onStop turn the adapter's database
 * listener on and off, so rows only change while the screen is visible. Tapping a bound row opens
 * the railwayStationToKanota screen, and firebseSearch builds a prefix query on each record's
 * "teamone" field.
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

public class SodalaToKanota9_1pm extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Both the list's options and the search query start from this node.
     */
    private DatabaseReference databaseReference;
    /**
     * Created in onCreate, which always runs before onStart and onStop use it.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    /**
     * Maps each child snapshot to a DataSetFire; firebseSearch reuses it.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;
    SearchView mySearchView;
    private ArrayList<DataSetFire> arrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold views with the ids toolbar and recyclerview, because both lookups
        // below are used without a null check.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));


        recyclerView = findViewById(R.id.recyclerview);
        // Item changes don't alter the list's own size, so RecyclerView can skip relaying out
        // itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        arrayList = new ArrayList<DataSetFire>();


        databaseReference = FirebaseDatabase.getInstance().getReference().child("Sodala to Kanota 9-1pm");
        // Keeps this node's local copy current even with no listener attached, so returning to the
        // screen can show cached rows at once.
        databaseReference.keepSynced(true);

        // Firebase maps each child's fields onto DataSetFire, so that class needs a no-argument
        // constructor and matching getters.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();
        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder firebaseViewHolder, int i, @NonNull DataSetFire dataSetFire) {

                firebaseViewHolder.teamone.setText(dataSetFire.getTeamone());
                firebaseViewHolder.teamtwo.setText(dataSetFire.getTeamtwo());
                firebaseViewHolder.time.setText(dataSetFire.getTime());
                firebaseViewHolder.rupay.setText(dataSetFire.getRupay());
                firebaseViewHolder.date.setText(dataSetFire.getDate());


                // A new listener is built on every bind, including when a recycled row is bound
                // again.
                firebaseViewHolder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position) {
                        // Every position from 0 up opens the same screen.
                        if(position==0){
                            // The context only names the target class; startActivity is this
                            // activity's own, so no new-task flag is needed.
                            Intent intent = new Intent(getApplication(), railwayStationToKanota.class);


                            startActivity(intent);
                        }
                        if(position==1){
                            Intent intent = new Intent(getApplication(), railwayStationToKanota.class);


                            startActivity(intent);
                        }
                        if(position==2){
                            Intent intent = new Intent(getApplication(), railwayStationToKanota.class);


                            startActivity(intent);
                        }
                        if(position==3){
                            Intent intent = new Intent(getApplication(), railwayStationToKanota.class);


                            startActivity(intent);
                        }
                        if(position==4){
                            Intent intent = new Intent(getApplication(), railwayStationToKanota.class);


                            startActivity(intent);
                        }
                        if(position==5){
                            Intent intent = new Intent(getApplication(), railwayStationToKanota.class);


                            startActivity(intent);
                        }
                        if(position==6){
                            Intent intent = new Intent(getApplication(), railwayStationToKanota.class);


                            startActivity(intent);
                        }
                        if(position==7){
                            Intent intent = new Intent(getApplication(), railwayStationToKanota.class);


                            startActivity(intent);
                        }
                        // A negative position such as -1 matches no test, so nothing opens.
                        if(position>=8){
                            Intent intent = new Intent(getApplication(), railwayStationToKanota.class);


                            startActivity(intent);
                        }



                        // Void allows only null as a return value.
                        return null;
                    }


                });

            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // attachToRoot is false because RecyclerView adds the row itself; the parent only
                // supplies the layout params.
                return  new FirebaseViewHolder(LayoutInflater.from(SodalaToKanota9_1pm.this).inflate(R.layout.row, viewGroup,false));
            }
        };

        recyclerView.setAdapter(adapter);


    }

    @Override
    protected void onStart() {
        super.onStart();
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the database listener so a stopped screen gets no updates.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }




    private void firebseSearch(String searchText){
        Query firebseSearchQuery = databaseReference.orderByChild("teamone").startAt(searchText).endAt(searchText+"\uf8ff");
        FirebaseRecyclerAdapter<DataSetFire,RecyclerView.ViewHolder> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // Rows reuse the main list's row layout and FirebaseViewHolder.
                return new FirebaseViewHolder(LayoutInflater.from(SodalaToKanota9_1pm.this).inflate(R.layout.row,viewGroup,false));
            }

            // Leaves each row as inflated, with no fields or click listener set.
            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i, @NonNull DataSetFire model) {

            }



        };



    }
}
