package com.welnerix.banibayani;

import static com.welnerix.banibayani.Host.press;
import static java.util.Arrays.asList;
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

		press(igbo, R.id.btn_iClear, R.id.btn_i1, R.id.btnKowaram);
		assertEquals(asList(R.raw.zii_otu), Host.played());

		press(igbo, R.id.btn_iClear, R.id.btn_i1, R.id.btn_i1, R.id.btn_i1, R.id.btnKowaram);
		assertEquals(asList(R.raw.zii_otunari, R.raw.zii_nairinaotu), Host.played());
	}

	@Test
	public void elekereReadsTheTime() {
		Host.clockAt(9, 45);
		press(igbo, R.id.btnElekere);
		assertEquals(asList(R.raw.zii_obua, R.raw.zii_oforunkeji, R.raw.zii_irinaise,
				R.raw.zii_taosetakaolekere, R.raw.zii_iri, R.raw.zii_nkeotutu), Host.played());

		Host.prefs().edit().putBoolean("addDateToTime", true).commit();
		Host.clockAt(23, 7);
		press(igbo, R.id.btnElekere);
		List<Integer> clips = Host.played();
		assertEquals(asList(R.raw.zii_obua, R.raw.zii_ojirilankeji, R.raw.zii_asaa,
				R.raw.zii_gafeelekere, R.raw.zii_irinaotu, R.raw.zii_ehihe, R.raw.zii_tabuubochinke),
				clips.subList(0, 7));
		assertEquals(R.raw.zii_naafo, (int) clips.get(clips.size() - 1));
	}
}
