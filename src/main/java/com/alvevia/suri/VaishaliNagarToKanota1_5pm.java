/*
 * Shows a live list of bus entries read from the "Vaishali Nagar To Kanota 1-5pm" node of the
 * Firebase Realtime Database, with one row per child. onCreate wires the toolbar, the RecyclerView
 * and a FirebaseRecyclerAdapter over that node. onStart and onStop start and stop the adapter's
 * listening, so rows arrive only while the screen is visible. Each bound row copies five
 * DataSetFire fields into its views and gets a click listener that opens railwayStationToKanota.
 */
package com.alvevia.suri;

import android.annotation.SuppressLint;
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

public class VaishaliNagarToKanota1_5pm extends AppCompatActivity
{
    /**
     * Created in onCreate; onStart and onStop use it, and the lifecycle order onCreate then
     * onStart ensures it is set by then.
     */
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private RecyclerView recyclerView;
    /**
     * The one database node this screen reads; firebseSearch also builds its query from it.
     */
    private DatabaseReference databaseReference;
    private ArrayList<DataSetFire> arrayList;
    /**
     * Each child of the node becomes a DataSetFire, listed in the node's default key order.
     */
    private FirebaseRecyclerOptions<DataSetFire> options;
    SearchView mySearchView;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaishali_nagar_to_kanota1_5pm);
        // The annotation only silences the lint cast warning; if the layout's toolbar view is
        // another type, the cast still throws at run time.
        @SuppressLint("WrongViewCast") Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must follow setSupportActionBar so that this title lands on the toolbar found above.
        getSupportActionBar().setTitle("Availables Bus");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        recyclerView = findViewById(R.id.recyclerview);
        // Declares that the list's own size does not follow its contents, so RecyclerView can skip
        // re-laying out itself when rows change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        arrayList = new ArrayList<>();

        databaseReference = FirebaseDatabase.getInstance().getReference().child("Vaishali Nagar To Kanota 1-5pm");
        // Keeps a local copy of this node updated even while no listener is attached, so a
        // restarted screen need not wait for a fresh load.
        databaseReference.keepSynced(true);
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery(databaseReference, DataSetFire.class).build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>(options)
        {
            @Override
            protected void onBindViewHolder(@NonNull FirebaseViewHolder holder, int position, @NonNull DataSetFire model)
            {
                // Runs again for reused holders, so every field is set here rather than left over
                // from an earlier row.
                holder.teamone.setText(model.getTeamone());
                holder.teamtwo.setText(model.getTeamtwo());
                holder.time.setText(model.getTime());
                holder.rupay.setText(model.getRupay());
                holder.date.setText(model.getDate());

                // The position given to onClick shadows the bind position, so the branches test
                // the value the holder passes at click time.
                holder.setiItemClickLitener(new IItemClickLitener() {
                    @Override
                    public Void onClick(View view, int position)
                    {
                        // Every position from 0 up starts an activity.
                        if(position==0)
                        {
                            Intent intent = new Intent(VaishaliNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==1)
                        {
                            Intent intent = new Intent(VaishaliNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==2)
                        {
                            Intent intent = new Intent(VaishaliNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==3)
                        {
                            Intent intent = new Intent(VaishaliNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==4)
                        {
                            Intent intent = new Intent(VaishaliNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==5)
                        {
                            Intent intent = new Intent(VaishaliNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==6)
                        {
                            Intent intent = new Intent(VaishaliNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        if(position==7)
                        {
                            Intent intent = new Intent(VaishaliNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        // The conditions are disjoint, so at most one branch fires per click, and
                        // a negative position starts nothing.
                        if(position>=8)
                        {
                            Intent intent = new Intent(VaishaliNagarToKanota1_5pm.this,railwayStationToKanota.class);
                            startActivity(intent);
                        }
                        return null;
                    }
                });

            }

            @NonNull
            @Override
            public FirebaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is passed so that the row's layout params are resolved.
                return new FirebaseViewHolder(LayoutInflater.from(VaishaliNagarToKanota1_5pm.this).inflate(R.layout.row,parent,false));
            }
        };
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Attaches the database listener; rows appear only after this and update live until
        // onStop.
        adapter.startListening();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Detaches the listener so no database changes reach the list while the screen is hidden.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }
    private void firebseSearch(String searchtext)
    {
        // prefix match on "teamone"
        Query firebaseSearchQuary =databaseReference.orderByChild("teamone").startAt(searchtext).endAt(searchtext + "\uf8ff");
        FirebaseRecyclerAdapter<DataSetFire,RecyclerView.ViewHolder> adapter = new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options)
        {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
                return new FirebaseViewHolder(LayoutInflater.from(VaishaliNagarToKanota1_5pm.this).inflate(R.layout.row,viewGroup,false));
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull DataSetFire model) {

            }
        };
    }

}
