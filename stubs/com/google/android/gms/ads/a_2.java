/*
 * Stand-in for the ad SDK's listener base, which no registry here serves: a() loaded, a(int)
 * failed to load, c() closed.
 */
package com.google.android.gms.ads;

public class a_2 {
	public void a() {
	}
	
	public void a(int errorCode) {
	}
	
	public void c() {
	}
}
