/*
 * Stand-in for the ad SDK's ad request, which no registry here serves. It carries nothing.
 */
package com.google.android.gms.ads;

public class c {
}
