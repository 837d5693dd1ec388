/*
 * Boots the app under Robolectric against the local node server, walks from the launcher activity
 * past the splash and the guide to the first real screen, then prints that screen's visible texts
 * and saves a PNG of it. The server is started once for the class and stopped after it. start()
 * reads the launcher activity from the package manager and pumps the main looper with run() so
 * background calls can land. It follows the next started activity when there is one, then hands
 * the decor view to printTexts() and the bitmap writer.
 */
package com.fentevio.gt.qhteacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in its host here, Robolectric, against the stand-in server: the manifest's
 * launcher activity with the real application class, the splash and the guide tapped through,
 * then the screen the app opens, printed with its texts and drawn to a PNG. Not part of the tests:
 * run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@BeforeClass
	public static void startServer() throws Exception {
		StubServer.restart();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		StubServer.stop();
	}

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() takes the activity through create, start and resume. The class comes from the
		// launch intent, so a change of launcher in the manifest is followed here without edits.
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		run(Duration.ofSeconds(2));
		Intent next = shadowOf(activity).getNextStartedActivity();
		// No started activity after two seconds means the guide is showing. Jumping to its last
		// page and clicking every page child that has a listener is what starts the next screen;
		// only MainActivity has guidePager, so any other launcher skips this.
		if (next == null && activity instanceof MainActivity) {
			MainActivity splash = (MainActivity) activity;
			int last = splash.guidePager.getAdapter().getCount() - 1;
			splash.guidePager.setCurrentItem(last);
			run(Duration.ofSeconds(1));
			for (int i = 0; i < splash.guidePager.getChildCount(); i++) {
				if (splash.guidePager.getChildAt(i).hasOnClickListeners()) {
					splash.guidePager.getChildAt(i).performClick();
				}
			}
			next = shadowOf(activity).getNextStartedActivity();
		}
		// When nothing was started, the launcher itself is the screen that gets printed and drawn.
		if (next != null) {
			activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class), next).setup().get();
			run(Duration.ofSeconds(3));
		}
		View screen = activity.getWindow().getDecorView();
		System.out.println("screen: " + activity.getClass().getName());
		printTexts(screen);
		File png = new File("target/start/" + activity.getClass().getSimpleName() + ".png").getAbsoluteFile();
		png.getParentFile().mkdirs();
		// setup() has laid out the decor view, so its width and height size the bitmap; a zero
		// size would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("picture: " + png);
	}

	/**
	 * Lets the app's background calls finish and its posted work run, for about that long.
	 */
	private static void run(Duration time) throws InterruptedException {
		// Each 100 ms step sleeps 50 ms of real time so responses on other threads can arrive,
		// then advances the paused main looper by 100 ms. For two seconds that is 20 steps: about
		// one real second and two looper seconds.
		for (long waited = 0; waited < time.toMillis(); waited += 100) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	/**
	 * Walks the tree depth first and skips whole subtrees that are not VISIBLE. It prints every
	 * TextView with non-empty text, and buttons count because they extend TextView.
	 */
	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
