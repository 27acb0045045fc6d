package jp.ralrerel.tennis2e;

class AdListener extends com.google.android.gms.ads.AdListener {
	
	final Tennis2E game;
	
	AdListener(Tennis2E game) {
		this.game = game;
	}
	
	/**
	 * Counterpart of pauseForAd in AdHandler. Resumes the game manager when the ad is closed.
	 */
	@Override
	public void onAdClosed() {
		this.game.manager.resumeAfterAd();
	}
	
}
