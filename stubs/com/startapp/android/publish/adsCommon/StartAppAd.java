// Stand-in for the StartApp ad SDK, which no registry here serves: there is no splash ad to turn
// off.
package com.startapp.android.publish.adsCommon;

public class StartAppAd {

	public static void disableSplash() {
	}
}
