// Stand-in for the ad SDK's AdRequest, which is not rebuilt here: only the members that
// ClockSelectActivity calls. It serves no ads.
package com.google.ads;

import java.util.Set;

public class AdRequest {

	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	Set<String> keywords;

	public void setKeywords(Set<String> keywords) {
		this.keywords = keywords;
	}

	/** No ad is ever served, so a test device changes nothing. */
	public void addTestDevice(String device) {
	}
}
