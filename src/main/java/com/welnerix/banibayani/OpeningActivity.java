package com.welnerix.banibayani;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

public class OpeningActivity extends Activity {

	private Handler myHandler;
	private Runnable callNextScreen;
	private boolean menuOpened;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_opening);
		
		//Load our default application preferences
		PreferenceManager.setDefaultValues(this,R.xml.settings, false);
		
		myHandler = new Handler();
		
		callNextScreen = new Runnable(){

			@Override
			public void run() {
				menuOpened = true;
				Intent myIntent = new Intent(OpeningActivity.this, SelectCalcActivity.class);
		     	OpeningActivity.this.startActivity(myIntent);
			}};
			// Opens the selection screen once, 3000 ms (3 seconds) after creation, on the main
			// thread; this screen stays on the back stack. Leaving it first holds the menu back
			// until it is shown again (onStop, onRestart).
			myHandler.postDelayed(callNextScreen, 3000);
	}

	@Override
	protected void onStop() {
		myHandler.removeCallbacks(callNextScreen);
		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (!menuOpened) {
			myHandler.postDelayed(callNextScreen, 3000);
		}
	}

}
