/*
 * Draws the title image stretched over the whole view and turns touches into pointer slots and
 * interstitial requests for its Tennis2E. Each event goes to TouchTracker first, and a cancel
 * stops there. Otherwise slot and the tx/ty arrays are refreshed from the tracker. While
 * pausedForAd is set, touches are refused. The last finger lifting raises adInterCount and flags
 * an interstitial as pending and loading.
 */
package jp.ralrerel.tennis2e;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * The game screen. Draws the title over the whole view and feeds every touch through one
 * TouchTracker.
 */
class GameManager extends View {

	final Tennis2E game;
	final TouchTracker tracker = new TouchTracker();
	final float[] tx = new float[4];
	final float[] ty = new float[4];
	final GameImage title;
	int slot;
	boolean pausedForAd;
	
	GameManager(Tennis2E game) {
		super(game);
		this.game = game;
		this.title = ImageLoader.loadImage("Title.gif");
	}
	
	/**
	 * Until resumeAfterAd, the game is paused for the ad and takes no touches.
	 */
	public void pauseForAd() {
		this.pausedForAd = true;
	}
	
	public void resumeAfterAd() {
		this.pausedForAd = false;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// A null source rectangle takes the whole bitmap, and the destination rectangle stretches
		// it to the view's current size.
		canvas.drawBitmap(title.getBitmap(), null, new Rect(0, 0, getWidth(), getHeight()), null);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (pausedForAd) return false;
		int action = tracker.onTouchEvent(event);
		if (action == MotionEvent.ACTION_CANCEL) return true;
		// findSlot comes before updatePointers, since an UP frees the slot.
		slot = tracker.findSlot();
		tracker.updatePointers(tx, ty);
		
		// the last finger lifting is a tap: it requests an interstitial
		if (action == MotionEvent.ACTION_UP && tracker.getPointerCount() == 1) {
			game.adInterCount++;
			game.interstitialPending = true;
			Tennis2E.adLoading = true;
		}
		return true;
	}
}
