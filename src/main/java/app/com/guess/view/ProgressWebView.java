/*
 * Only the two-argument constructor exists, so the view is built from layout XML or with an
 * AttributeSet. It adds the bar as its own child and installs its own WebViewClient.
 */
package app.com.guess.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * A WebView with a thin bar along its top that shows the page's loading progress until the page has
 * loaded. The links that a page opens stay inside the view.
 */
public class ProgressWebView extends WebView {

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Turns 3 dp into pixels: at density 2.0 the bar is 6 px tall, and the cast drops any
        // fraction.
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        // WebView's LayoutParams take x and y, and 0, 0 pins the bar at the top-left.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        // A later setWebViewClient call replaces this client and ends the bar's updates.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(VISIBLE);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // The bar changes only when a resource starts loading, and it takes the view's 0
                // to 100 progress at that moment.
                progressBar.setProgress(view.getProgress());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(GONE);
            }
        });
    }
}
