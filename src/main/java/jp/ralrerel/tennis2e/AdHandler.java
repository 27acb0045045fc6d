/*
 * Runs ad display as a message loop that schedules itself again after each run, checking the
 * game's flags on every pass. While the game is paused it drops the banner request and hides the
 * banner. Otherwise a pending interstitial is shown if it has loaded, or a load is started if not.
 * When no interstitial is pending, the banner is shown or hidden to match the request.
 */
package jp.ralrerel.tennis2e;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

public class AdHandler extends Handler {

	final Tennis2E game;
	
	public AdHandler(Tennis2E game) {
		this.game = game;
	}
	
	/**
	 * Removing any queued message 0 before posting keeps at most one poll pending, so repeated
	 * calls delay the loop rather than multiply it.
	 */
	public void scheduleAd (long delayMillis) {
		this.removeMessages(0);
		this.sendMessageDelayed(this.obtainMessage(0), delayMillis);
	}
	
	@Override
	public void handleMessage (Message msg)
	{
		if (game.paused) {
			if (game.bannerRequested || Tennis2E.bannerShown) {
				game.bannerRequested = false;
				Tennis2E.bannerShown = false;
			}
			if (null != game.banner) game.banner.setVisibility(View.GONE);
		} else if (game.interstitialPending) {
			if (game.interstitial.isLoaded()) {
				Log.i("MyTrace", "interstitial now isLoaded! adInterCnt=" + game.adInterCount + ",ANDROID_ADMOB_INTER=-3");
				game.manager.pauseForAd();
				game.interstitialShown = true;
				game.interstitial.show();
			} else {
				Log.i("MyTrace", "interstitial.loadAd");
				game.interstitial.loadAd(new AdRequest.Builder().build());
				Tennis2E.adLoading = false;
			}
			// Cleared on both branches, so one request yields a single show or a single load
			// attempt; another attempt needs the flag set again.
			game.interstitialPending = false;
		} else {
			if (null != game.banner) {
				if (game.bannerRequested || Tennis2E.bannerShown) {
					game.banner.setVisibility(View.VISIBLE);
					if (game.bannerCount < 5) game.bannerCount++;
				} else {
					game.banner.setVisibility(View.GONE);
				}
			}
		}
		
		// poll again every half second
		if (game.adHandler != null) game.adHandler.scheduleAd(500);
	}
};
