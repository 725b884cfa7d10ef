/*
 * Asks the system connectivity service, through the held Context, whether an active network exists
 * and is connected.
 */
package melriro.app.dantri.parser;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, whatever its kind.
 */
public class CheckConection {
	private Context context;

	public CheckConection(Context context) {
		this.context = context;
	}

	public boolean checkMobileInternetConn() {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// No active network, as when the device is offline, gives null and so counts as not
		// connected.
		return info != null && info.isConnected();
	}
}
