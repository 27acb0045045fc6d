/*
 * Advances the main looper three seconds so the activity's posted work runs, then draws the decor
 * view, which holds both the manager and the banner, into a bitmap of the same size through a
 * Canvas. It asserts nothing, so it fails only on an exception.
 */
package jp.ralrerel.tennis2e;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, run only by `mvn -q -B test -Dtest=Launch`: Tennis2E under Robolectric for a few
 * seconds, its log on the console and the screen in target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	
	@Test
	public void launch() throws IOException {
		Tennis2E game = Robolectric.setupActivity(Tennis2E.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyTrace"))
			System.out.println("MyTrace: " + item.msg);
		
		View screen = game.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen written to target/screen.png");
	}
}
