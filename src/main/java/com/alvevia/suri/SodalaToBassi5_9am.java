/*
 * Displays the children of the "Sodala To Bassi 5-9am" node in the Firebase Realtime Database as
 * rows, reading each as a DataSetFire and binding it into a FirebaseViewHolder. onCreate sets up
 * the toolbar, the list and the single adapter over that node. onStart starts the adapter's
 * listening and onStop stops it, so the rows track the database only while the activity is
 * started. Selecting a row launches railwayStationToKanota.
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

public class SodalaToBassi5_9am extends AppCompatActivity {
    /**
     * The node shown in the list, assigned once in onCreate.
     */
    private DatabaseReference databaseReference;
    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    /**
     * Created without a lifecycle owner, which is why onStart and onStop start and stop the
     * adapter themselves.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;
    /**
     * Set up in onCreate; onStart and onStop call it without a null check and so need onCreate to
     * have run.
     */
    private FirebaseRecyclerAdapter<DataSetFire,FirebaseViewHolder> adapter;
    SearchView mySearchView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout used by the other bus-list activities too; it has to contain the toolbar and
        // recyclerview ids.
        setContentView(R.layout.activity_ajmeri_gate_to_khatipura1_5pm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Availables Bus");//Action bar title name
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));//action bar title color white

        recyclerView = findViewById(R.id.recyclerview);
        // The list's size is independent of its rows, so it need not re-measure itself when they
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        arrayList=new ArrayList<>();
        // This key has a capital T, unlike the other Sodala to Bassi nodes shown; keys match
        // exactly, case and spaces included, so it must stay as stored.
        databaseReference= FirebaseDatabase.getInstance().getReference().child("Sodala To Bassi 5-9am");
        // Holds a synced local copy of the node even when nothing listens, from which the list can
        // refill once onStart listens again.
        databaseReference.keepSynced(true);

        // The whole node is queried in key order, with each child mapped into a DataSetFire.
        options=new FirebaseRecyclerOptions.Builder<DataSetFire>()
                .setQuery(databaseReference,DataSetFire.class)
                .build();

        adapter=new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options) {

            @Override
            protected void onBindViewHolder(FirebaseViewHolder holder, int position, DataSetFire model) {
                // Every one of the five text views is set from this position's DataSetFire, so
                // reused rows drop their old text.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());



                // Rows are recycled, so the listener is set again on every bind. Every position
                // from 0 up opens railwayStationToKanota. The Void return type requires the closing
                // return null.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position) {
                        if(position==0)
                        {
                            Intent intent=new Intent(SodalaToBassi5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==1)
                        {

                            Intent intent=new Intent(SodalaToBassi5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==2)
                        {

                            Intent intent=new Intent(SodalaToBassi5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==3)
                        {

                            Intent intent=new Intent(SodalaToBassi5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==4)
                        {

                            Intent intent=new Intent(SodalaToBassi5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==5)
                        {

                            Intent intent=new Intent(SodalaToBassi5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==6)
                        {

                            Intent intent=new Intent(SodalaToBassi5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==7)
                        {

                            Intent intent=new Intent(SodalaToBassi5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position>=8)
                        {

                            Intent intent=new Intent(SodalaToBassi5_9am.this, railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        return null;
                    }
                });
            }

            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflates the row layout unattached for each new holder; RecyclerView attaches
                // it.
                return new FirebaseViewHolder(LayoutInflater.from(SodalaToBassi5_9am.this).inflate(R.layout.row,parent,false));

            }
        };

        recyclerView.setAdapter(adapter);
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Starts the query listener; rows follow from the local copy or the server after this
        // returns.
        adapter.startListening();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Stops listening, so no database updates reach the list while the activity is stopped.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }
    //code to search from firebase
    private void firebseSearch(String searchtext){

        Query firbasesearchquery=databaseReference.orderByChild("teamone").startAt(searchtext).endAt(searchtext+"\uf8ff");

        FirebaseRecyclerAdapter<DataSetFire,RecyclerView.ViewHolder>
                firebaseRecyclerAdapter=new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options)
        {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new FirebaseViewHolder(LayoutInflater.from(SodalaToBassi5_9am.this).inflate(R.layout.row,parent,false));
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, DataSetFire model) {

            }

        };
    }

}
