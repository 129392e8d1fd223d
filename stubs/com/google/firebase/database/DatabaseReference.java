// Stand-in for Firebase's DatabaseReference: a path into the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import java.util.Map;

public class DatabaseReference {

	private final FirebaseDatabase database;
	private final String path;

	DatabaseReference(FirebaseDatabase database, String path) {
		this.database = database;
		this.path = FirebaseDatabase.join(path, "");
	}

	public DatabaseReference child(String key) {
		return new DatabaseReference(database, FirebaseDatabase.join(path, key));
	}

	/** A new child under a fresh key that sorts after every key pushed before it. */
	public DatabaseReference push() {
		return child(database.pushKey());
	}

	public String getKey() {
		return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
	}

	/**
	 * Returns nothing; Firebase's updateChildren returns a Task<Void> for the write.
	 */
	public void updateChildren(Map<String, Object> values) {
		database.update(path, values);
	}

	public ChildEventListener addChildEventListener(ChildEventListener listener) {
		database.listen(path, listener);
		return listener;
	}

	public void removeEventListener(ChildEventListener listener) {
		database.unlisten(listener);
	}
}
