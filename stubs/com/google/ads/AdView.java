// Stand-in for the ad SDK's AdView, which is not rebuilt here: only the members that
// ClockSelectActivity calls. Instead of an ad, the banner shows the keywords it was asked for.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.TreeSet;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		// A request without keywords throws here, unlike the SDK's AdView.
		setText("Ad: " + String.join(", ", new TreeSet<String>(request.keywords)));
	}
}
