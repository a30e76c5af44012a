/*
 * Shows the web page named by the icp_url string resource in a ProgressWebView under a titled top
 * bar. The top bar and web view are injected through ButterKnife, and initView configures the web
 * settings before loading the page. A right-side top bar button goes to handleBack, which steps
 * back through the page history and closes the screen only when there is no earlier page.
 */
package dalrarex.com.uapgvzojtil.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import app.com.guess.App;
import app.com.guess.ad.BaseActivity;
import app.com.guess.view.ProgressWebView;

import quiz.guess.game.R;

public class IcpActivity extends BaseActivity {


    /**
     * Both views are assigned by IcpActivity_ViewBinding from these ids.
     */
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    /**
     * Assigned in initView before configureWebSettings runs; calling configureWebSettings earlier
     * would dereference null.
     */
    private WebSettings settings;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_icp;
    }


    private void configureWebSettings() {
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUserAgentString("User-Agent:Android");//设置用户代理
        settings.setJavaScriptEnabled(true);//设置支持javascript脚本
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 让JavaScript可以自动打开windows
        // Pages are fetched from the network, not served from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);//开启数据库存储机制
        settings.setAppCacheEnabled(true);//开启应用缓存机制
        settings.setAllowFileAccess(true);
        settings.setSavePassword(true);//WebView保存密码的数据
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);//设置支持缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//设置布局算法
        settings.setUseWideViewPort(true);//使用宽视口
    }


    /**
     * The top bar button shares the same back handling as the activity.
     */
    private void onBackClick(View v) {


        handleBack();


    }

    @Override
    protected void initView() {
        topBar.addRightImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener(v -> {
                    onBackClick(v);
                });
        // The method exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        topBar.setTitle("ICP/IP地址/域名信息备案管理系统")
                .setTextColor(Color.BLACK);

        // Settings are taken from the bound view and configured before loadUrl, so the first page
        // load already uses them.
        settings = webView.getSettings();
        configureWebSettings();
        webView.setWebChromeClient(new WebChromeClient());
        String url = App.context().getString(R.string.icp_url);
        webView.loadUrl(url);
    }


    @Override
    protected void handleBack() {
        super.handleBack();
        // Steps back through web history while any exists; once none is left, the activity
        // finishes.
        if (webView != null && webView.canGoBack())
            webView.goBack();
        else finish();
    }
}
