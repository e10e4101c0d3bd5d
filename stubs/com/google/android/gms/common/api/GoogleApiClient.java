// Stand-in for Google Play services' GoogleApiClient, here the client of the App Indexing
// stand-in alone. It reaches no service: connect and disconnect are logged under the tag
// "AppIndex" with the APIs the client was built with.
package com.google.android.gms.common.api;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class GoogleApiClient {

	private final List<String> apis;

	private GoogleApiClient(List<String> apis) {
		this.apis = apis;
	}

	public void connect() {
		Log.i("AppIndex", "connect " + apis);
	}

	public void disconnect() {
		Log.i("AppIndex", "disconnect " + apis);
	}

	public static final class Builder {

		private final List<String> apis = new ArrayList<String>();

		public Builder(Context context) {
		}

		public Builder addApi(String api) {
			apis.add(api);
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(apis);
		}
	}
}
