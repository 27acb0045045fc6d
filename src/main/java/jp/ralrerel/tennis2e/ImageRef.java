/*
 * Holds a resource id, which is -1 for an unknown name; reset does nothing.
 */
package jp.ralrerel.tennis2e;

class ImageRef {

public void reset() {
}

int resourceId;
public void setResourceId (int resourceId) {
	this.resourceId = resourceId;
}
public int getResourceId() {
	return this.resourceId;
}

};
