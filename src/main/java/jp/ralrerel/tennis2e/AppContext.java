/*
 * Holds one static Context, which AssetOpener reads to reach the app's assets.
 */
package jp.ralrerel.tennis2e;

import android.content.Context;

/**
 * The app's Context, set by Tennis2E when it is created.
 */
class AppContext {

public static Context context;

};
