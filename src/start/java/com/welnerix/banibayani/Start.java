/*
 * Runs the app's start-up inside a JUnit test so it can be launched from a plain main method. It
 * resolves the launcher activity and builds it, lets the main looper's clock run, then builds each
 * activity that was asked for in turn. Finally it draws the top activity's decor view into a
 * bitmap and saves it.
 */
package com.welnerix.banibayani;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in Robolectric, its host here, as a launcher does: the manifest's MAIN/LAUNCHER
 * activity first, then each activity that the app asks to start. After the splash's 3 s it
 * prints the activity on top and writes a PNG of its screen to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	/**
	 * Runs this class through JUnit and prints each failure's stack trace to stderr. It exits with
	 * 0 only when every test passed, so a calling script can check the status.
	 */
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Start.class);
		result.getFailures().forEach(f -> System.err.println(f.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void launch() throws Exception {
		// The intent is limited to this app's package, so only its own launcher activity can
		// match.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The first match is taken. If the manifest declares no launcher activity, get(0) throws
		// and the test fails.
		ResolveInfo main = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0).get(0);
		launcher.setClassName(main.activityInfo.packageName, main.activityInfo.name);
		Activity top = start(launcher);

		// This advances the looper's clock by 3 s, which lets delayed posts such as the splash's
		// timer run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// Each activity built here may ask for another one, so the loop keeps following them until
		// none is waiting. top ends as the last one built.
		for (Intent next; (next = shadowOf(top).getNextStartedActivity()) != null; ) {
			top = start(next);
		}
		System.out.println("On top: " + top.getClass().getName());

		View screen = top.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size. A width or height of 0 would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory. The target directory must already exist,
		// or FileOutputStream throws.
		File png = new File("target", top.getClass().getSimpleName() + ".png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + png);
	}

	/**
	 * Loads the class named in the intent's component and drives it through create, start,
	 * postCreate, resume and visible. A class that is not an Activity makes asSubclass throw.
	 */
	private static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
