/*
 * Shows the tips text on one screen, in the txvInfo view of the shared activity_info layout.
 */
package com.welnerix.banibayani;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class TipsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, or findViewById on the next line finds nothing.
		setContentView(R.layout.activity_info);
		((TextView) findViewById(R.id.txvInfo)).setText(R.string.tips_text);
	}

}
