/*
 * Writes title and content pairs as new children of the database node BassiToKanotaSend1_5pm and
 * lists every post stored there. onCreate warns when there is no network, wires the post button
 * and adds a value listener on the node. Each time the node changes, and also from onCreate and
 * onStart, displayComment replaces the list's adapter with a new listening one and stops the old
 * one. onStop stops the current adapter, and onDestroy removes the value listener so that it stops
 * rebuilding adapters.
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

public class BassiToKanotaSend1_5pm extends AppCompatActivity {
    EditText edt_title,edt_content;
    Button btn_post,btn_update,btn_delete;

    RecyclerView recyclerView;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    ValueEventListener valueEventListener;
    FirebaseRecyclerAdapter<Post,MyRecyclerViewHolder> adapter;
    FirebaseRecyclerOptions<Post> options;
    Post selectedPost;
    String selectedKey;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bassi_to_kanota_send1_5pm);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setTitle("Suri");
        myToolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        // The dialog does not pause onCreate, so the rest of the setup still runs. Only its single
        // button, Cencel, finishes the activity.
        if (!isConnected()) {
            new AlertDialog.Builder(BassiToKanotaSend1_5pm.this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Internet connection Alert")
                    .setMessage("Please check your Internet Connection")
                    .setPositiveButton("Cencel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BassiToKanotaSend1_5pm.this.finish();
                        }
                    })

                    .show();
        } else {
            Toast.makeText(this, "welcome", Toast.LENGTH_LONG).show();
        }

        edt_title = findViewById(R.id.edt_title);
        edt_content = findViewById(R.id.edt_content);

        btn_post = findViewById(R.id.btn_post);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        firebaseDatabase = FirebaseDatabase.getInstance();
        // The reference name must match the node's key exactly, since both reading and posting use
        // it.
        databaseReference = firebaseDatabase.getReference("BassiToKanotaSend1_5pm");

        // addValueEventListener returns the listener it was given, and it is kept so onDestroy can
        // remove it. onDataChange fires once the node's current value loads and again after every
        // write, including writes from postComment.
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                displayComment();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postComment();

            }
        });
        // This builds the first adapter at once, without waiting for the value listener's first
        // callback.
        displayComment();
    }
    @Override
    protected void onStop() {
        if(adapter != null)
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
        // displayComment always runs in onCreate, so adapter is set by the time the activity is
        // destroyed.
        adapter.stopListening();
        super.onDestroy();
    }
    private void postComment() {
        // Empty fields are not rejected, so a post with an empty title or content is still
        // written.
        String title = edt_title.getText().toString();
        String content = edt_content.getText().toString();
        Post post = new Post(title,content);

        // push creates a child under a new generated key, so posts never overwrite each other. The
        // write then fires the value listener, which rebuilds the list.
        databaseReference.push().setValue(post);
        adapter.notifyDataSetChanged();
    }

    private void displayComment() {
        // Each call queries the whole node with no filter, so rows appear in key order; for push
        // keys, that is the order the posts were added.
        options = new FirebaseRecyclerOptions.Builder<Post>()
                .setQuery(databaseReference,Post.class).build();
        // The adapter being replaced stops listening, so only the one shown follows the node.
        if (adapter != null)
            adapter.stopListening();
        adapter = new FirebaseRecyclerAdapter<Post, MyRecyclerViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull MyRecyclerViewHolder holder, int position, @NonNull Post model) {
                holder.txt_title.setText(model.getTitle());
                holder.txt_comment.setText(model.getContent());
            }

            @NonNull
            @Override
            public MyRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows use post_item, and MyRecyclerViewHolder must expose that layout's views as
                // txt_title and txt_comment.
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.post_item,parent,false);
                return new MyRecyclerViewHolder(view);
            }
        };
        // The adapter starts listening before it is attached, so its rows load as soon as the data
        // arrives.
        adapter.startListening();
        recyclerView.setAdapter(adapter);
    }

    private boolean isConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, and this counts as
        // offline. A network that exists but is not connected also gives false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return activeNetwork != null &&
                activeNetwork.isConnected();
    }
}
