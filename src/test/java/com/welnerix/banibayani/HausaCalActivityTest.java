/*
 * Drives the Hausa calculator screen, opened from the menu's btnBaniBayani button, by pressing its
 * buttons under Robolectric. It then checks the entry and operation text views and the ordered raw
 * clips the screen plays for a number or the time. Host.played() runs the main looper for a minute
 * and returns the clips of players created since its last call, then forgets them, so each check
 * sees one reading.
 */
package com.welnerix.banibayani;

import static com.welnerix.banibayani.Host.press;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HausaCalActivityTest {

	private Activity hausa;

	@Before
	public void open() throws Exception {
		// Must run before the screen opens, so every player the screen creates is recorded and
		// each clip has a length to play out.
		Host.registerClips();
		hausa = Host.open(Host.menu(), R.id.btnBaniBayani);
	}

	@After
	public void resetClock() {
		// Null restores the system's zone, so the shift made by Host.clockAt does not reach later
		// tests.
		TimeZone.setDefault(null);
	}

	@Test
	public void figureAfterResultStartsANewCalculation() {
		// A zero is not taken in place of the result.
		press(hausa, R.id.btn_h2, R.id.btn_hPlus, R.id.btn_h3, R.id.btn_hEquals, R.id.btn_h0,
				R.id.btn_h7);
		// The 0 typed after the result is dropped, and the 7 starts a new entry while the
		// operation line is emptied.
		assertEquals("7", Host.text(hausa, R.id.txv_hCurrent));
		assertEquals("", Host.text(hausa, R.id.txv_hOptDisplay));
	}

	@Test
	public void baniBayaniReadsTheNumber() {
		press(hausa, R.id.btn_h2, R.id.btn_h3, R.id.btn_h4, R.id.btn_h5, R.id.btn_h0, R.id.btn_h1,
				R.id.btn_h7, R.id.btnBaniBayani);
		assertEquals("2,345,017", Host.text(hausa, R.id.txv_hCurrent));
		assertEquals(asList(R.raw.hhh_miliyan, R.raw.hhh_biyu, R.raw.hhh_da, R.raw.hhh_dubu,
				R.raw.hhh_dari, R.raw.hhh_uku, R.raw.hhh_da, R.raw.hhh_arbain, R.raw.hhh_da,
				R.raw.hhh_biyar, R.raw.hhh_da, R.raw.hhh_goma, R.raw.hhh_sha, R.raw.hhh_bakwai),
				Host.played());

		press(hausa, R.id.btn_hClear, R.id.btn_h1, R.id.btn_h1, R.id.btn_h0, R.id.btnBaniBayani);
		assertEquals(asList(R.raw.hhh_dari, R.raw.hhh_da, R.raw.hhh_goma), Host.played());
	}

	@Test
	public void lokaciReadsTheTime() {
		Host.clockAt(9, 45);
		press(hausa, R.id.btnLokaci);
		assertEquals(asList(R.raw.hhh_karfe, R.raw.hhh_goma, R.raw.hhh_saura, R.raw.hhh_minti,
				R.raw.hhh_goma, R.raw.hhh_sha, R.raw.hhh_biyar, R.raw.hhh_safe), Host.played());

		// commit writes at once, so the next Lokaci press already sees the date option on.
		Host.prefs().edit().putBoolean("addDateToTime", true).commit();
		Host.clockAt(0, 7);
		press(hausa, R.id.btnLokaci);
		// The date part depends on today, so only the first nine clips are compared in order, and
		// the rest need only include the three clips named next.
		List<Integer> clips = Host.played();
		assertEquals(asList(R.raw.hhh_karfe, R.raw.hhh_goma, R.raw.hhh_sha, R.raw.hhh_biyu,
				R.raw.hhh_da, R.raw.hhh_minti, R.raw.hhh_bakwai, R.raw.hhh_safe, R.raw.hhh_ranar),
				clips.subList(0, 9));
		assertTrue(clips.containsAll(asList(R.raw.hhh_watan, R.raw.hhh_shekara, R.raw.hhh_dubu)));
	}
}
