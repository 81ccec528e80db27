/*
 * Turns every WebView download into an ACTION_VIEW intent for its URL and starts it through
 * ActivityLauncher.
 */
package com.mivorio.dev555145.app529742;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to the app that views it.
 */
final class WebsiteDownloadListener implements DownloadListener
{
	private final Activity activity;

	WebsiteDownloadListener(Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		// The user agent, disposition, MIME type and length are ignored; only the URL is passed
		// on.
		ActivityLauncher.launchIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
