/*
 * Loads game images into GameImage objects, preferring a double-resolution resource and recording
 * whether one was found. On KitKat and later, GIFs other than the title are decoded from raw bytes
 * so that the palette's transparent colour becomes real alpha. The static hiRes carries the
 * resolution flag from loadImage into decodeGif.
 */
package jp.ralrerel.tennis2e;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

class ImageLoader {

public static boolean hiRes;
/**
 * Works on a mutable ARGB_8888 copy; each pixel exactly equal to color, alpha included, becomes 0,
 * which is fully transparent.
 */
private static Bitmap makeColorTransparent (Bitmap im, int color)  {
    int width = im.getWidth();
    int height = im.getHeight();
    Bitmap result = im.copy(Bitmap.Config.ARGB_8888, true);
    result.setHasAlpha (true);
 
    int[] pixels = new int[width*height];
    im.getPixels(pixels, 0, width, 0, 0, width, height);
 
    for (int i=0; i < width * height; i++) 
      	if (pixels[i] == color) pixels[i] = 0;
  
    result.setPixels(pixels, 0, width, 0, 0, width, height);
 
    return result;
}

public static GameImage loadImage(String fn) {
	GameImage im = new GameImage();
	boolean hiResFound = true;
	
	// Every dot gets the suffix, so Ball_1.gif becomes Ball_1-i2x.gif; an unknown name yields -1,
	// and the plain name is tried instead.
	String fn2x = fn.replaceAll("\\.", "-i2x\\.");
	boolean titleFlag = fn2x.equals("Title-i2x.gif");
	
	// prefer the double-resolution resource, fall back to the plain one
	int resid = DrawableLookup.getDrawableId(fn2x);
	// hiResFound ends up in hiRes and info.hiRes.
	if (resid == -1) {
		resid = DrawableLookup.getDrawableId(fn);
		hiResFound = false;
	}
	
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (fn.indexOf(".gif")>=0) && !titleFlag) {
		try {
			// Reads the plain file name, not the -i2x one. Any exception while reading or decoding
			// falls through to the resource decode below.
			InputStream is = AssetOpener.open(fn);
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			byte[] buffer = new byte[512*1024];
			int len;
			while ((len = is.read(buffer)) != -1) data.write(buffer, 0, len);
			is.close();
			// Must be set before decodeGif, which copies hiRes into info.hiRes.
			hiRes = hiResFound;
			return decodeGif(data.toByteArray());	
		}
		catch (Exception ex) {
		}
	}
		
    im.setBitmap(BitmapFactory.decodeResource(AppContext.context.getResources(), resid));	
	im.info.hiRes = hiResFound;
	return im;
}

public static GameImage decodeGif(byte[] imageData) {
	GameImage im = new GameImage();
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		int[] pic = new int[imageData.length];
		for (int n=0; n<imageData.length; n++)
			pic[n] = (imageData[n] >= 0) ? imageData[n] : (256+imageData[n]);
		Bitmap bmp = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);			
		
		// The low three bits give the global colour table size as 2^(bits+1) entries of three
		// bytes. With 7 that is 256 entries, so pos = 13 + 768 = 781, the byte just after the
		// table.
		int scrBits = pic[10] & 7;
		int pos = 13;
		int col = 2;
		for (int n=0; n<scrBits; n++) col *= 2;
		pos += col*3;
		
		boolean useTbl = false;

		// graphic control extension with the transparency flag set
		if (pic[pos] == 0x21 && 
				pic[pos+1] == 0xF9) 
			if ((pic[pos+3] & 1) != 0) {
				useTbl = true;
			}
		
		if (useTbl) {
			int tp = pic[pos+6];
			pos = 13+tp*3;
			int color = (pic[pos] << 16) |
						(pic[pos+1] << 8) |
						(pic[pos+2] << 0);
							
			// Pure white or black is swapped for 0x01FE02 in that palette entry and the bytes are
			// decoded again, so other entries of the same colour stay opaque.
			if (color == 0xFFFFFF || color == 0) {
				color = 0x1fe02;
				imageData[pos+0] = 1;
				imageData[pos+1] = (byte) 0xfe;
				imageData[pos+2] = 2;
				bmp = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
			}

			color |= 0xff000000;
			bmp = ImageLoader.makeColorTransparent(bmp, color);
		}
		im.setBitmap(bmp);
	} else {
		im.setBitmap(BitmapFactory.decodeByteArray(imageData, 0, imageData.length));
	}
	// Reads the static flag, so a caller other than loadImage gets whatever value was last set.
	im.info.hiRes = hiRes;
	return im;
}

public static ImageRef createImageRef(String fn) {
	int n = DrawableLookup.getDrawableId(fn);
	ImageRef im = new ImageRef();
	im.setResourceId(n);
	return im;
}
};
