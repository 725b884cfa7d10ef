package melriro.app.dantri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's HTTP proxy on 127.0.0.1 in tests: answers each address with the bytes put for it, and
 * every other one with 404, keeping the addresses asked for; an address in held is answered only
 * once its semaphore is released. Also takes the device offline.
 */
public class FeedServer extends ExternalResource {
	public final Map<String, byte[]> feeds = new ConcurrentHashMap<String, byte[]>();
	public final List<String> asked = new CopyOnWriteArrayList<String>();
	public final Map<String, Semaphore> held = new ConcurrentHashMap<String, Semaphore>();
	private HttpServer server;

	@Override
	protected void before() throws IOException {
		// Port 0 lets the system pick a free port.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Through a proxy the request line holds the absolute address, so this string matches
			// the full URLs that feeds and held are keyed by.
			String url = exchange.getRequestURI().toString();
			asked.add(url);
			if (held.containsKey(url)) {
				// This blocks only this handler's thread; the cached pool serves other requests
				// meanwhile.
				held.get(url).acquireUninterruptibly();
			}
			byte[] body = feeds.get(url);
			// A length of -1 sends a 404 with no body.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		// URL.openStream honours these properties, so every plain HTTP fetch, whatever its host,
		// reaches this server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@Override
	protected void after() {
		// Cleared so later tests do not route to a stopped port.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	public static void offline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes CheckConection report no connection.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** Asserts that the app's "no connection" alert is the latest one and is showing. */
	public static void assertNoConnectionAlert() {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals("Cần có kết nối mạng internet để tiếp tục !", shadowOf(alert).getMessage().toString());
	}

	/** A feed declaring the given encoding, written in that charset's bytes. */
	public static byte[] rss(String encoding, String... items) throws IOException {
		// Encoding the text in the declared charset keeps bytes and declaration in agreement;
		// rssText lets a test break that.
		return rssText(encoding, items).getBytes(encoding);
	}

	public static String rssText(String encoding, String... items) {
		return "<?xml version=\"1.0\" encoding=\"" + encoding + "\"?><rss version=\"2.0\"><channel>"
				+ "<title>Feed</title><link>http://feed/</link>" + String.join("", items)
				+ "</channel></rss>";
	}

	public static String item(String title, String link, String description) {
		// Every item carries the same pubDate, which the tests compare against.
		return "<item><title>" + title + "</title><link>" + link + "</link><description>"
				+ description + "</description><pubDate>Sat, 12 Dec 2026 07:00:00 +0700</pubDate></item>";
	}
}
