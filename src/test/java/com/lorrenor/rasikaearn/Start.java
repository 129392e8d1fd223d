/*
 * Seeds one complete user record and prints three texts the screen took from it, asserting
 * nothing, so its output shows whether the record reached the screen.
 */
package com.lorrenor.rasikaearn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric (the Android host here) launches HomeActivity, the manifest's launcher activity,
 * after a user signs in and that user's record is written, as the sign-up screen would; then it prints
 * what the home screen shows. Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		// The stub's signInAnonymously returns a finished Task, so getResult can be read at once.
		String uid = FirebaseAuth.getInstance().signInAnonymously().getResult().getUser().getUid();
		HashMap<String, Object> user = new HashMap<>();
		user.put("uid", uid);
		user.put("username", "Asha");
		user.put("email", "asha@example.com");
		user.put("coins", "120");
		user.put("refferalCode", "ASHA120");
		// Written before the activity is built, so the screen's first listen already finds the
		// record.
		FirebaseDatabase.getInstance().getReference("users").child(uid).updateChildren(user);

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Runs the deliveries the database posted; without it the texts would be read before the
		// record arrived.
		shadowOf(Looper.getMainLooper()).idle();
		// These are fields HomeActivityTest checks against the record, so the line should show
		// coins 120, user Asha and code ASHA120.
		System.out.println("HomeActivity started: coins " + text(home, R.id.textview_coins)
				+ ", user " + text(home, R.id.username) + ", referral code " + text(home, R.id.refferal_code));
	}

	private static String text(HomeActivity home, int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}
}
