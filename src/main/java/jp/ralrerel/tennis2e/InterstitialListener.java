package jp.ralrerel.tennis2e;

import android.util.Log;

import com.google.android.gms.ads.a_2;

class InterstitialListener extends a_2 {
	
	final Tennis2E game;
	
	InterstitialListener(Tennis2E game) {
		this.game = game;
	}
	
	@Override
	public void a() {
		Log.i("MyTrace", "Intastitlal load!");
		game.interstitialEvent = true;
		game.interstitialLoaded = true;
		
		super.a();
	}
	
	@Override
	public void a(int errorCode) {
		Log.i("MyTrace", "Intastitlal unload!");
		game.interstitialEvent = true;
		game.interstitialLoaded = false;
		
		super.a(errorCode);
	}
}
