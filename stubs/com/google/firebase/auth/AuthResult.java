// Stand-in for Firebase Auth's AuthResult: what a sign-in gives back.
package com.google.firebase.auth;

public interface AuthResult {

	FirebaseUser getUser();
}
