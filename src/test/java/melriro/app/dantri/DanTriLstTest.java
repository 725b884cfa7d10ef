/*
 * Drives the article-list screen under Robolectric against the local feed server rule, checking
 * toolbar colour, link rewriting, title decoding, category switching, article opening, back
 * handling and the offline path. Each test puts feed bytes in server.feeds for the addresses the
 * screen will fetch, opens the screen with a site name extra, then polls until the adapter holds
 * the expected rows. The feed is loaded off the main thread, so helpers alternate short sleeps
 * with idling the main looper. server.asked records every request, which lets tests wait for
 * fetches whose results never reach the adapter.
 */
package melriro.app.dantri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static melriro.app.dantri.FeedServer.assertNoConnectionAlert;
import static melriro.app.dantri.FeedServer.item;
import static melriro.app.dantri.FeedServer.offline;
import static melriro.app.dantri.FeedServer.rss;
import static melriro.app.dantri.FeedServer.rssText;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.time.Duration;
import java.util.concurrent.Semaphore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import melriro.app.dantri.parser.RSSItem;

@RunWith(RobolectricTestRunner.class)
public class DanTriLstTest {
	/**
	 * The home feed that the tests expect the default site to fetch first.
	 */
	private static final String HOME = "http://dantri.com.vn/trangchu.rss";
	/**
	 * A fresh server per test, with the HTTP proxy properties pointed at it, so each fetch the
	 * screen makes is answered from server.feeds or with 404.
	 */
	@Rule
	public final FeedServer server = new FeedServer();

	/**
	 * The site name travels as the "namesite" extra; setup() takes the activity through create,
	 * start and resume before it is returned.
	 */
	private DanTri_Lst open(String name) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DanTri_Lst.class)
				.putExtra("namesite", name);
		return Robolectric.buildActivity(DanTri_Lst.class, intent).setup().get();
	}

	/** Idles the main looper until the loader thread has handed over a list of the given size. */
	private static void awaitRows(DanTri_Lst lst, int rows) throws InterruptedException {
		// Up to 200 rounds of 25 ms gives the loader about five seconds; the assert after the loop
		// reports the real count if it never matched.
		for (int i = 0; i < 200 && lst.adapter.getCount() != rows; i++) {
			Thread.sleep(25);
			// Idling runs whatever the loader has posted to the main thread; sleeping alone would
			// leave the adapter unchanged.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(rows, lst.adapter.getCount());
	}

	/** Waits until the app has asked the server for the address. */
	private void awaitAsked(String url) throws InterruptedException {
		// No looper idling is needed here, because the server's own threads record requests
		// without the main thread.
		for (int i = 0; i < 200 && !server.asked.contains(url); i++) {
			Thread.sleep(25);
		}
		assertTrue(server.asked.contains(url));
	}

	private static RSSItem row(DanTri_Lst lst, int position) {
		// Rows are read back as RSSItem, the type the parser fills its list with.
		return (RSSItem) lst.adapter.getItem(position);
	}

	private static String shownTitle(DanTri_Lst lst, int position) {
		ListView lv = (ListView) lst.findViewById(R.id.lvDatadantri);
		// A fresh row view with no recycled view, so the text is the adapter's own rendering of
		// the title.
		View v = lst.adapter.getView(position, null, lv);
		return ((TextView) v.findViewById(R.id.title)).getText().toString();
	}

	private static void tapRow(DanTri_Lst lst, int position) {
		ListView lv = (ListView) lst.findViewById(R.id.lvDatadantri);
		// Clicking through the ListView runs the screen's item-click listener as a real tap would.
		lv.performItemClick(lst.adapter.getView(position, null, lv), position, 0);
	}

	private static int shown(DanTri_Lst lst) {
		// Child 0 is the list and child 1 the article page, as the tap and back expectations below
		// show.
		return ((ViewFlipper) lst.findViewById(R.id.vfListDantri)).getDisplayedChild();
	}

	private static String loaded(DanTri_Lst lst) {
		// The shadow reports the last URL given to the WebView, which is how tests see what the
		// article page loaded.
		return shadowOf((WebView) lst.findViewById(R.id.wsDanTridantri)).getLastLoadedUrl();
	}

	/** The back key as the window delivers it: down, then up. */
	private static void pressBack(DanTri_Lst lst) {
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		lst.dispatchKeyEvent(down);
		// changeAction keeps the down event's key code and times, so the pair reads as one press
		// through dispatchKeyEvent rather than a direct onKeyDown call.
		lst.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
	}



	/**
	 * Four items whose hosts are rewritten differently, plus an entity-escaped description in the
	 * first item whose thumbnail address carries a leftover prefix.
	 */
	@Test
	public void siteListShowsTheFeedWithMobileLinks() throws Exception {
		server.feeds.put(HOME, rss("UTF-8",
				item("Bão số 3", "http://dantri.com.vn/xa-hoi/bao.htm",
						"&amp;lt;img src=&amp;quot;http://img/bao.jpg&amp;quot; /&amp;gt;"),
				item("Luật", "http://www.doisongphapluat.com/tin/a.html", ""),
				item("Thời sự", "http://vov.vn/xa-hoi/b.vov", ""),
				item("Lao động", "http://laodong.com.vn/c.htm", "")));
		// The leading space stays in the toolbar label, yet the screen still fetches the home
		// feed, as the four expected rows show.
		DanTri_Lst lst = open(" DanTri");

		Toolbar toolbar = (Toolbar) lst.findViewById(R.id.toolbar);
		assertEquals(" DanTri", ((TextView) toolbar.findViewById(R.id.txtNameWeb)).getText());
		assertEquals(Color.rgb(10, 116, 10), ((ColorDrawable) toolbar.getBackground()).getColor());
		awaitRows(lst, 4);
		// Expected rewrites: the first link only gains ?mobile=true, the second gains both an m.
		// host and that query, and the last two only gain the m. host.
		assertEquals("http://dantri.com.vn/xa-hoi/bao.htm?mobile=true", row(lst, 0).get_link());
		assertEquals("http://m.doisongphapluat.com/tin/a.html?mobile=true", row(lst, 1).get_link());
		assertEquals("http://m.vov.vn/xa-hoi/b.vov", row(lst, 2).get_link());
		assertEquals("http://m.laodong.com.vn/c.htm", row(lst, 3).get_link());
		ListView lv = (ListView) lst.findViewById(R.id.lvDatadantri);
		View first = lst.adapter.getView(0, null, lv);
		assertEquals("Bão số 3", ((TextView) first.findViewById(R.id.title)).getText().toString());
		assertEquals("Sat, 12 Dec 2026 07:00:00 +0700", ((TextView) first.findViewById(R.id.date)).getText().toString());
		// the thumbnail is fetched without the "quot;" that the escaped description leaves
		awaitAsked("http://img/bao.jpg");
	}

	/**
	 * The feed declares ISO-8859-1 but its bytes are UTF-8, so the parser reads mojibake; the
	 * first site's titles are expected back intact after re-decoding, while the second title's
	 * text "&quot;nong&quot;" only has each escaped quote shown as two apostrophes.
	 */
	@Test
	public void rowTitlesAreRedecodedForTheSitesThatNeedItAndUnescapedForOthers() throws Exception {
		server.feeds.put(HOME, rssText("ISO-8859-1",
				item("Nhà nông Việt", "http://danviet.vn/a.htm", ""),
				item("Tin &amp;quot;nong&amp;quot;", "http://dantri.com.vn/b.htm", "")).getBytes("UTF-8"));
		DanTri_Lst lst = open("DanTri");
		awaitRows(lst, 2);
		assertEquals("Nhà nông Việt", shownTitle(lst, 0));
		assertEquals("Tin ''nong''", shownTitle(lst, 1));
	}

	/**
	 * This site starts from a category feed instead of the home address, and its categories come
	 * from a second navigation view.
	 */
	@Test
	public void giaDinhHasItsOwnLayoutColourFeedAndCategories() throws Exception {
		server.feeds.put("http://giadinh.net.vn/rss/xa-hoi", rss("UTF-8", item("Xã hội", "http://giadinh.net.vn/1.htm", "")));
		server.feeds.put("http://giadinh.net.vn/an.rss", rss("UTF-8",
				item("Ăn 1", "http://giadinh.net.vn/2.htm", ""), item("Ăn 2", "http://giadinh.net.vn/3.htm", "")));
		DanTri_Lst lst = open("GiaDinh");
		Toolbar toolbar = (Toolbar) lst.findViewById(R.id.toolbar);
		assertEquals(Color.rgb(191, 33, 110), ((ColorDrawable) toolbar.getBackground()).getColor());
		awaitRows(lst, 1);
		assertEquals("Xã hội", row(lst, 0).getTitle());

		NavigationView nav = (NavigationView) lst.findViewById(R.id.nav_view2);
		// performIdentifierAction fires the menu's selection listener as a tap in the drawer
		// would.
		nav.getMenu().performIdentifierAction(R.id.gd_An, 0);
		awaitRows(lst, 2);
		assertEquals("Ăn 2", row(lst, 1).getTitle());
	}

	/**
	 * JavaScript is decided on every tap: on for a link under a video path, then off again for a
	 * plain article.
	 */
	@Test
	public void tappingARowOpensItsArticleWithJavaScriptOnlyForVideos() throws Exception {
		server.feeds.put(HOME, rss("UTF-8", item("Bài", "http://dantri.com.vn/a.htm", ""),
				item("Clip", "http://dantri.com.vn/video/b.htm", "")));
		DanTri_Lst lst = open("DanTri");
		awaitRows(lst, 2);
		WebView web = (WebView) lst.findViewById(R.id.wsDanTridantri);

		tapRow(lst, 1);
		assertEquals(1, shown(lst));
		assertEquals("http://dantri.com.vn/video/b.htm?mobile=true", loaded(lst));
		assertTrue(web.getSettings().getJavaScriptEnabled());
		tapRow(lst, 0);
		assertEquals("http://dantri.com.vn/a.htm?mobile=true", loaded(lst));
		assertFalse(web.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void backKeyAndToolbarButtonReturnToTheListThenClose() throws Exception {
		server.feeds.put(HOME, rss("UTF-8", item("Bài", "http://dantri.com.vn/a.htm", "")));
		DanTri_Lst lst = open("DanTri");
		awaitRows(lst, 1);

		tapRow(lst, 0);
		// onKeyDown is called directly, so only the screen's own key handling runs, not the window
		// dispatch that pressBack goes through.
		lst.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(0, shown(lst));
		// 900 ms of looper time lets the delayed blanking run, leaving the page on a Loading...
		// placeholder.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
		assertEquals("Loading...", loaded(lst));
		// an article opened again before the page is blanked stays
		tapRow(lst, 0);
		lst.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Reopening within that delay must cancel or outlast the blanking, so the article address
		// is still the last one loaded.
		tapRow(lst, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
		assertEquals("http://dantri.com.vn/a.htm?mobile=true", loaded(lst));

		ViewGroup toolbar = (ViewGroup) lst.findViewById(R.id.toolbar);
		Button back = null;
		// The toolbar's Button child is found by type; with several, the last one is kept.
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof Button) {
				back = (Button) toolbar.getChildAt(i);
			}
		}
		tapRow(lst, 0);
		back.performClick();
		assertEquals(0, shown(lst));
		assertFalse(lst.isFinishing());

		DrawerLayout drawer = (DrawerLayout) lst.findViewById(R.id.drawer_layout);
		// With the drawer open, onBackPressed does not finish the screen, while the toolbar button
		// then does, since the list page is already showing.
		drawer.openDrawer(GravityCompat.START, false);
		lst.onBackPressed();
		assertFalse(lst.isFinishing());
		back.performClick();
		assertTrue(lst.isFinishing());

		// the back key on the list closes an open drawer first, then the screen
		DanTri_Lst other = open("DanTri");
		DrawerLayout otherDrawer = (DrawerLayout) other.findViewById(R.id.drawer_layout);
		otherDrawer.openDrawer(GravityCompat.START, false);
		pressBack(other);
		assertFalse(other.isFinishing());
		otherDrawer.closeDrawer(GravityCompat.START, false);
		pressBack(other);
		assertTrue(other.isFinishing());
	}

	@Test
	public void drawerCategoryEmptiesTheListReloadsItAndShowsIt() throws Exception {
		server.feeds.put(HOME, rss("UTF-8", item("Trang chủ", "http://dantri.com.vn/a.htm", "")));
		server.feeds.put("http://dantri.com.vn/the-thao.rss", rss("UTF-8",
				item("Bóng đá", "http://dantri.com.vn/b.htm", ""), item("Quần vợt", "http://dantri.com.vn/c.htm", "")));
		DanTri_Lst lst = open("DanTri");
		awaitRows(lst, 1);
		tapRow(lst, 0);

		NavigationView nav = (NavigationView) lst.findViewById(R.id.nav_view);
		nav.getMenu().performIdentifierAction(R.id.nav_TheThao, 0);
		assertEquals(0, lst.adapter.getCount());
		assertEquals(0, shown(lst));
		awaitRows(lst, 2);
		assertEquals("Bóng đá", row(lst, 0).getTitle());

		// a slower feed chosen before the last one neither replaces nor joins it
		Semaphore slow = new Semaphore(0);
		// The server blocks this request until the semaphore is released, keeping that category's
		// load in flight while another is chosen.
		server.held.put("http://dantri.com.vn/xa-hoi.rss", slow);
		server.feeds.put("http://dantri.com.vn/xa-hoi.rss", rss("UTF-8", item("Xã hội", "http://dantri.com.vn/d.htm", "")));
		nav.getMenu().performIdentifierAction(R.id.nav_XaHoi, 0);
		awaitAsked("http://dantri.com.vn/xa-hoi.rss");
		nav.getMenu().performIdentifierAction(R.id.nav_TheThao, 0);
		awaitRows(lst, 2);
		slow.release();
		// 300 ms lets the released response reach the loader and post its result before the count
		// is checked again.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, lst.adapter.getCount());
		assertEquals("Bóng đá", row(lst, 0).getTitle());
	}

	@Test
	public void withoutConnectionTheListStaysEmptyAndArticlesDoNotOpen() throws Exception {
		server.feeds.put(HOME, rss("UTF-8", item("Bài", "http://dantri.com.vn/a.htm", "")));
		DanTri_Lst online = open("DanTri");
		awaitRows(online, 1);
		offline();
		tapRow(online, 0);
		assertEquals(0, shown(online));
		assertNoConnectionAlert();

		// Clearing asked first makes the isEmpty check below cover only the second screen.
		server.asked.clear();
		DanTri_Lst lst = open("DanTri");
		assertNoConnectionAlert();
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, lst.adapter.getCount());
		assertTrue(server.asked.isEmpty());
	}

	@Test
	public void aFeedThatFailsToLoadLeavesTheListEmpty() throws Exception {
		DanTri_Lst lst = open("DanTri");
		awaitAsked(HOME);
		// Waiting for the request, then 200 ms and an idle, gives a failed load time to post
		// before the count is checked.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, lst.adapter.getCount());
	}
}
