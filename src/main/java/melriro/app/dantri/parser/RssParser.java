package melriro.app.dantri.parser;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Fetches an RSS feed over HTTP and reads its items.
 */
public class RssParser {

	/**
	 * Returns the feed's items as RSSItem, in feed order, or null when the fetch or the parse
	 * fails. The bytes are read in the encoding that the feed declares.
	 */
	public ArrayList<Object> getNewList(String url) {
		ArrayList<Object> lst = new ArrayList<Object>();
		try {
			InputStream in = new URL(url).openStream();
			try {
				XmlPullParser parser = Xml.newPullParser();
				// A null encoding lets the parser take the charset from the feed's XML
				// declaration.
				parser.setInput(in, null);
				RSSItem item = null;
				int event = parser.getEventType();
				while (event != XmlPullParser.END_DOCUMENT) {
					if (event == XmlPullParser.START_TAG) {
						String tag = parser.getName();
						// Each item is added as soon as it opens, so an item without children
						// still counts.
						if (tag.equalsIgnoreCase("item")) {
							item = new RSSItem();
							lst.add(item);
						} else if (item != null && tag.equalsIgnoreCase("title")) {
							item.setTitle(parser.nextText().trim());
						} else if (item != null && tag.equalsIgnoreCase("link")) {
							item.set_link(parser.nextText().trim());
						} else if (item != null && tag.equalsIgnoreCase("pubDate")) {
							item.setDate(parser.nextText().trim());
						} else if (item != null && tag.equalsIgnoreCase("description")) {
							item.setImage(getImage(parser.nextText()));
						}
					} else if (event == XmlPullParser.END_TAG
							&& parser.getName().equalsIgnoreCase("item")) {
						// Tags after the item closes belong to no item.
						item = null;
					}
					event = parser.next();
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// A 404, a dropped connection or malformed XML all give null, never a partial list.
			return null;
		}
		return lst;
	}

	/**
	 * The address after "src=" in a description, up to the next mark like the one that opens
	 * it; null when there is none. In an entity-escaped description that mark is the "&" of
	 * "&quot;", so the address keeps the "quot;" that follows it.
	 */
	private String getImage(String description) {
		int start = description.indexOf("src=");
		// A "src=" at the very end has no mark after it.
		if (start < 0 || start + 5 > description.length()) {
			return null;
		}
		char mark = description.charAt(start + 4);
		int end = description.indexOf(mark, start + 5);
		return description.substring(start + 5, end < 0 ? description.length() : end);
	}
}
