/*
 * Lists the bus records kept under one Firebase Realtime Database node, each child shown as a row
 * with five text fields. onCreate binds the toolbar and RecyclerView, builds a
 * FirebaseRecyclerOptions query over the node that maps children to DataSetFire, and installs a
 * FirebaseRecyclerAdapter that inflates rows and fills a FirebaseViewHolder for each. The
 * adapter's database listener lives only between onStart and onStop. Each holder's click listener
 * opens railwayStationToKanota for any index from 0 upward.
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

public class BassiToAjmeriGate5_10pm extends AppCompatActivity {
    private DatabaseReference databaseReference;
    private FirebaseRecyclerOptions<DataSetFire> options;
    private FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder> adapter;
    private RecyclerView recyclerView;
    private ArrayList<DataSetFire> arrayList;
    SearchView mySearchView;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // This layout is the one the other Ajmeri Gate list screen uses; it must contain both the
        // toolbar and recyclerview ids, or the calls right after the lookups throw on null.
        setContentView( R.layout.activity_ajmeri_gate_to_khatipura1_5pm );
        Toolbar toolbar = findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
        getSupportActionBar().setTitle( "Availables Bus" );
        toolbar.setTitleTextColor( Color.parseColor( "#FFFFFF" ) );

        recyclerView = findViewById( R.id.recyclerview );
        // With fixed size set, RecyclerView does not request a new layout pass for itself each
        // time the adapter inserts or removes a row.
        recyclerView.setHasFixedSize( true );
        recyclerView.setLayoutManager( new LinearLayoutManager( this ) );
        arrayList = new ArrayList<>();
        // The key is matched exactly, spaces and hyphen included; a node with any other spelling
        // yields an empty list rather than an error.
        databaseReference = FirebaseDatabase.getInstance().getReference().child( "Bassi to Ajmeri Gate 5-10pm" );
        // keepSynced(true) keeps this node mirrored locally even with no active listener, so a
        // return to the screen or an offline start can show rows straight from cache.
        databaseReference.keepSynced( true );
        // The options tell the adapter to read the whole node and deserialize each child into a
        // DataSetFire, whose field or setter names must match the child's keys and which needs a
        // no-argument constructor.
        options = new FirebaseRecyclerOptions.Builder<DataSetFire>().setQuery( databaseReference, DataSetFire.class ).build();

        adapter = new FirebaseRecyclerAdapter<DataSetFire, FirebaseViewHolder>( options ) {
            @Override
            protected void onBindViewHolder( FirebaseViewHolder holder, int position, DataSetFire model ) {
                // RecyclerView reuses holders as the user scrolls, so every field and the listener
                // are set again on each bind; skipping one would leave another row's value
                // showing.
                holder.teamone.setText( model.getTeamone() );
                holder.teamtwo.setText( model.getTeamtwo() );
                holder.time.setText( model.getTime() );
                holder.rupay.setText( model.getRupay() );
                holder.date.setText( model.getDate() );
                holder.setiItemClickLitener( new IItemClickLitener() {
                    public Void onClick(View view, int i){
                        // Every value from 0 up starts railwayStationToKanota.
                        if(i==0){
                            Intent intent = new Intent(BassiToAjmeriGate5_10pm.this, railwayStationToKanota.class);
                            startActivity( intent );
                        }
                        if(i==1){
                            Intent intent = new Intent(BassiToAjmeriGate5_10pm.this, railwayStationToKanota.class);
                            startActivity( intent );
                        }
                        if(i==2){
                            Intent intent = new Intent(BassiToAjmeriGate5_10pm.this, railwayStationToKanota.class);
                            startActivity( intent );
                        }
                        if(i==3){
                            Intent intent = new Intent(BassiToAjmeriGate5_10pm.this, railwayStationToKanota.class);
                            startActivity( intent );
                        }
                        if(i==4){
                            Intent intent = new Intent(BassiToAjmeriGate5_10pm.this, railwayStationToKanota.class);
                            startActivity( intent );
                        }
                        if(i==5){
                            Intent intent = new Intent(BassiToAjmeriGate5_10pm.this, railwayStationToKanota.class);
                            startActivity( intent );
                        }
                        if(i==6){
                            Intent intent = new Intent(BassiToAjmeriGate5_10pm.this, railwayStationToKanota.class);
                            startActivity( intent );
                        }
                        if(i==7){
                            Intent intent = new Intent(BassiToAjmeriGate5_10pm.this, railwayStationToKanota.class);
                            startActivity( intent );
                        }
                        // Covers every index beyond the eight single-value checks, for example 20.
                        // Since the conditions are disjoint, one call starts at most one activity,
                        // and a negative index starts none.
                        if(i>=8){
                            Intent intent = new Intent(BassiToAjmeriGate5_10pm.this, railwayStationToKanota.class);
                            startActivity( intent );
                        }
                        // Void has no instances, so null is the only value this method can return.
                        return null;
                    }
                } );

            }

            @Override
            public FirebaseViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
                // Inflating against viewGroup with attachToRoot false gives the row proper layout
                // params without adding it to the parent, which RecyclerView does itself.
                return new FirebaseViewHolder( LayoutInflater.from( BassiToAjmeriGate5_10pm.this ).inflate( R.layout.row, viewGroup, false ) );
            }
        };
        recyclerView.setAdapter( adapter );
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The adapter shows nothing before this call. From then on, child additions, changes and
        // removals on the node arrive as item-level updates to the list.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with startListening in onStart, so while the screen is stopped no database events
        // reach the adapter.
        adapter.stopListening();
        // stopListening empties the adapter without telling the list, which must know before
        // onStart adds the rows again.
        adapter.notifyDataSetChanged();
    }
    private void firebseSearch(String searchtext){
        databaseReference.orderByChild( "teamone" ).startAt( searchtext ).endAt( searchtext + "\uf8ff" );
        new FirebaseRecyclerAdapter<DataSetFire, RecyclerView.ViewHolder>(options) {

            @Override
            protected void onBindViewHolder( RecyclerView.ViewHolder holder, int position, DataSetFire model) {
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
                return new FirebaseViewHolder(LayoutInflater.from( BassiToAjmeriGate5_10pm.this ).inflate( R.layout.row,viewGroup,false ) );

            }
        };
    }
}
