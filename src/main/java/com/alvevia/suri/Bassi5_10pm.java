/*
 * Lists eight destination names, lets the user narrow them with a search box, and opens a
 * different screen for each name tapped. onCreate sets up the toolbar, registers the row-click
 * handler, fills list, shows it through an ArrayAdapter, and feeds SearchView text into that
 * adapter's filter. The click handler maps the tapped row back to its place in the full list, so a
 * name opens the same screen whether or not a search is active.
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

public class Bassi5_10pm extends AppCompatActivity {
    SearchView mySearchView;
    Toolbar toolbar;
    ListView myList;
    ArrayList<String>list;
    ArrayAdapter<String>adapter;
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_bassi5_10pm );
        Toolbar toolbar = findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
        getSupportActionBar().setTitle( "Suri" );
        toolbar.setTitleTextColor( Color.parseColor( "#FFFFFF" ) );
        mySearchView = findViewById( R.id.searchView );
        myList = findViewById( R.id.myList );
        // The handler reads list and adapter only when a row is tapped, after onCreate has built
        // both further down, so registering it first does not touch null fields.
        myList.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView<?> adapterView, View view, int i, long l ) {
                // i is the row's position in what the adapter shows at tap time; the tapped name's
                // place in list turns it into the list.add index. Values outside 0 to 7 start
                // nothing.
                i = list.indexOf(adapter.getItem(i));
                if(i==0){
                    Intent intent = new Intent(Bassi5_10pm.this, BassiToJhotwara5_10pm.class);
                    startActivity( intent );
                }
                if(i==1){
                    Intent intent = new Intent(Bassi5_10pm.this, BassiToKhatipura5_10pm.class);
                    startActivity( intent );
                }
                if(i==2){
                    Intent intent = new Intent(Bassi5_10pm.this, BassiToVaishaliNagar5_10pm.class);
                    startActivity( intent );
                }
                if(i==3){
                    Intent intent = new Intent(Bassi5_10pm.this, BassiToSodala5_10pm.class);
                    startActivity( intent );
                }
                if(i==4){
                    Intent intent = new Intent(Bassi5_10pm.this, BassiToRambagh5_10pm.class);
                    startActivity( intent );
                }
                if(i==5){
                    Intent intent = new Intent(Bassi5_10pm.this, BassiToAjmeriGate5_10pm.class);
                    startActivity( intent );
                }
                if(i==6){
                    Intent intent = new Intent(Bassi5_10pm.this, BassiToTransportNagar5_10pm.class);
                    startActivity( intent );
                }
                if(i==7){
                    Intent intent = new Intent(Bassi5_10pm.this, BassiToKanota5_10pm.class);
                    startActivity( intent );
                }
            }
        } );

        // The order of these adds gives each name the index that the branches above compare
        // against; moving a name changes which screen it opens.
        list = new ArrayList<>(  );
        list.add( "Jhotwara");
        list.add( "Khatipura" );
        list.add( "Vaishali Nagar");
        list.add( "Sodala" );
        list.add( "Rambagh" );
        list.add( "Ajmeri Gate" );
        list.add( "Transport Nagar" );
        list.add( "Kanota" );
        adapter=new ArrayAdapter<>( Bassi5_10pm.this, android.R.layout.simple_list_item_1,list );
        myList.setAdapter( adapter );
                mySearchView.setOnQueryTextListener( new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit( String s ) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange( String s ) {
                // Filtering runs in the background and swaps the shown rows when done. It keeps
                // names whose start, or the start of any word, matches s, ignoring case: "nagar"
                // leaves Vaishali Nagar and Transport Nagar, and an empty s brings back all eight.
                adapter.getFilter().filter( s );
                return false;
            }
        } );
    }
}
