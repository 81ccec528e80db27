/*
 * Mirrors WebView load progress onto Website361405's refresh indicator through its
 * showProgressOnCreate flag and its show and hide methods.
 */
package com.mivorio.dev555145.app529742;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the refresh progress of Website361405 while a page loads.
 */
final class ChromeClient405 extends WebChromeClient {
	private final Website361405 activity;

	ChromeClient405(Website361405 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// showProgressOnCreate puts the progress back when the menu is rebuilt during the load.
		activity.showProgressOnCreate = newProgress < 100;
		// Any value below 100, e.g. 30, shows the indicator; 100 hides it.
		if (activity.showProgressOnCreate) {
			activity.showProgress();
		} else {
			activity.hideProgress();
		}
	}
}
