/*
 * Assigns up to four touch pointers to fixed slots 0 to 3, so each finger keeps a stable index
 * across events; -1 marks a free slot. onTouchEvent must run first for each event, because
 * updatePointers and findSlot read the event, pointer id and action it stores. Slots are taken on
 * down in onTouchEvent but released on up only in updatePointers, after the coordinates are
 * copied.
 */
package jp.ralrerel.tennis2e;

import android.view.MotionEvent;

class TouchTracker {
	private int[] activePointers = new int[4];
	private int pointerCount;
	private int pointerId;
	private int actionIndex;
	private int actionType;
	private MotionEvent event;
	
	/**
	 * Returns 0 when the slot's id is not in the event, so a free slot reads the first pointer's
	 * position.
	 */
	private int findPointerIndex(int slot) {
		for (int n=0; n<this.pointerCount; n++)
			if (this.event.getPointerId(n) == this.activePointers[slot])
				return n;
		return 0;
	}
	
	public int getPointerCount() {
		return this.pointerCount;
	}
	
	public int onTouchEvent(MotionEvent event) {
		this.event = event;
		this.actionIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		this.actionType = event.getAction() & MotionEvent.ACTION_MASK; 
		
		switch (this.actionType) {
		case MotionEvent.ACTION_POINTER_DOWN: this.actionType = MotionEvent.ACTION_DOWN; break;
		case MotionEvent.ACTION_POINTER_UP: this.actionType = MotionEvent.ACTION_UP; break;
		}
		
		// More than four pointers returns ACTION_CANCEL and leaves all state untouched.
		if (event.getPointerCount() > 4) return MotionEvent.ACTION_CANCEL;
		this.pointerCount = event.getPointerCount();
		this.pointerId = event.getPointerId(this.actionIndex);
		
		switch (this.actionType) {
		case MotionEvent.ACTION_DOWN:
			// The first free slot is taken, so a new finger reuses the lowest released slot; with
			// all four slots full, the pointer gets none.
			for (int n=0; n<4; n++) 
				if (this.activePointers[n] == -1) {
					this.activePointers[n] = this.pointerId;
					break;
				}
			break;
		case MotionEvent.ACTION_CANCEL:
			// a cancelled gesture frees every slot
			for (int n=0; n<4; n++) 
				this.activePointers[n] = -1;
			break;
		}
		
		return this.actionType;
	}
	
	public void updatePointers(float[] tx, float[] ty) {
		for (int n=0; n<this.pointerCount; n++) {
			tx[n] = event.getX(findPointerIndex(n));
			ty[n] = event.getY(findPointerIndex(n));
		}
		
		switch (this.actionType) {
		case MotionEvent.ACTION_UP:
			for (int n=0; n<4; n++) 
				if (this.activePointers[n] == this.pointerId) {
					this.activePointers[n] = -1;
					break;
				}
			// When the last finger lifts, every slot is cleared, so no id survives past the end of
			// the gesture.
			if (this.pointerCount == 1) 
				for (int n=0; n<4; n++) 
					this.activePointers[n] = -1;
			break;
		}
	}

	public TouchTracker() {
		for (int n=0; n<4; n++)
			this.activePointers[n] = -1;
	}
	
	public int findSlot() {
		for (int n=0; n<4; n++)
			if (this.pointerId == this.activePointers[n]) return n;
		return 0;
	}
};
