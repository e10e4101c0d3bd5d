package com.welnerix.banibayani;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The host's part in the tests: it starts what the app asks to start and plays its clips. */
final class Host {

	private static final List<ShadowMediaPlayer> players = new ArrayList<>();

	private Host() {
	}

	/** Registers every res/raw clip as 10 ms long and records each player that the app creates. */
	static void registerClips() throws IllegalAccessException {
		players.clear();
		for (Field clip : R.raw.class.getFields()) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
					+ RuntimeEnvironment.getApplication().getPackageName() + "/" + clip.getInt(null)),
					new ShadowMediaPlayer.MediaInfo(10, 0));
		}
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	/**
	 * Lets what was started play out, then gives the clips of the players created, in order, each
	 * of which must have been released.
	 */
	static List<Integer> played() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		List<Integer> clips = new ArrayList<>();
		for (ShadowMediaPlayer player : players) {
			assertEquals(ShadowMediaPlayer.State.END, player.getState());
			clips.add(player.getSourceResId());
		}
		players.clear();
		return clips;
	}

	/** How many of the players created are playing now. */
	static long playing() {
		return players.stream().filter(p -> p.getState() == ShadowMediaPlayer.State.STARTED).count();
	}

	static Activity menu() {
		return Robolectric.buildActivity(SelectCalcActivity.class).setup().get();
	}

	/** Presses the button and starts the activity that it asks for, as Android would. */
	static ActivityController<? extends Activity> start(Activity from, int button)
			throws ClassNotFoundException {
		from.findViewById(button).performClick();
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup();
	}

	static Activity open(Activity from, int button) throws ClassNotFoundException {
		return start(from, button).get();
	}

	static void press(Activity activity, int... buttons) {
		for (int button : buttons) {
			activity.findViewById(button).performClick();
		}
	}

	static String text(Activity activity, int view) {
		return ((TextView) activity.findViewById(view)).getText().toString();
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Sets the default time zone so that the local clock reads hour:minute:05 now. */
	static void clockAt(int hour, int minute) {
		long day = Duration.ofDays(1).toMillis();
		long offset = Math.floorMod((hour * 3600L + minute * 60 + 5) * 1000
				- Instant.now().toEpochMilli() % day, day);
		TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "Test"));
	}
}
