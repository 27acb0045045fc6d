/*
 * Stand-in for the ad SDK's interstitial, which no registry here serves: a(request) loads at once,
 * and b() shows nothing, unloads and tells its listeners c(), as a user closing the ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class g {
	private final List<a_2> listeners = new ArrayList<>();
	private boolean loaded;
	
	public g(Context context) {
	}
	
	public void a(a_2 listener) {
		listeners.add(listener);
	}
	
	public void a(c request) {
		loaded = true;
		for (a_2 listener : listeners) listener.a();
	}
	
	public boolean a() {
		return loaded;
	}
	
	public void b() {
		loaded = false;
		for (a_2 listener : listeners) listener.c();
	}
}
