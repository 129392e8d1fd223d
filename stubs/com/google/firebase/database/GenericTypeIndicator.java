// Stand-in for Firebase's GenericTypeIndicator: names the type that DataSnapshot.getValue gives back.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
