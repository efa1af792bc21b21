/*
 * Offers eight destination names in a list that a search box can narrow, and opens a dedicated
 * screen for the name tapped. onCreate installs the toolbar, then the click handler, then the list
 * data and its ArrayAdapter, and last the SearchView listener that drives the adapter's filter.
 * The handler maps each tapped row to the name's fixed index in list, so the opened screen depends
 * on the name, not on where it sits after filtering.
 */
package com.alvevia.suri;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public class Bassi9_1pm extends AppCompatActivity {
    SearchView mySearchView;
    Toolbar toolbar;
    ListView myList;
    ArrayList<String>list;
    ArrayAdapter<String>adapter;
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_bassi9_1pm );
        Toolbar toolbar = findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
        getSupportActionBar().setTitle( "Suri" );
        toolbar.setTitleTextColor( Color.parseColor( "#FFFFFF" ) );
        mySearchView = findViewById( R.id.searchView );
        myList = findViewById( R.id.myList );
        myList.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView<?> adapterView, View view, int i, long l ) {
                // i counts rows the adapter currently shows; the tapped name's place in list
                // turns it into the list.add index, also after a search. Values beyond 7 start
                // nothing.
                i = list.indexOf(adapter.getItem(i));
                // Example: typing "a" keeps only Ajmeri Gate, shown at row 0; indexOf turns that
                // into 5, so the i==5 branch alone fires.
                if(i==0){
                    Intent intent = new Intent(Bassi9_1pm.this, BassiToJhotwara9_1pm.class);
                    startActivity( intent );
                }
                if(i==1){
                    Intent intent = new Intent(Bassi9_1pm.this, BassiToKhatipura9_5pm.class);
                    startActivity( intent );
                }
                if(i==2){
                    Intent intent = new Intent(Bassi9_1pm.this, BassiToVaishaliNagar9_1pm.class);
                    startActivity( intent );
                }
                if(i==3){
                    Intent intent = new Intent(Bassi9_1pm.this, BassiToSodala9_1pm.class);
                    startActivity( intent );
                }
                if(i==4){
                    Intent intent = new Intent(Bassi9_1pm.this, BassiToRambagh9_1pm.class);
                    startActivity( intent );
                }
                if(i==5){
                    Intent intent = new Intent(Bassi9_1pm.this, BassiToAjmeriGate9_1pm.class);
                    startActivity( intent );
                }
                if(i==6){
                    Intent intent = new Intent(Bassi9_1pm.this, BassiToTransportNagar9_1pm.class);
                    startActivity( intent );
                }
                if(i==7){
                    Intent intent = new Intent(Bassi9_1pm.this, BassiToKanota9_1pm.class);
                    startActivity( intent );
                }

            }
        } );
        // Names must stay distinct: indexOf returns the first match, so a repeated name would
        // always open the first copy's screen.
        list = new ArrayList<>(  );
        list.add( "Jhotwara");
        list.add( "Khatipura" );
        list.add( "Vaishali Nagar");
        list.add( "Sodala" );
        list.add( "Rambagh" );
        list.add( "Ajmeri Gate" );
        list.add( "Transport Nagar" );
        list.add( "Kanota" );
        // The adapter takes list as its data, so row positions before any search match list
        // positions.
        adapter=new ArrayAdapter<>( Bassi9_1pm.this, android.R.layout.simple_list_item_1,list );
        myList.setAdapter( adapter );

        mySearchView.setOnQueryTextListener( new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit( String s ) {
                // Returning false keeps the SearchView's default submit behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange( String s ) {
                // Each keystroke restarts the background filter, which keeps names starting with
                // s, or having a word that starts with s, in any letter case. For example "r"
                // leaves only Rambagh, and clearing the box shows all eight again.
                adapter.getFilter().filter( s );
                return false;
            }
        } );
    }
}
