// Stand-in for the Unity Ads SDK (no registry serves it; an ad service is not rebuilt here): there is no ad
// server, so initialising succeeds while the device is online, a load has its placement ready at once, and a
// show of a ready placement runs to completion.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Initialising succeeds only while the device reports a connected network and ignores gameId and
 * testMode; a load succeeds at once, and show displays no ad but reports start then completion,
 * unlike the real SDK.
 */
public class UnityAds {

	public enum UnityAdsInitializationError { INTERNAL_ERROR }

	public enum UnityAdsLoadError { INITIALIZE_FAILED }

	public enum UnityAdsShowError { NOT_READY }

	public enum UnityAdsShowCompletionState { COMPLETED }

	private static final Set<String> ready = new HashSet<>();
	private static boolean initialized;

	public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		initialized = network != null && network.isConnected();
		post(() -> {
			if (initialized) {
				listener.onInitializationComplete();
			} else {
				listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, "Unity Ads could not initialize: no network connection");
			}
		});
	}

	public static void load(String placementId, IUnityAdsLoadListener listener) {
		post(() -> {
			if (initialized) {
				ready.add(placementId);
				listener.onUnityAdsAdLoaded(placementId);
			} else {
				listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized");
			}
		});
	}

	public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
		post(() -> {
			if (ready.remove(placementId)) {
				listener.onUnityAdsShowStart(placementId);
				listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
			} else {
				listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready");
			}
		});
	}

	private static void post(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}
}
