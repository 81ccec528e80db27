/*
 * Mirrors WebView load progress onto Website361402's refresh indicator. Each update sets its
 * progressOnMenu flag and calls its show or hide method.
 */
package com.mivorio.dev555145.app529742;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

// Shows the refresh progress of Website361402 while a page loads
final class Website361402ChromeClient extends WebChromeClient {
    private final Website361402 activity;

    Website361402ChromeClient(Website361402 activity) {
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
