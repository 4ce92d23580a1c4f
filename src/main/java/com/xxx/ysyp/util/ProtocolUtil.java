package com.xxx.ysyp.util;

import android.content.Context;
import android.text.TextUtils;

import com.xxx.ysyp.ui.activity.BrowserActivity;
import com.xxx.ysyp.ui.activity.ProductDetailActivity;

public class ProtocolUtil {

    private static final String PRODUCT_PROTOCOL = "jyx://product/";

    public static boolean isProduct(String main) {
        return !TextUtils.isEmpty(main) && main.indexOf(PRODUCT_PROTOCOL) == 0;
    }

    public static boolean isWeb(String main) {
        return !TextUtils.isEmpty(main) && (main.indexOf("http://") == 0 || main.indexOf("https://") == 0 || main.indexOf("www.") == 0);
    }

    public static long getProductId(String main) {
        long productId = 0;
        if (isProduct(main)) {
            String sProductId = main.substring(main.indexOf(PRODUCT_PROTOCOL) + PRODUCT_PROTOCOL.length());
            if (!TextUtils.isEmpty(sProductId)) {
                productId = Long.parseLong(sProductId);
            }
        }
        return productId;
    }

    public static void openProduct(Context context, long productId) {
        ProductDetailActivity.open(context, productId);
    }

    public static void openWeb(Context context, String url, String title) {
        BrowserActivity.start(url, title, context);
    }
}
