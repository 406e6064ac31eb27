/*
 * Shows one guide page in a WebView. onCreateView derives the same key as SubGuideFragment from
 * the activity's savedState, loads the "<key>_url" array and opens the entry at
 * SubGuideFragment.selected, so row N of the guide list opens URL N. PageClient keeps followed
 * links inside this WebView and hides the progress bar when a page finishes. ProgressClient hides
 * the bar earlier, once loading passes 60 percent.
 */
package com.lannorio.mobilelegendsguide.fragment2;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lannorio.mobilelegendsguide.MainActivity;
import com.lannorio.mobilelegendsguide.R;

public class WebFragment extends Fragment {
    
    private WebView webView;
    private ProgressBar progress;
    private String key;
    private int index;
    private String[] urls;
    
    private void loadUrl() {
        webView.loadUrl(urls[index]);
    }
    
    private void loadUrls(String key) {
        int arrayRes = getResources().getIdentifier(key + "_url", "array", getContext().getPackageName());
        urls = getResources().getStringArray(arrayRes);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web, container, false);
        key = ((MainActivity)getActivity()).savedState.toLowerCase().replaceAll("[^A-z]", "");
        // The index is not range-checked; urls needs at least as many entries as the guide list
        // has rows, or loadUrl throws ArrayIndexOutOfBoundsException.
        index = SubGuideFragment.selected;
        loadUrls(key);
        progress = (ProgressBar) root.findViewById(R.id.web_progress);
        webView = (WebView) root.findViewById(R.id.web_guide);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Together with the clearCache call in onPageFinished, LOAD_NO_CACHE makes every page load
        // fetch from the network rather than from the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ProgressClient());
        loadUrl();
        return root;
    }
    
    private class PageClient extends WebViewClient {
    
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if(progress.getVisibility() == View.VISIBLE) {
                progress.setVisibility(View.GONE);
            }
            view.clearCache(true);
        }
    
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The system uses this variant on API 24 and later. It shows the bar again for each
            // followed link, and returning true after calling loadUrl keeps navigation in this
            // WebView.
            progress.setVisibility(View.VISIBLE);
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // This older-API variant also keeps navigation in this WebView, but it does not show
            // the progress bar.
            view.loadUrl(url);
            return true;
        }
    }
    
    private class ProgressClient extends WebChromeClient {
        
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Pages can report progress above 60 before they finish, so the bar often disappears
            // before onPageFinished runs.
            if(newProgress > 60) progress.setVisibility(View.GONE);
        }
    }
}
