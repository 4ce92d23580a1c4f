/*
 * Declares the server endpoints as Retrofit methods. Each method takes its full or relative
 * address through @Url instead of a path in the annotation, so callers supply it at call time, for
 * example from Request.getPath. Parameters travel either as a query string through @QueryMap or as
 * a JSON body through @Body. The signed object from Request.getParamAsBody fits the body form.
 * Every method returns a cold RxJava2 Observable of Response, so nothing is sent until it is
 * subscribed.
 */
package com.xxx.ysyp.domain.api;

import com.xxx.ysyp.domain.PageResult;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.AppConfig;
import com.xxx.ysyp.domain.bean.ApplyProductResponse;
import com.xxx.ysyp.domain.bean.BannerAD;
import com.xxx.ysyp.domain.bean.BindBankCardResponse;
import com.xxx.ysyp.domain.bean.BindBankCardSMSResponse;
import com.xxx.ysyp.domain.bean.CheckCollectionResponse;
import com.xxx.ysyp.domain.bean.CheckTokenResponse;
import com.xxx.ysyp.domain.bean.Collection;
import com.xxx.ysyp.domain.bean.ContactResponse;
import com.xxx.ysyp.domain.bean.LiveAuthTokenResponse;
import com.xxx.ysyp.domain.bean.OrderResultResponse;
import com.xxx.ysyp.domain.bean.PayConfirmResponse;
import com.xxx.ysyp.domain.bean.PayResultResponse;
import com.xxx.ysyp.domain.bean.PoliceVerifyResponse;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.domain.bean.ProductDetailResponse;
import com.xxx.ysyp.domain.bean.Splash;
import com.xxx.ysyp.domain.bean.UpdateCollectionResponse;
import com.xxx.ysyp.domain.bean.User;
import com.xxx.ysyp.domain.bean.UserApply;
import com.xxx.ysyp.domain.bean.UserBankCard;
import com.xxx.ysyp.domain.bean.UserLoginResponse;
import com.xxx.ysyp.domain.bean.VIPInfo;
import com.xxx.ysyp.domain.bean.VIPPackage;
import com.xxx.ysyp.domain.bean.Version;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit implements this interface at runtime from the instance ApiHelper builds, and callers
 * obtain it through Api.createService.
 */
public interface ApiService {

    @GET
    Observable<Response<Version>> getVersion(@Url String url);

    @POST
    Observable<Response<CheckTokenResponse>> checkUserToken(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * A raw Response gives result no declared type, so Gson deserializes any result into generic
     * structures such as maps or lists.
     */
    @POST
    Observable<Response> feedback(@Url String url, @Body Object body);

    @GET
    Observable<Response<BannerAD>> getBannerAD(@Url String url, @QueryMap Map<String, Object> param);

    @GET
    Observable<Response<Splash>> getSplash(@Url String url);

    @POST
    Observable<Response> getSMS(@Url String url, @Body Object body);

    @POST
    Observable<Response<UserLoginResponse>> login(@Url String url, @Body Object body);

    @GET
    Observable<Response<Product>> getFrontProduct(@Url String url);

    @GET
    Observable<Response<Product>> getToday(@Url String url);

    @GET
    Observable<Response<List<Product>>> getHomeHot(@Url String url);

    @GET
    Observable<Response<VIPInfo>> getVIPInfo(@Url String url);

    @GET
    Observable<Response<VIPPackage>> getPreVIPPackage(@Url String url);

    /**
     * Results arrive wrapped in PageResult, and any paging values must be placed in the query map
     * by the caller.
     */
    @GET
    Observable<Response<PageResult<Product>>> getProductByFeature(@Url String url, @QueryMap Map<String, Object> param);

    @GET
    Observable<Response<List<Product>>> getRandomProduct(@Url String url, @QueryMap Map<String, Object> param);

    @GET
    Observable<Response<List<Product>>> getApplyHistoryProduct(@Url String url, @QueryMap Map<String, Object> param);

    @GET
    Observable<Response<ProductDetailResponse>> getProductDetail(@Url String url);

    @POST
    Observable<Response<CheckCollectionResponse>> checkCollection(@Url String url, @QueryMap Map<String, Object> param);

    @POST
    Observable<Response> removeCollection(@Url String url, @QueryMap Map<String, Object> param);

    @POST
    Observable<Response<UpdateCollectionResponse>> updateCollection(@Url String url, @QueryMap Map<String, Object> param);

    @GET
    Observable<Response<PageResult<Collection>>> getCollection(@Url String url, @QueryMap Map<String, Object> param);

    @GET
    Observable<Response<PageResult<UserApply>>> getApplyHistory(@Url String url, @QueryMap Map<String, Object> param);

    @POST
    Observable<Response> deleteApplyHistory(@Url String url, @QueryMap Map<String, Object> param);

    @GET
    Observable<Response<User>> getUserInfo(@Url String url);

    /**
     * PATCH serializes the body to JSON through the Gson converter, the same way the POST body
     * methods do.
     */
    @PATCH
    Observable<Response> saveUserInfo(@Url String url, @Body Object body);

    @POST
    Observable<Response<PoliceVerifyResponse>> checkWithPolice(@Url String url, @Body Object body);

    /**
     * This AppConfig is the bean type imported from domain.bean, not the config class that Api and
     * Request use for the server address.
     */
    @GET
    Observable<Response<List<AppConfig>>> getConfig(@Url String url, @QueryMap Map<String, Object> param);

    @GET
    Observable<Response<UserBankCard>> getUserBankCardInfo(@Url String url);

    @GET
    Observable<Response<BindBankCardSMSResponse>> getBindBankCardSMS(@Url String url, @QueryMap Map<String, Object> param);

    @POST
    Observable<Response<BindBankCardResponse>> saveBankCard(@Url String url, @QueryMap Map<String, Object> param);

    @POST
    Observable<Response<LiveAuthTokenResponse>> getAuthToken(@Url String url, @QueryMap Map<String, Object> param);

    @GET
    Observable<Response<ContactResponse>> getCooperation(@Url String url, @QueryMap Map<String, Object> param);

    @POST
    Observable<Response<ApplyProductResponse>> applyProduct(@Url String url, @Body Object body);

    @POST
    Observable<Response<OrderResultResponse>> prePay(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * Takes no parameter map, so any identifier the server needs must already be part of the url
     * string.
     */
    @GET
    Observable<Response<PayResultResponse>> queryPayResult(@Url String url);

    @POST
    Observable<Response<PayConfirmResponse>> confirmPrePay(@Url String url, @QueryMap Map<String, Object> param);

    /**
     * Sends a POST with only the url and an empty body, and the reply carries an untyped result.
     */
    @POST
    Observable<Response> uploadFrontApplyEvent(@Url String url);
}
