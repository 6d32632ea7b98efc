/*
 * Opens the URL passed in the intent extra url in a WebView with JavaScript enabled, and keeps the
 * links it follows inside the same view.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lyhy.zqwd.ly.R;

public class H5Activity extends Activity {

    private WebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        mWebView = findViewById(R.id.wv_webview);
        String url=getIntent().getStringExtra("url");
        Log.e("url",url);
        mWebView.setWebViewClient(new WebViewClient() {

            // Loading the URL here and returning true keeps navigation in this WebView instead of
            // handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Log.e("url inside ",url);
                mWebView.loadUrl(url);

                return true;
            }

        });

        mWebView.loadUrl(url);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setJavaScriptEnabled(true);


    }

}
