/*
 * Checks the home screen under Robolectric: the launch counter kept under "altp" in the "my_data"
 * preferences, the twelve tiles and their icons, the banner and ALTP behaviour from the fifth
 * launch on, tile taps with and without a network, and the double back press. Tests seed the
 * counter before building the activity, find tiles by their index in HomeDanTri.mWebSite, and
 * advance the main looper clock to fire timed behaviour.
 */
package melriro.app.dantri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static melriro.app.dantri.FeedServer.assertNoConnectionAlert;
import static melriro.app.dantri.FeedServer.offline;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeDanTriTest {

	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("my_data", Context.MODE_PRIVATE);
	}

	/** Starts home after the given number of earlier launches. */
	private ActivityController<HomeDanTri> launch(int earlier) {
		// commit writes synchronously, so the seeded value is in place before the activity reads
		// it.
		prefs().edit().putInt("altp", earlier).commit();
		return Robolectric.buildActivity(HomeDanTri.class).setup();
	}

	private View tile(HomeDanTri home, String name) {
		GridView grid = home.findViewById(R.id.gridViewWebSite);
		// Tiles follow the order of mWebSite, so they are looked up by name rather than a fixed
		// position.
		int position = Arrays.asList(HomeDanTri.mWebSite).indexOf(name);
		return grid.getAdapter().getView(position, null, grid);
	}

	private void tap(HomeDanTri home, String name) {
		GridView grid = home.findViewById(R.id.gridViewWebSite);
		grid.performItemClick(tile(home, name), Arrays.asList(HomeDanTri.mWebSite).indexOf(name), 0);
	}

	private int icon(HomeDanTri home, String name) {
		ImageView image = tile(home, name).findViewById(R.id.grid_item_image);
		// The shadow exposes the resource id the drawable was made from, so icons are compared by
		// id.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}



	@Test
	public void startCountsTheLaunchShowsTheTilesAndSlidesToTheGrid() {
		HomeDanTri home = launch(0).get();

		// A seeded 0 becomes 1: each start adds one to the counter.
		assertEquals(1, prefs().getInt("altp", 0));
		assertEquals(View.GONE, home.findViewById(R.id.startAppBanner).getVisibility());
		GridView grid = home.findViewById(R.id.gridViewWebSite);
		assertEquals(12, grid.getAdapter().getCount());
		assertEquals("NguoiDuaTin", ((TextView) tile(home, "NguoiDuaTin").findViewById(R.id.grid_item_label)).getText());
		// Some tiles show another site's icon, as these two expectations record.
		assertEquals(R.drawable.vietnamnet, icon(home, "LaoDong"));
		assertEquals(R.drawable.thanhnien, icon(home, "TuoiTre"));
		assertEquals(R.drawable.rate, icon(home, "ALTP"));
		// Passing an existing tile as the recycled view checks that position 7 gets its own label
		// and icon, not the old ones.
		View recycled = grid.getAdapter().getView(7, tile(home, "DanTri"), grid);
		assertEquals("DSPL", ((TextView) recycled.findViewById(R.id.grid_item_label)).getText());
		ImageView image = recycled.findViewById(R.id.grid_item_image);
		assertEquals(R.drawable.doisong, shadowOf(image.getDrawable()).getCreatedFromResId());
		ViewFlipper flipper = home.findViewById(R.id.vfDanTri);
		assertEquals(0, flipper.getDisplayedChild());
		// Six seconds of looper time moves the flipper from its first page to the grid.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertEquals(1, flipper.getDisplayedChild());
	}

	@Test
	public void fifthLaunchShowsTheBannerAndTheCounterStopsAtEleven() {
		// A seeded 4 becomes 5 on this start, which shows the banner and swaps the ALTP icon.
		HomeDanTri fifth = launch(4).get();
		assertEquals(5, prefs().getInt("altp", 0));
		assertEquals(View.VISIBLE, fifth.findViewById(R.id.startAppBanner).getVisibility());
		assertEquals(R.drawable.haivl, icon(fifth, "ALTP"));

		// A seeded 11 stays 11, so the counter stops rising there.
		launch(11);
		assertEquals(11, prefs().getInt("altp", 0));
	}

	@Test
	public void siteTileOpensItsListOrAlertsWithoutConnection() {
		ActivityController<HomeDanTri> controller = launch(0);
		HomeDanTri home = controller.get();

		tap(home, "VnExpress");
		Intent list = shadowOf(home).getNextStartedActivity();
		assertEquals(DanTri_Lst.class.getName(), list.getComponent().getClassName());
		assertEquals("VnExpress", list.getStringExtra("namesite"));
		assertTrue(home.dialog.isShowing());
		// The progress dialog shown on the tap is gone after a pause and resume.
		controller.pause().resume();
		assertFalse(home.dialog.isShowing());

		offline();
		tap(home, "DanTri");
		// Offline, no activity starts and the no-connection alert shows instead.
		assertNull(shadowOf(home).getNextStartedActivity());
		assertNoConnectionAlert();
	}

	@Test
	public void altpTileSharesTheStoreLinkUntilTheFifthLaunchThenOpensLoadSh() {
		HomeDanTri home = launch(0).get();
		tap(home, "ALTP");
		// Before the fifth launch the tile opens a share chooser carrying the app's store link as
		// text.
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=melriro.app.dantri",
				share.getStringExtra(Intent.EXTRA_TEXT));

		offline();
		tap(home, "ALTP");
		assertNull(shadowOf(home).getNextStartedActivity());
		assertNoConnectionAlert();

		HomeDanTri fifth = launch(4).get();
		tap(fifth, "ALTP");
		Intent altp = shadowOf(fifth).getNextStartedActivity();
		assertEquals(LoadSh.class.getName(), altp.getComponent().getClassName());
		// The opened screen is expected to carry the title "ALTP".
		assertEquals("ALTP", Robolectric.buildActivity(LoadSh.class, altp).setup().get().getTitle());
	}

	@Test
	public void backShowsTheToastOnceAndClosesOnASecondPressWithinTwoSeconds() {
		HomeDanTri home = launch(0).get();
		home.onBackPressed();
		assertEquals(home.getString(R.string.back), ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());

		// Two seconds of looper time lets the first press expire, so the next press only arms the
		// window again and a third press within it finishes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		home.onBackPressed();
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}
}
