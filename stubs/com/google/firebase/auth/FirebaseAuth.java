// Stand-in for Firebase Auth (no registry serves firebase-auth): a plain sign-in in this process.
// The app's sign-in screen lies outside this part of the app; signInAnonymously() signs in a new user with a fresh uid.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {

	private static final FirebaseAuth INSTANCE = new FirebaseAuth();

	private FirebaseUser currentUser;

	public static FirebaseAuth getInstance() {
		return INSTANCE;
	}

	/** The signed-in user, or null when nobody is signed in. */
	public FirebaseUser getCurrentUser() {
		return currentUser;
	}

	public Task<AuthResult> signInAnonymously() {
		// Finished at once and always a new user; Firebase's Task completes later and reuses a
		// signed-in anonymous user.
		FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28));
		currentUser = user;
		return Tasks.forResult(() -> user);
	}

	public void signOut() {
		currentUser = null;
	}
}
