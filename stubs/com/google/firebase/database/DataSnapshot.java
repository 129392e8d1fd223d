// Stand-in for Firebase's DataSnapshot: a child's key and a copy of its value.
package com.google.firebase.database;

public class DataSnapshot {

	private final String key;
	private final Object value;

	DataSnapshot(String key, Object value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T> T getValue(GenericTypeIndicator<T> type) {
		// Ignores type; Firebase converts the value to it.
		return (T) FirebaseDatabase.copy(value, false);
	}
}
