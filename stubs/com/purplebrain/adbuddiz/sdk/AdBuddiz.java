/*
 * Stand-in for the AdBuddiz ad SDK, which is not to be had here. It holds only the members that
 * MainActivity calls, fetches and shows no ad, and lets the game run.
 */
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

public final class AdBuddiz {
	private AdBuddiz() {}

	public static void setPublisherKey(String publisherKey) {}

	public static void cacheAds(Activity activity) {}

	public static void showAd(Activity activity) {}
}
