/*
 * Hosts one WebView inside an action-bar activity and decides what it shows first. onCreate sets
 * up the action bar, then the WebView's clients and settings. It then loads, in order of
 * preference, an asset page named by an intent extra, the history saved in the instance state, or
 * a URL from a string resource. Lifecycle callbacks forward to ActivityHooks, pause and resume the
 * WebView through reflection, and stop or start cookie syncing. The back key walks the WebView
 * history before leaving.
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

public class Website361401 extends SherlockActivity {
    private static StyleLoader styleProvider = new StyleLoader();
    private int pendingCount = -1;
    /**
     * -1 means not yet resolved; onCreate fills it in and onStart hands it to the navigation
     * update.
     */
    int actionBarMode = -1;
    WebView webView;
    boolean pendingFlag = false;
    /**
     * Checked in onCreateOptionsMenu, so progress requested before the menu exists still appears
     * once the refresh item is found.
     */
    boolean progressOnMenu = false;
    /**
     * Read only during onCreate; changing it afterwards leaves the WebView untouched.
     */
    boolean geolocationEnabled = false;
    /**
     * Drives all four zoom and viewport settings together, so turning it off also disables
     * overview mode and the wide viewport.
     */
    private boolean zoomEnabled = true;

    // Reference to a refresh item in the action bar
    private MenuItem refreshItem;

    // Shows the refresh progress in the action bar
    protected final void showProgress() {
        // refreshItem is null until the menu is built, or if the menu has no refresh item, so
        // earlier calls do nothing.
        if (this.refreshItem != null) {
            this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    // Hides the refresh progress in the action bar
    protected final void hideProgress() {
        if (this.refreshItem != null) {
            this.refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Hooks run first because the default back handling may finish the activity.
        ActivityHooks.onBackPressed(this);
        super.onBackPressed();
    }

    // Call methods such as onPause and onResume in platforms where they are available
    private void invokeWebViewMethod(final String name) {
        if (webView != null) {
            try {
                // Finds only a public no-argument method; where the platform lacks it the lookup
                // fails and the call silently does nothing, and an exception thrown inside the
                // method is swallowed as well.
                Method m = WebView.class.getMethod(name);
                m.invoke(webView);
            }
            catch (NoSuchMethodException x) {
            }
            catch (IllegalAccessException x) {
            }
            catch (InvocationTargetException x) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website361401);

        if (actionBarMode == -1) {
            actionBarMode = ActionBarHelper.getActionBarMode(this);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.configure(actionBar, false, styleProvider.getStyle(this, "classic"));
            ActionBarHelper.setupNavigation(this, actionBar, actionBarMode);
        }

        // Needed before onPause and onResume, which fetch the instance with getInstance.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Website361401ChromeClient(this));
        if (this.geolocationEnabled)
            webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(new WebsiteViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Built from the package name, so package "a.b" keeps its databases under
        // "/data/data/a.b/databases/".
        webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // Plugin state exists only from API level 8, the first level above ECLAIR_MR1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new WebsiteDownloadListener(this));
       
        // getStringExtra gives null when the extra is absent, hence both the null and the empty
        // test below.
        String page = "";
        Intent intent = getIntent();
        if (intent != null) {
            page = intent.getStringExtra("com.mivorio.dev555145.app529742.NAVIGATION_PAGE");
        }
        if (page != null && !page.equals("")) {
            String prefix = "file:///android_asset/Website361401";
            webView.loadUrl(prefix + page);
        }
        else if (savedInstanceState != null) {
            // Restores the back and forward list that onSaveInstanceState wrote with saveState
            // into this bundle.
            webView.restoreState(savedInstanceState);
        }
        else {
            webView.loadUrl(getString(R.string.Website361401_webview_content));
        }

        ActivityHooks.setupContent(this, (LinearLayout) findViewById(R.id.contentLayout), ContentPlacement.NONE);
        StartupTracker.track(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
          case 0:
        	  return DialogFactory.createDialog(this);
        }            
        
        return super.onCreateDialog(id);
   }
   
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {      
        MenuInflater menuInflater = getSupportMenuInflater();
        menuInflater.inflate(R.menu.webview_options_menu, menu);
	    ActionBarHelper.inflateMenu(menuInflater, menu);
       
        this.refreshItem = menu.findItem(R.id.refresh);        
        if (this.progressOnMenu) {
            showProgress();
        }
       
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected  void  onDestroy() {        
        ActivityHooks.onDestroy(this);
        super.onDestroy();       
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history while any remains; only then does the key reach the
        // activity's default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consume = true;
       
        switch (item.getItemId()) {                       
			case R.id.refresh:
	            if (webView != null) {
	                webView.reload();
	            }
	            break;
	         
			default:           
				// The helper is asked first, and the superclass only if the helper returns false;
				// the refresh case keeps the initial true.
				consume = ActionBarHelper.onOptionsItemSelected(this, item) ||
				   super.onOptionsItemSelected(item);
        }
       
        return consume;
    }

    @Override
    protected void onPause() {       
        // Hooks run before the superclass pause here, while onResume calls them only after
        // everything else has resumed.
        ActivityHooks.onPause(this);
        super.onPause();

        invokeWebViewMethod("onPause");

        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {      
        super.onPrepareDialog(id, dialog);     
    }

    @Override
    protected void onResume() {
        super.onResume();

        invokeWebViewMethod("onResume");

        CookieSyncManager.getInstance().startSync();

        ActivityHooks.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
      
        ActivityHooks.onStart(this);
        ActionBarHelper.updateNavigation(getSupportActionBar(), this.actionBarMode);
    }

    @Override
    protected void onStop() {
        super.onStop();
       
        ActivityHooks.onStop(this);
    }
}
