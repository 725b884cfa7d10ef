/*
 * Grid adapter with one cell per string in the given array, showing the name and an icon chosen
 * from it. Matching is on the lowercased name, so "ALTP" and "altp" are treated alike. The ALTP
 * icon depends on the launch count passed in, using the same threshold of 4 as HomeDanTri. getItem
 * and getItemId carry no data, so HomeDanTri reads the label from the clicked view.
 */
package melriro.app.dantri.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import melriro.app.dantri.R;

public class MainAdapter extends BaseAdapter {
	private Context context;
	private final String[] websiteValues;
	/**
	 * Launch count, fixed for this adapter's life; it only selects the ALTP icon.
	 */
	private int altp;

	public MainAdapter(Context context, String[] websiteValues, int altp) {
		this.context = context;
		this.websiteValues = websiteValues;
		this.altp = altp;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View gridView;
		// A recycled convertView is filled again with this position's name and icon.
		if (convertView == null) {
			// Cells are inflated without a parent; later calls reuse convertView and overwrite its
			// text and image.
			gridView = inflater.inflate(R.layout.dantri_item_home, null);
		} else {
			gridView = convertView;
		}
		// set value into textview
		TextView textView = (TextView) gridView
				.findViewById(R.id.grid_item_label);
		textView.setText(websiteValues[position]);
		// set image based on selected text
		ImageView imageView = (ImageView) gridView
				.findViewById(R.id.grid_item_image);

		String website = websiteValues[position];

		// Compared one by one in order; a name that matches no branch leaves the ImageView with
		// whatever image it already had.
		if (website.toLowerCase().equals("dantri")) {
			imageView.setImageResource(R.drawable.dantri);
		} else if (website.toLowerCase().equals("danviet")) {
			imageView.setImageResource(R.drawable.danviet);
		} else if (website.toLowerCase().equals("vnexpress")) {
			imageView.setImageResource(R.drawable.vnexpress);
		} else if (website.toLowerCase().equals("dspl")) {
			imageView.setImageResource(R.drawable.doisong);
		} else if (website.toLowerCase().equals("laodong")) {
			imageView.setImageResource(R.drawable.vietnamnet);
		} else if (website.toLowerCase().equals("nld")) {
			imageView.setImageResource(R.drawable.nld);
		} else if (website.toLowerCase().equals("giadinh")) {
			imageView.setImageResource(R.drawable.giadinh);
		} else if (website.toLowerCase().equals("vietbao")) {
			imageView.setImageResource(R.drawable.vietbao);
		} else if (website.toLowerCase().equals("vov")) {
			imageView.setImageResource(R.drawable.vov);
		} else if (website.toLowerCase().equals("altp")) {
			// Above 4, meaning the fifth launch onward, the tile shows the icon for the LoadSh
			// screen; otherwise it shows the rating icon that goes with sharing.
			if (altp > 4) {
				imageView.setImageResource(R.drawable.haivl);
			} else {
				imageView.setImageResource(R.drawable.rate);
			}
		} else if (website.toLowerCase().equals("tuoitre")) {
			imageView.setImageResource(R.drawable.thanhnien);
		} else if (website.toLowerCase().equals("nguoiduatin")) {
			imageView.setImageResource(R.drawable.nguoiduatin);
		}

		return gridView;
	}

	@Override
	public int getCount() {
		// One cell per array entry; the array is kept as given and not copied here.
		return websiteValues.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
}
