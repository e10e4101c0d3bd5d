/*
 * Runs the same calculator tests once for each of the three calculators. Each parameter row names
 * the menu button that opens the calculator and the id prefix its views use. It also gives the
 * clips for the figures 1 and 2, the settings button and the banner view. Keys and displays are
 * found by building a resource name from the prefix, so one test body serves every language.
 */
package com.welnerix.banibayani;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** What the three calculators share, each opened from the menu. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CalculatorsTest {

	/**
	 * The columns are: display name, menu button, id prefix, clip for 1, clip for 2, settings
	 * button and banner id name. The first column names each run.
	 */
	@Parameters(name = "{0}")
	public static Collection<Object[]> calculators() {
		return asList(new Object[][] {
				{ "Hausa", R.id.btnBaniBayani, "h", R.raw.hhh_daya, R.raw.hhh_biyu, R.id.btnTsari, "advHausa" },
				{ "Yoruba", R.id.btnSeAlaye, "y", R.raw.yyy_okan, R.raw.yyy_eji, R.id.btnEto, "advYoruba" },
				{ "Igbo", R.id.btnKowaram, "i", R.raw.zii_otu, R.raw.zii_abuo, R.id.btnOnodu, "advIgbo" } });
	}

	private final int menuButton, one, two, settings;
	private final String p, banner;
	private Activity calc;

	/**
	 * name is used only for the run's display name and is not stored.
	 */
	public CalculatorsTest(String name, int menuButton, String p, int one, int two, int settings,
			String banner) {
		this.menuButton = menuButton;
		this.p = p;
		this.one = one;
		this.two = two;
		this.settings = settings;
		this.banner = banner;
	}

	/**
	 * Each test begins with the clips registered and a freshly opened calculator.
	 */
	@Before
	public void open() throws Exception {
		Host.registerClips();
		calc = Host.open(Host.menu(), menuButton);
	}

	private void press(String... keys) {
		for (String key : keys) {
			Host.press(calc, id("btn_" + p + key));
		}
	}

	/**
	 * getIdentifier returns 0 when no id has that name, so a mistyped key fails when it is
	 * pressed, not here.
	 */
	private int id(String name) {
		return calc.getResources().getIdentifier(name, "id", calc.getPackageName());
	}

	private String current() {
		return Host.text(calc, id("txv_" + p + "Current"));
	}

	private String history() {
		return Host.text(calc, id("txv_" + p + "OptDisplay"));
	}

	@Test
	public void calculatesLeftToRightWithHistory() {
		// This is worked left to right with no precedence: 1234 + 3 gives 1237, and times 4 gives
		// 4948, where precedence would give 1246. The history shows the first operand with a
		// comma.
		press("1", "2", "3", "4", "Plus", "3", "MultiplyBy", "4", "Equals");
		assertEquals("4948", current());
		assertEquals("1,234 + 3 x 4 = 4948", history());
		press("AllClear", "7", "DevideBy", "2", "Equals");
		// 7 / 2 keeps its two decimals, where a whole result drops its ".00".
		assertEquals("3.50", current());
	}

	@Test
	public void entryRules() {
		// No leading zero; "=" wants operand, operator, operand.
		press("0", "5", "Equals");
		assertEquals("5", current());
		assertEquals("", history());
		// After an operator, "=", a second operator and a leading zero are ignored.
		press("Plus", "Equals", "MultiplyBy", "0", "3");
		assertEquals("3", current());
		assertEquals("5 + ", history());
		// C clears the entry alone; backspace drops the last figure.
		press("Clear", "2", "3", "BackSpace");
		// 2 and 3 make "23", and backspace leaves "2". The history keeps "5 + " because C does not
		// touch it.
		assertEquals("2", current());
		assertEquals("5 + ", history());
		press("Equals");
		assertEquals("5 + 2 = 7", history());
		press("AllClear");
		assertEquals("", current() + history());
	}

	@Test
	public void echoesKeysWhenTheSettingIsOn() throws Exception {
		press("1");
		assertEquals(emptyList(), Host.played());

		Host.prefs().edit().putBoolean("talkWhileTyping", true).commit();
		// The setting is read when a calculator is created, so it takes effect only in a newly
		// opened one.
		calc = Host.open(Host.menu(), menuButton);
		// The 5 comes while the 1 still plays, and is not taken.
		press("1", "5");
		assertEquals(asList(one), Host.played());
		press("2");
		assertEquals(asList(two), Host.played());
		// "12" shows that the 5, pressed while a clip played, was never appended.
		assertEquals("12", current());
	}

	@Test
	public void settingsButtonOpensSettingsWithoutHistory() {
		Host.press(calc, settings);
		Intent intent = shadowOf(calc).getNextStartedActivity();
		assertEquals(BBSettingsActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
	}

	@Test
	public void bannerFollowsTheScreen() throws Exception {
		ShadowLog.clear();
		// The calculator's controller is taken through resume, pause, resume, pause, stop and
		// destroy. The first "resume" in the expected list comes from opening it.
		Host.start(Host.menu(), menuButton).pause().resume().pause().stop().destroy();
		List<String> calls = new ArrayList<>();
		ShadowLog.getLogsForTag("Ads").forEach(log -> calls.add(log.msg));
		// Only the calls from this banner's loadAd onward are compared. If that loadAd was never
		// logged, indexOf gives -1 and subList throws.
		assertEquals(asList("loadAd " + banner, "resume", "pause", "resume", "pause", "destroy"),
				calls.subList(calls.indexOf("loadAd " + banner), calls.size()));
	}
}
