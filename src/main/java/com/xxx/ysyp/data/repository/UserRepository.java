/*
 * Singleton facade over UserAPI for user info, VIP info, token check, profile update, product
 * application and real-name verification. Each method builds a Request for a fixed path and hands
 * its full path, plus a query map or a body, to the matching Retrofit method. The cold Observable
 * is returned without subscribing. Body objects are serialized by the Gson converter that
 * RetrofitManager configures.
 */
package com.xxx.ysyp.data.repository;

import com.xxx.ysyp.data.api.UserAPI;
import com.xxx.ysyp.data.retrofit.RetrofitManager;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.ApplyProductResponse;
import com.xxx.ysyp.domain.bean.CheckTokenResponse;
import com.xxx.ysyp.domain.bean.RealNameVerify;
import com.xxx.ysyp.domain.bean.User;
import com.xxx.ysyp.domain.bean.VIPInfo;
import com.xxx.ysyp.domain.entity.SaveUserApply;

import io.reactivex.Observable;

public class UserRepository {

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed repository.
     */
    private volatile static UserRepository instance;
    private final UserAPI userAPI;

    private UserRepository() {
        this.userAPI = RetrofitManager.getInstance().getRetrofit().create(UserAPI.class);
    }

    //单例模式
    public static UserRepository getInstance() {
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new UserRepository();
                }
            }
        }
        return instance;
    }

    public Observable<Response<User>> getUserInfo() {
        Request request = new Request.Builder()
                .path("/app/user/info").build();

        return userAPI.getUserInfo(request.getFullPath());
    }

    public Observable<Response<VIPInfo>> getVIPInfo() {
        Request request = new Request.Builder()
                .path("/app/user/vip/info").build();

        return userAPI.getVIPInfo(request.getFullPath());

    }

    /**
     * 校验token
     *
     * @return
     */
    public Observable<Response<CheckTokenResponse>> checkUserToken() {
        Request request = new Request.Builder()
                .path("/app/user/token/check").build();

        // Sent as a POST with the Request's parameter map as query parameters rather than a body;
        // no parameters are added here.
        return userAPI.checkUserToken(request.getFullPath(), request.getParam());
    }

    /**
     * 更新用户信息
     *
     * @param userInfo
     * @return
     */
    public Observable<Response<Void>> updateUserInfo(User userInfo) {
        Request request = new Request.Builder()
                .path("/app/user/info").build();

        // Same path as getUserInfo, but sent as a PATCH with the whole User object serialized as
        // the body.
        return userAPI.updateUserInfo(request.getFullPath(), userInfo);
    }


    /**
     * 保存用户申请
     *
     * @param apply
     * @return
     */
    public Observable<Response<ApplyProductResponse>> saveApply(SaveUserApply apply) {
        // apply must be non-null because its getters are called during building. The timestamp is
        // fixed when the Request is built, so subscribing twice to the same returned Observable
        // resends the same value, while calling saveApply again produces a new one.
        Request request = new Request.Builder()
                .path("/app/product/apply")
                .param("productId", apply.getProductId())
                .param("term", apply.getTerm())
                .param("quota", apply.getQuota())
                .param("paymentWay", apply.getPaymentWay())
                .param("rateType", apply.getRateType())
                .param("timestamp", System.currentTimeMillis())
                .build();

        // Unlike the other methods here, the parameters go out as a request body through
        // getParamAsBody instead of as a query map.
        return userAPI.applyProduct(request.getFullPath(), request.getParamAsBody());
    }

    /**
     * 实名认证
     *
     * @param verify
     * @return
     */
    public Observable<Response<Void>> realNameVerify(RealNameVerify verify) {
        Request request = new Request.Builder()
                .path("/app/user/realname/verify").build();

        return userAPI.realNameVerify(request.getFullPath(), verify);
    }

}
