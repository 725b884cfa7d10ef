// Stand-in for the StartApp ad SDK, which no registry here serves: it only lets the app's code run,
// and shows no ads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String appId, boolean returnAds) {
	}
}
