package melriro.app.dantri.parser;

/**
 * One article of a feed: its title, link, publication date and thumbnail address.
 */
public class RSSItem {
	/**
	 * Every field stays null until set, so an item whose feed lacks a tag keeps null there.
	 */
	private String title;
	private String link;
	private String date;
	private String image;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String get_link() {
		return link;
	}

	public void set_link(String link) {
		this.link = link;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
