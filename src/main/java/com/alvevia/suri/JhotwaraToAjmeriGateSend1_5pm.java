/*
 * Lets the user write a title and content, posts them as a new child of the
 * "JhotwaraToAjmeriGateSend1_5pm" node, and lists every child live. On opening, it checks
 * connectivity and shows either a dialog that closes the screen or a welcome toast. displayComment
 * builds a fresh FirebaseRecyclerAdapter each time it runs and stops the previous one. It runs
 * from onCreate, from onStart and from a value listener on each change to the node.
 * databaseReference must be assigned before that listener is added and before any display or post,
 * since each of these uses it.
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

public class JhotwaraToAjmeriGateSend1_5pm extends AppCompatActivity {

    Button btn_post;
    EditText edt_title,edt_content;

    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    /**
     * Kept so onDestroy can remove exactly the listener that was added; addValueEventListener
     * returns the same instance it receives.
     */
    ValueEventListener valueEventListener;

    /**
     * Replaced on every displayComment call; postComment and onDestroy use it without a null
     * check, which relies on onCreate having built it first.
     */
    FirebaseRecyclerAdapter<Post,MyRecyclerViewHolder> adapter;
    FirebaseRecyclerOptions<Post> options;
    RecyclerView recyclerView;


    String selectedKey;
    Post selectedPost;


    Button btn_delete, btn_update;

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jhotwara_to_ajmeri_gate_send1_5pm);


        Toolbar toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Suri");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

        // The check runs only once, at creation; losing the connection later shows no dialog, and
        // the layout below is set up whether or not a network is present.
        if(!isConnected())
        {
            // Alert Dialog shows that no internet
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Internet connection Alert")
                    .setMessage("Please check your Internet Connection")
                    .setPositiveButton("Cencel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Closing the activity is the only action the dialog offers.
                            finish();
                        }
                    }).show();
        }
        else
        {
            Toast.makeText(this,"welcome",Toast.LENGTH_LONG).show();

        }

        edt_title=findViewById(R.id.edt_title);
        edt_content=findViewById(R.id.edt_content);
        btn_post=findViewById(R.id.btn_post);

        recyclerView=findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        firebaseDatabase=FirebaseDatabase.getInstance();
        // The reference is taken once here and shared by posting, displaying and the value
        // listener.
        databaseReference=firebaseDatabase.getReference("JhotwaraToAjmeriGateSend1_5pm");

        // A value listener fires once with the node's current contents and then on each change, so
        // displayComment runs at startup from here as well as from the call below.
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

        // Builds the first adapter directly, so the list and the adapter field exist before the
        // listener's first callback arrives.
        displayComment();
    }

    @Override
    protected void onStop() {
        // The null check covers onStop before any adapter exists; the next onStart builds a new
        // one anyway.
        if(adapter!=null)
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

    private void postComment(){
        // Empty fields are not rejected, so a post with empty strings is still written.
        String title=edt_title.getText().toString();
        String content=edt_content.getText().toString();

        Post post=new Post(title,content);
        // push() creates a unique, time-ordered key, so two posts never overwrite each other and
        // the list keeps them oldest first.
        databaseReference.push().setValue(post);

        // The adapter also picks up the write through its own subscription; this call only forces
        // a redraw of the rows already held.
        adapter.notifyDataSetChanged();
    }

    private void displayComment()
    {
        // The bare node is queried, so rows follow key order, which for pushed keys is the order
        // in which they were posted.
        options = new FirebaseRecyclerOptions.Builder<Post>()
                .setQuery(databaseReference,Post.class)
                .build();
        // The adapter being replaced stops listening, so only the one shown follows the node.
        if (adapter != null)
            adapter.stopListening();
        adapter = new FirebaseRecyclerAdapter<Post, MyRecyclerViewHolder>(options) {
            @Override
            protected void onBindViewHolder(MyRecyclerViewHolder viewHolder, final int position, Post model) {
                // Only title and content are shown; the row ignores position, so tapping or
                // scrolling changes nothing stored.
                viewHolder.txt_title.setText(model.getTitle());
                viewHolder.txt_comment.setText(model.getContent());




            }

            @Override
            public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflates post_item without attaching it, since the RecyclerView adds the view
                // itself.
                View itemView = LayoutInflater.from(JhotwaraToAjmeriGateSend1_5pm.this.getBaseContext()).inflate(R.layout.post_item,parent,false);


                return new MyRecyclerViewHolder(itemView);
            }

        };
        // Started here, so listening begins as soon as the adapter exists, also when onStart
        // builds it.
        adapter.startListening();

        recyclerView.setAdapter(adapter);
    }

    private boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when no network is active, so both parts of the check are needed.
        android.net.NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }


}
