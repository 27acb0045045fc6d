/*
 * Reports interstitial load results back to the game. Both outcomes set interstitialEvent, while
 * interstitialLoaded records whether the load succeeded.
 */
package jp.ralrerel.tennis2e;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {
	
	final Tennis2E game;
	
	InterstitialListener(Tennis2E game) {
		this.game = game;
	}
	
	@Override
	public void onAdLoaded() {
		Log.i("MyTrace", "Intastitlal load!");
		game.interstitialEvent = true;
		game.interstitialLoaded = true;
		
		super.onAdLoaded();
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
		Log.i("MyTrace", "Intastitlal unload!");
		game.interstitialEvent = true;
		game.interstitialLoaded = false;
		
		super.onAdFailedToLoad(errorCode);
	}
}
