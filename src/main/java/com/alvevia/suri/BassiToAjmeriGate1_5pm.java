/*
 * Shows the bus entries stored under one Firebase Realtime Database node as a scrolling list, one
 * row per child record. onCreate points databaseReference at that node and builds
 * FirebaseRecyclerOptions that turn each child into a DataSetFire. It hands these to a
 * FirebaseRecyclerAdapter, which fills row views through FirebaseViewHolder. onStart and onStop
 * attach and detach the adapter's database listener, so rows load and update only while the screen
 * is visible. The click listener given to each row's holder starts railwayStationToKanota for any
 * non-negative index.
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

public class BassiToAjmeriGate1_5pm extends AppCompatActivity {
    private DatabaseReference databaseReference;
    private FirebaseRecyclerOptions<DataSetFire> options;
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    SearchView mySearchView;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // The ids looked up below must exist in this layout; findViewById would otherwise return
        // null and the next call on it would throw.
        setContentView( R.layout.activity_ajmeri_gate_to_khatipura1_5pm );
        Toolbar toolbar = findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
        getSupportActionBar().setTitle( "Availables Bus" );
        toolbar.setTitleTextColor( Color.parseColor( "#FFFFFF" ) );

        recyclerView = findViewById( R.id.recyclerview );
        // Fixed size lets RecyclerView skip re-measuring itself as rows arrive or leave, since its
        // bounds come from the layout, not from the item count.
        recyclerView.setHasFixedSize( true );
        recyclerView.setLayoutManager( new LinearLayoutManager( this ) );
        arrayList = new ArrayList<>();
        // child selects the node by its exact key, so this string must match the stored key
        // character for character, spaces and hyphen included.
        databaseReference = FirebaseDatabase.getInstance().getReference().child( "Bassi to Ajmeri Gate 1-5pm" );
        // keepSynced(true) keeps a local copy of this node current even while no listener is
        // attached, so rows can appear from cache as soon as onStart runs.
        databaseReference.keepSynced( true );
        // setQuery with DataSetFire.class makes the adapter convert each child snapshot into a
        // DataSetFire. That class therefore needs a no-argument constructor and fields or setters
        // matching the child's keys.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery( databaseReference, DataSetFire.class ).build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>( options ) {
            @Override
            protected void onBindViewHolder( FirebaseViewHolder holder, int position, DataSetFire model ) {
                // Holders are recycled for other rows, so every bind rewrites all five texts and
                // replaces the click listener instead of keeping earlier values.
                holder.teamone.setText( model.getTeamone() );
                holder.teamtwo.setText( model.getTeamtwo() );
                holder.time.setText( model.getTime() );
                holder.rupay.setText( model.getRupay() );
                holder.date.setText( model.getDate() );
                holder.setiItemClickLitener( new IItemClickLitener() {
                public Void onClick(View view, int i){
                    // For every i from 0 up a branch starts railwayStationToKanota.
                    if(i==0){
                        Intent intent = new Intent(BassiToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                        startActivity( intent );
                    }
                    if(i==1){
                        Intent intent = new Intent(BassiToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                        startActivity( intent );
                    }
                    if(i==2){
                        Intent intent = new Intent(BassiToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                        startActivity( intent );
                    }
                    if(i==3){
                        Intent intent = new Intent(BassiToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                        startActivity( intent );
                    }
                    if(i==4){
                        Intent intent = new Intent(BassiToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                        startActivity( intent );
                    }
                    if(i==5){
                        Intent intent = new Intent(BassiToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                        startActivity( intent );
                    }
                    if(i==6){
                        Intent intent = new Intent(BassiToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                        startActivity( intent );
                    }
                    if(i==7){
                        Intent intent = new Intent(BassiToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                        startActivity( intent );
                    }
                    // This catches every index past the eight explicit cases, such as 12. Because
                    // no two conditions overlap, each non-negative i starts exactly one activity
                    // and a negative i starts none.
                    if(i>=8){
                        Intent intent = new Intent(BassiToAjmeriGate1_5pm.this, railwayStationToKanota.class);
                        startActivity( intent );
                    }
                    // Void admits only null, so the method ends with this after whichever branch
                    // ran.
                    return null;
                }
                } );

            }

            @Override
            public FirebaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                // Passing viewGroup with attachToRoot false gives the row the RecyclerView's
                // layout params but leaves attaching it to RecyclerView.
                return new FirebaseViewHolder( LayoutInflater.from( BassiToAjmeriGate1_5pm.this ).inflate( R.layout.row, viewGroup, false ) );
            }
        };
        recyclerView.setAdapter( adapter );
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Until this call the adapter holds no items. After it, each child added, changed or
        // removed under the node reaches the list as a matching item update.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaching here pairs with startListening in onStart, so a hidden screen receives no
        // database updates.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }
    private void firebseSearch(String searchtext){
        databaseReference.orderByChild( "teamone" ).startAt( searchtext ).endAt( searchtext + "\uf8ff" );
        new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, DataSetFire model) {
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                return new FirebaseViewHolder(LayoutInflater.from( BassiToAjmeriGate1_5pm.this ).inflate( R.layout.row,viewGroup,false ) );

            }
        };
    }
}
