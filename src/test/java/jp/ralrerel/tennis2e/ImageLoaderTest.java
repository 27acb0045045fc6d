/*
 * Checks ImageLoader under Robolectric against the project's resources and assets. It tests which
 * names find an -i2x resource, that GIF decoding makes the keyed colour transparent, and that
 * createImageRef maps a file name to its drawable id. Each test first starts the activity so that
 * AppContext.context is set.
 */
package jp.ralrerel.tennis2e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
	
	@Before
	public void start() {
		Robolectric.setupActivity(Tennis2E.class);
	}
	
	@Test
	public void loadImagePrefersI2xAndAssets() {
		// the asset's keyed background is transparent; the -i2x resource exists
		GameImage ball = ImageLoader.loadImage("Ball_1.gif");
		assertTrue(ball.info.hiRes);
		// Alpha 0 at (0,0) and 255 at (8,8) show the keyed background went transparent while the
		// shape stayed opaque.
		assertEquals(0, Color.alpha(ball.getBitmap().getPixel(0, 0)));
		assertEquals(255, Color.alpha(ball.getBitmap().getPixel(8, 8)));
		assertFalse(ImageLoader.loadImage("Cort.gif").info.hiRes);
		
		GameImage games = ImageLoader.loadImage("AndMGames.png");
		assertTrue(games.info.hiRes);
		assertNotNull(games.getBitmap());
		GameImage base = ImageLoader.loadImage("AndBase.png");
		assertFalse(base.info.hiRes);
		assertNotNull(base.getBitmap());
		
		// the title drawable is 320 wide, its asset 16
		assertEquals(320, ImageLoader.loadImage("Title.gif").getBitmap().getWidth());
		// A name with neither a drawable nor an asset still gives a GameImage, only with a null
		// bitmap.
		assertNull(ImageLoader.loadImage("Nothing.png").getBitmap());
	}
	
	@Test
	public void decodeGifReKeysBlack() throws IOException {
		// Shadow.gif draws its shape in a second black entry beside the black key.
		Bitmap shadow = ImageLoader.decodeGif(AssetOpener.open("Shadow.gif").readAllBytes()).getBitmap();
		assertEquals(0, Color.alpha(shadow.getPixel(0, 0)));
		// The second black entry stays opaque black, so only the key entry itself becomes
		// transparent.
		assertEquals(Color.BLACK, shadow.getPixel(8, 8));
	}
	
	@Test
	public void createImageRefHoldsTheDrawableId() {
		assertEquals(R.drawable.andbase, ImageLoader.createImageRef("AndBase.png").getResourceId());
		assertEquals(R.drawable.title, ImageLoader.createImageRef("Title.gif").getResourceId());
		// Lookup is case-sensitive: the lowercase name finds no drawable and gives -1.
		assertEquals(-1, ImageLoader.createImageRef("andbase.png").getResourceId());
	}
}
