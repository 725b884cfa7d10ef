/*
 * Exercises RssParser.getNewList through the FeedServer proxy rule: one ISO-8859-1 feed with a
 * CDATA description, an entity-escaped one and one with no image, then a 404 and a malformed
 * document, both of which must give null.
 */
package melriro.app.dantri.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static melriro.app.dantri.FeedServer.item;
import static melriro.app.dantri.FeedServer.rss;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import melriro.app.dantri.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class RssParserTest {
	@Rule
	public final FeedServer server = new FeedServer();

	@Test
	public void readsItemsInTheDeclaredEncodingWithTheirImages() throws Exception {
		server.feeds.put("http://feed/a.rss", rss("ISO-8859-1",
				item("Café", "http://feed/1", "<![CDATA[<a href=\"x\"><img src=\"http://img/1.jpg\" /></a> text]]>"),
				item("Two", "http://feed/2", "&amp;lt;img src=&amp;quot;http://img/2.jpg&amp;quot; /&amp;gt;"),
				item("Three", "http://feed/3", "no picture")));
		ArrayList<Object> lst = new RssParser().getNewList("http://feed/a.rss");

		assertEquals(3, lst.size());
		RSSItem first = (RSSItem) lst.get(0);
		// The accented title only survives if the parser decodes the bytes in the encoding the
		// feed declares.
		assertEquals("Café", first.getTitle());
		assertEquals("http://feed/1", first.get_link());
		assertEquals("Sat, 12 Dec 2026 07:00:00 +0700", first.getDate());
		assertEquals("http://img/1.jpg", first.getImage());
		// The escaped description leaves "&quot;" in the text, so the address stops at its "&" and
		// keeps the "quot;" before it.
		assertEquals("quot;http://img/2.jpg", ((RSSItem) lst.get(1)).getImage());
		assertNull(((RSSItem) lst.get(2)).getImage());
	}

	@Test
	public void answersNullWhenTheFetchOrTheParseFails() throws Exception {
		assertNull(new RssParser().getNewList("http://feed/missing.rss"));
		server.feeds.put("http://feed/broken.rss", "<rss><channel><item><title>x</item>".getBytes("UTF-8"));
		// The title closed by an item end tag makes the pull parser throw, which getNewList turns
		// into null.
		assertNull(new RssParser().getNewList("http://feed/broken.rss"));
	}
}
