package com.welnerix.banibayani;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class BBSettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The check boxes write talkWhileTyping and addDateToTime to the default
		// SharedPreferences, which the calculators read.
		addPreferencesFromResource(R.xml.settings);
	}

}
