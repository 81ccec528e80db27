/*
 * Decides for each link whether the WebView loads it or ActivityLauncher starts an ACTION_VIEW
 * intent for it.
 */
package com.mivorio.dev555145.app529742;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web and asset links in the screen's WebView and hands other schemes (mailto:, tel:,
 * market:) to the app that views them.
 */
final class WebsiteViewClient extends WebViewClient
{
	private final Activity activity;

	WebsiteViewClient(Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// Returning false lets the WebView load http, https and android_asset file URLs itself.
		// Returning true below means the WebView loads nothing.
		if (URLUtil.isNetworkUrl(url) || URLUtil.isAssetUrl(url))
		{
			return false;
		}
		ActivityLauncher.launchIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}
}
