/*
 * Home screen that lists the news sites in a grid and opens the chosen one. It counts launches in
 * shared preferences, and that count decides whether the banner is hidden and what the ALTP tile
 * does. A tap on a site starts DanTri_Lst with the site name when the connection check passes,
 * then shows a loading dialog that onResume cancels on return. A delayed runnable flips the
 * ViewFlipper to its second child after startup. Pressing back twice within two seconds leaves the
 * screen.
 */
package melriro.app.dantri;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import melriro.app.dantri.adapter.MainAdapter;
import melriro.app.dantri.parser.CheckConection;

public class HomeDanTri extends Activity {

	/**
	 * Grid labels in display order; a click reads the label back from the tapped cell, so these
	 * strings are also the "namesite" values passed on.
	 */
	static final String[] mWebSite = new String[] { "DanTri",  "TuoiTre",
			"DanViet", "VnExpress", "GiaDinh", "LaoDong", "NLD", "DSPL",
			"VietBao", "Vov", "NguoiDuaTin", "ALTP" };

	ViewFlipper vfHome;
	GridView mGridView;
	ProgressDialog dialog;
	CheckConection online;
	/**
	 * Stored launch count after this launch, from 1 on the first launch up to 11.
	 */
	int altp;
	Banner banner;
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		StartAppAd.disableSplash();
		setContentView(R.layout.home_dan_tri);
		banner = (Banner) findViewById(R.id.startAppBanner);
		// Launch counter, capped just above 10
		SharedPreferences pre = getSharedPreferences("my_data", MODE_PRIVATE);
		altp = pre.getInt("altp", 0);
		if (altp <= 10) {
			altp++;
		}
		SharedPreferences.Editor edit = pre.edit();
		edit.putInt("altp", altp);
		edit.commit();
		// Must run before the adapter and click listener are set, because it assigns mGridView and
		// online; banner is assigned first because doKhoiTao may hide it.
		doKhoiTao();
		// After 6 seconds the flipper moves to child 1 and a ProgressDialog is made if none was,
		// so a loading dialog already shown stays the one that onResume cancels.
		handler.postDelayed(myShowVip, 6000);
		MainAdapter websiteAdapter = new MainAdapter(HomeDanTri.this,
				mWebSite, altp);
		mGridView.setAdapter(websiteAdapter);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {
				TextView txtPosition = (TextView) v
						.findViewById(R.id.grid_item_label);
				String web = txtPosition.getText().toString();
				// Only the tile labelled ALTP skips the connection check here; Share does its own
				// check.
				if (web.toLowerCase().trim().equals("altp")) {
					// From the fifth launch on (altp 5 or more) the tile opens LoadSh; before that
					// it offers sharing the app.
					if (altp > 4) {
						Intent itAltp = new Intent(HomeDanTri.this,
								LoadSh.class);
						startActivity(itAltp);
					} else {
						Share(); 
					}
				} else {
					if (online.checkMobileInternetConn()) {
						Intent myInten = new Intent(HomeDanTri.this,
								DanTri_Lst.class);
						myInten.putExtra("namesite", web);
						startActivity(myInten);
						// One dialog is kept for the activity's lifetime, so onResume always
						// cancels the instance that was shown.
						if (dialog == null) {
							dialog = new ProgressDialog(HomeDanTri.this);
						}
						dialog.setMessage("Đang tải...");
						dialog.setIndeterminate(true);
						dialog.setCancelable(true);
						dialog.show();
					} else {
						addAlertDialogNull().show();
					}
				}
			}
		});

	}

	/**
	 * Offers a plain-text chooser whose body is the store page of this app, built from its package
	 * name; any exception is ignored and nothing is shown.
	 */
	public void Share() {
		try {
			if (online.checkMobileInternetConn()) {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				share.putExtra(Intent.EXTRA_SUBJECT, "Mon Ngon Moi Ngay");
				share.putExtra(Intent.EXTRA_TEXT,
						"https://play.google.com/store/apps/details?id="
								+ getApplicationContext().getPackageName());
				startActivity(Intent.createChooser(share, "Chia sẻ cho bạn bè !"));
			} else {
				addAlertDialogNull().show();
			}

		} catch (Exception e) {
		}
	}
	/**
	 * Notice that a network connection is needed; it cannot be dismissed by tapping outside, and
	 * OK only closes it.
	 */
	private AlertDialog addAlertDialogNull() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Thông Báo !");
		builder.setMessage("Cần có kết nối mạng internet để tiếp tục !");
		builder.setCancelable(false);
		builder.setIcon(R.drawable.dantri);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		return builder.create();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to this screen, including coming back from the list, which closes
		// the loading dialog opened by the tap.
		if (dialog != null) {
			dialog.cancel();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	Runnable myShowVip = new Runnable() {
		@Override
		public void run() {
			onClickShowBackRight(1);
			if (dialog == null) {
				dialog = new ProgressDialog(HomeDanTri.this);
			}
		}
	};

	void doKhoiTao() {
		vfHome = (ViewFlipper) findViewById(R.id.vfDanTri);
		mGridView = (GridView) findViewById(R.id.gridViewWebSite);
		online = new CheckConection(getApplicationContext());
		// Hides the banner on the first four launches (altp 1 to 4).
		if (altp < 5) {
			banner.hideBanner();
		}

	}

	/**
	 * The three flip methods differ only in the animations they set; a bad index or missing view
	 * is silently ignored.
	 */
	public void onClickShowBackRight(int index) {
		try {
			vfHome.setInAnimation(this, R.anim.inback);
			vfHome.setOutAnimation(this, R.anim.outback);
			vfHome.setDisplayedChild(index);
		} catch (Exception e) {
		}
	}

	public void onClickShowBackNull(int index) {
		try {
			vfHome.setInAnimation(null);
			vfHome.setOutAnimation(null);
			vfHome.setDisplayedChild(index);
		} catch (Exception e) {
		}
	}

	public void onClickShowBackLeft(int index) {
		try {
			vfHome.setInAnimation(this, R.anim.innext);
			vfHome.setOutAnimation(this, R.anim.outnext);
			vfHome.setDisplayedChild(index);
		} catch (Exception e) {
		}
	}

	/**
	 * True for two seconds after a first back press; a second press in that window finishes the
	 * activity.
	 */
	private boolean backPressed = false;

	@Override
	public void onBackPressed() {
		if (backPressed) {
			super.onBackPressed();
		} else {
			backPressed = true;
			Toast.makeText(this, getString(R.string.back), Toast.LENGTH_SHORT).show();
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					backPressed = false;
				}
			}, 2000);
		}
	}

}
