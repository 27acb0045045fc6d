/*
 * Stand-in for the ad SDK's listener (play-services-ads), which needs Google Play services and the
 * ad network, neither of which a run here has: onAdLoaded, onAdFailedToLoad and onAdClosed.
 */
package com.google.android.gms.ads;

/**
 * The real class also has onAdOpened.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}
	
	public void onAdFailedToLoad(int errorCode) {
	}
	
	public void onAdClosed() {
	}
}
