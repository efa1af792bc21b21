/*
 * Shows a searchable list of eight destinations and starts a separate screen for whichever one is
 * tapped. onCreate wires the toolbar, the click handler, the backing list with its ArrayAdapter,
 * and the SearchView, whose text narrows the adapter's rows. Taps are resolved by name rather than
 * by on-screen row, so filtering never changes which screen a name opens.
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

public class Bassi5_9am extends AppCompatActivity {
    SearchView mySearchView;
    Toolbar toolbar;
    ListView myList;
    ArrayList<String>list;
    ArrayAdapter<String>adapter;
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_bassi5_9am );
        Toolbar toolbar = findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
        getSupportActionBar().setTitle( "Suri" );
        toolbar.setTitleTextColor( Color.parseColor( "#FFFFFF" ) );
        mySearchView = findViewById( R.id.searchView );
        myList = findViewById( R.id.myList );
        myList.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView<?> adapterView, View view, int i, long l ) {
                // i is the position among the rows currently shown; the tapped name's place in
                // list turns it into the list.add index. Any value outside 0 to 7 starts no screen.
                i = list.indexOf(adapter.getItem(i));
                // Example: after typing "kan" the only row left is Kanota at position 0; indexOf
                // returns 7, so only the i==7 branch below starts an activity.
                if(i==0){
                    Intent intent = new Intent(Bassi5_9am.this, BassiToJhotwara5_9am.class);
                    startActivity( intent );
                }
                if(i==1){
                    Intent intent = new Intent(Bassi5_9am.this, BassiToKhatipura5_9am.class);
                    startActivity( intent );
                }
                if(i==2){
                    Intent intent = new Intent(Bassi5_9am.this, BassiToVaishaliNagar5_9pm.class);
                    startActivity( intent );
                }
                if(i==3){
                    Intent intent = new Intent(Bassi5_9am.this, BassiToSodala5_9am.class);
                    startActivity( intent );
                }
                if(i==4){
                    Intent intent = new Intent(Bassi5_9am.this, BassiToRambagh5_9am.class);
                    startActivity( intent );
                }
                if(i==5){
                    Intent intent = new Intent(Bassi5_9am.this, BassiToAjmeriGate5_9am.class);
                    startActivity( intent );
                }
                if(i==6){
                    Intent intent = new Intent(Bassi5_9am.this, BassiToTransportNagar5_9am.class);
                    startActivity( intent );
                }
                if(i==7){
                    Intent intent = new Intent(Bassi5_9am.this, BassiToKanota5_9am.class);
                    startActivity( intent );
                }

            }
        } );

        // Each add sets a name's index in list, and that index picks the branch in the click
        // handler; keep the two orders in step.
        list = new ArrayList<>(  );
        list.add( "Jhotwara");
        list.add( "Khatipura" );
        list.add( "Vaishali Nagar");
        list.add( "Sodala" );
        list.add( "Rambagh" );
        list.add( "Ajmeri Gate" );
        list.add( "Transport Nagar" );
        list.add( "Kanota" );
        // simple_list_item_1 renders each string as the whole text of a one-line row.
        adapter=new ArrayAdapter<>( Bassi5_9am.this, android.R.layout.simple_list_item_1,list );
        myList.setAdapter( adapter );
        mySearchView.setOnQueryTextListener( new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit( String s ) {
                return false;
            }

            @Override
            public boolean onQueryTextChange( String s ) {
                // filter works asynchronously and matches case-insensitively on the start of the
                // name or of any word in it, so "gate" keeps Ajmeri Gate. An empty query restores
                // the full list.
                adapter.getFilter().filter( s );
                // false leaves any further handling of the text change to the SearchView itself.
                return false;
            }
        } );
    }
}
