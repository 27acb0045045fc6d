/*
 * Stand-in for the ad SDK's request builder, which no registry here serves.
 */
package com.google.android.gms.ads;

public class e {
	public c a() {
		return new c();
	}
}
