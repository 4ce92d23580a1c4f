package com.xxx.ysyp.util;

import android.content.Context;
import android.text.TextUtils;

import com.xxx.ysyp.ui.activity.BrowserActivity;
import com.xxx.ysyp.ui.activity.ProductDetailActivity;

public class ProtocolUtil {

    private static final String PRODUCT_PROTOCOL = "jyx://product/";

    public static boolean isProduct(String url) {
        // indexOf(...) == 0 is a prefix test, so the scheme must start the string.
        return !TextUtils.isEmpty(url) && url.indexOf(PRODUCT_PROTOCOL) == 0;
    }

    public static boolean isWeb(String url) {
        return !TextUtils.isEmpty(url) && (url.indexOf("http://") == 0 || url.indexOf("https://") == 0 || url.indexOf("www.") == 0);
    }

    public static long getProductId(String url) {
        long productId = 0;
        if (isProduct(url)) {
            String sProductId = url.substring(url.indexOf(PRODUCT_PROTOCOL) + PRODUCT_PROTOCOL.length());
            if (!TextUtils.isEmpty(sProductId)) {
                productId = Long.parseLong(sProductId);
            }
        }
        return productId;
    }

    public static void openProduct(Context context, long productId) {
        ProductDetailActivity.open(context, productId);
    }

    public static void openWeb(Context context, String title, String url) {
        BrowserActivity.start(title, url, context);
    }
}
