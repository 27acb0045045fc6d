/*
 * Opens a named file from the app's assets through the static AppContext.context, which must be
 * set before the first call.
 */
package jp.ralrerel.tennis2e;

import java.io.IOException;
import java.io.InputStream;

class AssetOpener {

/**
 * Throws when there is no asset of that name.
 */
public static InputStream open(String fn) throws IOException {
	return AppContext.context.getAssets().open(fn);
}

};
