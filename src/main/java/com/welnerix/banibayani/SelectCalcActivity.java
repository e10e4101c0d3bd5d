package com.welnerix.banibayani;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

public class SelectCalcActivity extends Activity implements View.OnClickListener {
	private Button bBayaniBtn;
	private Button seAlayeBtn;
	private Button kowaramBtn;
	private Button termsBtn;
	private Button aboutBtn;
	private Button tipsBtn;
	private AdView selectCalcAd;
	private GoogleApiClient client;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectcalc);

		selectCalcAd = findViewById(R.id.adView1);
		// Request ad
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading the banner ad.
		selectCalcAd.loadAd(adRequest);
		Log.d("TAG", "I GOT HERE22");
		// get reference to the button
		bBayaniBtn = findViewById(R.id.btnBaniBayani);
		seAlayeBtn = findViewById(R.id.btnSeAlaye);
		kowaramBtn = findViewById(R.id.btnKowaram);
		termsBtn = findViewById(R.id.btnTerms);
		aboutBtn = findViewById(R.id.btnAbout);
		tipsBtn = findViewById(R.id.btnTips);

		// handle the button clicks
		bBayaniBtn.setOnClickListener(this);
		seAlayeBtn.setOnClickListener(this);
		kowaramBtn.setOnClickListener(this);
		termsBtn.setOnClickListener(this);
		aboutBtn.setOnClickListener(this);
		tipsBtn.setOnClickListener(this);

		// Client for the App Indexing API.
		client = new GoogleApiClient.Builder(this).addApi(AppIndex.API)
				.build();
	}

	@Override
	public void onPause() {
		// The ad view pauses before the activity pauses and resumes only after super.onResume, so
		// it never runs while the screen is hidden.
		if (selectCalcAd != null) {
			selectCalcAd.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (selectCalcAd != null) {
			selectCalcAd.resume();
		}
	}

	@Override
	public void onDestroy() {
		// Release the ad view before the activity is torn down.
		if (selectCalcAd != null) {
			selectCalcAd.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// Each button opens its own screen; any other view id does nothing.
		switch (v.getId()) {
		case R.id.btnBaniBayani:
			// Create an explicit intent for an Activity in your app
			Intent myIntent = new Intent(SelectCalcActivity.this,
					HausaCalActivity.class);
			SelectCalcActivity.this.startActivity(myIntent);
			break;
		case R.id.btnKowaram:
			// Create an explicit intent for an Activity in your app
			Intent myIntent1 = new Intent(SelectCalcActivity.this,
					IgboCalActivity.class);
			SelectCalcActivity.this.startActivity(myIntent1);
			break;
		case R.id.btnSeAlaye:
			// Create an explicit intent for an Activity in your app
			Intent myIntent2 = new Intent(SelectCalcActivity.this,
					YorubaCalActivity.class);
			SelectCalcActivity.this.startActivity(myIntent2);
			break;
		case R.id.btnTerms:
			// Create an explicit intent for an Activity in your app
			Intent myIntent3 = new Intent(SelectCalcActivity.this,
					TermsActivity.class);
			// NO_HISTORY finishes the terms screen once the user leaves it, so it is not kept on
			// the back stack.
			myIntent3.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			SelectCalcActivity.this.startActivity(myIntent3);
			break;
		case R.id.btnAbout:
			// Create an explicit intent for an Activity in your app
			Intent myIntent4 = new Intent(SelectCalcActivity.this,
					AboutActivity.class);
			myIntent4.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			SelectCalcActivity.this.startActivity(myIntent4);
			break;
		case R.id.btnTips:
			// Create an explicit intent for an Activity in your app
			Intent myIntent5 = new Intent(SelectCalcActivity.this,
					TipsActivity.class);
			myIntent5.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			SelectCalcActivity.this.startActivity(myIntent5);
			break;
		}
	}

	public void onStart() {
		super.onStart();

		// Start the App Indexing view action for this page.
		client.connect();
		// The title and both URIs must match the action built in onStop, so that end closes the
		// same view action.
		Action viewAction = Action.newAction(Action.TYPE_VIEW,
				"SelectCalc Page",
				Uri.parse("http://host/path"),
				Uri.parse("android-app://com.welnerix.banibayani/http/host/path"));
		AppIndex.AppIndexApi.start(client, viewAction);
	}

	@Override
	public void onStop() {
		super.onStop();

		// End the App Indexing view action for this page.
		Action viewAction = Action.newAction(Action.TYPE_VIEW,
				"SelectCalc Page",
				Uri.parse("http://host/path"),
				Uri.parse("android-app://com.welnerix.banibayani/http/host/path"));
		// End the view action before disconnect, while the client is still connected.
		AppIndex.AppIndexApi.end(client, viewAction);
		client.disconnect();
	}

}
