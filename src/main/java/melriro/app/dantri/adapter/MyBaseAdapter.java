/*
 * Base list adapter for feed items. getView passes each stored object to getLayout, which binds an
 * RSSItem's title, date and thumbnail into the item_mau layout. Subclasses can supply the starting
 * list by overriding getData, which the constructor calls while the list is still null. The
 * constructor also builds shared image options and initialises the image loader singleton. The
 * inner listener fades each image URI in the first time its load completes.
 */
package melriro.app.dantri.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import melriro.app.dantri.R;
import melriro.app.dantri.parser.RSSItem;

public class MyBaseAdapter extends BaseAdapter {
	protected LayoutInflater m_Inflater;
	ArrayList<Object> m_ListView;
	Context m_Context;
	int m_SourceOfView;
	ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	public ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Static, so each new adapter replaces the options every instance uses.
	 */
	static DisplayImageOptions mOptions;

	public MyBaseAdapter(Context context) {
		super();
		m_Context = context;
		m_Inflater = (LayoutInflater) getCon()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Called from the constructor, so a subclass override of getData runs before that
		// subclass's own field initialisers.
		if (getListView() == null) {
			m_ListView = getData();
		}
		// Stub, empty-URI and failure images are all the app icon; images are cached in memory and
		// on disk.
		mOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.dantri)
				.showImageForEmptyUri(R.drawable.dantri)
				.showImageOnFail(R.drawable.dantri).cacheInMemory()
				.cacheOnDisc().displayer(new SimpleBitmapDisplayer()).build();
		imageLoader.init(ImageLoaderConfiguration.createDefault(m_Context));
	}

	public View getLayout(Object obj, View v, int position) {
		if (v == null) {
			v = m_Inflater.inflate(R.layout.item_mau, null);
		}
		// obj must be an RSSItem; any other type throws here, and getView then returns the view it
		// was given.
		RSSItem feed = (RSSItem) obj;

		ImageView iv = (ImageView) v.findViewById(R.id.thumb);
		TextView tvTitle = (TextView) v.findViewById(R.id.title);
		TextView tvDate = (TextView) v.findViewById(R.id.date);
		// Xử lí Font chữ Việt
		if (feed.get_link().toLowerCase().trim().contains("danviet")
				|| feed.get_link().toLowerCase().trim()
						.contains("nguoiduatin")
				|| feed.get_link().toLowerCase().trim()
						.contains("doisongphapluat")) {
			String name = "";
			try {
				// Treats the title's characters as ISO-8859-1 bytes and decodes them as UTF-8, for
				// example the two bytes 0xC3 0xA0 become "à", then Html.fromHtml resolves entities
				// and drops tags.
				name = new String(feed.getTitle().getBytes("ISO-8859-1"),
						"UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			tvTitle.setText(Html.fromHtml(name).toString());
		} else {
			// Other sources only get these three entity swaps: &apos; and &quot; become two single
			// quotes, and &#34; becomes a space.
			tvTitle.setText(feed.getTitle()
					.replace("&apos;", "''").replace("&quot;", "''")
					.replace("&#34;", " "));
		}
		tvDate.setText(feed.getDate());
		try {
			String imgchuan = feed.getImage().trim();
			// A leading "quot;" is five characters, so "quot;img.jpg" loads as "img.jpg".
			if (imgchuan.startsWith("quot;")) {
				imageLoader.displayImage(imgchuan.substring(5), iv, mOptions,
						animateFirstListener);
			} else {
				imageLoader.displayImage(imgchuan, iv, mOptions,
						animateFirstListener);
			}

		} catch (Exception e) {
			iv.setImageResource(R.drawable.dantri);
		}
		return v;
	}

	public ArrayList<Object> getData() {
		// Default starting list is empty; subclasses override this to preload items.
		return new ArrayList<Object>();
	}

	@Override
	public int getCount() {
		// Requires a non-null list; setListView(null) makes this throw.
		return m_ListView.size();
	}

	@Override
	public Object getItem(int index) {
		return m_ListView.get(index);
	}

	@Override
	public long getItemId(int index) {
		return 0;
	}

	public ArrayList<Object> getListView() {
		return m_ListView;
	}

	public void setListView(ArrayList<Object> listView) {
		this.m_ListView = listView;
	}

	public Context getCon() {
		return this.m_Context;
	}

	public void setCon(Context con) {
		this.m_Context = con;
	}

	@Override
	public View getView(int position, View myview, ViewGroup parent) {
		try {
			myview = this.getLayout(m_ListView.get(position), myview, position);
		} catch (Exception e) {
		}
		return myview;
	}

	/**
	 * Keeps every URI it has shown in a synchronized list that only grows, so each image fades in
	 * just once per adapter instance.
	 */
	private class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					// Fades over 500 ms; reloading the same URI later shows it without the fade.
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}

	}
}
