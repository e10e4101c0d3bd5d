// Stand-in for the Google Mobile Ads SDK's banner view, which no registry here serves. It shows
// no ad and uses no network; it takes no room on screen and logs each call under the tag "Ads",
// so the screen's part in the banner's life (load, pause, resume, destroy) can be followed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "loadAd " + getResources().getResourceEntryName(getId()));
	}

	public void pause() {
		Log.i("Ads", "pause");
	}

	public void resume() {
		Log.i("Ads", "resume");
	}

	public void destroy() {
		Log.i("Ads", "destroy");
	}
}
