/*
 * Wraps the Retrofit-generated ProductAPI as a process-wide singleton; its one call fetches the
 * default front product, passing Request's full path for a fixed relative path and returning the
 * response as an Observable.
 */
package com.xxx.ysyp.data.repository;

import com.xxx.ysyp.data.api.ProductAPI;
import com.xxx.ysyp.data.retrofit.RetrofitManager;
import com.xxx.ysyp.domain.Request;
import com.xxx.ysyp.domain.Response;
import com.xxx.ysyp.domain.bean.Product;

import io.reactivex.Observable;

/**
 * Lazily built singleton over ProductAPI, created from the shared Retrofit instance.
 */
public class ProductRepository {
    private static volatile ProductRepository instance;
    private final ProductAPI productAPI;

    private ProductRepository() {
        this.productAPI = RetrofitManager.getInstance().getRetrofit().create(ProductAPI.class);
    }

    public static ProductRepository getInstance() {
        // The unlocked check makes later calls cheap; the locked recheck and the volatile field
        // ensure only one instance is built and that it is seen fully constructed.
        if (instance == null) {
            synchronized (ProductRepository.class) {
                if (instance == null) {
                    instance = new ProductRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 获取前置默认产品
     */
    public Observable<Response<Product>> getProductInfo() {
        Request request = new Request.Builder().path("/app/product/front/default").build();
        return productAPI.getFrontProduct(request.getFullPath());
    }
}
