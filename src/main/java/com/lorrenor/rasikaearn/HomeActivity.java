/*
 * Runs the home screen of a coin-reward app. It binds the views, then listens to the Firebase
 * "users" node so the signed-in user's coins, profile and referral state stay current on screen.
 * From every user record it also builds in-memory maps from referral code to uid and to coin
 * count, which the referral bottom sheet uses to check a code and credit both sides, logging each
 * credit through _newData. The bottom navigation and the drawer switch between four sections,
 * layout1 to layout4, or start other activities. One shared Timer polls connectivity every second,
 * and Unity Ads is initialized so a rewarded placement is loaded and reloaded after each show.
 */
package com.lorrenor.rasikaearn;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Patterns;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends AppCompatActivity {
	
	/**
	 * Shared by the connectivity poll in _checkInternet and the delayed toast in _newData;
	 * onDestroy cancels it, and after that it drops pending tasks and accepts no new ones.
	 */
	private Timer _timer = new Timer();
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Text shared by the Invite button; it is filled from the "url" of an invite_link child and
	 * stays empty until the first child arrives.
	 */
	private String link = "";
	private double n = 0;
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Holds the most recent value from SketchwareUtil.getRandom(1, 25). _newData copies it for the
	 * log entry, and its delayed toast reads the field again when it fires.
	 */
	private double bonus_coins = 0;
	/**
	 * Last push key created in _newData.
	 */
	private String key = "";
	private HashMap<String, Object> map1 = new HashMap<>();
	/**
	 * Maps referral code to uid for every user record seen by the "users" listener; the referral
	 * dialog accepts only codes found here.
	 */
	private HashMap<String, Object> codeUID = new HashMap<>();
	/**
	 * Maps referral code to that user's coin count as a string, as of the last listener event for
	 * that user; the referral dialog adds the bonus to this value.
	 */
	private HashMap<String, Object> codeCOINS = new HashMap<>();
	/**
	 * Signed-in user's balance, parsed from the _format output of the "coins" field; the referral
	 * credit for the current user starts from it.
	 */
	private double coins = 0;
	private String uid = "";
	/**
	 * Uid of the referrer whose code was accepted in the referral dialog.
	 */
	private String ruid = "";
	private String type = "";
	private HashMap<String, Object> data_map = new HashMap<>();
	/**
	 * Count from the user's "offerTask" field, or 0 when it is missing or not numeric; the
	 * referral dialog requires it to be above 1.
	 */
	private double offerTaskNum = 0;
	/**
	 * Reset when a referral is accepted, and read by _newData to timestamp the log entries.
	 */
	private Calendar c = Calendar.getInstance();
	private double number = 0;
	private HashMap<String, Object> newmap = new HashMap<>();
	
	/**
	 * Rows for the referral steps list; _stepsData appends to it and never clears it.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ChildEventListener _All_child_listener;
	private ChildEventListener _all_child_listener;
	private FirebaseAuth bAuth;
	private OnCompleteListener<AuthResult> _bAuth_create_user_listener;
	private OnCompleteListener<AuthResult> _bAuth_sign_in_listener;
	private OnCompleteListener<Void> _bAuth_reset_password_listener;
	private OnCompleteListener<Void> bAuth_updateEmailListener;
	private OnCompleteListener<Void> bAuth_updatePasswordListener;
	private OnCompleteListener<Void> bAuth_emailVerificationSentListener;
	private OnCompleteListener<Void> bAuth_deleteUserListener;
	private OnCompleteListener<Void> bAuth_updateProfileListener;
	private OnCompleteListener<AuthResult> bAuth_phoneAuthListener;
	private OnCompleteListener<AuthResult> bAuth_googleSignInListener;
	private OnCompleteListener<InstanceIdResult> FCM_onCompleteListener;
	private ChildEventListener _invite_link_child_listener;
	
	private DrawerLayout _drawer;
	private Intent intent1 = new Intent();
	private String versionName = "";
	private String helpLink = "";
	private String rateUs = "";
	private String privacy = "";
	private String terms = "";
	
	private LinearLayout linear1;
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_back;
	private LinearLayout _drawer_lb1;
	private LinearLayout _drawer_lb2;
	private LinearLayout _drawer_lb3;
	private LinearLayout _drawer_lb4;
	private LinearLayout _drawer_lb5;
	private LinearLayout _drawer_lb6;
	private LinearLayout _drawer_lb7;
	private LinearLayout _drawer_linear8;
	private LinearLayout _drawer_linear9;
	private CircleImageView _drawer_circleimageview1;
	private TextView _drawer_username;
	private TextView _drawer_email;
	private ImageView _drawer_imageview1;
	private TextView _drawer_textview1;
	private ImageView _drawer_imageview2;
	private TextView _drawer_textview2;
	private ImageView _drawer_imageview3;
	private TextView _drawer_textview3;
	private ImageView _drawer_imageview4;
	private TextView _drawer_textview4;
	private ImageView _drawer_imageview5;
	private TextView _drawer_textview5;
	private ImageView _drawer_imageview6;
	private TextView _drawer_textview6;
	private ImageView _drawer_imageview7;
	private TextView _drawer_textview7;
	private TextView _drawer_version;
	private LinearLayout _drawer_linear10;
	
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	private AppBarLayout _app_bar;
	
	private RelativeLayout RelativeLayout;
	private LinearLayout bg;
	private LinearLayout layout;
	private LinearLayout top;
	private ScrollView vscroll1;
	private ImageView imageview1;
	private ImageView logo;
	private LinearLayout lin_coin;
	private TextView textview_coins;
	private ImageView imageview2;
	private LinearLayout layout1;
	private LinearLayout layout2;
	private LinearLayout layout3;
	private LinearLayout layout4;
	private LinearLayout technosahil1;
	private LinearLayout technosahil2;
	private HorizontalScrollView hscroll1;
	private LinearLayout linear33;
	private LinearLayout sa1;
	private LinearLayout sa2;
	private LottieAnimationView lottie2;
	private TextView h1;
	private LottieAnimationView lottie3;
	private TextView h2;
	private LinearLayout sa3;
	private LinearLayout sa4;
	private LottieAnimationView lottie4;
	private TextView h3;
	private LottieAnimationView lottie5;
	private TextView h4;
	private LinearLayout technosahil3;
	private LinearLayout sa5;
	private LinearLayout sa6;
	private LottieAnimationView lottie6;
	private TextView h5;
	private TextView t1;
	private LottieAnimationView lottie7;
	private TextView h6;
	private TextView t2;
	private LinearLayout sa7;
	private LottieAnimationView lottie8;
	private TextView textview48;
	private TextView textview49;
	private LinearLayout layout2_image;
	private LinearLayout linear3;
	private LinearLayout linear_steps;
	private LinearLayout linear4;
	private LottieAnimationView lottie1;
	private TextView lt2t1;
	private RecyclerView recyclerview1;
	private TextView lt2h1;
	private LinearLayout code_bg;
	private TextView lt2t3;
	private LinearLayout Invite_button;
	private LinearLayout lines;
	private TextView text_refer;
	private LinearLayout layout2Weight2;
	private LinearLayout bgOutline;
	private TextView refferal_code;
	private TextView txtInvite;
	private LinearLayout layout3_l1;
	private LinearLayout linear_history;
	private ImageView icon;
	private LinearLayout layout3_l2;
	private LinearLayout reedem_button;
	private TextView textview19;
	private TextView textview_bal;
	private TextView textview17;
	private LinearLayout layout3_l3;
	private LinearLayout linear34;
	private ViewPager viewpager1;
	private TabLayout tablayout1;
	private LinearLayout linear35;
	private LinearLayout layouts1;
	private LinearLayout linear36;
	private LinearLayout linear32;
	private LinearLayout linear_profile;
	private CircleImageView circleimageview1;
	private TextView username;
	private TextView email;
	private LinearLayout linear;
	private LinearLayout linear_balance;
	private LinearLayout line1;
	private LinearLayout linear_earn;
	private LinearLayout line2;
	private LinearLayout linear_reedem;
	private ImageView imageview10;
	private TextView tt1;
	private TextView balance;
	private ImageView imageview11;
	private TextView tt2;
	private TextView totalBalance;
	private ImageView imageview12;
	private TextView tt3;
	private TextView totalReedem;
	private LinearLayout l1;
	private LinearLayout l2;
	private ImageView i1;
	private TextView textview35;
	private ImageView i2;
	private TextView textview33;
	private LinearLayout l5;
	private LinearLayout l6;
	private ImageView i5;
	private TextView textview39;
	private ImageView i6;
	private TextView textview41;
	private LinearLayout l7;
	private LinearLayout l8;
	private ImageView i7;
	private TextView textview47;
	private ImageView imageview13;
	private TextView textview50;
	private BottomNavigationView bottomnavigation1;
	
	/**
	 * Delayed task from _newData that shows the coins toast and hides the loader.
	 */
	private TimerTask timer;
	private FragFragmentAdapter frag;
	private Intent intent = new Intent();
	private SharedPreferences sp;
	/**
	 * Loader dialog, created on first show and reused afterwards by _telegramLoaderDialog.
	 */
	private ProgressDialog coreprog;
	/**
	 * Current connectivity polling task; _checkInternet(false) cancels whichever task this field
	 * holds.
	 */
	private TimerTask TechnoSahil;
	/**
	 * Every child here is one user record keyed by uid; _All_child_listener reads all of them, not
	 * only the signed-in user.
	 */
	private DatabaseReference All = _firebase.getReference("users");
	/**
	 * Log node for transactions; _newData pushes one entry per credited user here.
	 */
	private DatabaseReference all = _firebase.getReference("userData/coins");
	/**
	 * Each child is expected to carry a "url" that becomes the share text.
	 */
	private DatabaseReference invite_link = _firebase.getReference("invite_link");
	
	/**
	 * When a placement finishes loading, the loader dialog is dismissed; a failed load does
	 * nothing, so the loader stays until something else hides it.
	 */
	private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
		@Override
		public void onUnityAdsAdLoaded(String placementId) {
			_telegramLoaderDialog(false);
		}
		
		@Override
		public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
			
		}
	};
	
	/**
	 * Only completion is handled: each finished show triggers a reload of the same placement.
	 */
	private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
		@Override
		public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
			
		}
		
		@Override
		public void onUnityAdsShowStart(String placementId) {
			
		}
		
		@Override
		public void onUnityAdsShowClick(String placementId) {
			
		}
		
		@Override
		public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
			// load the placement again so it is ready for the next show
			if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
				UnityAds.load(placementId, loadListener);
			}
			else {
				UnityAds.load(placementId, loadListener);
			}
		}
	};
	
	/**
	 * setContentView must come before initialize, since every findViewById there needs the
	 * inflated layout, and initializeLogic needs the views and listeners that initialize sets up.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Looks up every view, wires click handlers, and attaches the three Firebase child listeners,
	 * which start delivering data as soon as they are added.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = (AppBarLayout) findViewById(R.id._app_bar);
		_coordinator = (CoordinatorLayout) findViewById(R.id._coordinator);
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// The navigation icon goes to onBackPressed, which here opens the exit dialog instead of
		// going back.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				onBackPressed();
			}
		});
		_drawer = (DrawerLayout) findViewById(R.id._drawer);
		// Ties the drawer to the toolbar's navigation icon; syncState makes the icon match the
		// current drawer state.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(HomeActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		_toggle.syncState();
		
		LinearLayout _nav_view = (LinearLayout) findViewById(R.id._nav_view);
		RelativeLayout = (RelativeLayout) findViewById(R.id.RelativeLayout);
		bg = (LinearLayout) findViewById(R.id.bg);
		layout = (LinearLayout) findViewById(R.id.layout);
		top = (LinearLayout) findViewById(R.id.top);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		logo = (ImageView) findViewById(R.id.logo);
		lin_coin = (LinearLayout) findViewById(R.id.lin_coin);
		textview_coins = (TextView) findViewById(R.id.textview_coins);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		layout1 = (LinearLayout) findViewById(R.id.layout1);
		layout2 = (LinearLayout) findViewById(R.id.layout2);
		layout3 = (LinearLayout) findViewById(R.id.layout3);
		layout4 = (LinearLayout) findViewById(R.id.layout4);
		technosahil1 = (LinearLayout) findViewById(R.id.technosahil1);
		technosahil2 = (LinearLayout) findViewById(R.id.technosahil2);
		hscroll1 = (HorizontalScrollView) findViewById(R.id.hscroll1);
		linear33 = (LinearLayout) findViewById(R.id.linear33);
		sa1 = (LinearLayout) findViewById(R.id.sa1);
		sa2 = (LinearLayout) findViewById(R.id.sa2);
		lottie2 = (LottieAnimationView) findViewById(R.id.lottie2);
		h1 = (TextView) findViewById(R.id.h1);
		lottie3 = (LottieAnimationView) findViewById(R.id.lottie3);
		h2 = (TextView) findViewById(R.id.h2);
		sa3 = (LinearLayout) findViewById(R.id.sa3);
		sa4 = (LinearLayout) findViewById(R.id.sa4);
		lottie4 = (LottieAnimationView) findViewById(R.id.lottie4);
		h3 = (TextView) findViewById(R.id.h3);
		lottie5 = (LottieAnimationView) findViewById(R.id.lottie5);
		h4 = (TextView) findViewById(R.id.h4);
		technosahil3 = (LinearLayout) findViewById(R.id.technosahil3);
		sa5 = (LinearLayout) findViewById(R.id.sa5);
		sa6 = (LinearLayout) findViewById(R.id.sa6);
		lottie6 = (LottieAnimationView) findViewById(R.id.lottie6);
		h5 = (TextView) findViewById(R.id.h5);
		t1 = (TextView) findViewById(R.id.t1);
		lottie7 = (LottieAnimationView) findViewById(R.id.lottie7);
		h6 = (TextView) findViewById(R.id.h6);
		t2 = (TextView) findViewById(R.id.t2);
		sa7 = (LinearLayout) findViewById(R.id.sa7);
		lottie8 = (LottieAnimationView) findViewById(R.id.lottie8);
		textview48 = (TextView) findViewById(R.id.textview48);
		textview49 = (TextView) findViewById(R.id.textview49);
		layout2_image = (LinearLayout) findViewById(R.id.layout2_image);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear_steps = (LinearLayout) findViewById(R.id.linear_steps);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		lottie1 = (LottieAnimationView) findViewById(R.id.lottie1);
		lt2t1 = (TextView) findViewById(R.id.lt2t1);
		recyclerview1 = (RecyclerView) findViewById(R.id.recyclerview1);
		lt2h1 = (TextView) findViewById(R.id.lt2h1);
		code_bg = (LinearLayout) findViewById(R.id.code_bg);
		lt2t3 = (TextView) findViewById(R.id.lt2t3);
		Invite_button = (LinearLayout) findViewById(R.id.Invite_button);
		lines = (LinearLayout) findViewById(R.id.lines);
		text_refer = (TextView) findViewById(R.id.text_refer);
		layout2Weight2 = (LinearLayout) findViewById(R.id.layout2Weight2);
		bgOutline = (LinearLayout) findViewById(R.id.bgOutline);
		refferal_code = (TextView) findViewById(R.id.refferal_code);
		txtInvite = (TextView) findViewById(R.id.txtInvite);
		layout3_l1 = (LinearLayout) findViewById(R.id.layout3_l1);
		linear_history = (LinearLayout) findViewById(R.id.linear_history);
		icon = (ImageView) findViewById(R.id.icon);
		layout3_l2 = (LinearLayout) findViewById(R.id.layout3_l2);
		reedem_button = (LinearLayout) findViewById(R.id.reedem_button);
		textview19 = (TextView) findViewById(R.id.textview19);
		textview_bal = (TextView) findViewById(R.id.textview_bal);
		textview17 = (TextView) findViewById(R.id.textview17);
		layout3_l3 = (LinearLayout) findViewById(R.id.layout3_l3);
		linear34 = (LinearLayout) findViewById(R.id.linear34);
		viewpager1 = (ViewPager) findViewById(R.id.viewpager1);
		tablayout1 = (TabLayout) findViewById(R.id.tablayout1);
		linear35 = (LinearLayout) findViewById(R.id.linear35);
		layouts1 = (LinearLayout) findViewById(R.id.layouts1);
		linear36 = (LinearLayout) findViewById(R.id.linear36);
		linear32 = (LinearLayout) findViewById(R.id.linear32);
		linear_profile = (LinearLayout) findViewById(R.id.linear_profile);
		circleimageview1 = (CircleImageView) findViewById(R.id.circleimageview1);
		username = (TextView) findViewById(R.id.username);
		email = (TextView) findViewById(R.id.email);
		linear = (LinearLayout) findViewById(R.id.linear);
		linear_balance = (LinearLayout) findViewById(R.id.linear_balance);
		line1 = (LinearLayout) findViewById(R.id.line1);
		linear_earn = (LinearLayout) findViewById(R.id.linear_earn);
		line2 = (LinearLayout) findViewById(R.id.line2);
		linear_reedem = (LinearLayout) findViewById(R.id.linear_reedem);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		tt1 = (TextView) findViewById(R.id.tt1);
		balance = (TextView) findViewById(R.id.balance);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		tt2 = (TextView) findViewById(R.id.tt2);
		totalBalance = (TextView) findViewById(R.id.totalBalance);
		imageview12 = (ImageView) findViewById(R.id.imageview12);
		tt3 = (TextView) findViewById(R.id.tt3);
		totalReedem = (TextView) findViewById(R.id.totalReedem);
		l1 = (LinearLayout) findViewById(R.id.l1);
		l2 = (LinearLayout) findViewById(R.id.l2);
		i1 = (ImageView) findViewById(R.id.i1);
		textview35 = (TextView) findViewById(R.id.textview35);
		i2 = (ImageView) findViewById(R.id.i2);
		textview33 = (TextView) findViewById(R.id.textview33);
		l5 = (LinearLayout) findViewById(R.id.l5);
		l6 = (LinearLayout) findViewById(R.id.l6);
		i5 = (ImageView) findViewById(R.id.i5);
		textview39 = (TextView) findViewById(R.id.textview39);
		i6 = (ImageView) findViewById(R.id.i6);
		textview41 = (TextView) findViewById(R.id.textview41);
		l7 = (LinearLayout) findViewById(R.id.l7);
		l8 = (LinearLayout) findViewById(R.id.l8);
		i7 = (ImageView) findViewById(R.id.i7);
		textview47 = (TextView) findViewById(R.id.textview47);
		imageview13 = (ImageView) findViewById(R.id.imageview13);
		textview50 = (TextView) findViewById(R.id.textview50);
		bottomnavigation1 = (BottomNavigationView) findViewById(R.id.bottomnavigation1);
		bAuth = FirebaseAuth.getInstance();
		// Drawer views are found under _nav_view because the drawer reuses ids such as linear1,
		// username and email that also exist in the main layout; a plain findViewById would return
		// the main-layout copies.
		_drawer_linear1 = (LinearLayout) _nav_view.findViewById(R.id.linear1);
		_drawer_back = (LinearLayout) _nav_view.findViewById(R.id.back);
		_drawer_lb1 = (LinearLayout) _nav_view.findViewById(R.id.lb1);
		_drawer_lb2 = (LinearLayout) _nav_view.findViewById(R.id.lb2);
		_drawer_lb3 = (LinearLayout) _nav_view.findViewById(R.id.lb3);
		_drawer_lb4 = (LinearLayout) _nav_view.findViewById(R.id.lb4);
		_drawer_lb5 = (LinearLayout) _nav_view.findViewById(R.id.lb5);
		_drawer_lb6 = (LinearLayout) _nav_view.findViewById(R.id.lb6);
		_drawer_lb7 = (LinearLayout) _nav_view.findViewById(R.id.lb7);
		_drawer_linear8 = (LinearLayout) _nav_view.findViewById(R.id.linear8);
		_drawer_linear9 = (LinearLayout) _nav_view.findViewById(R.id.linear9);
		_drawer_circleimageview1 = (CircleImageView) _nav_view.findViewById(R.id.circleimageview1);
		_drawer_username = (TextView) _nav_view.findViewById(R.id.username);
		_drawer_email = (TextView) _nav_view.findViewById(R.id.email);
		_drawer_imageview1 = (ImageView) _nav_view.findViewById(R.id.imageview1);
		_drawer_textview1 = (TextView) _nav_view.findViewById(R.id.textview1);
		_drawer_imageview2 = (ImageView) _nav_view.findViewById(R.id.imageview2);
		_drawer_textview2 = (TextView) _nav_view.findViewById(R.id.textview2);
		_drawer_imageview3 = (ImageView) _nav_view.findViewById(R.id.imageview3);
		_drawer_textview3 = (TextView) _nav_view.findViewById(R.id.textview3);
		_drawer_imageview4 = (ImageView) _nav_view.findViewById(R.id.imageview4);
		_drawer_textview4 = (TextView) _nav_view.findViewById(R.id.textview4);
		_drawer_imageview5 = (ImageView) _nav_view.findViewById(R.id.imageview5);
		_drawer_textview5 = (TextView) _nav_view.findViewById(R.id.textview5);
		_drawer_imageview6 = (ImageView) _nav_view.findViewById(R.id.imageview6);
		_drawer_textview6 = (TextView) _nav_view.findViewById(R.id.textview6);
		_drawer_imageview7 = (ImageView) _nav_view.findViewById(R.id.imageview7);
		_drawer_textview7 = (TextView) _nav_view.findViewById(R.id.textview7);
		_drawer_version = (TextView) _nav_view.findViewById(R.id.version);
		_drawer_linear10 = (LinearLayout) _nav_view.findViewById(R.id.linear10);
		// The tab count is still 0 here; initializeLogic sets it before the adapter is attached.
		frag = new FragFragmentAdapter(getApplicationContext(), getSupportFragmentManager());
		sp = getSharedPreferences("sp", Activity.MODE_PRIVATE);
		
		// Opens the drawer only when it is closed, so a second tap while open does nothing.
		imageview1.setOnClickListener((View view) -> {
			if (!_drawer.isDrawerOpen(GravityCompat.START)) {
				_drawer.openDrawer(GravityCompat.START);
			}
		});
		
		// All feature tiles reuse the single intent field: setClass replaces the component each
		// time, and FLAG_ACTIVITY_CLEAR_TOP closes any activities above the target if it is
		// already in the task.
		sa1.setOnClickListener((View view) -> {
			intent.setClass(getApplicationContext(), DailyBonusActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		});
		
		sa2.setOnClickListener((View view) -> {
			intent.setClass(getApplicationContext(), ScratchCardActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		});
		
		sa3.setOnClickListener((View view) -> {
			intent.setClass(getApplicationContext(), MathQuizActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		});
		
		sa4.setOnClickListener((View view) -> {
			intent.setClass(getApplicationContext(), CaptchaTaskActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		});
		
		sa5.setOnClickListener((View view) -> {
			intent.setClass(getApplicationContext(), SpinWheelActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		});
		
		sa6.setOnClickListener((View view) -> {
			intent.setClass(getApplicationContext(), WatchVideoActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		});
		
		sa7.setOnClickListener((View view) -> {
			intent.setClass(getApplicationContext(), OfferwallactivityActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		});
		
		// Copies the trimmed referral code and changes the label to "Copied!", with the layout2
		// change animated over 300 ms; nothing changes the label back afterwards.
		lt2t3.setOnClickListener((View view) -> {
			ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("clipboard", refferal_code.getText().toString().trim());
			clipboard.setPrimaryClip(clip);
			lt2t3.setText("Copied!");
			_TransitionManager(layout2, 300);
		});
		
		// Shares whatever link holds at tap time, so before the invite_link listener has delivered
		// a url the shared text is empty.
		Invite_button.setOnClickListener((View view) -> {
			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(android.content.Intent.EXTRA_TEXT, link);
			startActivity(Intent.createChooser(intent, "Share"));
		});
		
		// Builds the bottom sheet in which the user enters someone else's referral code; each tap
		// inflates a new sheet.
		text_refer.setOnClickListener((View view) -> {
			BottomSheetDialog DIALOG = new BottomSheetDialog(HomeActivity.this);
			View view1 = getLayoutInflater().inflate(R.layout.refer_cus, null);
			DIALOG.setContentView(view1);
			LinearLayout layout1 = (LinearLayout) view1.findViewById(R.id.top);
			LinearLayout layout2 = (LinearLayout) view1.findViewById(R.id.back);
			EditText e1 = (EditText) view1.findViewById(R.id.e1);
			Button button = (Button) view1.findViewById(R.id.b1);
			
			e1.setTextIsSelectable(true);
			// Density is cut to an int, so 2.75 becomes 2, and sizes below are that many pixels
			// per unit; 360 units of corner radius makes a pill shape.
			int round = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			GradientDrawable color = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFF9D597,0xFFF9D597}); 
			color.setCornerRadius(round * 360); 
			color.setStroke(round * 0, 0xffffffff);
			int radius = round * 7; 
			button.setElevation(radius);
			RippleDrawable rippleButtonBackground = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), color, null);
			button.setBackground(rippleButtonBackground);
			button.setClickable(true);
			button.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/font.ttf"), Typeface.NORMAL);
			layout1.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns(360, 0xffe0e0e0));
			layout2.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {setCornerRadius(a); setColor(b); return this;}}.getIns(14, 0xffffffff));
			// The checks run in order: the code is not empty, it is not the user's own code, it is
			// a known code in codeUID, and offerTaskNum is above 1, meaning at least 2 offer
			// tasks.
			button.setOnClickListener((View _view) -> {
				if (!e1.getText().toString().trim().equals("")) {
					if (!e1.getText().toString().trim().equals(refferal_code.getText().toString().trim())) {
						if (codeUID.containsKey(e1.getText().toString().trim())) {
							if (offerTaskNum > 1) {
								type = "Refferal";
								// A fresh Calendar means both log entries from _newData carry the
								// current time.
								c = Calendar.getInstance();
								_telegramLoaderDialog(true);
								ruid = codeUID.get(e1.getText().toString().trim()).toString();
								try {
									// Credits the referrer: their coin string from codeCOINS plus
									// the bonus, cut to a long and stored as a string. For
									// example, "40" plus 12.0 gives "52". Any exception, such as a
									// missing or non-numeric entry, skips the write silently.
									bonus_coins = SketchwareUtil.getRandom(1, 25);
									map = new HashMap<>();
									map.put("coins", String.valueOf((long)((Double.parseDouble(codeCOINS.get(e1.getText().toString().trim()).toString())) + bonus_coins)));
									All.child(ruid).updateChildren(map);
									map.clear();
								}catch(Exception e) {}
								// Logs the referrer's credit with a "refer" field holding the
								// current uid; passing true keeps the loader on screen.
								_newData(ruid, FirebaseAuth.getInstance().getCurrentUser().getUid(), "refer", true);
								try {
									// A second, independent bonus is drawn for the current user,
									// so the two sides usually get different amounts; this is also
									// the value the later toast shows.
									bonus_coins = SketchwareUtil.getRandom(1, 25);
									map = new HashMap<>();
									map.put("coins", String.valueOf((long)(coins + bonus_coins)));
									map.put("referrer", codeUID.get(e1.getText().toString().trim()).toString());
									map.put("refer", true);
									// Also stores the referrer's uid and sets refer to true; once
									// the users listener sees this change it hides text_refer, so
									// the dialog cannot be opened again.
									All.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(map);
									map.clear();
								}catch(Exception e) {}
								// Logs the current user's credit with a "superior" field holding
								// the referrer's uid; passing false schedules the toast and hides
								// the loader 500 ms later.
								_newData(FirebaseAuth.getInstance().getCurrentUser().getUid(), ruid, "superior", false);
								DIALOG.dismiss();
							}
							else {
								SketchwareUtil.showMessage(getApplicationContext(), "Please complete atleast 2 offerwall tasks first");
							}
						}
						else {
							SketchwareUtil.showMessage(getApplicationContext(), "Please enter a valid refferal code");
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "Please enter a valid refferal code");
					}
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Please enter a refferal code");
				}
			});
			// Makes the bottom sheet's own container transparent so the rounded backgrounds set
			// above are visible.
			DIALOG.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
			
			DIALOG.show();
		});
		
		reedem_button.setOnClickListener((View view) -> {
			intent.setClass(getApplicationContext(), RedeemMethodActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		});
		
		// Opens rateUs only when it matches Patterns.WEB_URL. setComponent(null) is needed because
		// the shared intent may still carry an activity class from an earlier tile, which would
		// override resolving ACTION_VIEW.
		l1.setOnClickListener((View view) -> {
			if (Patterns.WEB_URL.matcher(rateUs).matches()) {
				intent.setComponent(null);
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(rateUs));
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			else {
				SketchwareUtil.showMessage(getApplicationContext(), "Not Available");
			}
		});
		
		l2.setOnClickListener((View view) -> {
			intent.setClass(getApplicationContext(), WalletActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		});
		
		// Passing "HIDE" as the first button label makes _MaterialDialog hide that button, leaving
		// only ACCEPT.
		l5.setOnClickListener((View view) -> {
			_MaterialDialog("Terms & Conditions", terms, "HIDE", "ACCEPT");
		});
		
		l6.setOnClickListener((View view) -> {
			_MaterialDialog("Privacy Policy", privacy, "HIDE", "ACCEPT");
		});
		
		// helpLink is used as a web URL if it matches; otherwise any value containing "@" is
		// opened as a mailto address; anything else shows "Not Available".
		l7.setOnClickListener((View view) -> {
			if (Patterns.WEB_URL.matcher(helpLink).matches()) {
				intent.setComponent(null);
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(helpLink));
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			else {
				if (helpLink.contains("@")) {
					intent.setComponent(null);
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("mailto:".concat(helpLink)));
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Not Available");
				}
			}
		});
		
		// Logout confirmation. Yes signs out of Firebase and calls finishAffinity, which closes
		// this activity and those below it in the task.
		l8.setOnClickListener((View view) -> {
			AlertDialog message = new AlertDialog.Builder(HomeActivity.this).create();
			View view1 = getLayoutInflater().inflate(R.layout.message,null);
			message.setView(view1);
			LinearLayout layout1 = (LinearLayout) view1.findViewById(R.id.linear1);
			TextView view2 = (TextView) view1.findViewById(R.id.textview1);
			Button button = (Button) view1.findViewById(R.id.yes);
			Button button1 = (Button) view1.findViewById(R.id.no);
			message.setCancelable(true);
			message.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			message.show();
			view2.setText("Do you want to logout from this app?");
			view2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/poppins.ttf"), Typeface.NORMAL);
			button.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/poppins.ttf"), Typeface.NORMAL);
			button1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/poppins.ttf"), Typeface.NORMAL);
			layout1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) {  setCornerRadius(a);  setColor(b);  return this; } }.getIns(12, 0xffffffff));
			button.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) {  setCornerRadius(a);  setColor(b);  return this; } }.getIns(10, 0xff40549f));
			button1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) {  setCornerRadius(a);  setColor(b);  return this; } }.getIns(10, 0xff40549f));
			button.setOnClickListener((View _view) -> {
				FirebaseAuth.getInstance().signOut();
				SketchwareUtil.showMessage(getApplicationContext(), "Logout Successfully");
				finishAffinity();
			});
			button1.setOnClickListener((View _view) -> {
				message.dismiss();
			});
		});
		
		
		// Menu item ids 0 to 3, added in initializeLogic, map to layout1 to layout4, and exactly
		// one section stays visible. The change is animated on bg over 300 ms, and returning true
		// marks the item as selected.
		bottomnavigation1.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener(){public boolean onNavigationItemSelected(MenuItem _item){int _id=_item.getItemId();if(_id==0){layout1.setVisibility(View.VISIBLE);layout2.setVisibility(View.GONE);layout3.setVisibility(View.GONE);layout4.setVisibility(View.GONE);}if(_id==1){layout1.setVisibility(View.GONE);layout2.setVisibility(View.VISIBLE);layout3.setVisibility(View.GONE);layout4.setVisibility(View.GONE);}if(_id==2){layout1.setVisibility(View.GONE);layout2.setVisibility(View.GONE);layout3.setVisibility(View.VISIBLE);layout4.setVisibility(View.GONE);}if(_id==3){layout1.setVisibility(View.GONE);layout2.setVisibility(View.GONE);layout3.setVisibility(View.GONE);layout4.setVisibility(View.VISIBLE);}_TransitionManager(bg,300);return true;}});
		
		// onChildAdded first fires once for each existing user and then for each new one. Every
		// record feeds the code maps, and only the record whose key is the signed-in uid updates
		// the screen.
		_All_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// The signed-in user's record is expected to hold coins, username, refferalCode
				// and email, because each is read with toString without a presence check.
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
					// Example: a stored "52.0" is formatted to "52" and parsed back as 52.0.
					coins = Double.parseDouble(_format(_childValue.get("coins").toString()));
					username.setText(_childValue.get("username").toString());
					refferal_code.setText(_childValue.get("refferalCode").toString());
					balance.setText(_format(_childValue.get("coins").toString()));
					textview_coins.setText(_format(_childValue.get("coins").toString()));
					textview_bal.setText(_format(_childValue.get("coins").toString()));
					_drawer_username.setText(_childValue.get("username").toString());
					_drawer_email.setText(_childValue.get("email").toString());
					email.setText(_childValue.get("email").toString());
					try {
						offerTaskNum = Double.parseDouble(_childValue.get("offerTask").toString());
					}catch(Exception e) {
						offerTaskNum = 0;	
					}
					if (_childValue.containsKey("totalEarn")) {
						totalBalance.setText(_childValue.get("totalEarn").toString());
					}
					if (_childValue.containsKey("totalReedem")) {
						totalReedem.setText(_childValue.get("totalReedem").toString());
					}
					// A refer value of true hides the link that opens the referral dialog; false
					// or a missing key shows it.
					if (_childValue.containsKey("refer")) {
						if ((boolean)_childValue.get("refer")) {
							text_refer.setVisibility(View.GONE);
						}
						else {
							text_refer.setVisibility(View.VISIBLE);
						}
					}
					else {
						text_refer.setVisibility(View.VISIBLE);
					}
					// The first arrival of the user's own record is what dismisses the loader.
					_telegramLoaderDialog(false);
				}
				// The user's own code is also added, which is why the dialog rejects its own code
				// with a separate comparison.
				if (_childValue.containsKey("uid")) {
					if (_childValue.containsKey("refferalCode")) {
						codeUID.put(_childValue.get("refferalCode").toString(), _childValue.get("uid").toString());
					}
				}
				// Keyed by refferalCode, so a record with uid and coins is expected to have a
				// referral code too.
				if (_childValue.containsKey("uid")) {
					if (_childValue.containsKey("coins")) {
						codeCOINS.put(_childValue.get("refferalCode").toString(), _childValue.get("coins").toString());
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
					coins = Double.parseDouble(_format(_childValue.get("coins").toString()));
					username.setText(_childValue.get("username").toString());
					email.setText(_childValue.get("email").toString());
					refferal_code.setText(_childValue.get("refferalCode").toString());
					balance.setText(_format(_childValue.get("coins").toString()));
					textview_coins.setText(_format(_childValue.get("coins").toString()));
					textview_bal.setText(_format(_childValue.get("coins").toString()));
					_drawer_username.setText(_childValue.get("username").toString());
					_drawer_email.setText(_childValue.get("email").toString());
					try {
						offerTaskNum = Double.parseDouble(_childValue.get("offerTask").toString());
					}catch(Exception e) {
						offerTaskNum = 0;	
					}
					if (_childValue.containsKey("totalEarn")) {
						totalBalance.setText(_childValue.get("totalEarn").toString());
					}
					if (_childValue.containsKey("totalReedem")) {
						totalReedem.setText(_childValue.get("totalReedem").toString());
					}
					if (_childValue.containsKey("refer")) {
						if ((boolean)_childValue.get("refer")) {
							text_refer.setVisibility(View.GONE);
						}
						else {
							text_refer.setVisibility(View.VISIBLE);
						}
					}
					else {
						text_refer.setVisibility(View.VISIBLE);
					}
					_telegramLoaderDialog(false);
				}
				if (_childValue.containsKey("uid")) {
					if (_childValue.containsKey("refferalCode")) {
						codeUID.put(_childValue.get("refferalCode").toString(), _childValue.get("uid").toString());
					}
				}
				if (_childValue.containsKey("uid")) {
					if (_childValue.containsKey("coins")) {
						codeCOINS.put(_childValue.get("refferalCode").toString(), _childValue.get("coins").toString());
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
			}
		};
		All.addChildEventListener(_All_child_listener);
		
		// Attached to the log node that _newData writes to; its handlers read each snapshot and
		// nothing else.
		_all_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
			}
		};
		all.addChildEventListener(_all_child_listener);
		
		// link always takes the url of whichever invite_link child was added or changed last;
		// records without a url are ignored by the empty catch.
		_invite_link_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				try {
					link = _childValue.get("url").toString();
				}catch(Exception e) {}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				try {
					link = _childValue.get("url").toString();
				}catch(Exception e) {}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
			}
		};
		invite_link.addChildEventListener(_invite_link_child_listener);
		
		_bAuth_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		_bAuth_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		_bAuth_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				
			}
		};
		
		bAuth_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		bAuth_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		bAuth_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		bAuth_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		bAuth_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		bAuth_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		bAuth_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		FCM_onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(Task<InstanceIdResult> task) {
				final boolean _success = task.isSuccessful();
				final String _token = task.getResult().getToken();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_drawer_linear1.setOnClickListener((View view) -> {
			
		});
		
		// Closes the drawer without any other change.
		_drawer_back.setOnClickListener((View view) -> {
			_drawer.closeDrawer(Gravity.START);
		});
		
		// Shows the profile section directly; only visibility changes, so the bottom navigation's
		// highlighted item stays as it was.
		_drawer_lb1.setOnClickListener((View view) -> {
			_drawer.closeDrawer(Gravity.START);
			layout1.setVisibility(View.GONE);
			layout2.setVisibility(View.GONE);
			layout3.setVisibility(View.GONE);
			layout4.setVisibility(View.VISIBLE);
		});
		
		_drawer_lb2.setOnClickListener((View view) -> {
			_drawer.closeDrawer(Gravity.START);
			intent.setClass(getApplicationContext(), WalletActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		});
		
		_drawer_lb3.setOnClickListener((View view) -> {
			_drawer.closeDrawer(Gravity.START);
			intent.setClass(getApplicationContext(), LeaderboardActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		});
		
		// These drawer items use intent1, which never has a component set, so unlike the shared
		// intent it needs no setComponent(null) before ACTION_VIEW.
		_drawer_lb4.setOnClickListener((View view) -> {
			_drawer.closeDrawer(Gravity.START);
			if (Patterns.WEB_URL.matcher(rateUs).matches()) {
				intent1.setAction(Intent.ACTION_VIEW);
				intent1.setData(Uri.parse(rateUs));
				intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent1);
			}
			else {
				SketchwareUtil.showMessage(getApplicationContext(), "For now not available");
			}
		});
		
		// A URL value opens in a browser; plain text is shown in the in-app dialog instead.
		_drawer_lb5.setOnClickListener((View view) -> {
			_drawer.closeDrawer(Gravity.START);
			if (Patterns.WEB_URL.matcher(privacy).matches()) {
				intent1.setAction(Intent.ACTION_VIEW);
				intent1.setData(Uri.parse(privacy));
				intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent1);
			}
			else {
				_MaterialDialog("Privacy Policy", privacy, "HIDE", "ACCEPT");
			}
		});
		
		_drawer_lb6.setOnClickListener((View view) -> {
			_drawer.closeDrawer(Gravity.START);
			if (Patterns.WEB_URL.matcher(terms).matches()) {
				intent1.setAction(Intent.ACTION_VIEW);
				intent1.setData(Uri.parse(terms));
				intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent1);
			}
			else {
				_MaterialDialog("Terms & Conditions", terms, "HIDE", "ACCEPT");
			}
		});
		
		// Unlike l7, a helpLink that is not a URL does nothing here apart from closing the drawer.
		_drawer_lb7.setOnClickListener((View view) -> {
			_drawer.closeDrawer(Gravity.START);
			if (Patterns.WEB_URL.matcher(helpLink).matches()) {
				intent1.setAction(Intent.ACTION_VIEW);
				intent1.setData(Uri.parse(helpLink));
				intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent1);
			}
		});
	}
	
	/**
	 * Runs after all views exist: it subscribes to the "all" topic, starts the connectivity poll,
	 * styles the views, fills the steps list and tabs, builds the bottom menu, sets the link
	 * values and starts Unity Ads.
	 */
	private void initializeLogic() {
		_subscribeFCMTopic("all");
		// Starts checking every second, beginning 100 ms from now; losing the network closes the
		// app.
		_checkInternet(true);
		_setTransitionName(logo , "logo");
		vscroll1.setFillViewport(true);
		vscroll1.setVerticalScrollBarEnabled(false);
		vscroll1.setHorizontalScrollBarEnabled(false);
		hscroll1.setFillViewport(true);
		hscroll1.setVerticalScrollBarEnabled(false);
		hscroll1.setHorizontalScrollBarEnabled(false);
		
		// The support action bar stays hidden, so the drawer is opened through imageview1 rather
		// than the toolbar icon.
		_Toolbar(false);
		_NavStatusBarColor("#FFF9D597", "#FFFFFFFF");
		_DARK_ICONS();
		n = 2;
		// Stays 0 until the users listener delivers the user's record, so referral codes are
		// refused until then.
		offerTaskNum = 0;
		circleimageview1.setElevation(.1f);
		// If the package lookup fails, the exception text is toasted and the drawer shows "Version
		// : " with nothing after it.
		try {
			versionName = this.getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), PackageManager.GET_ACTIVITIES).versionName;
		}catch(Exception e) {
			showMessage(e.toString());
		}
		
		_drawer_version.setText("Version : ".concat(versionName));
		h1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/font.ttf"), Typeface.NORMAL);
		h2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/font.ttf"), Typeface.NORMAL);
		h3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/font.ttf"), Typeface.NORMAL);
		h4.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/font.ttf"), Typeface.NORMAL);
		h5.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/font.ttf"), Typeface.NORMAL);
		h6.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/font.ttf"), Typeface.NORMAL);
		lt2t1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/font.ttf"), Typeface.NORMAL);
		tt1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/raleway_light.ttf"), Typeface.NORMAL);
		tt2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/raleway_light.ttf"), Typeface.NORMAL);
		tt3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/raleway_light.ttf"), Typeface.NORMAL);
		_drawer_version.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/raleway_light.ttf"), Typeface.NORMAL);
		
		// Each block below follows the same pattern: a two-stop gradient, with equal colors
		// meaning a solid fill, corner radius and stroke of round times N pixels, and a ripple
		// with no mask layered over it.
		int round2 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFFFF8E1,0xFFFFF8E1}); 
		color2.setCornerRadius(round2 * 21); 
		color2.setStroke(round2 * 1, 0xFFFFF9C4);
		int radius2 = round2 * 7; 
		linear.setElevation(radius2);
		RippleDrawable rippleLinear_balanceBackground = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xffe0e0e0}), color2, null);
		linear.setBackground(rippleLinear_balanceBackground);
		linear.setClickable(false);
		
		int round3 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color3 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFF9FBE7,0xFFF9FBE7}); 
		color3.setCornerRadius(round3 * 14); 
		color3.setStroke(round3 * 0, 0xffffffff);
		int radius3 = round3 * 7; 
		sa1.setElevation(radius3);
		RippleDrawable rippleSa1Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFFFFF3E0}), color3, null);
		sa1.setBackground(rippleSa1Background);
		sa1.setClickable(true);
		
		int round4 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color4 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFE8F5E9,0xFFE8F5E9}); 
		color4.setCornerRadius(round4 * 14); 
		color4.setStroke(round4 * 0, 0xffffffff);
		int radius4 = round4 * 7; 
		sa2.setElevation(radius4);
		RippleDrawable rippleSa2Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFFE0F2F1}), color4, null);
		sa2.setBackground(rippleSa2Background);
		sa2.setClickable(true);
		
		int round5 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color5 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFFCE4EC,0xFFFCE4EC}); 
		color5.setCornerRadius(round5 * 14); 
		color5.setStroke(round5 * 0, 0xffffffff);
		int radius5 = round5 * 7; 
		sa3.setElevation(radius5);
		RippleDrawable rippleSa3Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFFF3E5F5}), color5, null);
		sa3.setBackground(rippleSa3Background);
		sa3.setClickable(true);
		
		int round6 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color6 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFFFF3E0,0xFFFFF3E0}); 
		color6.setCornerRadius(round6 * 14); 
		color6.setStroke(round6 * 0, 0xffffffff);
		int radius6 = round6 * 7; 
		sa4.setElevation(radius6);
		RippleDrawable rippleSa4Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xffffecb3}), color6, null);
		sa4.setBackground(rippleSa4Background);
		sa4.setClickable(true);
		
		int round7 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color7 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFE3F2FD,0xFFE3F2FD}); 
		color7.setCornerRadius(round7 * 14); 
		color7.setStroke(round7 * 0, 0xffffffff);
		int radius7 = round7 * 7; 
		sa5.setElevation(radius7);
		RippleDrawable rippleSa5Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFFFFF8E1}), color7, null);
		sa5.setBackground(rippleSa5Background);
		sa5.setClickable(true);
		
		int round8 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color8 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFE8EAF6,0xFFE8EAF6}); 
		color8.setCornerRadius(round8 * 14); 
		color8.setStroke(round8 * 0, 0xffffffff);
		int radius8 = round8 * 7; 
		sa6.setElevation(radius8);
		RippleDrawable rippleSa6Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFFEDE7F6}), color8, null);
		sa6.setBackground(rippleSa6Background);
		sa6.setClickable(true);
		
		int round9 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color9 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFEFEBE9,0xFFEFEBE9}); 
		color9.setCornerRadius(round9 * 14); 
		color9.setStroke(round9 * 0, 0xffffffff);
		int radius9 = round9 * 7; 
		sa7.setElevation(radius9);
		RippleDrawable rippleSa7Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFFEFEBE9}), color9, null);
		sa7.setBackground(rippleSa7Background);
		sa7.setClickable(true);
		
		int round10 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color10 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFF9D597,0xFFF9D597}); 
		color10.setCornerRadius(round10 * 0); 
		color10.setStroke(round10 * 0, 0xff9e9e9e);
		int radius10 = round10 * 7; 
		top.setElevation(radius10);
		RippleDrawable rippleTopBackground = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), color10, null);
		top.setBackground(rippleTopBackground);
		top.setClickable(false);
		
		// The coin badge is the only tile here with a real gradient between two different colors
		// and no elevation.
		int round11 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color11 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFF8F0303,0xFFB00404}); 
		color11.setCornerRadius(round11 * 360); 
		color11.setStroke(round11 * 0, 0xff9e9e9e);
		int radius11 = round11 * 0; 
		lin_coin.setElevation(radius11);
		RippleDrawable rippleLin_coinBackground = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), color11, null);
		lin_coin.setBackground(rippleLin_coinBackground);
		lin_coin.setClickable(true);
		
		int round12 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color12 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFF9D597,0xFFF9D597}); 
		color12.setCornerRadius(round12 * 360); 
		color12.setStroke(round12 * 0, 0xffffffff);
		int radius12 = round12 * 0; 
		Invite_button.setElevation(radius12);
		RippleDrawable rippleInvite_buttonBackground = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFFE8F5E9}), color12, null);
		Invite_button.setBackground(rippleInvite_buttonBackground);
		Invite_button.setClickable(true);
		
		int round13 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		// The redeem button also gets a true left-to-right gradient between two different colors.
		GradientDrawable color13 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFF9D597,0xFFFF9D59}); 
		color13.setCornerRadius(round13 * 360); 
		color13.setStroke(round13 * 0, 0xffffffff);
		int radius13 = round13 * 0; 
		reedem_button.setElevation(radius13);
		RippleDrawable rippleReedem_buttonBackground = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), color13, null);
		reedem_button.setBackground(rippleReedem_buttonBackground);
		reedem_button.setClickable(true);
		
		int round14 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color14 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFEEEEEE,0xFFEEEEEE}); 
		color14.setCornerRadius(round14 * 30); 
		color14.setStroke(round14 * 0, 0xffffffff);
		int radius14 = round14 * 0; 
		code_bg.setElevation(radius14);
		RippleDrawable rippleCode_bgBackground = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), color14, null);
		code_bg.setBackground(rippleCode_bgBackground);
		code_bg.setClickable(false);
		
		int round15 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color15 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFF9D597,0xFFF9D597}); 
		color15.setCornerRadius(round15 * 0); 
		color15.setStroke(round15 * 0, 0xff9e9e9e);
		int radius15 = round15 * 7; 
		_drawer_back.setElevation(radius15);
		RippleDrawable rippleDrawer_backBackground = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), color15, null);
		_drawer_back.setBackground(rippleDrawer_backBackground);
		_drawer_back.setClickable(false);
		
		int round16 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color16 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff,0xffffffff}); 
		color16.setCornerRadius(round16 * 0); 
		color16.setStroke(round16 * 0, 0xffffffff);
		int radius16 = round16 * 0; 
		_drawer_lb1.setElevation(radius16);
		RippleDrawable rippleDrawer_lb1Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), color16, null);
		_drawer_lb1.setBackground(rippleDrawer_lb1Background);
		_drawer_lb1.setClickable(true);
		
		int round17 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color17 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff,0xffffffff}); 
		color17.setCornerRadius(round17 * 0); 
		color17.setStroke(round17 * 0, 0xffffffff);
		int radius17 = round17 * 0; 
		_drawer_lb2.setElevation(radius17);
		RippleDrawable rippleDrawer_lb2Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), color17, null);
		_drawer_lb2.setBackground(rippleDrawer_lb2Background);
		_drawer_lb2.setClickable(true);
		
		int round18 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color18 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff,0xffffffff}); 
		color18.setCornerRadius(round18 * 0); 
		color18.setStroke(round18 * 0, 0xffffffff);
		int radius18 = round18 * 0; 
		_drawer_lb3.setElevation(radius18);
		RippleDrawable rippleDrawer_lb3Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), color18, null);
		_drawer_lb3.setBackground(rippleDrawer_lb3Background);
		_drawer_lb3.setClickable(true);
		
		int round19 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color19 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff,0xffffffff}); 
		color19.setCornerRadius(round19 * 0); 
		color19.setStroke(round19 * 0, 0xffffffff);
		int radius19 = round19 * 0; 
		_drawer_lb4.setElevation(radius19);
		RippleDrawable rippleDrawer_lb4Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), color19, null);
		_drawer_lb4.setBackground(rippleDrawer_lb4Background);
		_drawer_lb4.setClickable(true);
		
		int round20 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color20 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff,0xffffffff}); 
		color20.setCornerRadius(round20 * 0); 
		color20.setStroke(round20 * 0, 0xffffffff);
		int radius20 = round20 * 0; 
		_drawer_lb5.setElevation(radius20);
		RippleDrawable rippleDrawer_lb5Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), color20, null);
		_drawer_lb5.setBackground(rippleDrawer_lb5Background);
		_drawer_lb5.setClickable(true);
		
		int round21 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color21 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff,0xffffffff}); 
		color21.setCornerRadius(round21 * 0); 
		color21.setStroke(round21 * 0, 0xffffffff);
		int radius21 = round21 * 0; 
		_drawer_lb6.setElevation(radius21);
		RippleDrawable rippleDrawer_lb6Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), color21, null);
		_drawer_lb6.setBackground(rippleDrawer_lb6Background);
		_drawer_lb6.setClickable(true);
		
		int round22 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color22 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff,0xffffffff}); 
		color22.setCornerRadius(round22 * 0); 
		color22.setStroke(round22 * 0, 0xffffffff);
		int radius22 = round22 * 0; 
		_drawer_lb7.setElevation(radius22);
		RippleDrawable rippleDrawer_lb7Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xff9e9e9e}), color22, null);
		_drawer_lb7.setBackground(rippleDrawer_lb7Background);
		_drawer_lb7.setClickable(true);
		
		int round23 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color23 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff,0xffffffff}); 
		color23.setCornerRadius(round23 * 0); 
		color23.setStroke(round23 * 0, 0xffffffff);
		int radius23 = round23 * 0; 
		l1.setElevation(radius23);
		RippleDrawable rippleL1Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xffe0e0e0}), color23, null);
		l1.setBackground(rippleL1Background);
		l1.setClickable(true);
		
		int round24 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color24 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff,0xffffffff}); 
		color24.setCornerRadius(round24 * 0); 
		color24.setStroke(round24 * 0, 0xffffffff);
		int radius24 = round24 * 0; 
		l2.setElevation(radius24);
		RippleDrawable rippleL2Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xffe0e0e0}), color24, null);
		l2.setBackground(rippleL2Background);
		l2.setClickable(true);
		
		int round25 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color25 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff,0xffffffff}); 
		color25.setCornerRadius(round25 * 0); 
		color25.setStroke(round25 * 0, 0xffffffff);
		int radius25 = round25 * 0; 
		l5.setElevation(radius25);
		RippleDrawable rippleL5Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xffe0e0e0}), color25, null);
		l5.setBackground(rippleL5Background);
		l5.setClickable(true);
		
		int round26 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color26 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff,0xffffffff}); 
		color26.setCornerRadius(round26 * 0); 
		color26.setStroke(round26 * 0, 0xffffffff);
		int radius26 = round26 * 0; 
		l6.setElevation(radius26);
		RippleDrawable rippleL6Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xffe0e0e0}), color26, null);
		l6.setBackground(rippleL6Background);
		l6.setClickable(true);
		
		int round27 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color27 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff,0xffffffff}); 
		color27.setCornerRadius(round27 * 0); 
		color27.setStroke(round27 * 0, 0xffffffff);
		int radius27 = round27 * 0; 
		l7.setElevation(radius27);
		RippleDrawable rippleL7Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xffe0e0e0}), color27, null);
		l7.setBackground(rippleL7Background);
		l7.setClickable(true);
		
		int round28 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color28 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff,0xffffffff}); 
		color28.setCornerRadius(round28 * 0); 
		color28.setStroke(round28 * 0, 0xffffffff);
		int radius28 = round28 * 0; 
		l8.setElevation(radius28);
		RippleDrawable rippleL8Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xffe0e0e0}), color28, null);
		l8.setBackground(rippleL8Background);
		l8.setClickable(true);
		
		// Attaches an adapter over the still-empty list; _stepsData then appends the three steps
		// and sets a new adapter over the same list.
		recyclerview1.setAdapter(new Recyclerview1Adapter(listmap));
		recyclerview1.setLayoutManager(new LinearLayoutManager(this));
		_stepsData();
		tablayout1.setTabTextColors(0xff424242,0xffff9d59);
		tablayout1.setSelectedTabIndicatorColor(0xffff9d59);
		// The count must be set before setAdapter, since the pager asks getCount as soon as it is
		// attached.
		frag.setTabCount(2);
		viewpager1.setAdapter(frag);
		// Tab titles come from getPageTitle: "Transaction History" and "Redeem History".
		tablayout1.setupWithViewPager(viewpager1);
		viewpager1.setCurrentItem(0);
		viewpager1.getAdapter().notifyDataSetChanged();
		
		
		// These item ids, 0 to 3, are the values the bottom navigation listener tests.
		bottomnavigation1.getMenu().add(0, 0, 0, "Home").setIcon(R.drawable.bnb_1);
		bottomnavigation1.getMenu().add(0, 1, 0, "Refer & Earn").setIcon(R.drawable.bnb_2);
		bottomnavigation1.getMenu().add(0, 2, 0, "Wallet").setIcon(R.drawable.bnb_3);
		bottomnavigation1.getMenu().add(0, 3, 0, "Profile").setIcon(R.drawable.bnb_4);
		// Home is the section shown at start, which matches the first menu item.
		layout1.setVisibility(View.VISIBLE);
		layout2.setVisibility(View.GONE);
		layout3.setVisibility(View.GONE);
		layout4.setVisibility(View.GONE);
		// rateUs and helpLink hold URL values that pass the WEB_URL check, while privacy and terms
		// hold plain text, so the drawer's privacy and terms items open the text dialog.
		rateUs = "https://t.me/example_channel";
		helpLink = "https://t.me/example_channel";
		privacy = "Paste Your App Privacy Policy Here";
		terms = "Paste Your App Terms & Conditions Here";
		// Test mode is off. Once initialization completes, the rewarded placement is loaded with
		// loadListener, and a failure toasts the SDK's message.
		UnityAds.initialize(getApplicationContext(), "YOUR_UNITY_GAME_ID", false, new IUnityAdsInitializationListener() {
			@Override
			public void onInitializationComplete() {
				UnityAds.load("Rewarded_Android", loadListener);
			}
			
			@Override
			public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
				SketchwareUtil.showMessage(getApplicationContext(), message);
			}
		});
	}
	
	/**
	 * Replaces the default back behavior with a confirmation dialog; Yes stops the connectivity
	 * task and then closes the activity and those below it in the task.
	 */
	@Override
	public void onBackPressed() {
		AlertDialog message = new AlertDialog.Builder(HomeActivity.this).create();
		View view1 = getLayoutInflater().inflate(R.layout.message,null);
		message.setView(view1);
		LinearLayout layout1 = (LinearLayout) view1.findViewById(R.id.linear1);
		TextView view2 = (TextView) view1.findViewById(R.id.textview1);
		Button button = (Button) view1.findViewById(R.id.yes);
		Button button1 = (Button) view1.findViewById(R.id.no);
		message.setCancelable(true);
		message.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		message.show();
		view2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/poppins.ttf"), Typeface.NORMAL);
		button.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/poppins.ttf"), Typeface.NORMAL);
		button1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/poppins.ttf"), Typeface.NORMAL);
		layout1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) {  setCornerRadius(a);  setColor(b);  return this; } }.getIns(12, 0xffffffff));
		button.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) {  setCornerRadius(a);  setColor(b);  return this; } }.getIns(10, 0xff40549f));
		button1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) {  setCornerRadius(a);  setColor(b);  return this; } }.getIns(10, 0xff40549f));
		button.setOnClickListener((View _view) -> {
			// Stopping the poll first means it cannot run again while the activities are
			// finishing.
			_checkInternet(false);
			finishAffinity();
		});
		button1.setOnClickListener((View _view) -> {
			message.dismiss();
		});
	}
	
	/**
	 * Applies a fade each time the activity starts.
	 */
	@Override
	public void onStart() {
		super.onStart();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
	
	/**
	 * Removing the three listeners stops Firebase callbacks from reaching this activity's views
	 * after destruction; cancelling _timer drops the connectivity poll and any pending toast from
	 * _newData.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		All.removeEventListener(_All_child_listener);
		all.removeEventListener(_all_child_listener);
		invite_link.removeEventListener(_invite_link_child_listener);
		_timer.cancel();
	}
	
	/**
	 * The view is cast to LinearLayout, so callers must pass one, as layout2 and bg are. Layout
	 * changes in that group over the next frames are animated for the given number of
	 * milliseconds.
	 */
	public void _TransitionManager (final View _view, final double _duration) {
		LinearLayout _viewGroup = (LinearLayout) _view;
		AutoTransition autoTransition = new AutoTransition();
		autoTransition.setDuration((long)_duration);
		TransitionManager.beginDelayedTransition(_viewGroup, autoTransition);
	}
	
	
	public void _Toolbar (final boolean _show) {
		if (_show) {
			getSupportActionBar().show();
		}
		else {
			getSupportActionBar().hide();
		}
	}
	
	
	public void _setTransitionName (final View _view, final String _name) {
		_view.setTransitionName(_name);
	}
	
	
	/**
	 * Sets the shared-element name on the view and starts the intent with a scene transition that
	 * animates that view into the new screen.
	 */
	public void _ActivityTransition (final View _view, final String _transName, final Intent _intent) {
		_view.setTransitionName(_transName);
		ActivityOptions _options = ActivityOptions.makeSceneTransitionAnimation(this, _view, _transName);
		startActivity(_intent, _options.toBundle());
	}
	
	
	/**
	 * true shows the single loader dialog and false dismisses it if it exists. It cannot be
	 * cancelled by back or by an outside touch, so only a later call with false hides it.
	 */
	public void _telegramLoaderDialog (final boolean _show) {
		if (_show) {
			if (coreprog == null) {
				 coreprog = new ProgressDialog(this);
				 coreprog.setCancelable(false);
				 coreprog.setCanceledOnTouchOutside(false);
				 coreprog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				 coreprog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			 // The custom layout is set after show because ProgressDialog installs its own content
			 // while it is being created; each show sets the layout again and adds a new
			 // RadialProgressView to it.
			 coreprog.show();
			 coreprog.setContentView(R.layout.loading);
			LinearLayout ll = (LinearLayout) coreprog.findViewById(R.id.linear2);
			LinearLayout bg= (LinearLayout) coreprog.findViewById(R.id.background);
			LinearLayout layout=(LinearLayout)coreprog.findViewById(R.id.layout_progress);
			
			GradientDrawable gg = new GradientDrawable();
			
			 gg.setColor(Color.parseColor("#FFFFFF"));
			gg.setCornerRadius(40);
			
			 gg.setStroke(0, 0xFFFFFFFF);
			ll.setBackground(gg);
			RadialProgressView rpv=new RadialProgressView(this);
			layout.addView(rpv);
		}
		else {
			if (coreprog != null) {
				 coreprog.dismiss();
			}
		}
	}
	
	
	/**
	 * Writes one "Refferal Bonus" log entry under a new push key. _uid is the owner, the field
	 * named by _id holds _uid1, and coins is text such as "+12 Coins" for a bonus of 12.0.
	 */
	public void _newData(final String _uid, final String _uid1, final String _id, final boolean _isUse) {
		// Clears the field map, although the background task builds and writes its own local map
		// of the same name.
		data_map.clear();
		// push() creates the key on the calling thread, and the key and bonus are copied into
		// finals so a later call cannot change this entry.
		key = all.push().getKey();
		final String _key = key;
		final double _bonus_coins = bonus_coins;
		new AsyncTask<String, String, String>() { 
			@Override protected void onPreExecute() {super.onPreExecute();}
			@Override protected String doInBackground(String... params) { 
				HashMap<String, Object> data_map = new HashMap<>();
				data_map.put("type", "Refferal Bonus");
				data_map.put("coins", "+".concat(String.valueOf((long)(_bonus_coins)).concat(" Coins")));
				// Time is formatted from the field c in 12-hour form with AM/PM, using the
				// device's default locale.
				data_map.put("time", new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(c.getTime()));
				data_map.put("uid", _uid);
				data_map.put(_id, _uid1);
				data_map.put("key", _key);
				all.child(_key).updateChildren(data_map);
				data_map.clear();
				return null;
			}
			@Override
			protected void onPostExecute(String result) { super.onPostExecute(result); 
				// true leaves the loader showing. false shows the coins toast and hides the loader
				// after 500 ms, and that toast reads bonus_coins as it is at that moment.
				if (_isUse) {
					_telegramLoaderDialog(true);
				}
				else {
					timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									SketchwareUtil.showMessage(getApplicationContext(), String.valueOf((long)(bonus_coins)).concat(" Coins Added to your account"));
									_telegramLoaderDialog(false);
								}
							});
						}
					};
					_timer.schedule(timer, 500);
				}
			}
		}.execute();
	}
	
	
	/**
	 * Shows a rounded dialog with a title, a message and two buttons that both just dismiss it; a
	 * first label of exactly "HIDE" removes the first button.
	 */
	public void _MaterialDialog (final String _title, final String _message, final String _button1, final String _button2) {
		final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create();
		final View dialog1CustomView = getLayoutInflater().inflate(R.layout.dialog, null);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setView(dialog1CustomView);
		
		final TextView t1 = (TextView) dialog1CustomView.findViewById(R.id.t1);
		final TextView t2 = (TextView) dialog1CustomView.findViewById(R.id.t2);
		final TextView b1 = (TextView) dialog1CustomView.findViewById(R.id.b1);
		final TextView b2 = (TextView) dialog1CustomView.findViewById(R.id.b2);
		final LinearLayout bg = (LinearLayout) dialog1CustomView.findViewById(R.id.bg);
		final LinearLayout linear3 = (LinearLayout) dialog1CustomView.findViewById(R.id.linear3);
		t1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/font.ttf"), Typeface.NORMAL);
		b1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tajawal_medium.ttf"), Typeface.NORMAL);
		b2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tajawal_medium.ttf"), Typeface.NORMAL);
		t1.setText(_title);
		t2.setText(_message);
		b1.setText(_button1);
		b2.setText(_button2);
		if (_button1.equals("HIDE")) {
			b1.setVisibility(View.GONE);
		}
		int round = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff,0xffffffff}); 
		color.setCornerRadius(round * 15); 
		color.setStroke(round * 0, 0xffffffff);
		int radius = round * 0; 
		bg.setElevation(radius);
		RippleDrawable rippleBgBackground = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xffffffff}), color, null);
		bg.setBackground(rippleBgBackground);
		bg.setClickable(true);
		
		int round2 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff,0xffffffff}); 
		color2.setCornerRadius(round2 * 5); 
		color2.setStroke(round2 * 0, 0xffff00aa);
		int radius2 = round2 * 0; 
		b1.setElevation(radius2);
		RippleDrawable rippleB1Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xff90caf9}), color2, null);
		b1.setBackground(rippleB1Background);
		b1.setClickable(true);
		
		int round3 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		GradientDrawable color3 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff,0xffffffff}); 
		color3.setCornerRadius(round3 * 5); 
		color3.setStroke(round3 * 0, 0xffff5e00);
		int radius3 = round3 * 0; 
		b2.setElevation(radius3);
		RippleDrawable rippleB2Background = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xffef9a9a}), color3, null);
		b2.setBackground(rippleB2Background);
		b2.setClickable(true);
		b1.setOnClickListener((View view3) -> {
			dialog.dismiss();
		});
		b2.setOnClickListener((View view3) -> {
			dialog.dismiss();
		});
		dialog.setCancelable(true);
		dialog.show();
	}
	
	
	/**
	 * Appends three step rows and rebinds the list; since listmap is never cleared, a second call
	 * would show six rows.
	 */
	public void _stepsData() {
		newmap = new HashMap<>();
		newmap.put("title", "Share your refferal code");
		listmap.add(newmap);
		newmap = new HashMap<>();
		newmap.put("title", "Join App by your referral code");
		listmap.add(newmap);
		newmap = new HashMap<>();
		newmap.put("title", "Both get upto 100 coins");
		listmap.add(newmap);
		recyclerview1.setAdapter(new Recyclerview1Adapter(listmap));
	}
	
	
	/**
	 * Formats to two decimals with US symbols, then removes ".00". For example, "52.0" becomes
	 * "52.00" and then "52", while "12.5" stays "12.50". Text that is not numeric throws
	 * NumberFormatException.
	 */
	public String _format(final String _n) {
		return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(_n)).replace(".00", "");
	}
	
	
	/**
	 * Reports true only when an active network exists and is connected.
	 */
	public boolean _isNetworkAvailableAndConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	
	/**
	 * true schedules a new polling task on the shared timer, and each check runs on the UI thread.
	 * On loss the poll stops itself, toasts and closes the app. false cancels only the task the
	 * field holds, and the catch covers the case where none was ever started.
	 */
	public void _checkInternet(final boolean _enable) {
		if (_enable) {
			TechnoSahil = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (!_isNetworkAvailableAndConnected()) {
								_checkInternet(false);
								SketchwareUtil.showMessage(getApplicationContext(), "No internet connection");
								finishAffinity();
							}
						}
					});
				}
			};
			// Runs first after 100 ms and then every 1000 ms.
			_timer.scheduleAtFixedRate(TechnoSahil, 100, 1000);
		}
		else {
			try {
				TechnoSahil.cancel();
			}catch(Exception e) {}
		}
	}
	
	
	public void _subscribeFCMTopic(final String _topic) {
		// Topics must be 1 to 900 characters from letters, digits and "-_.~%". Text that passes is
		// plain ASCII, so the diacritic stripping below leaves it unchanged.
		if (_topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
			String _topic_result = Normalizer.normalize(_topic, Normalizer.Form.NFD);
			_topic_result = _topic_result.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
			
			FirebaseMessaging.getInstance().subscribeToTopic(_topic_result)
					.addOnCompleteListener(new OnCompleteListener<Void>() {
						@Override
						public void onComplete(@NonNull Task<Void> _param1) {
							// The result of the subscription is read but not acted on.
							_param1.isSuccessful();
						}
					});
		}
		else {
			SketchwareUtil.showMessage(getApplicationContext(), "Badly Formated Topic");
		}
	}
	
	
	/**
	 * Takes effect only on API levels above Lollipop. The "#" is stripped and added back, so
	 * "#FFF9D597" and "FFF9D597" both parse as ARGB.
	 */
	public void _NavStatusBarColor(final String _statusCol, final String _navCol)
	{
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
		{
			Window window = this.getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor("#"+_statusCol.replace("#", "")));
			window.setNavigationBarColor(Color.parseColor("#"+_navCol.replace("#", "")));
		}
	}
	
	
	/**
	 * Asks for dark status-bar icons through the decor view and a light navigation bar through
	 * linear1.
	 */
	public void _DARK_ICONS()
	{
		this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); 
		linear1.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
	}
	
	
	/**
	 * Shows the rewarded placement, which must already be loaded; showListener reloads it after
	 * each show.
	 */
	public void _Rewarded_Android() {
		UnityAds.show(this, "Rewarded_Android", showListener);
	}
	
	
	/**
	 * Serves two history pages; tabCount is 0 until setTabCount is called, and any position other
	 * than 0 or 1 gets an empty Fragment.
	 */
	public class FragFragmentAdapter extends FragmentStatePagerAdapter {
		int tabCount;
		Context context;
		
		public FragFragmentAdapter(Context c, FragmentManager fm) {
			super(fm);
			context = c;
		}
		
		public void setTabCount(int intTabCount) {
			this.tabCount = intTabCount;
		}
		
		@Override
		public int getCount() {
			return this.tabCount;
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			if (position == 0) {
				return "Transaction History";
			} else if (position == 1) {
				return "Redeem History";
			} 
			return "";
		}
		
		@Override
		public Fragment getItem(int position) {
			if (position == 0) {
				return new HistoryCFragmentActivity();
			} else if (position == 1) {
				return new ReedemHFragmentActivity();
			}
			return new Fragment();
		}
	}
	
	/**
	 * Wraps the given list by reference, so rows added to listmap appear once the adapter is
	 * notified or replaced.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			// Inflated with no parent, so layout params are set here to make each row full width.
			View _view = getLayoutInflater().inflate(R.layout.ref_cus, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			LinearLayout bg = (LinearLayout) _view.findViewById(R.id.bg);
			LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			
			textview1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tajawal_medium.ttf"), Typeface.NORMAL);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/raleway_light.ttf"), Typeface.NORMAL);
			linear1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) {  setCornerRadius(a);  setColor(b);  return this; } }.getIns(360, 0xFFF9D597));
			// Shows a 1-based step number, so the first row reads "1".
			textview1.setText(String.valueOf(_position + 1));
			textview2.setText(_data.get(_position).get("title").toString());
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Bounds are inclusive: getRandom(1, 25) computes nextInt(25) + 1, which lies in 1 to 25.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Returns only the positions whose checked flag is true, converted to doubles.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels; for example, 7 at density 2.0 gives 14.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
