package jp.ralrerel.tennis2e;

import com.google.android.gms.ads.a_2;

class AdListener extends a_2 {
	
	final Tennis2E game;
	
	AdListener(Tennis2E game) {
		this.game = game;
	}
	
	/**
	 * Counterpart of pauseForAd in AdHandler. Resumes the game manager when c() is invoked.
	 */
	@Override
	public void c() {
		this.game.manager.resumeAfterAd();
	}
	
}
