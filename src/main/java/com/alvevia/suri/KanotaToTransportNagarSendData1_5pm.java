/*
 * Posts title-and-content entries to the database node KanotaToTransportNagarSendData1_5pm and
 * lists all entries under it. onCreate warns with a dialog when no network is active, wires the
 * post button to postComment and adds a value listener that calls displayComment on every change
 * to the node. Each displayComment call builds a new FirebaseRecyclerAdapter and stops the
 * previous one, so adapter always holds the one on screen. onStop stops that adapter, and
 * onDestroy removes the value listener as well.
 */
package com.alvevia.suri;

import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class KanotaToTransportNagarSendData1_5pm extends AppCompatActivity {

    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    /**
     * Kept so that onDestroy can hand the same instance to removeEventListener;
     * addValueEventListener returns the listener it was given.
     */
    ValueEventListener valueEventListener;

    Button btn_post, btn_delete, btn_update;
    EditText edt_title, edt_content;

    RecyclerView recyclerView;
    /**
     * Replaced on every displayComment call; it is null only before the first call in onCreate.
     */
    FirebaseRecyclerAdapter<Post, MyRecyclerViewHolder> adapter;
    FirebaseRecyclerOptions<Post> options;
    Toolbar toolbar;

    String selectedKey;
    Post selectedPost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kanota_to_transport_nagar_send_data1_5pm);

        Toolbar mToolbar= findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Suri");
        mToolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        // The check runs once at creation; the dialog does not halt the code below, so the list
        // and the button are set up either way, and finish runs only when the dialog's button is
        // pressed.
        if (!isConnected()){

            new AlertDialog.Builder(KanotaToTransportNagarSendData1_5pm.this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Internet connection Alert")
                    .setMessage("Please check your Internet Connection")
                    .setPositiveButton("Cencel",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).show();

        }else{
            Toast.makeText(this, "welcome", Toast.LENGTH_LONG).show();
        }
        edt_title = findViewById(R.id.edt_title);
        edt_content = findViewById(R.id.edt_content);
        btn_post = findViewById(R.id.btn_post);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //Firebase
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference("KanotaToTransportNagarSendData1_5pm");
        // Fires once with the current data after attaching and again on each change, and every
        // call rebuilds the adapter; at launch the adapter is therefore built from onCreate, from
        // onStart and from this first event.
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                displayComment();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        // Each press writes one new entry; the fields are not cleared, so two presses post two
        // identical entries.
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postComment();
            }
        });

        //Load data
        displayComment();

    }

    @Override
    protected void onStop() {
        if (adapter != null) {
            adapter.stopListening();
        }
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStop stopped the adapter, so a fresh one shows the node again, as in onCreate.
        displayComment();
    }

    @Override
    protected void onDestroy() {
        // Releases the value listener added in onCreate, and the adapter that it may have built
        // since onStop.
        databaseReference.removeEventListener(valueEventListener);
        adapter.stopListening();
        super.onDestroy();
    }

    private void postComment() {
        // Empty fields give empty strings, which are still posted as an entry.
        String title = edt_title.getText().toString();
        String content = edt_content.getText().toString();

        Post post = new Post(title, content);
        // push creates a child with a new unique, time-ordered key, so entries never overwrite one
        // another and list in posting order.
        databaseReference.push().setValue(post);
        adapter.notifyDataSetChanged();
    }

    private void displayComment() {
        options = new FirebaseRecyclerOptions.Builder<Post>()
                .setQuery(databaseReference, Post.class)
                .build();
        // The adapter being replaced stops listening, so only the one shown follows the node.
        if (adapter != null)
            adapter.stopListening();
        adapter = new FirebaseRecyclerAdapter<Post, MyRecyclerViewHolder>(options) {
            @Override
            protected void onBindViewHolder(MyRecyclerViewHolder holder, int position, Post model) {
                holder.txt_title.setText(model.getTitle());
                holder.txt_comment.setText(model.getContent());
            }

            @Override
            public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(getBaseContext()).inflate(R.layout.post_item, parent, false);
                return new MyRecyclerViewHolder(itemView);
            }
        };


        // The new adapter starts its own listener at once, because it may be made after onStart
        // has already run.
        adapter.startListening();
        recyclerView.setAdapter(adapter);
    }

    private boolean isConnected(){

        ConnectivityManager connectivityManager=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, hence the null test before
        // isConnected.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }
}
