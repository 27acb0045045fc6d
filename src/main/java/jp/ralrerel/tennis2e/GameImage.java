/*
 * Holds a Bitmap, which stays null until setBitmap runs, beside an Info object that is created
 * once and never replaced, so its hiRes flag is set in place.
 */
package jp.ralrerel.tennis2e;

import android.graphics.Bitmap;

/**
 * A decoded image. info.hiRes records whether the -i2x resource exists.
 */
class GameImage {

static class Info {
	boolean hiRes;
}

final Info info = new Info();

Bitmap bitmap;
public void setBitmap (Bitmap bitmap) {
	this.bitmap = bitmap;
}
public Bitmap getBitmap() {
	return this.bitmap;
}

};
