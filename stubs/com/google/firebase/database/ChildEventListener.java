/*
 * Stand-in for the Firebase Realtime Database SDK's ChildEventListener (see FirebaseDatabase).
 * previousChildName is the key of the child before this one in the query's order, or null.
 */
package com.google.firebase.database;

public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);
}
