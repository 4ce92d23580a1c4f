/*
 * Persists one default Product as Gson JSON under the MMKV key "default_product".
 * saveDefault(null) delegates to clearDefault, and getDefault returns null when no JSON string is
 * stored.
 */
package com.xxx.ysyp.util;

import com.google.gson.Gson;
import com.xxx.ysyp.domain.bean.Product;

public class ProductManager {


    /**
     * One shared Gson instance serves both serialising and parsing.
     */
    private static final Gson gson = new Gson();

    public static void clearDefault() {
        MMKVUtil.saveString("default_product", null);
    }

    public static void saveDefault(Product product) {
        if (product == null) {
            clearDefault();
        } else {
            MMKVUtil.saveString("default_product", gson.toJson(product));
        }
    }

    public static Product getDefault() {

        String productJson = MMKVUtil.getString("default_product", null);
        if (productJson == null) {
            return null;
        }
        return gson.fromJson(productJson, Product.class);
    }


}
