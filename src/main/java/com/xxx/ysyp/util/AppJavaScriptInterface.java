/*
 * Exposes methods a WebView page can call from JavaScript to open the login or product screens,
 * read login data, report the client type and trigger a VIP refresh after payment. Every method
 * answers asynchronously by calling the page's global callback function with the method name and a
 * JSON string. The token and mobile number are returned only while the page recorded through
 * onPageStarted belongs to the app server. destroy() drops the held references.
 */
package com.xxx.ysyp.util;

import android.content.Intent;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.xxx.ysyp.bean.BridgeProduct;
import com.xxx.ysyp.config.AppConfig;
import com.xxx.ysyp.mvp.presenter.ProductDetailPresenter;
import com.xxx.ysyp.ui.activity.BrowserActivity;
import com.xxx.ysyp.ui.activity.LoginActivity;
import com.xxx.ysyp.ui.activity.ProductDetailActivity;

/**
 * 通用WebView和APP的JS交互
 * <p>
 * JS调用APP方法，APP处理后通过{@link AppJavaScriptInterface#callback(String, String)}
 * 将结果交给JS的callback方法，第一个参数为被调用的方法名
 */
public class AppJavaScriptInterface {

    private BrowserActivity activity;
    private WebView webView;

    private ProductDetailPresenter productDetailPresenter;

    /**
     * 当前页面地址，由页面开始加载时传入；只有本应用服务器的页面才能取得token和手机号
     */
    private volatile String pageUrl;

    public AppJavaScriptInterface(BrowserActivity activity, WebView webView, ProductDetailPresenter productDetailPresenter) {
        this.activity = activity;
        this.webView = webView;
        this.productDetailPresenter = productDetailPresenter;
    }

    /**
     * 调用登录
     */
    @JavascriptInterface
    public void goLogin() {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        callback("goLogin", "{\"status\":0}");
    }

    /**
     * 获取token
     */
    @JavascriptInterface
    public void getToken() {
        // A logged-out user or a page from another server gets status 0 with no token field rather
        // than an error.
        if (UserManager.hasLogin() && isAppPage()) {
            callback("getToken", "{\"status\":0,\"token\":\"" + UserManager.getToken() + "\"}");
        } else {
            callback("getToken", "{\"status\":0}");
        }
    }

    /**
     * 获取客户端类型
     */
    @JavascriptInterface
    public void getClientType() {
        callback("getClientType", "{\"status\":0,\"clientType\":\"android\"}");
    }

    /**
     * 调用打开产品
     *
     * @param productJson json风格的产品数据
     */
    @JavascriptInterface
    public void openProduct(String productJson) {
        try {
            if (productJson != null) {
                BridgeProduct bridgeProduct = new Gson().fromJson(productJson, BridgeProduct.class);
                if (bridgeProduct != null) {
                    ProductDetailActivity.open(activity, bridgeProduct.id);
                    callback("openProduct", "{\"status\":0}");
                    return;
                }
            }
            // Reached when the argument is null or Gson yields null; a parse exception goes to the
            // catch block instead, with its message as the reason.
            callback("openProduct", "{\"status\":1,\"reason\":\"解析产品信息失败\"}");
        } catch (Exception e) {
            callback("openProduct", "{\"status\":1,\"reason\":\"" + e.getMessage() + "\"}");
        }
    }

    /**
     * 获取手机号码
     */
    @JavascriptInterface
    public void getMobile() {
        if (UserManager.hasLogin() && isAppPage()) {
            if (UserManager.getUser() != null) {
                callback("getMobile", "{\"status\":0,\"mobile\":\"" + UserManager.getUser().getMobile() + "\"}");
            } else {
                callback("getMobile", "{\"status\":1,\"message\":\"用户已登录，但是未获取到手机号\"}");
            }
        } else {
            // Status here is 0 with a message, while a logged-in user without a user object gets
            // status 1.
            callback("getMobile", "{\"status\":0,\"message\":\"用户未登录\"}");
        }
    }

    /**
     * 支付完毕后调用，重新获取VIP信息
     */
    @JavascriptInterface
    public void payFinished(String product) {
        activity.showLoadingDialog();
        productDetailPresenter.getVIPInfo();
        callback("payFinished", "{\"status\":0}");
    }

    /**
     * 页面开始加载时调用，记录页面地址
     */
    public void onPageStarted(String url) {
        pageUrl = url;
    }

    private boolean isAppPage() {
        String url = pageUrl;
        // The trailing slash stops a host that merely starts with the server string from matching:
        // if getServer() returns S, then S + "/pay" passes but S + ".other/pay" does not.
        return url != null && url.startsWith(AppConfig.Server.getServer() + "/");
    }

    /**
     * 处理完业务逻辑后将结果交给JS
     *
     * @param method 被调用的方法名
     * @param result 回调的结果
     */
    private void callback(final String method, final String result) {
        if (webView != null) {
            // 转义为JS单引号字符串，避免结果内容被当作脚本执行
            final String escaped = result.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            // Posted because the WebView must be driven from the UI thread, while these methods
            // run on another thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // evaluateJavascript exists from KITKAT onward; older versions run the same
                    // script by loading a javascript: URL.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript("javascript:callback('" + method + "','" + escaped + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
                    } else {
                        webView.loadUrl("javascript:callback('" + method + "','" + escaped + "')");
                    }
                }
            });
        }
    }

    /**
     * 释放对象引用
     */
    public void destroy() {
        // After this, callback does nothing because webView is null.
        productDetailPresenter = null;
        activity = null;
        webView = null;
    }
}
