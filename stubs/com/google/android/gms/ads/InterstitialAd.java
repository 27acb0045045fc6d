/*
 * Stand-in for the ad SDK's interstitial (play-services-ads), which needs Google Play services and
 * the ad network: loadAd loads at once, and show() shows nothing, unloads and tells its listeners
 * onAdClosed, as a user closing the ad. setAdListener adds a listener beside those set before.
 */
package com.google.android.gms.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAd {
	private final List<AdListener> listeners = new ArrayList<>();
	private boolean loaded;
	
	public InterstitialAd(Context context) {
	}
	
	/**
	 * The real setter keeps only the last listener.
	 */
	public void setAdListener(AdListener listener) {
		listeners.add(listener);
	}
	
	/**
	 * Ignores the request.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
		for (AdListener listener : listeners) listener.onAdLoaded();
	}
	
	public boolean isLoaded() {
		return loaded;
	}
	
	public void show() {
		loaded = false;
		for (AdListener listener : listeners) listener.onAdClosed();
	}
}
