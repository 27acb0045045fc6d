/*
 * Second stage of the name-to-resource lookup, mapping .gif names to drawable ids and .mld names
 * to raw ids. Any unknown name gives -1, which ImageLoader uses to tell that a double-resolution
 * variant is absent.
 */
package jp.ralrerel.tennis2e;

class FallbackResourceLookup {

public static int getResourceId(String fn) {
	// This starting value never survives: every matching branch assigns its own id, and the
	// closing else assigns -1.
	int resid = R.raw.hit;
	if (fn.equals("Ball_1.gif")) resid = R.drawable.ball_1; else
	if (fn.equals("Ball_2.gif")) resid = R.drawable.ball_2; else
	if (fn.equals("Cort.gif")) resid = R.drawable.cort; else
	if (fn.equals("CortNet.gif")) resid = R.drawable.cortnet; else
	if (fn.equals("Enemys.gif")) resid = R.drawable.enemys; else
	if (fn.equals("Hit.mld")) resid = R.raw.hit; else
	if (fn.equals("Hit.mld")) resid = R.raw.hit; else
	if (fn.equals("Logo.gif")) resid = R.drawable.logo; else
	if (fn.equals("MyPic.gif")) resid = R.drawable.mypic; else
	if (fn.equals("Number.gif")) resid = R.drawable.number; else
	if (fn.equals("Number2.gif")) resid = R.drawable.number2; else
	if (fn.equals("Opening.mld")) resid = R.raw.opening; else
	if (fn.equals("Serifu.gif")) resid = R.drawable.serifu; else
	if (fn.equals("ServeJibun.gif")) resid = R.drawable.servejibun; else
	if (fn.equals("ServeTeki.gif")) resid = R.drawable.serveteki; else
	if (fn.equals("Shadow.gif")) resid = R.drawable.shadow; else
	if (fn.equals("Title.gif")) resid = R.drawable.title; else
	if (fn.equals("Ball_1-i2x.gif")) resid = R.drawable.ball_1_i2x; else
	if (fn.equals("Ball_2-i2x.gif")) resid = R.drawable.ball_2_i2x; else
	if (fn.equals("ServeJibun.gif")) resid = R.drawable.servejibun; else
	if (fn.equals("ServeTeki.gif")) resid = R.drawable.serveteki; else
		resid = -1;
	
	return resid;
}

}
