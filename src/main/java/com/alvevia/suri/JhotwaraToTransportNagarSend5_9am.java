/*
 * Lets the user post title and content entries to one Realtime Database node, and shows every
 * entry under that node in a list. onCreate warns and offers to close the screen when there is no
 * active network, then sets up the fields and post button. It also attaches a ValueEventListener
 * that rebuilds the list through displayComment on every change, and shows the list once.
 * displayComment is where each FirebaseRecyclerAdapter is built and started, and onStart and
 * onStop pair with it so the current adapter listens only while the activity is visible.
 * postComment writes a new Post under a pushed key, which in turn fires the value listener.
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

public class JhotwaraToTransportNagarSend5_9am extends AppCompatActivity {
    Toolbar toolbar;
    EditText edt_title, edt_content;
    Button btn_post, btn_update, btn_delete;
    FirebaseRecyclerAdapter<Post, MyRecyclerViewHolder> adapter;
    RecyclerView recyclerView;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    /**
     * Kept so that onDestroy can remove the same listener instance that onCreate added.
     */
    ValueEventListener valueEventListener;
    FirebaseRecyclerOptions<Post> options;
    Post selectedPost;
    String selectedKey;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_jhotwara_to_transport_nagar_send5_9am);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Suri");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        // check connection
        if (!isConnected()) {
            // The dialog only warns; the rest of onCreate still runs either way, so the list and
            // button are set up even when offline.
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Internet connection Alert")
                    .setMessage("Please check your Internet Connection")
                    .setPositiveButton("Cencel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Closes this activity when the user presses the dialog's only button.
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


        //firebase


        firebaseDatabase = FirebaseDatabase.getInstance();
        // The same node is used both for writing posts and for reading the list.
        databaseReference = firebaseDatabase.getReference("JhotwaraToTransportNagarSend5_9am");


        // Fires once with the node's current data and again on every change under it, and each
        // call builds and starts a fresh adapter.
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                displayComment();
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });


        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postComment(); //posting data on firebase
            }
        });

        // First display; onStart runs right after onCreate and calls displayComment again,
        // replacing this adapter.
        displayComment(); // fetching data to the recycler view
    }

    @Override
    protected void onStop() {
        // The adapter is started in displayComment, which onStart runs again after a stop.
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
        // adapter is set at this point because onCreate always calls displayComment.
        adapter.stopListening();
        super.onDestroy();
    }

    private void postComment() {
        // Empty fields are not rejected, so a Post with empty strings is still written.
        String title = edt_title.getText().toString();
        String content = edt_content.getText().toString();

        Post post = new Post(title,content);

        // push() makes a child with a unique key that sorts by creation time, so posts never
        // overwrite each other and list in posting order.
        databaseReference.push().setValue(post);
        // setValue completes asynchronously; the new row reaches the list through the listeners,
        // and this call only redraws the rows the adapter already holds.
        adapter.notifyDataSetChanged();


    }

    //fetching data to be displayed on recycler view
    private void displayComment() {
        //update ui
        options = new  FirebaseRecyclerOptions.Builder<Post>().setQuery(databaseReference,Post.class).build();
        // Every call builds a new adapter over the whole node. The row layout must provide
        // txt_title and txt_comment.
        // The adapter being replaced stops listening, so only the one shown follows the node.
        if (adapter != null)
            adapter.stopListening();
        // Rows are bound from Post's getTitle and getContent, so each child must map to Post's
        // properties.
        adapter = new FirebaseRecyclerAdapter<Post, MyRecyclerViewHolder>(options) {
            @NonNull
            @Override
            public MyRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(JhotwaraToTransportNagarSend5_9am.this.getBaseContext()).inflate(R.layout.post_item, parent, false);
                return new MyRecyclerViewHolder(view);
            }

            @Override
            protected void onBindViewHolder(@NonNull MyRecyclerViewHolder holder, int position, @NonNull Post model) {
                holder.txt_title.setText(model.getTitle());
                holder.txt_comment.setText(model.getContent());
            }
        };
        // Started before being set on the list, so rows begin loading as soon as it is shown.
        adapter.startListening();
        recyclerView.setAdapter(adapter);




    }
    private boolean isConnected() {

        // getActiveNetworkInfo returns null when there is no default network, which the test below
        // treats as offline.
        ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo net = cm.getActiveNetworkInfo();
        // True only for an active network that reports itself connected; a network still
        // connecting counts as offline.
        if (net!=null && net.isConnected() ) {
            return true;
        } else {
            return false;
        }
    }



}
