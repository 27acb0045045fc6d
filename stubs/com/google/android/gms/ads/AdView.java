/*
 * Stand-in for the ad SDK's banner view (play-services-ads), which needs Google Play services and
 * the ad network: a plain coloured bar, 50 dp high, where a real banner would be.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
		setBackgroundColor(0xff2050a0);
	}
	
	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		// Ignores heightSpec; the real view measures from its AdSize.
		setMeasuredDimension(getDefaultSize(0, widthSpec), (int) (50 * getResources().getDisplayMetrics().density));
	}
}
