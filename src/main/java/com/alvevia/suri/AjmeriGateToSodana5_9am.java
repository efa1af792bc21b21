/*
 * Shows the bus entries held under one Firebase Realtime Database node as a scrolling list, one
 * row per child, and opens railwayStationToKanota on any row tap. onCreate builds the toolbar, the
 * RecyclerView, the node reference, the adapter options and the adapter, in that order. onStart
 * attaches the adapter's database listener and onStop detaches it, so rows only arrive while the
 * screen is started. firebseSearch reuses the same reference to build a prefix query.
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

public class AjmeriGateToSodana5_9am extends AppCompatActivity {

    SearchView mySearchView;
    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    /**
     * Assigned once in onCreate and read again by firebseSearch, which would hit a null reference
     * if it ran before onCreate.
     */
    private DatabaseReference databaseReference;
    private FirebaseRecyclerOptions<DataSetFire> options;
    /**
     * onStart and onStop use this without a null check, relying on Android always calling onCreate
     * before them.
     */
    private FirebaseRecyclerAdapter<DataSetFire,FirebaseViewHolder> adapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout has to contain views with the ids toolbar and recyclerview; a
        // missing one makes findViewById return null and the next call throw.
        setContentView(R.layout.activity_ajmeri_gate_to_sodana5_9am);
        Toolbar toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before;
        // reversing the two lines breaks this call.
        getSupportActionBar ().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        // we use recyclerview
        recyclerView= findViewById(R.id.recyclerview);
        // Allows RecyclerView to skip re-measuring itself on row inserts and removals, since its
        // own size does not depend on the data.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList = new ArrayList<DataSetFire>();
        // This key has to match the database node exactly, spaces and hyphen included; a key with
        // no data behind it simply gives an empty list.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Ajmeri Gate to Sodala 5-9am");
        // Keeps the local copy of this node refreshed even while no listener is attached, so rows
        // can be served from the cache when listening resumes.
        databaseReference.keepSynced(true);
        // With no lifecycle owner set, the adapter listens only through the manual startListening
        // and stopListening calls; each child is turned into a DataSetFire by Firebase's class
        // mapping.
        options =
                new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();

        adapter= new FirebaseRecyclerAdapter<DataSetFire,FirebaseViewHolder>(options) {
            // Called for each visible row; DataSet is the child at adapter position i, and its
            // five getters fill the five TextViews of the row.
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder firebaseViewHolder, int i, @NonNull DataSetFire DataSet) {
                firebaseViewHolder.teamone.setText(DataSet.getTeamone());
                firebaseViewHolder.teamtwo.setText(DataSet.getTeamtwo());
                firebaseViewHolder.time.setText(DataSet.getTime());
                firebaseViewHolder.rupay.setText(DataSet.getRupay());
                firebaseViewHolder.date.setText(DataSet.getDate());

                firebaseViewHolder.setiItemClickLitener(new IItemClickLitener() {
                    // Void is the declared return type and null its only value, which is why the
                    // method ends with return null.
                    @Override
                    public Void onClick(View v, int pos) {

                        // Every position from 0 up opens railwayStationToKanota.
                        if (pos==0){
                            Intent intent= new Intent(AjmeriGateToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos==1){
                            Intent intent= new Intent(AjmeriGateToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos==2){
                            Intent intent= new Intent(AjmeriGateToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos==3){
                            Intent intent= new Intent(AjmeriGateToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos==4){
                            Intent intent= new Intent(AjmeriGateToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos==5){
                            Intent intent= new Intent(AjmeriGateToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos==6){
                            Intent intent= new Intent(AjmeriGateToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if (pos==7){
                            Intent intent= new Intent(AjmeriGateToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // Takes every position from 8 upward, for example pos 12; a negative pos
                        // passes none of the nine tests and starts nothing.
                        if (pos>=8){
                            Intent intent= new Intent(AjmeriGateToSodana5_9am.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }

                        return null;
                    }
                });

            }


            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot false gives the row layout params from the RecyclerView and returns
                // the row itself; passing true would return parent instead.
                return new FirebaseViewHolder(LayoutInflater.from(AjmeriGateToSodana5_9am.this).inflate(R.layout.row,parent,false));
            }
        };
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Snapshots arrive asynchronously after this, so the list shows nothing until the first
        // one comes back.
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

   // prefix search on "teamone"; the query and adapter built here are not used
   private void firebseSearch(String searchtext){
       // Sorts children by teamone and keeps values from searchtext to searchtext plus a very high
       // code point, that is, every value beginning with searchtext: "Aj" keeps "Ajmeri Gate" but
       // drops "Sodala", and the match is case-sensitive, so "ajmeri" is dropped as well.
       Query firebaseSearchQuery = databaseReference.orderByChild("teamone").startAt(searchtext).endAt(searchtext + "\uf8ff");

       FirebaseRecyclerAdapter<DataSetFire,RecyclerView.ViewHolder> firebaseRecyclerAdapter =
               new  FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options){

                   @Override
                   public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
                       return new FirebaseViewHolder(LayoutInflater.from(AjmeriGateToSodana5_9am.this).inflate(R.layout.row , viewGroup,false));

                   }

                   @Override
                   protected void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i, DataSetFire dataSetModel) {

                   }
               };
   }

}
