/*
 * Posts title-and-content entries to one database node and shows every entry of that node in a
 * list that updates live. onCreate shows a warning dialog when no network is active, wires the
 * post button, and attaches a value listener to the node. Each change on the node calls
 * displayComment, which stops the old FirebaseUI adapter and builds a new one. onStop halts the
 * current adapter and onStart builds another. onDestroy relies on onCreate having run, since it
 * detaches the listener kept in valueEventListener.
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

public class KhatipuraToRambaghSend9_1am extends AppCompatActivity {
    EditText edt_title , edt_content;
    Button btn_post , btn_update , btn_delete;
    RecyclerView recyclerView;
    Toolbar toolbar;

    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    /**
     * Holds the node listener added in onCreate so onDestroy can remove that same instance.
     */
    ValueEventListener valueEventListener;

    FirebaseRecyclerAdapter<Post , MyRecyclerViewHolder > adapter;
    FirebaseRecyclerOptions<Post> options;

    String selectedKey;
    Post selectedPost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khatipura_to_rambagh_send9_1am);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Suri");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        // The dialog does not block, so the rest of onCreate still runs while offline, and only
        // the dialog's button closes the screen.
        if(!isConnected()){
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Internet connection Alert")
                    .setMessage("Please check your Internet Connection")
                    .setPositiveButton("Cencel", new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which){
                            // Closing the screen here still runs onStop and onDestroy, which stop
                            // the adapter and detach the node listener.
                            finish();
                        }
                    }).show();
        }else{
            Toast.makeText(KhatipuraToRambaghSend9_1am.this  ,"welcome", Toast.LENGTH_LONG ).show();
        }

        edt_title = findViewById(R.id.edt_title);
        edt_content= findViewById(R.id.edt_content);


        btn_post = findViewById(R.id.btn_post);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Firebase
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference("KhatipuraToRambaghSend9_1am");

        // Fires once with the node's current data and again after each change, including this
        // screen's own posts, and each time replaces the adapter.
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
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
        // Binds a first adapter at once instead of waiting for the listener's first callback,
        // which will replace it.
        displayComment();
    }
    @Override
    protected void onStop() {
        // Only the adapter's own listener stops here; the node's value listener stays attached
        // until onDestroy.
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
        adapter.stopListening();
        super.onDestroy();
    }
    /**
     * Empty fields are not rejected, so an empty form posts an entry with two empty strings.
     */
    private void postComment() {
        String title = edt_title.getText().toString();
        String content = edt_content.getText().toString();

        Post post = new Post(title,content);
        // push creates a child under a new unique key, so earlier entries are never overwritten;
        // the write is asynchronous and the new row reaches the list through the value listener
        // and adapter.
        databaseReference.push().setValue(post);
    adapter.notifyDataSetChanged();
    }
    /**
     * Each call builds options over the whole node, mapping every child to a Post, so the list
     * always shows the complete node.
     */
    private void displayComment() {
        options = new FirebaseRecyclerOptions.Builder<Post>()
                .setQuery(databaseReference,Post.class)
                .build();
        // The adapter being replaced stops listening, so only the one shown follows the node.
        if (adapter != null)
            adapter.stopListening();
        // A new anonymous adapter per call; it holds no rows until startListening below.
        adapter = new FirebaseRecyclerAdapter<Post, MyRecyclerViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull MyRecyclerViewHolder holder, int position, @NonNull Post model) {
                   // Fills the row only from the Post's getters; nothing is formatted here.
                   holder.txt_title.setText(model.getTitle());
                   holder.txt_comment.setText(model.getContent());
            }

            @NonNull
            @Override
            public MyRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
                // attachToRoot is false because the RecyclerView attaches the row view itself.
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.post_item,parent,false);
                return new MyRecyclerViewHolder(view);
            }

        };

        // Listening starts before the adapter is set, so rows arrive as soon as the node's data
        // does.
        adapter.startListening();
        recyclerView.setAdapter(adapter);

    }


    /**
     * Reports whether any network is both active and connected.
     */
    private boolean isConnected() {
        ConnectivityManager cm =(ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork =cm.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, which yields false; a network
        // that exists but is not connected also yields false.
        return  activeNetwork !=null&& activeNetwork.isConnected();
    }
}
