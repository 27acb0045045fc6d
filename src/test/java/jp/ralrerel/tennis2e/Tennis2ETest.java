/*
 * Drives a set-up Tennis2E through Robolectric's ActivityController and main looper. The touch
 * helper builds multi-pointer MotionEvents whose positions derive from pointer ids, and poll
 * advances looper time so scheduled ad work runs. The tests then read the activity's and manager's
 * package-private fields to check layout, slot assignment, the banner across pause and resume, and
 * the interstitial cycle.
 */
package jp.ralrerel.tennis2e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Tennis2ETest {
	
	ActivityController<Tennis2E> controller;
	Tennis2E game;
	
	@Before
	public void start() {
		controller = Robolectric.buildActivity(Tennis2E.class).setup();
		game = controller.get();
		// Runs what onCreate posted, so each test starts from a settled looper.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private void poll(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
	
	/**
	 * Dispatches an event to the activity; pointer id n stands at (10 + 20n, 20 + 20n).
	 */
	private void touch(int action, int index, int... ids) {
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[ids.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
		for (int n=0; n<ids.length; n++) {
			props[n] = new MotionEvent.PointerProperties();
			props[n].id = ids[n];
			coords[n] = new MotionEvent.PointerCoords();
			coords[n].x = 10 + 20*ids[n];
			coords[n].y = 20 + 20*ids[n];
		}
		// The pointer index is shifted into the action's high bits, the form ACTION_POINTER_DOWN
		// and ACTION_POINTER_UP need. For example, id 2 stands at (50, 60).
		game.dispatchTouchEvent(MotionEvent.obtain(0, 0, action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				ids.length, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
	}
	
	private void tap() {
		touch(MotionEvent.ACTION_DOWN, 0, 0);
		touch(MotionEvent.ACTION_UP, 0, 0);
	}
	
	@Test
	public void startShowsTitleAboveBanner() {
		assertTrue(game.manager.isShown());
		assertNotNull(game.manager.title.getBitmap());
		assertTrue(game.manager.getHeight() > 0);
		assertEquals(game.manager.getBottom(), game.banner.getTop());
	}
	
	@Test
	public void touchesTakeSlots() {
		touch(MotionEvent.ACTION_DOWN, 0, 0);
		assertEquals(0, game.manager.slot);
		touch(MotionEvent.ACTION_POINTER_DOWN, 1, 0, 1);
		assertEquals(1, game.manager.slot);
		// Pointer 0 has x 10 + 20·0 = 10 and pointer 1 has y 20 + 20·1 = 40.
		assertEquals(10, game.manager.tx[0], 0);
		assertEquals(40, game.manager.ty[1], 0);
		
		// the first lifting frees slot 0 for the next finger; the other keeps its slot and point
		touch(MotionEvent.ACTION_POINTER_UP, 0, 0, 1);
		assertEquals(0, game.manager.slot);
		touch(MotionEvent.ACTION_POINTER_DOWN, 1, 1, 2);
		assertEquals(0, game.manager.slot);
		// Pointer 2 (x 50) took the freed slot 0, while pointer 1 (x 30) stayed in slot 1.
		assertEquals(50, game.manager.tx[0], 0);
		assertEquals(30, game.manager.tx[1], 0);
		
		// a fifth finger is ignored
		touch(MotionEvent.ACTION_POINTER_DOWN, 2, 1, 2, 3);
		touch(MotionEvent.ACTION_POINTER_DOWN, 3, 1, 2, 3, 4);
		assertEquals(3, game.manager.slot);
		touch(MotionEvent.ACTION_POINTER_DOWN, 4, 1, 2, 3, 4, 5);
		assertEquals(3, game.manager.slot);
		// Slot 3 still holds pointer 4 (x 10 + 80 = 90), since pointer 5 found no slot.
		assertEquals(90, game.manager.tx[3], 0);
		
		// with every slot taken a new finger gets none; lifting it, the last, clears every slot
		touch(MotionEvent.ACTION_CANCEL, 0, 1, 2, 3, 4, 5);
		touch(MotionEvent.ACTION_DOWN, 0, 7);
		touch(MotionEvent.ACTION_UP, 0, 7);
		// The lift of pointer 7 counted as the last finger, so one interstitial was requested.
		assertEquals(1, game.adInterCount);
		touch(MotionEvent.ACTION_DOWN, 0, 8);
		touch(MotionEvent.ACTION_POINTER_DOWN, 1, 8, 9);
		// Pointer 9 gets slot 1, so pointer 8 found every slot cleared and took 0.
		assertEquals(1, game.manager.slot);
	}
	
	@Test
	public void bannerShowsOnlyWhileRunning() {
		controller.pause();
		poll(500);
		assertEquals(View.GONE, game.banner.getVisibility());
		assertFalse(game.bannerRequested);
		
		controller.resume();
		poll(500);
		assertEquals(View.VISIBLE, game.banner.getVisibility());
		assertEquals(1, game.bannerCount);
		poll(5000);
		// While the activity runs, the count keeps rising: five by 5500 ms after resume.
		assertEquals(5, game.bannerCount);
	}
	
	@Test
	public void tapsLoadThenShowTheInterstitial() {
		tap();
		assertEquals(1, game.adInterCount);
		poll(500);
		// One poll is enough for the requested interstitial to load and for adLoading to drop.
		assertTrue(game.interstitialLoaded);
		assertFalse(Tennis2E.adLoading);
		
		tap();
		poll(500);
		assertTrue(game.interstitialShown);
		// Showing consumed the loaded ad.
		assertFalse(game.interstitial.isLoaded());
		// the close resumed the manager, so taps count again
		tap();
		assertEquals(3, game.adInterCount);
		
		// no taps while paused for an ad, until AdListener's close
		game.manager.pauseForAd();
		tap();
		assertEquals(3, game.adInterCount);
		// Calling onAdClosed directly on a new AdListener ends the pause.
		new AdListener(game).onAdClosed();
		tap();
		assertEquals(4, game.adInterCount);
		
		// A failed load clears interstitialLoaded.
		new InterstitialListener(game).onAdFailedToLoad(0);
		assertFalse(game.interstitialLoaded);
	}
}
