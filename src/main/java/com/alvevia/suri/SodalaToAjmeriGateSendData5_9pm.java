/*
 * Lets the user enter a title and content, saves each pair as a new child of the
 * "SodalaToAjmeriGateSendData5_9pm" node in the Firebase Realtime Database, and lists that node's
 * children in a RecyclerView. onCreate checks the network, wires the views, and adds a value
 * listener on the node whose every change calls displayComment. displayComment swaps in a fresh,
 * listening adapter over the same node each time it runs. onStart, onStop and onDestroy start,
 * stop and release these listeners, and postComment, run by the post button, writes new entries.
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

public class SodalaToAjmeriGateSendData5_9pm extends AppCompatActivity {
    EditText edt_title,edt_content;
    Button btn_post,btn_update,btn_delete;
    FirebaseDatabase firebaseDatabase;
    /**
     * Node that postComment writes to and every adapter built by displayComment reads from; set
     * once in onCreate.
     */
    DatabaseReference databaseReference;
    /**
     * Kept so onDestroy can remove the same listener; addValueEventListener returns the listener
     * it was given.
     */
    ValueEventListener valueEventListener;
    //we get data from firebase
    RecyclerView recyclerView;
    //class to load data on the screen
    FirebaseRecyclerOptions<Post> options;
    /**
     * Replaced on each displayComment call; postComment and onDestroy use it without a null check,
     * relying on the call at the end of onCreate.
     */
    FirebaseRecyclerAdapter<Post,MyRecyclerViewHolder>adapter;

    Post selectedPost;
    String selectedKey;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sodala_to_ajmeri_gate_send_data5_9pm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Suri");//Action bar title name
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));//action bar title color white
        // show() does not block, so the setup below still runs behind the dialog until its one
        // button closes the activity.
        if(!isConnected())
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(android.R.drawable.ic_dialog_alert).
                    setTitle("Internet connection Alert")
                    .setMessage("Please check your Internet Connection")
                    .setPositiveButton("Cencel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).show();
        }
        else
        {
            Toast.makeText(SodalaToAjmeriGateSendData5_9pm.this, "welcome", Toast.LENGTH_LONG).show();
        }
        edt_title=findViewById(R.id.edt_title);
        edt_content=findViewById(R.id.edt_content);



        btn_post=findViewById(R.id.btn_post);

        recyclerView=findViewById(R.id.recycler_view);
        // Lays the rows out in a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //database assing local variable
        firebaseDatabase= FirebaseDatabase.getInstance();
        // Reads and writes both go to this one node, so changing the path moves both where posts
        // are stored and which ones are listed.
        databaseReference=firebaseDatabase.getReference("SodalaToAjmeriGateSendData5_9pm");

        // onDataChange fires once with the node's current data and again after each change under
        // it, including every post written by postComment, and each firing builds a new adapter.
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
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

        // Builds the first adapter at once rather than waiting for onDataChange, so adapter is set
        // before any click or lifecycle call can use it.
        displayComment();
    }

    @Override
    protected void onStop() {
        // Only the adapter stops here; the value listener from onCreate stays attached until
        // onDestroy.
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
        //creat content for one post
        String title=edt_title.getText().toString();
        String content=edt_content.getText().toString();
        Post post=new Post(title,content);
        // push() adds a child under a new generated key that sorts after earlier push keys, so the
        // new post appears at the end of the list; the write is applied locally first, so
        // listeners see it before the server confirms it.
        databaseReference.push().setValue(post);
        adapter.notifyDataSetChanged();
    }


    private void displayComment() {
        // The query is the bare node, so children arrive in key order, which for push keys is the
        // order they were posted.
        options = new FirebaseRecyclerOptions.Builder<Post>()
                .setQuery(databaseReference, Post.class)
                .build();
        // The adapter being replaced stops listening, so only the one shown follows the node.
        if (adapter != null)
            adapter.stopListening();
        adapter = new FirebaseRecyclerAdapter<Post, MyRecyclerViewHolder>(options) {

            @Override
            protected void onBindViewHolder(@NonNull MyRecyclerViewHolder holder, int position, @NonNull Post model) {
                // Fills the row's two text views from the Post at this position.
                holder.txt_title.setText(model.getTitle());
                holder.txt_comment.setText(model.getContent());

            }

            @Override
            public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflates post_item without attaching it, because RecyclerView adds the row view
                // itself.
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.post_item, parent, false);
                return new MyRecyclerViewHolder(view);
            }
        };
        // Listening starts before the adapter is attached; rows arrive asynchronously and the
        // adapter reports them to the list as they come.
        adapter.startListening();
        recyclerView.setAdapter(adapter);
    }




    private boolean isConnected(){
        ConnectivityManager connectivityManger=(ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline, as does a network that exists but is not connected.
        NetworkInfo activeNetInfo = connectivityManger.getActiveNetworkInfo();
        if(activeNetInfo!=null&&activeNetInfo.isConnected())
        {
            return true;
        }
        else{
            return false;
        }

    }

}
