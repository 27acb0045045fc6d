/*
 * Maps an image file name to an Android resource id by exact, case-sensitive comparison against a
 * fixed list of names. Any name not listed is passed to FallbackResourceLookup, and its result,
 * possibly -1, is returned unchanged.
 */
package jp.ralrerel.tennis2e;

class DrawableLookup {

public static int getDrawableId(String fn) {
	int resid;
	// The chain is one long if/else, so the fallback in the final else runs only when no name here
	// matched; a null name throws NullPointerException at the first equals.
	if (fn.equals("AndBase.png")) resid = R.drawable.andbase; else
	if (fn.equals("AndYBase1.png")) resid = R.drawable.andybase1; else
	if (fn.equals("AndYBase2.png")) resid = R.drawable.andybase2; else
		
	if (fn.equals("AndUp.png")) resid = R.drawable.andup; else
	if (fn.equals("AndDown.png")) resid = R.drawable.anddown; else
	if (fn.equals("AndLeft.png")) resid = R.drawable.andleft; else
	if (fn.equals("AndRight.png")) resid = R.drawable.andright; else
	if (fn.equals("AndYUp.png")) resid = R.drawable.andyup; else
	if (fn.equals("AndYDown.png")) resid = R.drawable.andydown; else
	if (fn.equals("AndYLeft.png")) resid = R.drawable.andyleft; else
	if (fn.equals("AndYRight.png")) resid = R.drawable.andyright; else
		
	if (fn.equals("AndLabel2.png")) resid = R.drawable.andlabel2; else
	if (fn.equals("AndLabel3.png")) resid = R.drawable.andlabel3; else
	if (fn.equals("AndLabel4.png")) resid = R.drawable.andlabel4; else
	if (fn.equals("AndEnter.png")) resid = R.drawable.andenter; else
	if (fn.equals("AndYLabel2.png")) resid = R.drawable.andylabel2; else
	if (fn.equals("AndYEnter.png")) resid = R.drawable.andyenter; else
	if (fn.equals("AndYMini.png")) resid = R.drawable.andymini; else
	if (fn.equals("AndMGames-i2x.png")) resid = R.drawable.andmgames_i2x; else
	if (fn.equals("AndPlane-i2x.png")) resid = R.drawable.andplane_i2x; else
	if (fn.equals("AndSplash-i2x.png")) resid = R.drawable.andsplash_i2x; else
		
	resid = FallbackResourceLookup.getResourceId(fn);
	return resid;
}

}
