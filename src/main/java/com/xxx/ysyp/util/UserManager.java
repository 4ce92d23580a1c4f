/*
 * Keeps the signed-in session in MMKV. The user, VIP info, bank card and a pending product are
 * stored as Gson JSON strings, alongside a token and a target loan quota. Login needs both a
 * parsed user and a token. clear wipes token, user, VIP and bank card data but leaves the pending
 * product and the quota. Each read and write creates a new Gson.
 */
package com.xxx.ysyp.util;

import com.google.gson.Gson;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.domain.bean.User;
import com.xxx.ysyp.domain.bean.UserBankCard;
import com.xxx.ysyp.domain.bean.VIPInfo;

public class UserManager {

    public static void clearUser() {
        MMKVUtil.saveString("user", null);
    }

    public static User getUser() {
        String json = MMKVUtil.getString("user", null);
        // A blank string counts as absent, so a cleared or whitespace-only value returns null
        // before reaching Gson.
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        return new Gson().fromJson(json, User.class);
    }

    public static void setUser(User user) {
        // A null user serialises as Gson's "null" text, which getUser parses back to null.
        String json = new Gson().toJson(user);
        MMKVUtil.saveString("user", json);
    }

    public static boolean hasLogin() {
        // Each check reads MMKV again, so a stored user with a cleared token counts as logged out.
        return getUser() != null && getToken() != null;
    }

    public static long getUserId() {
        User user = getUser();
        if (user == null) {
            // 0 is returned when no user is stored.
            return 0;
        } else {
            return user.getId();
        }
    }


    public static void setToken(String token) {
        MMKVUtil.saveString("user_token", token);
    }

    public static String getToken() {
        return MMKVUtil.getString("user_token", null);
    }

    public static void clearToken() {
        MMKVUtil.saveString("user_token", null);
    }

    public static void clear() {
        clearToken();
        clearUser();
        clearUserVIPInfo();
        clearUserBankCardInfo();
    }

    public static void clearUserVIPInfo() {
        MMKVUtil.saveString("user_vip_info", null);
    }

    public static void setUserVIPInfo(VIPInfo info) {
        // A null VIP info clears the stored copy, whereas setPreProduct and setUserBankCardInfo
        // ignore null and keep the old value.
        if (info != null) {
            String json = new Gson().toJson(info);
            MMKVUtil.saveString("user_vip_info", json);
        } else {
            clearUserVIPInfo();
        }
    }

    public static VIPInfo getUserVIPInfo() {
        String json = MMKVUtil.getString("user_vip_info", null);
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        return new Gson().fromJson(json, VIPInfo.class);
    }

    public static void setPreProduct(Product product) {
        if (product != null) {
            String json = new Gson().toJson(product);
            MMKVUtil.saveString("pre_product_info", json);
        }
    }

    public static Product getPreProduct() {
        String json = MMKVUtil.getString("pre_product_info", null);
        // The pending product survives clear(); only clearPreProduct removes it.
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        return new Gson().fromJson(json, Product.class);
    }

    public static void clearPreProduct() {
        MMKVUtil.saveString("pre_product_info", null);
    }


    public static void setTargetLoanQuota(int quota) {
        MMKVUtil.saveInt("target_loan_quota", quota);
    }

    public static int getTargetLoanQuota() {
        // -1 means no quota has been stored.
        return MMKVUtil.getInt("target_loan_quota", -1);
    }


    public static void clearUserBankCardInfo() {
        MMKVUtil.saveString("user_bank_card_info", null);
    }

    public static void setUserBankCardInfo(UserBankCard info) {
        if (info != null) {
            String json = new Gson().toJson(info);
            MMKVUtil.saveString("user_bank_card_info", json);
        }
    }

    public static UserBankCard getUserBankCardInfo() {
        String json = MMKVUtil.getString("user_bank_card_info", null);
        // Like the other getters, an absent or blank value yields null rather than an empty card.
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        return new Gson().fromJson(json, UserBankCard.class);
    }
}
