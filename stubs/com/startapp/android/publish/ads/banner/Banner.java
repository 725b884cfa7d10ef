// Stand-in for the StartApp ad SDK's banner, which no registry here serves: an empty view that
// the layout places and sizes, and that hideBanner hides.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {

	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void hideBanner() {
		setVisibility(GONE);
	}
}
