/*
 * Builds the home list from the SCREENS array. Each class name is turned into a readable label,
 * the labels feed an ArrayAdapter behind the ListView, and a SearchView narrows them through the
 * adapter's filter. A tap maps the tapped label back to its index in the unfiltered list, which is
 * also its index in SCREENS, and starts that class. SCREENS, the list field and readableName must
 * therefore stay in step: the same order, and a different label for each class.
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

/**
 * The launcher: lists every screen that no other screen opens, each under a name made from its
 * class name, and opens the screen of the row tapped, also after a search narrowed the list.
 */
public class MainActivity extends AppCompatActivity {

    // The origin lists, the post boards, the other screens, then the route screens whose origin
    // lists are not part of this app.
    static final Class<?>[] SCREENS = {
            Ajmeri9_1pm.class,
            AjmeriGate1_5pm.class,
            AjmeriGate5_9am.class,
            Bassi5_10pm.class,
            Bassi5_9am.class,
            Bassi9_1pm.class,
            ajmeriGate5_10pm.class,
            AjmeriGaterToRambaghSend1_5pm.class,
            BassiToKanotaSend1_5pm.class,
            JhotwaraToAjmeriGateSend1_5pm.class,
            JhotwaraToTransportNagarSend5_9am.class,
            KanotaToTransportNagarSendData1_5pm.class,
            KhatipuraToRambaghSend9_1am.class,
            SodalaToAjmeriGateSendData5_9pm.class,
            VaishaliNagarToRambaghSend1_5pm.class,
            information.class,
            railwayStationToAjmeriGate7_10.class,
            railwayStationToDosha.class,
            BassiToAjmeriGate1_5pm.class,
            BassiToJhotwara9_5pm.class,
            BassiToKanota1_5pm.class,
            BassiToRambagh9.class,
            BassiToSodala1_5pm.class,
            BassiToTransportNagar9_5pm.class,
            BassiToVaishaliNagar1_5pm.class,
            JhotwaraToAjmeriGate5_10pm.class,
            JhotwaraToAjmeriGate5_9am.class,
            JhotwaraToAjmeriGate9_1pm.class,
            JhotwaraToKanota5_10pm.class,
            JhotwaraToKanota5_9am.class,
            JhotwaraToKanota9_1pm.class,
            JhotwaraToKanota9_pm.class,
            JhotwaraToTransportNagar9_1pm.class,
            JhotwaraToVaishali1_5pm.class,
            JhotwaraToVaishali5_10pm.class,
            KanotaToTransportNagar5_10pm.class,
            KanotaToTransportNagar5_9am.class,
            KanotaToTransportNagar9_1pm.class,
            KhatipuraToAjmeriGate5_10pm.class,
            KhatipuraToAjmeriGate5_9am.class,
            KhatipuraToAjmeriGate9_1pm.class,
            KhatipuraToBassi1_5pm.class,
            KhatipuraToJhotwara1_5pm.class,
            KhatipuraToJhotwara5_10pm.class,
            KhatipuraToJhotwara5_9pm.class,
            KhatipuraToJhotwara9_1pm.class,
            KhatipuraToKanota1_5pm.class,
            KhatipuraToKanota5_10pm.class,
            KhatipuraToKanota5_9am.class,
            KhatipuraToKanota9_1pm.class,
            KhatipuraToRam5_9am.class,
            KhatipuraToRambagh1_5pm.class,
            KhatipuraToRambagh5_10pm.class,
            KhatipuraToRambagh5_9am.class,
            KhatipuraToSodala1_5_pm.class,
            KhatipuraToSodala5_10pm.class,
            KhatipuraToSodala5_9am.class,
            KhatipuraToSodala9_1pm.class,
            KhatipuraToTransportNagar1_5pm.class,
            KhatipuraToTransportNagar5_10pm.class,
            KhatipuraToTransportNagar5_9am.class,
            RambaghToJhotwara5_10pm.class,
            RambaghToJhotwara5_9am.class,
            RambaghToJhotwara5_9pm.class,
            RambaghToJhotwara9_1pm.class,
            RambaghToKanota1_5pm.class,
            RambaghToKanota5_10pm.class,
            RambaghToKanota5_9am.class,
            RambaghToKanota9_1pm.class,
            RambaghToKhatipura1_5pm.class,
            RambaghToKhatipura5_10pm.class,
            RambaghToKhatipura5_9am.class,
            RambaghToKhatipura5_9pm.class,
            SodalaToAjmeriGate1_5pm.class,
            SodalaToAjmeriGate5_10pm.class,
            SodalaToAjmeriGate5_9am.class,
            SodalaToAjmeriGate9_1pm.class,
            SodalaToBassi1_5pm.class,
            SodalaToBassi5_10pm.class,
            SodalaToBassi5_9am.class,
            SodalaToJhotwara9_1pm.class,
            SodalaToKanota1_5pm.class,
            SodalaToKanota5_10pm.class,
            SodalaToKanota5_9am.class,
            SodalaToKanota9_1pm.class,
            SodalaToKhatipura1_5pm.class,
            SodalaToKhatipura5_10pm.class,
            SodalaToKhatipura5_9am.class,
            SodalaToTransportNagar9_1pm.class,
            SodalaToVaihaliNaga1_5pm.class,
            SodalaToVaihaliNagar5_10pm.class,
            SodalaToVaihaliNagar5_9pm.class,
            SodanaToAjmeriGate9_1pm.class,
            SodanaToKanota1_5pm.class,
            SodanaToKanota5_10pm.class,
            SodanaToKanota5_9am.class,
            SodanaToKhatipura9_1pm.class,
            SodanaToKhatipura9_5pm.class,
            SodanaToTranportNagar9_1pm.class,
            SodanaToTransportNagar1_5pm.class,
            SodanaToTransportNagar5_10pm.class,
            SodanaToTransportNagar9_1pm.class,
            SodanaToVaishalinagar1_5pm.class,
            SodanaToVaishalinagar5_10pm.class,
            TransportNagarToAjmeriGate5_9am.class,
            TransportNagarToAjmeriGate9_1pm.class,
            TransportNagarToBassi1_5pm.class,
            TransportNagarToBassi5_10pm.class,
            TransportNagarToJhotwara5_9am.class,
            TransportNagarToJhotwara9_1pm.class,
            TransportNagarToKanota1_5pm.class,
            TransportNagarToKanota5_10pm.class,
            TransportNagarToRambagh1_5pm.class,
            TransportNagarToRambagh5_10pm.class,
            TransportNagarToRambagh5_9pm.class,
            TransportNagarToRambagh9_1pm.class,
            VaishaliNagarToAjmeriGate5_10pm.class,
            VaishaliNagarToAjmeriGate5_9am.class,
            VaishaliNagarToAjmeriGate9_1pm.class,
            VaishaliNagarToBassi1_5pm.class,
            VaishaliNagarToBassi5_10pm.class,
            VaishaliNagarToBassi5_9am.class,
            VaishaliNagarToBassi9_1pm.class,
            VaishaliNagarToJhotwara1_5pm.class,
            VaishaliNagarToJhotwara5_10pm.class,
            VaishaliNagarToJhotwara5_9am.class,
            VaishaliNagarToJhotwara9_1am.class,
            VaishaliNagarToKanota1_5pm.class,
            VaishaliNagarToKanota5_10.class,
            VaishaliNagarToKanota5_9am.class,
            VaishaliNagarToKanota9_1pm.class,
            VaishaliNagarToKhatipu5_10pm.class,
            VaishaliNagarToKhatipura1_5pm.class,
            VaishaliNagarToKhatipura5_10pm.class,
            VaishaliNagarToKhatipura5_9pm.class,
            VaishaliNagarToRambagh5_9am.class,
            VaishaliNagarToRambagh5_9pm.class,
            VaishaliNagarToRambagh9_1pm.class,
            VaishaliNagarToSodana5_10pm.class,
            VaishaliNagarToSodana5_9am.class,
            VaishaliNagarToSodana9_1pm.class,
            VaishaliNagarToTranportNagar1_5pm.class
    };

    SearchView mySearchView;
    ListView myList;
    /**
     * Holds every label in SCREENS order. The adapter's filter puts its matches in a list of its
     * own and leaves this one whole, so an index here is an index into SCREENS.
     */
    ArrayList<String> list;
    /**
     * Starts out showing list. After a query, its getItem and getCount follow the filtered rows
     * instead.
     */
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Suri");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        mySearchView = findViewById(R.id.searchView);
        myList = findViewById(R.id.myList);

        list = new ArrayList<>();
        for (Class<?> screen : SCREENS) {
            // For example, ajmeriGate5_10pm becomes "Ajmeri Gate 5-10pm" and information becomes
            // "Information".
            list.add(readableName(screen.getSimpleName()));
        }
        // simple_list_item_1 shows each label as text. ArrayAdapter's filter keeps a label when
        // the query, ignoring case, is a prefix of the whole label or of any of its
        // space-separated words, which is why readableName splits class names into words.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list);
        myList.setAdapter(adapter);

        myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position counts the rows shown now; the tapped name finds its screen in SCREENS.
                int screen = list.indexOf(adapter.getItem(position));
                // With "dosha" typed, only "Railway Station to Dosha" is left, so position 0 gives
                // that label. indexOf then finds it at 17 in list, and SCREENS[17] is
                // railwayStationToDosha. Labels must differ from one another, since indexOf stops
                // at the first match.
                startActivity(new Intent(MainActivity.this, SCREENS[screen]));
            }
        });

        mySearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the SearchView's default submit handling in place; the
                // list already follows each keystroke through onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The filter runs off the main thread and publishes its rows back on it later. An
                // empty query brings every label back.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    /** "KhatipuraToSodala5_9am" reads "Khatipura to Sodala 5-9am". */
    static String readableName(String className) {
        // Inserts a space between a lower-case and an upper-case letter and between a letter and a
        // digit, lowers " To ", drops an underscore that comes before a lower-case letter, and
        // turns the remaining underscores into dashes. KhatipuraToSodala1_5_pm becomes "Khatipura
        // To Sodala 1_5_pm", then "Khatipura to Sodala 1_5_pm", then "Khatipura to Sodala 1_5pm",
        // and finally "Khatipura to Sodala 1-5pm".
        String name = className.replaceAll("(?<=[a-z])(?=[A-Z])|(?<=[A-Za-z])(?=[0-9])", " ")
                .replace(" To ", " to ")
                .replaceAll("_(?=[a-z])", "")
                .replace('_', '-');
        // Only the first character is raised, so railwayStationToDosha gives "Railway Station to
        // Dosha" while the rest of the label keeps its case.
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
