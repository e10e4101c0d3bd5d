/*
 * Checks the app's navigation and lifecycle from launch onward: the splash timing, the menu's
 * buttons, the logging of the menu's banner and page indexing, and the settings check boxes. Each
 * test builds its activities through Robolectric and drives time with the main looper's shadow, so
 * delays run on a virtual clock.
 */
package com.welnerix.banibayani;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void launcherOpensTheSplashThenTheMenuAfterThreeSeconds() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(OpeningActivity.class.getName(), RuntimeEnvironment.getApplication()
				.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name);

		long created = SystemClock.uptimeMillis();
		Activity splash = Robolectric.buildActivity(OpeningActivity.class).setup().get();
		assertTrue(Host.prefs().contains("talkWhileTyping") && Host.prefs().contains("addDateToTime"));
		// The idle ends at 2999 ms after creation. No activity is started yet, and one more
		// millisecond then brings the menu, which pins the delay at exactly 3000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(
				Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(SelectCalcActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// The splash stays alive after starting the menu; it does not finish itself.
		assertFalse(splash.isFinishing());
	}

	@Test
	public void leavingTheSplashHoldsTheMenuBackUntilItIsShownAgain() {
		ActivityController<OpeningActivity> splash = Robolectric.buildActivity(OpeningActivity.class)
				.setup();
		// Five seconds go by while the splash is stopped, longer than its delay, yet nothing is
		// started. The menu waits until the splash is resumed again.
		splash.pause().stop();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
		splash.restart().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(SelectCalcActivity.class.getName(),
				shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
		// Back from the menu, the splash opens it no more.
		splash.pause().stop().restart().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}

	@Test
	public void menuOpensEachScreen() throws Exception {
		// Each row gives a menu button, the activity it should open, and a text resource. A 0
		// marks a calculator; any other value marks an info screen that should show that string.
		Object[][] screens = { { R.id.btnBaniBayani, HausaCalActivity.class, 0 },
				{ R.id.btnSeAlaye, YorubaCalActivity.class, 0 },
				{ R.id.btnKowaram, IgboCalActivity.class, 0 },
				{ R.id.btnTerms, TermsActivity.class, R.string.terms_text },
				{ R.id.btnAbout, AboutActivity.class, R.string.about_text },
				{ R.id.btnTips, TipsActivity.class, R.string.tips_text } };
		Activity menu = Host.menu();
		for (Object[] screen : screens) {
			Activity opened = Host.open(menu, (Integer) screen[0]);
			assertEquals(screen[1], opened.getClass());
			int text = (Integer) screen[2];
			// Only the info screens are started with FLAG_ACTIVITY_NO_HISTORY; the calculators are
			// started without it.
			assertEquals(text != 0, (opened.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
			if (text != 0) {
				assertEquals(opened.getString(text), Host.text(opened, R.id.txvInfo));
			}
		}
	}

	@Test
	public void menuLoadsItsBannerAndIndexesItsPageWhileShown() {
		ActivityController<SelectCalcActivity> menu = Robolectric.buildActivity(SelectCalcActivity.class)
				.setup();
		menu.pause().stop();
		List<String> calls = new ArrayList<>();
		// The Ads messages are gathered first and the AppIndex ones after them. So the list checks
		// the order within each tag, not how the two tags interleave.
		ShadowLog.getLogsForTag("Ads").forEach(log -> calls.add(log.msg));
		ShadowLog.getLogsForTag("AppIndex").forEach(log -> calls.add(log.msg));
		// The page is logged with its action, title and both web and app links. The same text must
		// appear at start and at end.
		String page = "http://schema.org/ViewAction SelectCalc Page http://host/path"
				+ " android-app://com.welnerix.banibayani/http/host/path";
		assertEquals(asList("loadAd adView1", "resume", "pause", "connect [AppIndex.API]",
				"start " + page, "end " + page, "disconnect [AppIndex.API]"), calls);
	}

	@Test
	public void settingsCheckBoxesChangeWhatCalculatorsRead() throws Exception {
		// The settings screen is reached through the Igbo calculator's settings button. The first
		// two list rows are clicked, on the assumption that they are the two check boxes.
		Host.registerClips();
		Activity settings = Host.open(Host.open(Host.menu(), R.id.btnKowaram), R.id.btnOnodu);
		ListView rows = ((BBSettingsActivity) settings).getListView();
		for (int row = 0; row < 2; row++) {
			rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
		}
		assertTrue(Host.prefs().getBoolean("talkWhileTyping", false));
		assertTrue(Host.prefs().getBoolean("addDateToTime", false));

		// A new calculator is opened after the change, so it reads the saved setting and plays the
		// clip for 1.
		Activity igbo = Host.open(Host.menu(), R.id.btnKowaram);
		Host.press(igbo, R.id.btn_i1);
		assertEquals(asList(R.raw.zii_otu), Host.played());
	}
}
