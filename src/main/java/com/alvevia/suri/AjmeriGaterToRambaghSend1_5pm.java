/*
 * Lets the user write a title and content and adds them as a new Post under the
 * "AjmeriGaterToRambaghSend1_5pm" database node, while listing every Post stored there.
 * displayComment builds a fresh FirebaseRecyclerAdapter over the node, stops the previous one and
 * starts the new one; it runs from onCreate, from onStart and from a value listener on each change
 * to the node. onStop stops the current adapter and onDestroy removes the value listener. A
 * connectivity check in onCreate only shows a warning dialog, and the rest of setup runs either
 * way.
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

public class AjmeriGaterToRambaghSend1_5pm extends AppCompatActivity {
    FirebaseDatabase firebaseDatabase;
    RecyclerView recyclerView;

    FirebaseRecyclerOptions<Post> options;
    FirebaseRecyclerAdapter<Post, MyRecyclerViewHolder> adapter;
    DatabaseReference databaseReference;
    ValueEventListener valueEventListener;
    Button btn_update, btn_post, btn_delete;
    EditText edt_title, edt_content;

    Post selectedPost;
    String selectedKey;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajmeri_gater_to_rambagh_send1_5pm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Suri");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        if (!isConnected()){
            // show does not block, so setup below still runs while the dialog is up; only its
            // button calls finish, and dismissing the dialog with Back leaves the screen open.
            new AlertDialog.Builder(AjmeriGaterToRambaghSend1_5pm.this).setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Internet connection Alert")
                    .setMessage("Please check your Internet Connection")
                    .setPositiveButton("Cencel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();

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
        // This one node is the path both for reading the list and for writing new posts.
        databaseReference = firebaseDatabase.getReference("AjmeriGaterToRambaghSend1_5pm");

        //rebuild the list whenever the stored comments change
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            // Fires once with the node's current value after being added, then after each write,
            // local posts included, and each time rebuilds the adapter through displayComment.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                displayComment();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postComment();

            }
        });
        displayComment(); //show all comments when start app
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
        String title = edt_title.getText().toString();
        String content = edt_content.getText().toString();
        // The fields are not checked, so a Post is written even when both boxes are blank.
        Post post = new Post(title, content);
        // push makes a child with a fresh, time-ordered unique key, so each post is added rather
        // than overwriting another; the write applies locally first and reaches the server later.
        databaseReference.push().setValue(post);

        adapter.notifyDataSetChanged();

    }

    private void displayComment() {
        // Rows follow key order, which for push keys is the order the posts were created.
        options = new FirebaseRecyclerOptions.Builder<Post>()
                .setQuery(databaseReference, Post.class)
                .build();

        // The adapter being replaced stops listening, so only the one shown follows the node.
        if (adapter != null)
            adapter.stopListening();
        adapter = new FirebaseRecyclerAdapter<Post, MyRecyclerViewHolder>(options) {
            // Copies a Post's title and content into the row; runs again whenever a recycled row
            // shows another post.
            @Override
            protected void onBindViewHolder(MyRecyclerViewHolder holder, int position, Post model) {
                holder.txt_title.setText(model.getTitle());
                holder.txt_comment.setText(model.getContent());
            }

            @Override
            public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The row is inflated with the parent for layout parameters but not attached,
                // since RecyclerView attaches it.
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.post_item, parent, false);
                return new MyRecyclerViewHolder(view);
            }


        };


        // Each new adapter is started here, in onCreate, on each change and in onStart.
        adapter.startListening();
        recyclerView.setAdapter(adapter);
    }

    /**
     * True only when a default network exists and is connected; getActiveNetworkInfo returns null
     * when there is none, which counts as offline.
     */
    private boolean isConnected(){
        ConnectivityManager connectivityManager =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo!=null && networkInfo.isConnected()){
            return true;
        }
        else
            return false;
    }
}
