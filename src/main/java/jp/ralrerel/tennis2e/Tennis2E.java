/*
 * Builds the screen as a GameManager above a banner view, attaches two listeners to an
 * interstitial, and starts AdHandler's schedule. Its fields form the shared ad state.
 * GameManager's taps write adInterCount, interstitialPending and the static adLoading. The
 * lifecycle methods keep paused and bannerRequested in step with whether the activity is running.
 */
package jp.ralrerel.tennis2e;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Tennis2E extends Activity {

	static boolean bannerShown;
	static boolean adLoading;
	
	boolean paused;
	boolean bannerRequested;
	View banner;
	boolean interstitialPending;
	InterstitialAd interstitial;
	int adInterCount;
	GameManager manager;
	boolean interstitialShown;
	int bannerCount;
	AdHandler adHandler;
	boolean interstitialEvent;
	boolean interstitialLoaded;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before anything else here, since AssetOpener reads it.
		AppContext.context = this;
		
		// the game screen over the whole screen, the banner below it
		manager = new GameManager(this);
		banner = new AdView(this);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// A height of 0 with weight 1 gives the manager all the height the banner leaves.
		layout.addView(manager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		layout.addView(banner);
		setContentView(layout);
		
		// both listeners hear the interstitial: the stand-in keeps every listener it is given
		interstitial = new InterstitialAd(this);
		interstitial.setAdListener(new InterstitialListener(this));
		interstitial.setAdListener(new AdListener(this));
		adHandler = new AdHandler(this);
		adHandler.scheduleAd(500);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		paused = false;
		// AdHandler drops the banner request while paused.
		bannerRequested = true;
	}
	
	@Override
	protected void onPause() {
		paused = true;
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		// ends AdHandler's polling chain
		adHandler = null;
		super.onDestroy();
	}
}
