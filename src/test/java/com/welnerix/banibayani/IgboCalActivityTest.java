/*
 * Drives the Igbo calculator screen, opened from the menu's btnKowaram button, and checks the
 * entry and operation text views and the ordered clips it plays when reading a number or the time.
 * Clip lists come from Host.played(), which lets the main looper run for a minute and returns only
 * the clips created since its last call. Time tests set the local clock by shifting the default
 * zone, which the @After method restores.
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

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class IgboCalActivityTest {

	private Activity igbo;

	@Before
	public void open() throws Exception {
		Host.registerClips();
		igbo = Host.open(Host.menu(), R.id.btnKowaram);
	}

	@After
	public void resetClock() {
		TimeZone.setDefault(null);
	}

	@Test
	public void kowaramReadsTheNumber() {
		press(igbo, R.id.btn_i1, R.id.btn_i2, R.id.btn_i3, R.id.btn_i4, R.id.btn_i5, R.id.btn_i6,
				R.id.btn_i7, R.id.btnKowaram);
		assertEquals("1,234,567", Host.text(igbo, R.id.txv_iCurrent));
		assertEquals(asList(R.raw.zii_otu, R.raw.zii_nde, R.raw.zii_silence, R.raw.zii_puku,
				R.raw.zii_nariabuo, R.raw.zii_nairiato, R.raw.zii_naano, R.raw.zii_silence,
				R.raw.zii_nariise, R.raw.zii_nairiisii, R.raw.zii_naasaa), Host.played());

		// A single figure is read as one clip.
		press(igbo, R.id.btn_iClear, R.id.btn_i1, R.id.btnKowaram);
		assertEquals(asList(R.raw.zii_otu), Host.played());

		press(igbo, R.id.btn_iClear, R.id.btn_i1, R.id.btn_i1, R.id.btn_i1, R.id.btnKowaram);
		assertEquals(asList(R.raw.zii_otunari, R.raw.zii_nairinaotu), Host.played());

		// Sixteen is read as two clips.
		press(igbo, R.id.btn_iClear, R.id.btn_i1, R.id.btn_i6, R.id.btnKowaram);
		assertEquals(asList(R.raw.zii_iri, R.raw.zii_naisii), Host.played());

		// An empty entry and a decimal result are not read.
		press(igbo, R.id.btn_iClear, R.id.btnKowaram, R.id.btn_i7, R.id.btn_iDevideBy, R.id.btn_i2,
				R.id.btn_iEquals, R.id.btnKowaram);
		// 7 / 2 is shown with two decimals.
		assertEquals("3.50", Host.text(igbo, R.id.txv_iCurrent));
		assertEquals(emptyList(), Host.played());
	}

	@Test
	public void aNewReadingStopsTheOneInProgress() {
		Host.clockAt(9, 45);
		press(igbo, R.id.btn_i1, R.id.btn_i2, R.id.btnKowaram, R.id.btnElekere);
		// Straight after both presses only one player is started, so Elekere stopped the number
		// reading before it went on.
		assertEquals(1, Host.playing());
		// The list keeps the one clip of 12 that was created before the stop, then the whole time
		// reading.
		assertEquals(asList(R.raw.zii_irinaabuo, R.raw.zii_obua, R.raw.zii_oforunkeji,
				R.raw.zii_irinaise, R.raw.zii_taosetakaolekere, R.raw.zii_iri, R.raw.zii_nkeotutu),
				Host.played());
	}

	@Test
	public void operatorAndEqualsWantAnEntry() {
		// After AC "=" is ignored, as is an operator with no figure before it.
		press(igbo, R.id.btn_i1, R.id.btn_iPlus, R.id.btn_i2, R.id.btn_iEquals, R.id.btn_iAllClear,
				R.id.btn_iEquals, R.id.btn_iPlus, R.id.btn_i5, R.id.btn_iMinus, R.id.btn_i4,
				R.id.btn_iEquals);
		assertEquals("5 - 4 = 1", Host.text(igbo, R.id.txv_iOptDisplay));
	}

	@Test
	public void elekereReadsTheTime() {
		Host.clockAt(9, 45);
		press(igbo, R.id.btnElekere);
		assertEquals(asList(R.raw.zii_obua, R.raw.zii_oforunkeji, R.raw.zii_irinaise,
				R.raw.zii_taosetakaolekere, R.raw.zii_iri, R.raw.zii_nkeotutu), Host.played());

		Host.clockAt(11, 0);
		press(igbo, R.id.btnElekere);
		// At 11:00 the reading is three clips, with no minute part.
		assertEquals(asList(R.raw.zii_obua, R.raw.zii_irinaotu, R.raw.zii_nkeotutu), Host.played());

		Host.prefs().edit().putBoolean("addDateToTime", true).commit();
		Host.clockAt(23, 7);
		press(igbo, R.id.btnElekere);
		// The date clips depend on today, so only the first seven are compared in order.
		List<Integer> clips = Host.played();
		assertEquals(asList(R.raw.zii_obua, R.raw.zii_ojirilankeji, R.raw.zii_asaa,
				R.raw.zii_gafeelekere, R.raw.zii_irinaotu, R.raw.zii_ehihe, R.raw.zii_tabuubochinke),
				clips.subList(0, 7));
		// The last clip is zii_naafo whatever the date, and the month clip comes just before it.
		// The next check finds that month clip by indexing with Calendar.MONTH, which counts from
		// 0 and is read in the same shifted zone.
		assertEquals(R.raw.zii_naafo, (int) clips.get(clips.size() - 1));
		// Each month has its own clip.
		assertEquals(asList(R.raw.zii_onwambu, R.raw.zii_onwaabuo, R.raw.zii_onwaato,
				R.raw.zii_onwaano, R.raw.zii_onwaise, R.raw.zii_onwaisii, R.raw.zii_onwaasaa,
				R.raw.zii_onwaasato, R.raw.zii_onwaitolu, R.raw.zii_onwairi, R.raw.zii_onwairinaotu,
				R.raw.zii_onwairinaabuo).get(Calendar.getInstance().get(Calendar.MONTH)),
				clips.get(clips.size() - 2));
	}
}
