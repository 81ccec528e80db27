/*
 * Shows web content in a WebView under an ActionBarSherlock action bar, loading a page named by
 * the launching intent, the browsing state saved earlier, or a default URL from string resources.
 * onCreate wires the WebView's clients, settings and download listener. The lifecycle callbacks
 * forward to ActivityHooks and pause or resume the WebView and cookie syncing together. The back
 * key walks the page history first, and the refresh menu item reloads the page.
 */
package com.mivorio.dev555145.app529742;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website361405 extends SherlockActivity {
	private int pendingStyle = -1;
	WebView webView = null;
	private MenuItem refreshItem = null;
	private static StyleLoader styleLoader = new StyleLoader();
	/**
	 * -1 means unresolved; onCreate fills it once from ActionBarHelper and onStart reuses it.
	 */
	int actionBarMode = -1;

	/**
	 * Invokes a public no-argument WebView method by name through reflection, so a method the
	 * running platform lacks, or one that throws, is silently skipped; does nothing before
	 * onCreate sets webView.
	 */
	private void callWebViewMethod(String name) {
		if (webView != null) {
			try {
				Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
				// Nothing to do - method not supported
			} catch (IllegalAccessException e) {
				// Nothing to do
			} catch (InvocationTargetException e) {
				// Nothing to do
			}
		}
	}

	/**
	 * Swaps the refresh item's icon for an indeterminate progress view; hideProgress clears it
	 * again. Both do nothing until onCreateOptionsMenu has found refreshItem.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		ActivityHooks.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.website361405);

		if (actionBarMode == -1) {
			actionBarMode = ActionBarHelper.getActionBarMode(this);
		}

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			boolean compact = false;
			ActionBarHelper.configure(actionBar, compact, styleLoader.getStyle(
					this, "classic"));

			ActionBarHelper.setupNavigation(this, actionBar, actionBarMode);
		}

		// Must run before onPause and onResume call CookieSyncManager.getInstance().
		CookieSyncManager.createInstance(this);
		webView = (WebView) this.findViewById(R.id.webView1);
		webView.setWebChromeClient(new ChromeClient405(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new WebsiteViewClient(this));

		// Enable Javascript
		webView.getSettings().setJavaScriptEnabled(true);

		// Allow page-set js to open windows
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setLightTouchEnabled(true);

		// Database API to store Javascript objects
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath(
				"/data/data/" + getPackageName() + "/databases/");

		// Allow site to store arbitrary data
		webView.getSettings().setDomStorageEnabled(true);

		// Plugins are turned on only above API 7, that is from API 8 onward.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(
					WebSettings.PluginState.ON);
		}

		// Implement the zoom controls if zoom setting is enabled
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		// zoomEnabled drives all four zoom settings, so turning it off also drops overview mode
		// and the wide viewport.
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		// Provide support for downloads
		webView.setDownloadListener(new WebsiteDownloadListener(this));

		String url = "";
		Intent intent = getIntent();
		if (intent != null) {
			url = intent
					.getStringExtra("com.mivorio.dev555145.app529742.NAVIGATION_PAGE");
		}
		if (url != null && !url.equals("")) {
			url = "file:///android_asset/Website361405" + url;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(this
					.getString(R.string.Website361405_webview_content));
		}

		ActivityHooks.setupContent(this, (LinearLayout) findViewById(R.id.contentLayout), ContentPlacement.NONE);

		StartupTracker.track(this);
	}

	/**
	 * Read in onCreateOptionsMenu; when true, progress shows as soon as the menu is built.
	 */
	boolean showProgressOnCreate = false;
	boolean unusedFlag = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {

		case 0: {
			dialog = DialogFactory.createDialog(this);
			break;
		}
		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);

		ActionBarHelper.inflateMenu(inflater, menu);

		refreshItem = menu.findItem(R.id.refresh);

		if (showProgressOnCreate) {
			showProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityHooks.onDestroy(this);

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back steps through the WebView's page history and consumes the key; only with no history
		// left does the key reach the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// Other items go to ActionBarHelper first; result stays true when it handles them,
			// otherwise the superclass decides.
			if (!ActionBarHelper.onOptionsItemSelected(this, item)) {
				result = super.onOptionsItemSelected(item);
			}
		}
		return result;
	}

	@Override
	protected void onPause() {
		// Hooks run before super here, and the WebView and cookie sync are paused after it;
		// onResume instead calls super first and the hooks last.
		ActivityHooks.onPause(this);

		super.onPause();

		callWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();

		callWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();

		ActivityHooks.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// This is the state onCreate restores when recreated without a navigation extra.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();

		ActivityHooks.onStart(this);

		ActionBar actionBar = getSupportActionBar();
		// Navigation is refreshed on every start with the mode resolved in onCreate.
		ActionBarHelper.updateNavigation(actionBar, actionBarMode);
	}

	@Override
	protected void onStop() {
		super.onStop();

		ActivityHooks.onStop(this);
	}
}
