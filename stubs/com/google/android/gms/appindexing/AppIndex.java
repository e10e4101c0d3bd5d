// Stand-in for Google App Indexing, which no registry here serves. Nothing is sent: each view
// action that starts or ends is logged under the tag "AppIndex".
package com.google.android.gms.appindexing;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndex {

	public static final String API = "AppIndex.API";

	public static final AppIndexApi AppIndexApi = new AppIndexApi();

	private AppIndex() {
	}

	public static final class AppIndexApi {

		public void start(GoogleApiClient client, Action action) {
			Log.i("AppIndex", "start " + action);
		}

		public void end(GoogleApiClient client, Action action) {
			Log.i("AppIndex", "end " + action);
		}
	}
}
