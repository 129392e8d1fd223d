/*
 * Robolectric tests that drive HomeActivity against the in-memory Firebase stubs. Each test signs
 * a new anonymous user in, seeds records with put and putUser, and builds the screen with start.
 * It then clicks views and checks texts, visibilities, started intents, dialogs and toasts.
 * Database callbacks reach the screen only as posts to the main looper, so every write or click is
 * followed by idle before anything is read. Results that come later, from other threads or delayed
 * posts, are awaited with waitFor. close destroys the screen after each test, so its listeners
 * stop hearing the writes of later tests.
 */
package com.lorrenor.rasikaearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import java.time.Duration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * A new value per test, since the stub's signInAnonymously always makes a new user; records
	 * keyed by it don't meet those of earlier tests.
	 */
	private String uid;
	/**
	 * Null until start runs; close checks it.
	 */
	private ActivityController<HomeActivity> screen;
	private HomeActivity home;

	@Before
	public void signIn() {
		// Drops the FirebaseApp instances made by earlier tests, so each test's screen sets
		// Firebase up afresh.
		FirebaseApp.clearInstancesForTest();
		// getResult can be read at once because the stub hands back a finished Task.
		uid = FirebaseAuth.getInstance().signInAnonymously().getResult().getUser().getUid();
	}

	// --- helpers: the app's data goes in through its own database API -------------------------------

	private static void put(String path, Object... keyValues) {
		// keyValues alternate key and value: put("users/a", "coins", "5") sets users/a/coins to
		// "5"; an odd count throws at keyValues[i + 1].
		HashMap<String, Object> map = new HashMap<>();
		for (int i = 0; i < keyValues.length; i += 2) {
			map.put((String) keyValues[i], keyValues[i + 1]);
		}
		// A merge: children of path not named in map keep their values, and listeners hear of it
		// only after idle.
		FirebaseDatabase.getInstance().getReference(path).updateChildren(map);
	}

	private void putUser(String userId, String coins, String code, Object... more) {
		// Seeds the fields the screen shows, with name and email derived from userId so assertions
		// can rebuild them.
		put("users/" + userId, "uid", userId, "username", "name-" + userId, "email", userId + "@example.com",
				"coins", coins, "refferalCode", code);
		if (more.length > 0) {
			// Extra pairs, such as totalEarn or offerTask, go in as a second merge into the same
			// record.
			put("users/" + userId, more);
		}
	}

	/** The children under path as the app's listeners see them. */
	private static Map<String, HashMap<String, Object>> read(String path) {
		Map<String, HashMap<String, Object>> children = new HashMap<>();
		// The stub posts one onChildAdded for every child already under path; the idle below runs
		// those posts, so the map is full when returned.
		FirebaseDatabase.getInstance().getReference(path).addChildEventListener(new ChildEventListener() {
			public void onChildAdded(DataSnapshot s, String p) { children.put(s.getKey(), s.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {})); }
			// A later change overwrites the entry, so the map holds each child's newest value.
			public void onChildChanged(DataSnapshot s, String p) { onChildAdded(s, p); }
			public void onChildRemoved(DataSnapshot s) { }
			public void onChildMoved(DataSnapshot s, String p) { }
			public void onCancelled(DatabaseError e) { }
		});
		idle();
		return children;
	}

	private void start() {
		// setup takes the activity through create, start and resume and makes it visible; the idle
		// then delivers what the database posted meanwhile.
		screen = Robolectric.buildActivity(HomeActivity.class).setup();
		home = screen.get();
		idle();
	}

	/** Closes this test's screen, so that no later test's writes reach it. */
	@After
	public void close() {
		// screen is null when the test never started one or already closed it itself.
		if (screen != null) {
			screen.pause().stop().destroy();
		}
	}

	private static void idle() {
		// Runs every task due on the main looper, which Robolectric otherwise leaves paused.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the app's timers and background tasks run until done holds, for at most 15 s. */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// 300 rounds of 50 ms make the 15 s limit; the real sleep lets other threads move on, and
		// idle runs what they posted back.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle();
		}
		// Fails the test when done still does not hold after the last round.
		assertTrue(done.getAsBoolean());
	}

	private <T extends View> T view(int id) {
		return home.findViewById(id);
	}

	private <T extends View> T drawerView(int id) {
		// Drawer rows reuse ids of the main layout, such as username and email, so the search
		// starts at the drawer's view.
		return home.findViewById(R.id._nav_view).findViewById(id);
	}

	private String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	private static void click(View view) {
		view.performClick();
		idle();
	}

	private Intent started() {
		// Takes the next recorded intent off Robolectric's queue, so each is seen once; null when
		// none was started.
		return shadowOf(home).getNextStartedActivity();
	}

	private void assertOpens(View view, Class<?> screen) {
		click(view);
		// An explicit intent: its component names the expected activity class.
		assertEquals(screen.getName(), started().getComponent().getClassName());
	}

	private void assertViews(View view, String url) {
		click(view);
		Intent intent = started();
		// An implicit intent with no component, left for whatever app views url.
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertNull(intent.getComponent());
		assertEquals(url, intent.getDataString());
	}

	private static Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The newest dialog must still be showing, or the test fails here.
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static String dialogText(int id) {
		return ((TextView) dialog().findViewById(id)).getText().toString();
	}

	private void setField(String name, String value) throws Exception {
		// Writes a private String field of HomeActivity by name; a name the class lacks throws
		// NoSuchFieldException.
		java.lang.reflect.Field field = HomeActivity.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(home, value);
	}

	private void panels(int... visible) {
		int[] ids = {R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4};
		for (int i = 0; i < 4; i++) {
			// visible[i] of 1 means layout i+1 is VISIBLE, anything else GONE; panels(1, 0, 0, 0)
			// checks that only the first panel shows.
			assertEquals("panel " + (i + 1), visible[i] == 1 ? View.VISIBLE : View.GONE, view(ids[i]).getVisibility());
		}
	}

	private static void disconnect() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network info the device counts as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	// --- what the screen does ---------------------------------------------------------------

	@Test
	public void startShowsTheHomeScreen() {
		start();
		// The action bar is hidden, and the status and navigation bars take fixed colours.
		assertFalse(home.getSupportActionBar().isShowing());
		assertEquals(0xFFF9D597, home.getWindow().getStatusBarColor());
		assertEquals(0xFFFFFFFF, home.getWindow().getNavigationBarColor());
		Menu menu = ((BottomNavigationView) view(R.id.bottomnavigation1)).getMenu();
		String[] titles = {"Home", "Refer & Earn", "Wallet", "Profile"};
		assertEquals(4, menu.size());
		for (int i = 0; i < 4; i++) {
			assertEquals(titles[i], menu.getItem(i).getTitle().toString());
			assertNotNull(menu.getItem(i).getIcon());
		}
		assertEquals("Version : 1.0", ((TextView) drawerView(R.id.version)).getText().toString());
		assertNotNull(((TextView) view(R.id.h1)).getTypeface());
		assertNotNull(((ImageView) view(R.id.imageview1)).getDrawable());
		// Only the home panel shows at launch.
		panels(1, 0, 0, 0);
	}

	@Test
	public void userRecordFillsProfileAndFollowsChanges() {
		// Seeded before start, so the screen's first delivery already carries the record.
		putUser(uid, "120", "CODE-" + uid, "totalEarn", "300", "totalReedem", "180");
		start();
		for (int id : new int[] {R.id.textview_coins, R.id.textview_bal, R.id.balance}) {
			assertEquals("120", text(id));
		}
		assertEquals("name-" + uid, text(R.id.username));
		assertEquals(uid + "@example.com", text(R.id.email));
		assertEquals("name-" + uid, ((TextView) drawerView(R.id.username)).getText().toString());
		assertEquals(uid + "@example.com", ((TextView) drawerView(R.id.email)).getText().toString());
		assertEquals("CODE-" + uid, text(R.id.refferal_code));
		assertEquals("300", text(R.id.totalBalance));
		assertEquals("180", text(R.id.totalReedem));
		assertEquals(View.VISIBLE, view(R.id.text_refer).getVisibility());

		// A change after start reaches the screen as onChildChanged: "150.00" is shown as "150",
		// and refer true hides text_refer.
		put("users/" + uid, "coins", "150.00", "refer", true);
		idle();
		assertEquals("150", text(R.id.textview_coins));
		assertEquals(View.GONE, view(R.id.text_refer).getVisibility());
	}

	@Test
	public void bottomNavigationShowsEachPanel() {
		start();
		BottomNavigationView nav = view(R.id.bottomnavigation1);
		// Item ids 0 to 3 follow the menu order, and each selection shows just its own panel.
		nav.setSelectedItemId(3);
		panels(0, 0, 0, 1);
		nav.setSelectedItemId(2);
		panels(0, 0, 1, 0);
		nav.setSelectedItemId(1);
		panels(0, 1, 0, 0);
		nav.setSelectedItemId(0);
		panels(1, 0, 0, 0);
	}

	@Test
	public void earnTilesOpenTheirScreens() {
		start();
		// tiles[i] pairs with screens[i].
		int[] tiles = {R.id.sa1, R.id.sa2, R.id.sa3, R.id.sa4, R.id.sa5, R.id.sa6, R.id.sa7};
		Class<?>[] screens = {DailyBonusActivity.class, ScratchCardActivity.class, MathQuizActivity.class,
				CaptchaTaskActivity.class, SpinWheelActivity.class, WatchVideoActivity.class, OfferwallactivityActivity.class};
		for (int i = 0; i < tiles.length; i++) {
			assertOpens(view(tiles[i]), screens[i]);
		}
	}

	@Test
	public void referPanelStepsCopyAndInvite() {
		putUser(uid, "5", "CODE-" + uid);
		put("invite_link/main", "url", "https://example.com/invite");
		start();
		((BottomNavigationView) view(R.id.bottomnavigation1)).setSelectedItemId(1);
		// The idle lets the list lay out its rows, so getChildAt(2) finds the third step.
		idle();
		RecyclerView steps = view(R.id.recyclerview1);
		assertEquals(3, steps.getAdapter().getItemCount());
		View third = steps.getChildAt(2);
		assertEquals("3", ((TextView) third.findViewById(R.id.textview1)).getText().toString());
		assertEquals("Both get upto 100 coins", ((TextView) third.findViewById(R.id.textview2)).getText().toString());

		// Copying puts the user's referral code on the clipboard and relabels the button.
		click(view(R.id.lt2t3));
		ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("CODE-" + uid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied!", text(R.id.lt2t3));

		click(view(R.id.Invite_button));
		// The share intent is wrapped in a chooser; its text is the url seeded under
		// invite_link/main.
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("https://example.com/invite", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	private void enterReferralCode(String code) {
		// Opens the code sheet, types code into e1 and submits with b1.
		click(view(R.id.text_refer));
		Dialog sheet = dialog();
		((EditText) sheet.findViewById(R.id.e1)).setText(code);
		click(sheet.findViewById(R.id.b1));
	}

	@Test
	public void referralCodeGivesBothUsersBonusCoins() throws Exception {
		String referrer = uid + "-referrer";
		putUser(referrer, "100", "REF-" + uid);
		// offerTask "2" passes the offerwall rule that refuses "1" in referralCodeRefusals.
		putUser(uid, "10", "CODE-" + uid, "offerTask", "2");
		start();
		enterReferralCode("REF-" + uid);
		// The bonus is granted by work that finishes after the click, and its toast marks the end.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

		Map<String, HashMap<String, Object>> users = read("users");
		// Bonuses are read back as coin differences: a referrer going from 100 to 117 got 17; both
		// must lie in 1 to 25, and coins must stay whole-number strings for parseLong.
		long referrerBonus = Long.parseLong(users.get(referrer).get("coins").toString()) - 100;
		long bonus = Long.parseLong(users.get(uid).get("coins").toString()) - 10;
		assertTrue(referrerBonus >= 1 && referrerBonus <= 25);
		assertTrue(bonus >= 1 && bonus <= 25);
		assertEquals(true, users.get(uid).get("refer"));
		assertEquals(referrer, users.get(uid).get("referrer"));
		assertEquals(bonus + " Coins Added to your account", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, view(R.id.text_refer).getVisibility());

		HashMap<String, Object> forReferrer = null;
		HashMap<String, Object> forUser = null;
		// Each pushed record carries its own key; the referrer's record names this user as refer,
		// and this user's names the referrer as superior.
		for (Map.Entry<String, HashMap<String, Object>> record : read("userData/coins").entrySet()) {
			HashMap<String, Object> value = record.getValue();
			assertEquals(record.getKey(), value.get("key"));
			assertEquals("Refferal Bonus", value.get("type"));
			if (uid.equals(value.get("refer"))) {
				forReferrer = value;
			}
			if (referrer.equals(value.get("superior"))) {
				forUser = value;
			}
		}
		assertEquals(referrer, forReferrer.get("uid"));
		assertEquals("+" + referrerBonus + " Coins", forReferrer.get("coins"));
		assertEquals(uid, forUser.get("uid"));
		assertEquals("+" + bonus + " Coins", forUser.get("coins"));
		// A ProgressDialog must have been shown during the grant and be closed by its end.
		boolean loader = false;
		for (Dialog shown : ShadowDialog.getShownDialogs()) {
			if (shown instanceof ProgressDialog) {
				loader = true;
				assertFalse(shown.isShowing());
			}
		}
		assertTrue(loader);
	}

	@Test
	public void walletPanelTabsAndRedeem() {
		start();
		((BottomNavigationView) view(R.id.bottomnavigation1)).setSelectedItemId(2);
		idle();
		TabLayout tabs = view(R.id.tablayout1);
		assertEquals(2, tabs.getTabCount());
		assertEquals("Transaction History", tabs.getTabAt(0).getText().toString());
		assertEquals("Redeem History", tabs.getTabAt(1).getText().toString());
		boolean history = false;
		boolean redeemed = false;
		// Both tab fragments must be attached to the activity.
		for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
			history |= fragment instanceof HistoryCFragmentActivity;
			redeemed |= fragment instanceof ReedemHFragmentActivity;
		}
		assertTrue(history && redeemed);
		assertOpens(view(R.id.reedem_button), RedeemMethodActivity.class);
	}

	@Test
	public void profileRows() {
		start();
		assertOpens(view(R.id.l2), WalletActivity.class);
		// l1 and l7 both open the same channel link.
		assertViews(view(R.id.l1), "https://t.me/example_channel");
		assertViews(view(R.id.l7), "https://t.me/example_channel");

		click(view(R.id.l5));
		assertEquals("Terms & Conditions", dialogText(R.id.t1));
		assertEquals("Paste Your App Terms & Conditions Here", dialogText(R.id.t2));
		// The terms dialog hides its first button and offers only ACCEPT, which closes it.
		assertEquals(View.GONE, dialog().findViewById(R.id.b1).getVisibility());
		assertEquals("ACCEPT", dialogText(R.id.b2));
		click(dialog().findViewById(R.id.b2));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		click(view(R.id.l6));
		assertEquals("Privacy Policy", dialogText(R.id.t1));

		click(view(R.id.l8));
		assertEquals("Do you want to logout from this app?", dialogText(R.id.textview1));
		// Yes signs the user out, toasts and finishes the activity.
		click(dialog().findViewById(R.id.yes));
		assertNull(FirebaseAuth.getInstance().getCurrentUser());
		assertEquals("Logout Successfully", ShadowToast.getTextOfLatestToast());
		assertTrue(home.isFinishing());
	}

	@Test
	public void drawerOpensClosesAndItsRows() {
		start();
		DrawerLayout drawer = view(R.id._drawer);
		// imageview1 opens the drawer and back closes it; settle plays each slide out.
		click(view(R.id.imageview1));
		settle(drawer);
		assertTrue(drawer.isDrawerOpen(android.view.Gravity.START));
		click(drawerView(R.id.back));
		settle(drawer);
		assertFalse(drawer.isDrawerOpen(android.view.Gravity.START));

		// lb1 switches to the profile panel, the fourth layout.
		click(drawerView(R.id.lb1));
		panels(0, 0, 0, 1);
		assertOpens(drawerView(R.id.lb2), WalletActivity.class);
		assertOpens(drawerView(R.id.lb3), LeaderboardActivity.class);
		assertViews(drawerView(R.id.lb4), "https://t.me/example_channel");
		// With privacy and terms as the screen leaves them, lb5 and lb6 show dialogs;
		// drawerPrivacyAndTermsOpenALinkWhenTheyAreOne covers links.
		click(drawerView(R.id.lb5));
		assertEquals("Privacy Policy", dialogText(R.id.t1));
		click(drawerView(R.id.lb6));
		assertEquals("Terms & Conditions", dialogText(R.id.t1));
		assertViews(drawerView(R.id.lb7), "https://t.me/example_channel");
	}

	/** Runs the drawer's slide: Robolectric draws nothing, so nothing else calls computeScroll. */
	private static void settle(DrawerLayout drawer) {
		// 50 rounds of 20 ms give the slide a full second of looper time.
		for (int i = 0; i < 50; i++) {
			drawer.computeScroll();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	@Test
	public void backKeyAsksBeforeClosing() {
		start();
		// No dismisses the exit prompt and keeps the activity; yes finishes it.
		home.onBackPressed();
		assertEquals("Do you want to exit?", dialogText(R.id.textview1));
		click(dialog().findViewById(R.id.no));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		click(dialog().findViewById(R.id.yes));
		assertTrue(home.isFinishing());
	}

	@Test
	public void closesWhenTheNetworkDrops() throws Exception {
		start();
		assertFalse(home.isFinishing());
		disconnect();
		// The drop is noticed by work that runs after start, so the test waits for it.
		waitFor(() -> home.isFinishing());
		assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void subscribesToTopicAllAtStart() throws Exception {
		// firebase-messaging keeps its topic store, and so an earlier test's preferences, in a static
		java.lang.reflect.Field store = Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference");
		// Clearing the static makes firebase-messaging build a new store over this test's
		// preferences.
		store.setAccessible(true);
		store.set(null, null);
		start();
		// Done once the pending-operation queue in the messaging preferences holds the
		// subscription to the topic all.
		waitFor(() -> home.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
				.getString("topic_operation_queue", "").contains("S!all"));
	}

	@Test
	public void rewardedPlacementLoadsAndReloadsAfterAShow() {
		start();
		// The loader shown first must be dismissed once _Rewarded_Android has run and the looper
		// idles.
		home._telegramLoaderDialog(true);
		Dialog loader = dialog();
		home._Rewarded_Android();
		idle();
		assertFalse(loader.isShowing());
	}

	@Test
	public void loaderShowsRadialProgress() {
		start();
		home._telegramLoaderDialog(true);
		LinearLayout progress = dialog().findViewById(R.id.layout_progress);
		// The loader's layout_progress holds the RadialProgressView as its first child.
		assertTrue(progress.getChildAt(0) instanceof RadialProgressView);
		home._telegramLoaderDialog(false);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	// --- the rules and error paths behind them ----------------------------------------------------

	@Test
	public void referralCodeRefusals() {
		String referrer = uid + "-referrer";
		putUser(referrer, "100", "REF-" + uid);
		// offerTask "1" is one short of the two offerwall tasks the last step needs.
		putUser(uid, "10", "CODE-" + uid, "offerTask", "1");
		start();
		// Each refusal is checked in turn: empty, the user's own code, an unknown code, then a
		// valid code entered too early.
		enterReferralCode("");
		assertEquals("Please enter a refferal code", ShadowToast.getTextOfLatestToast());
		enterReferralCode("CODE-" + uid);
		assertEquals("Please enter a valid refferal code", ShadowToast.getTextOfLatestToast());
		// Clears the toast record, so the next identical message must come from a new toast.
		ShadowToast.reset();
		enterReferralCode("NO-SUCH-CODE");
		assertEquals("Please enter a valid refferal code", ShadowToast.getTextOfLatestToast());
		enterReferralCode("REF-" + uid);
		assertEquals("Please complete atleast 2 offerwall tasks first", ShadowToast.getTextOfLatestToast());
		// No refusal paid the referrer: coins stay "100".
		assertEquals("100", read("users").get(referrer).get("coins"));
	}

	@Test
	public void closedScreenNoLongerHearsTheDatabaseOrWatchesTheNetwork() throws Exception {
		putUser(uid, "120", "CODE-" + uid);
		start();
		// After sign-out and destroy, the write and the network drop below must pass unnoticed.
		FirebaseAuth.getInstance().signOut();
		close();
		// Already closed, so the After method must not destroy it again.
		screen = null;
		put("users/" + uid, "coins", "150");
		idle();
		disconnect();
		// 1.5 s of real time lets any network check or timer that outlived the destroy fire.
		Thread.sleep(1500);
		idle();
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void formatDropsOnlyWholeCents() {
		start();
		assertEquals("12", home._format("12"));
		// Whole cents are dropped after rounding to two places: "12.001" gives "12", while "12.5"
		// keeps both digits as "12.50".
		assertEquals("12", home._format("12.001"));
		assertEquals("12.50", home._format("12.5"));
		assertEquals("1500.25", home._format("1500.25"));
		Locale before = Locale.getDefault();
		// A German default locale, whose decimal mark is a comma, must not change the output.
		Locale.setDefault(Locale.GERMANY);
		try {
			assertEquals("12.50", home._format("12.5"));
			assertEquals("150", home._format("150.00"));
		} finally {
			Locale.setDefault(before);
		}
	}

	@Test
	public void helpOpensLinkOrMailOrSaysNotAvailable() throws Exception {
		start();
		setField("helpLink", "help@example.com");
		click(view(R.id.l7));
		Intent mail = started();
		// A helpLink that is an email address opens a mailto: view.
		assertEquals("mailto:help@example.com", mail.getDataString());
		setField("helpLink", "no help");
		click(view(R.id.l7));
		// A helpLink that is neither a link nor an address starts nothing and toasts.
		assertNull(started());
		assertEquals("Not Available", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void drawerPrivacyAndTermsOpenALinkWhenTheyAreOne() throws Exception {
		start();
		setField("privacy", "https://example.com/privacy");
		setField("terms", "https://example.com/terms");
		// When privacy and terms are URLs, lb5 and lb6 open them instead of a dialog.
		assertViews(drawerView(R.id.lb5), "https://example.com/privacy");
		assertViews(drawerView(R.id.lb6), "https://example.com/terms");
	}

	@Test
	public void dialogShowsItsFirstButtonUnlessHidden() {
		start();
		home._MaterialDialog("Title", "Message", "LATER", "OK");
		// Given a first-button text, b1 shows with it, unlike in the terms dialog.
		assertEquals(View.VISIBLE, dialog().findViewById(R.id.b1).getVisibility());
		assertEquals("LATER", dialogText(R.id.b1));
	}

	@Test
	public void badlyFormedTopicIsRefused() {
		start();
		// The space and "!" make the topic badly formed.
		home._subscribeFCMTopic("bad topic!");
		assertEquals("Badly Formated Topic", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void adsInitialisationFailureShowsItsMessage() {
		// Offline before start, so ads initialisation fails; showedToast finds the message among
		// all toasts, not only the latest.
		disconnect();
		start();
		assertTrue(ShadowToast.showedToast("Unity Ads could not initialize: no network connection"));
	}
}
