/*
 * Lets the user post a title and text as a new child under the "VaishaliNagarToRambaghSend1_5pm"
 * database node, and lists every Post stored there. displayComment builds a fresh
 * FirebaseRecyclerAdapter each time it runs and stops the one before it. It is called from
 * onCreate, from onStart, and from a value listener whenever the node changes. postComment writes
 * with push, which fires that listener and so rebuilds the list. onDestroy removes the listener
 * and stops the last adapter, relying on onCreate having set both.
 */
package com.alvevia.suri;

import android.content.Context;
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

import androidx.annotation.NonNull;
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

public class VaishaliNagarToRambaghSend1_5pm extends AppCompatActivity {

    EditText edt_title,edt_content;
    Button btn_post,btn_update,btn_delete;

    RecyclerView recyclerView;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    /**
     * Kept so onDestroy can remove the exact listener that onCreate added.
     */
    ValueEventListener valueEventListener;
    FirebaseRecyclerOptions<Post> options;
    /**
     * Replaced on every displayComment call; it is null only until the first call.
     */
    FirebaseRecyclerAdapter<Post, MyRecyclerViewHolder> adapter;

    Post selectedPost;
    String selectedKey;
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaishali_nagar_to_rambagh_send1_5pm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Suri");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        // Checked once, when the screen is made; show() does not block, so the setup below runs
        // whether or not the dialog appears.
        if (!isConnected()){
            new AlertDialog.Builder(VaishaliNagarToRambaghSend1_5pm.this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Internet connection Alert")
                    .setMessage("Please check your Internet Connection")
                    .setPositiveButton("Cencel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Closes the whole screen, not just the dialog.
                            VaishaliNagarToRambaghSend1_5pm.this.finish();
                        }
                    })
                    .show();
        }
        else {
            Toast.makeText(this, "welcome", Toast.LENGTH_LONG).show();
        }

        edt_title = findViewById(R.id.edt_title);
        edt_content = findViewById(R.id.edt_content);

        btn_post = findViewById(R.id.btn_post);


        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        firebaseDatabase = FirebaseDatabase.getInstance();
        // Posting and the list both go through this one reference, so each post appears in the
        // list it was written to.
        databaseReference = firebaseDatabase.getReference("VaishaliNagarToRambaghSend1_5pm");


        // addValueEventListener also fires once with the node's current data, so the list is
        // rebuilt again soon after onCreate.
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Any change under the node, even to one field of one post, builds a whole new
                // adapter.
                displayComment();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                postComment();

            }
        });


        // Builds the first adapter at once, so it is non-null before onStop, onDestroy or
        // postComment use it, since the listener's callback arrives later.
        displayComment();

    }
    @Override
    protected void onStop() {
        if (adapter != null)
            adapter.stopListening();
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
        // Empty fields are not rejected; an empty title or text is saved as an empty string.
        String title = edt_title.getText().toString();
        String content = edt_content.getText().toString();

        Post post = new Post(title, content);
        // push makes a new unique, time-ordered key, so posts never overwrite one another and show
        // in posting order under the key-ordered query.
        databaseReference.push().setValue(post);
        adapter.notifyDataSetChanged();
    }

    private void displayComment(){
        // Each call builds new options over the whole node, in key order.
        options = new FirebaseRecyclerOptions.Builder<Post>()
                .setQuery(databaseReference,Post.class)
                .build();

        // The adapter being replaced stops listening, so only the one shown follows the node.
        if (adapter != null)
            adapter.stopListening();
        adapter = new FirebaseRecyclerAdapter<Post, MyRecyclerViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull MyRecyclerViewHolder viewHolder, int position, @NonNull  final Post model) {
                viewHolder.txt_title.setText(model.getTitle());
                viewHolder.txt_comment.setText(model.getContent());

            }

            @NonNull
            @Override
            public MyRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(getBaseContext()).inflate(R.layout.post_item,parent,false);
                return new MyRecyclerViewHolder(v);
            }

        };

        // Started here rather than in onStart, since any new adapter built by the listener must
        // also listen at once.
        adapter.startListening();

        recyclerView.setAdapter(adapter);


    }

    private boolean isConnected() {
        ConnectivityManager connectivityManager=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network, which counts as offline.
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        return(networkInfo!=null && networkInfo.isConnected());

    }


}
