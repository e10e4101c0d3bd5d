/*
 * Drives the Yoruba calculator screen, opened from the menu's btnSeAlaye button, through its dot
 * key and its rules for ignoring operators and "=". It also checks the clips that Se Alaye and
 * Akoko play for a number or the time. The read helper clears the entry, types a string of figures
 * through the keys and returns the clips of that one reading from Host.played(), which clears its
 * record on each call. Time tests shift the default zone, which the @After method restores.
 */
package com.welnerix.banibayani;

import static com.welnerix.banibayani.Host.press;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class YorubaCalActivityTest {

	private Activity yoruba;

	@Before
	public void open() throws Exception {
		Host.registerClips();
		yoruba = Host.open(Host.menu(), R.id.btnSeAlaye);
	}

	@After
	public void resetClock() {
		TimeZone.setDefault(null);
	}

	private String current() {
		return Host.text(yoruba, R.id.txv_yCurrent);
	}

	/** Clears the entry, types the figures and presses Se Alaye. */
	private List<Integer> read(String figures) {
		press(yoruba, R.id.btn_yClear);
		for (char figure : figures.toCharArray()) {
			// Figure keys are found by the name btn_y plus the character, so the string may hold
			// only digits and dots; any other character finds no id.
			press(yoruba, figure == '.' ? R.id.btn_yDot
					: yoruba.getResources().getIdentifier("btn_y" + figure, "id", yoruba.getPackageName()));
		}
		press(yoruba, R.id.btnSeAlaye);
		// Only clips created since the last Host.played() call are returned, so each call sees one
		// reading.
		return Host.played();
	}

	@Test
	public void dotKeyTakesTwoDecimals() {
		// A second dot and a third decimal are not taken.
		press(yoruba, R.id.btn_y1, R.id.btn_yDot, R.id.btn_yDot, R.id.btn_y2, R.id.btn_y5, R.id.btn_y6);
		assertEquals("1.25", current());
		press(yoruba, R.id.btn_yPlus, R.id.btn_y2, R.id.btn_yEquals);
		assertEquals("3.25", current());
		assertEquals("1.25 + 2 = 3.25", Host.text(yoruba, R.id.txv_yOptDisplay));
		// After C the decimals typed before no longer count.
		press(yoruba, R.id.btn_yAllClear, R.id.btn_y4, R.id.btn_yDot, R.id.btn_y5, R.id.btn_y5,
				R.id.btn_yClear, R.id.btn_y6, R.id.btn_yDevideBy, R.id.btn_y2, R.id.btn_yEquals);
		assertEquals("3", current());
		// Backspace over the dot lets it be typed again; an entry may end in the dot.
		press(yoruba, R.id.btn_yAllClear, R.id.btn_y1, R.id.btn_yDot, R.id.btn_yBackSpace,
				R.id.btn_yDot, R.id.btn_y5);
		assertEquals("1.5", current());
		press(yoruba, R.id.btn_yAllClear, R.id.btn_y1, R.id.btn_y2, R.id.btn_yDot, R.id.btn_yPlus);
		// A trailing dot stays in the operand shown on the operation line.
		assertEquals("12. + ", Host.text(yoruba, R.id.txv_yOptDisplay));
	}

	@Test
	public void operatorAndEqualsWantAFigure() {
		// After AC "=" is ignored, as are an operator with no figure before it, and "=" after C or
		// after a lone dot.
		press(yoruba, R.id.btn_y1, R.id.btn_yPlus, R.id.btn_y2, R.id.btn_yEquals, R.id.btn_yAllClear,
				R.id.btn_yEquals, R.id.btn_yPlus, R.id.btn_y5, R.id.btn_yMinus, R.id.btn_y3,
				R.id.btn_yClear, R.id.btn_yDot, R.id.btn_yEquals, R.id.btn_yBackSpace, R.id.btn_y4,
				R.id.btn_yEquals);
		assertEquals("5 - 4 = 1", Host.text(yoruba, R.id.txv_yOptDisplay));
	}

	@Test
	public void seAlayeReadsTheNumber() {
		press(yoruba, R.id.btn_y1, R.id.btn_y2, R.id.btn_y3, R.id.btn_y4, R.id.btnSeAlaye);
		assertEquals("1,234", current());
		assertEquals(asList(R.raw.yyy_erinla, R.raw.yyy_le, R.raw.yyy_okoo, R.raw.yyy_le,
				R.raw.yyy_legbefa), Host.played());

		press(yoruba, R.id.btn_yClear, R.id.btn_y1, R.id.btn_y2, R.id.btn_y7, R.id.btnSeAlaye);
		assertEquals(asList(R.raw.yyy_etadin, R.raw.yyy_laadoje), Host.played());

		press(yoruba, R.id.btn_yClear, R.id.btn_y1, R.id.btn_y2, R.id.btn_yDot, R.id.btn_y0,
				R.id.btn_y5, R.id.btnSeAlaye);
		assertEquals("12.05", current());
		// The whole part and the decimal part are read on either side of the dadigo clip.
		assertEquals(asList(R.raw.yyy_ejila, R.raw.dadigo, R.raw.yyy_oodo), Host.played());

		press(yoruba, R.id.btn_yClear, R.id.btn_y2, R.id.btn_y5, R.id.btn_y0, R.id.btn_y0,
				R.id.btn_y0, R.id.btn_y0, R.id.btn_y0, R.id.btnSeAlaye);
		assertEquals("2,500,000", current());
		assertEquals(asList(R.raw.yyy_millionu, R.raw.yyy_eji, R.raw.yyy_ole, R.raw.yyy_ogbonoke),
				Host.played());
		// A reading puts nothing on the operation line.
		assertEquals("", Host.text(yoruba, R.id.txv_yOptDisplay));

		assertEquals(emptyList(), read(""));
		// With a trailing dot only the whole part is read, and the entry keeps its dot.
		assertEquals(asList(R.raw.yyy_ejila), read("12."));
		assertEquals("12.", current());
		assertEquals(asList(R.raw.yyy_ewa, R.raw.yyy_lelegbewa), read("2010"));
		assertEquals(asList(R.raw.yyy_egbaarun), read("10000"));
		assertEquals(asList(R.raw.yyy_okekan, R.raw.yyy_le, R.raw.yyy_ewa), read("20010"));
		assertEquals(asList(R.raw.yyy_okekan, R.raw.yyy_le, R.raw.yyy_egbewa), read("22000"));
		// 1000005 differs from 1000000 only by the two clips added after the million clip.
		assertEquals(asList(R.raw.yyy_millionukan, R.raw.yyy_ole, R.raw.yyy_arun), read("1000005"));
		assertEquals(asList(R.raw.yyy_millionukan), read("1000000"));

		// A second reading stops the first.
		press(yoruba, R.id.btnSeAlaye, R.id.btnSeAlaye);
		// Right after the two presses only one player is started, so the second reading stopped
		// the first.
		assertEquals(1, Host.playing());
		// Each reading of 1000000 created its one clip before the stop.
		assertEquals(asList(R.raw.yyy_millionukan, R.raw.yyy_millionukan), Host.played());
	}

	@Test
	public void akokoReadsTheTime() {
		Host.clockAt(9, 45);
		press(yoruba, R.id.btnAkoko);
		assertEquals(asList(R.raw.yyy_nibayiago, R.raw.yyy_mewa, R.raw.yyy_oku, R.raw.yyy_isheju,
				R.raw.yyy_marundin, R.raw.yyy_logun, R.raw.yyy_lolu), Host.played());
		Host.clockAt(10, 22);
		press(yoruba, R.id.btnAkoko);
		assertEquals(asList(R.raw.yyy_nibayiago, R.raw.yyy_mewa, R.raw.yyy_okoja, R.raw.yyy_isheju,
				R.raw.yyy_meji, R.raw.yyy_le, R.raw.yyy_logun, R.raw.yyy_lolu), Host.played());
		// One minute later, the part before yyy_logun shrinks from two clips to one.
		Host.clockAt(10, 23);
		press(yoruba, R.id.btnAkoko);
		assertEquals(asList(R.raw.yyy_nibayiago, R.raw.yyy_mewa, R.raw.yyy_okoja, R.raw.yyy_isheju,
				R.raw.yyy_metale, R.raw.yyy_logun, R.raw.yyy_lolu), Host.played());

		// commit writes at once, so the next Akoko press already reads the date.
		Host.prefs().edit().putBoolean("addDateToTime", true).commit();
		Host.clockAt(23, 7);
		press(yoruba, R.id.btnAkoko);
		List<Integer> clips = Host.played();
		assertEquals(asList(R.raw.yyy_nibayiago, R.raw.yyy_mokanla, R.raw.yyy_okoja,
				R.raw.yyy_isheju, R.raw.yyy_meje, R.raw.yyy_lolu, R.raw.yyy_oniniojo),
				clips.subList(0, 7));
		// The date clips in between depend on today, so only the first seven clips and the last
		// one are fixed.
		assertEquals(R.raw.yyy_odun, (int) clips.get(clips.size() - 1));
	}
}
