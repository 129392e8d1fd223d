// Stand-in for the Firebase Realtime Database client and its server (no registry serves firebase-database):
// one in-memory tree in this process. Writes merge into it; child listeners hear of them on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

	private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

	private final Map<String, Object> root = new TreeMap<>();
	private final List<Map.Entry<String, ChildEventListener>> listeners = new ArrayList<>();
	private long pushCount;

	public static FirebaseDatabase getInstance() {
		return INSTANCE;
	}

	public DatabaseReference getReference(String path) {
		return new DatabaseReference(this, path);
	}

	synchronized String pushKey() {
		// Time in hex plus a counter; Firebase push ids encode time in their own 64-character
		// alphabet and add 12 random characters.
		return String.format("-%011x%08d", System.currentTimeMillis(), ++pushCount);
	}

	/** Reports the children already under path, then each later change under it. */
	synchronized void listen(String path, ChildEventListener listener) {
		listeners.add(new AbstractMap.SimpleEntry<>(path, listener));
		Map<String, Object> node = node(root, path, false);
		if (node != null) {
			for (Map.Entry<String, Object> child : node.entrySet()) {
				deliver(listener, true, new DataSnapshot(child.getKey(), copy(child.getValue(), false)));
			}
		}
	}

	/** Stops listener hearing of changes, those already on their way too. */
	synchronized void unlisten(ChildEventListener listener) {
		// Drops listener from every path at once; Firebase removes it only from the reference it
		// is called on.
		listeners.removeIf(registered -> registered.getValue() == listener);
	}

	private synchronized boolean listening(ChildEventListener listener) {
		return listeners.stream().anyMatch(registered -> registered.getValue() == listener);
	}

	/** Sets each key of values (a child, or a deeper path) under path to a copy of its value. */
	synchronized void update(String path, Map<String, Object> values) {
		@SuppressWarnings("unchecked")
		Map<String, Object> before = (Map<String, Object>) copy(root, true);
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			String full = join(path, entry.getKey());
			int cut = full.lastIndexOf('/');
			Map<String, Object> parent = node(root, cut < 0 ? "" : full.substring(0, cut), true);
			String key = full.substring(cut + 1);
			if (entry.getValue() == null) {
				parent.remove(key);
			} else {
				parent.put(key, copy(entry.getValue(), true));
			}
		}
		// Only added and changed children are reported, never removals; Firebase also calls
		// onChildRemoved.
		for (Map.Entry<String, ChildEventListener> registered : listeners) {
			String at = registered.getKey();
			Map<String, Object> now = node(root, at, false);
			if (now == null) {
				continue;
			}
			Map<String, Object> was = node(before, at, false);
			for (Map.Entry<String, Object> child : now.entrySet()) {
				Object old = was == null ? null : was.get(child.getKey());
				if (!child.getValue().equals(old)) {
					deliver(registered.getValue(), old == null, new DataSnapshot(child.getKey(), copy(child.getValue(), false)));
				}
			}
		}
	}

	private void deliver(ChildEventListener listener, boolean added, DataSnapshot snapshot) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (!listening(listener)) {
				return;
			}
			if (added) {
				listener.onChildAdded(snapshot, null);
			} else {
				listener.onChildChanged(snapshot, null);
			}
		});
	}

	static String join(String path, String key) {
		String full = path.isEmpty() ? key : path + "/" + key;
		return full.replaceAll("^/+|/+$", "").replaceAll("/+", "/");
	}

	/** The node at a joined path under from, made on the way when create is set; null where there is none. */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> node(Map<String, Object> from, String path, boolean create) {
		Map<String, Object> node = from;
		for (String key : path.split("/")) {
			if (key.isEmpty()) {
				continue;
			}
			Object next = node.get(key);
			if (!(next instanceof Map)) {
				if (!create) {
					return null;
				}
				next = new TreeMap<String, Object>();
				node.put(key, next);
			}
			node = (Map<String, Object>) next;
		}
		return node;
	}

	/** A deep copy: stored nodes keep their children in key order, what callers get are HashMaps. */
	@SuppressWarnings("unchecked")
	static Object copy(Object value, boolean stored) {
		if (!(value instanceof Map)) {
			return value;
		}
		Map<String, Object> copy = stored ? new TreeMap<>() : new HashMap<>();
		for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
			copy.put(entry.getKey(), copy(entry.getValue(), stored));
		}
		return copy;
	}
}
