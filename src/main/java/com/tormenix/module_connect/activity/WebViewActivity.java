/*
 * Shows a page named by intent extras: a "title", an optional Constant.TYPE flag, and a "url"
 * extra that is either loaded directly when its scheme is http or https, or wrapped as an HTML
 * body fragment. init sets up the title bar, the WebView settings and a client that injects a
 * script after each page finishes. It also registers JsInterface under the name "app" before
 * anything loads, so page script can close the activity through window.app. Both the title-bar
 * left view and the hardware back key step back through WebView history before they leave the
 * screen.
 */
package com.tormenix.module_connect.activity;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tormenix.module.base.BaseActivity;
import com.tormenix.module.base.BaseViewModel;
import com.tormenix.module.utils.NetWorkUtils;
import com.tormenix.module.utils.ToastUtil;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.databinding.ActivityWebviewBinding;
import com.tormenix.module_connect.utils.Constant;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding, BaseViewModel> implements View.OnClickListener {
    /**
     * init base data
     */
    @Override
    public void init() {
        binding.titleBar.setTitle(getIntent().getStringExtra("title"));
        // A TYPE of 1 swaps the back arrow for a text-only done label. Any other value, including
        // the default 0 when the extra is absent, keeps the default look.
        if (getIntent().getIntExtra(Constant.TYPE, 0) == 1) {
            binding.titleBar.getLeftView().setText(getString(R.string.key_done2));
            binding.titleBar.setLeftIcon(null);
        }
        // Works as back: it goes to the previous page while WebView history has one, and only
        // finishes the activity once history is exhausted.
        binding.titleBar.getLeftView().setOnClickListener(v->{
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
            } else {
                finish();
            }
        });

        binding.llProblemDetail.setVisibility(View.GONE);
        binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings mWebSettings = binding.webview.getSettings();
        mWebSettings.setSupportZoom(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(false);
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置页面编码，防止乱码
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setSupportMultipleWindows(false);
        binding.webview.requestFocusFromTouch();
        mWebSettings.setAllowFileAccess(false);//设置不可访问文件系统
        mWebSettings.setJavaScriptEnabled(true);//开启JavaScript支持
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDomStorageEnabled(true);//设置是否支持DOM存储API
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Content is always fetched from the network, not from cache, which is why setIntentUrl
        // checks connectivity before loading.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webview.setWebChromeClient(new WebChromeClient());
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs after every finished load, including pages reached by navigation, so
                // the script can find elements that now exist in the DOM.
                addImageClickListner();
            }
        });
        // The name "app" is what page script uses as window.app. An injected object becomes
        // visible to pages loaded after this call, so it is registered before setIntentUrl loads
        // anything.
        binding.webview.addJavascriptInterface(new JsInterface(), "app");
        setIntentUrl();
    }


    /**
     * With no network, the user sees a toast and nothing is loaded, so the WebView stays blank.
     * This check applies to HTML fragments too.
     */
    private void setIntentUrl() {
        String url = getIntent().getStringExtra("url");
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            ToastUtil.showCenterMsg(R.string.key_internet_error);
        } else {
            if (isWebUrl(url)) {
                binding.webview.loadUrl(url);
            } else {
                String htmlData = getHtmlData(url);
                // A null base URL makes the page resolve against about:blank, so relative links in
                // the fragment do not point at any server.
                binding.webview.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
            }
        }
    }

    private boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * The viewport meta fixes the width to the device and disables user zoom. The style caps
     * images at the page width so wide pictures shrink and keep their aspect ratio.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        return head + bodyHTML + "</body></html>";
    }

    @Override
    public ActivityWebviewBinding getBinding(LayoutInflater inflater) {
        return ActivityWebviewBinding.inflate(inflater);
    }

    /**
     * getColor returns an ARGB int. Masking with 0xFFFFFF drops the alpha byte, and %06X pads to
     * six hex digits, so 0xFF3A7BF0 becomes "#3A7BF0" and 0x80000A0B becomes "#000A0B".
     */
    private void addImageClickListner() {
        // 给页面中id为btn的元素设置主题背景色，点击时通过js接口关闭页面
        binding.webview.loadUrl("javascript:(function(){ var obj = document.getElementById(\"btn\");" +
                "obj.style.backgroundColor= \"" + String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.main_theme_color)) + "\";" +
                "obj.onclick=function(){window.app.finish()}})()");
    }

    public class JsInterface {
        @JavascriptInterface
        public void goSmartConfig() {
            WebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void finish() {
            WebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void TYSmartConfig() {

        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while there is history to go back to. Otherwise the default
        // handling runs and the activity closes.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webview.canGoBack()) {
            binding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
