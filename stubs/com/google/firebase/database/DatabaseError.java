/*
 * Stand-in for the Firebase Realtime Database SDK's DatabaseError (see FirebaseDatabase). A local
 * tree never cancels a listener, so the stand-in makes none; the type is here for the listeners.
 */
package com.google.firebase.database;

public class DatabaseError {

    public DatabaseException toException() {
        return new DatabaseException("The listener was cancelled", null);
    }
}
