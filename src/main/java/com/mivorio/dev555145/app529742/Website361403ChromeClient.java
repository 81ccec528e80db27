/*
 * Mirrors WebView load progress onto Website361403's refresh indicator. Each update sets its
 * progressOnMenu flag and calls its show or hide method.
 */
package com.mivorio.dev555145.app529742;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

// Shows the refresh progress of Website361403 while a page loads
final class Website361403ChromeClient extends WebChromeClient {
    private final Website361403 activity;

    Website361403ChromeClient(Website361403 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // progressOnMenu puts the progress back when the menu is rebuilt during the load.
        activity.progressOnMenu = newProgress < 100;
        // Any value below 100, e.g. 30, shows the indicator; 100 hides it.
        if (activity.progressOnMenu) {
            activity.showProgress();
        }
        else {
            activity.hideProgress();
        }
    }
}
