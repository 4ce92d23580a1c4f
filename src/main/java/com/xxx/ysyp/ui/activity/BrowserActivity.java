package com.xxx.ysyp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xxx.ysyp.databinding.ActivityBrowserBinding;
import com.xxx.ysyp.domain.bean.ApplyProductResponse;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.mvp.contract.ProductDetailContract;
import com.xxx.ysyp.mvp.presenter.ProductDetailPresenter;
import com.xxx.ysyp.util.AppJavaScriptInterface;
import com.xxx.ysyp.util.ProtocolUtil;
import com.xxx.ysyp.util.ToastUtil;
import com.xxx.ysyp.util.UserManager;

import java.util.List;

/**
 * In-app browser with the JS bridge. Given a product id and no url, it applies for the product and
 * opens the returned product url.
 */
public class BrowserActivity extends BaseActivity<ProductDetailContract.View, ProductDetailPresenter>
        implements ProductDetailContract.View {

    private ActivityBrowserBinding binding;
    private AppJavaScriptInterface javaScriptInterface;

    public static void start(String title, String url, Context context) {
        start(title, url, context, 0);
    }

    public static void start(String title, String url, Context context, long productId) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleViewTitle.setText(getIntent().getStringExtra("title"));
        binding.titleViewLeftIcon.setOnClickListener(v -> finish());

        WebView webView = binding.progressWebview;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                javaScriptInterface.onPageStarted(url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progress.setProgress(newProgress);
                binding.progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        javaScriptInterface = new AppJavaScriptInterface(this, webView, presenter);
        webView.addJavascriptInterface(javaScriptInterface, "android");

        String url = getIntent().getStringExtra("url");
        long productId = getIntent().getLongExtra("productId", 0);
        if (url == null && productId != 0) {
            showLoadingDialog();
            presenter.loadDetail(productId);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public ProductDetailPresenter providePresenter() {
        return new ProductDetailPresenter(this);
    }

    @Override
    protected void onDestroy() {
        javaScriptInterface.destroy();
        super.onDestroy();
    }

    @Override
    public void loadDetailSuccess(Product product, List<Product> similarList) {
        // Applying needs login, as on the product detail screen.
        if (!UserManager.hasLogin()) {
            dismissLoadingDialog();
            LoginActivity.show(this, true, false);
            finish();
            return;
        }
        presenter.apply(product.getId(),
                product.getDefaultQuota() == 0 ? product.getMinQuota() : product.getDefaultQuota(),
                product.getDefaultTerm() == 0 ? product.getMinTerm() : product.getDefaultTerm());
    }

    @Override
    public void loadDetailFailed(String msg) {
        dismissLoadingDialog();
        ToastUtil.showShortToast(msg);
        finish();
    }

    @Override
    public void updateCollectionResult(boolean success) {

    }

    @Override
    public void checkCollectionResult(boolean hasCollection) {

    }

    @Override
    public void applySuccess(ApplyProductResponse response) {
        dismissLoadingDialog();
        if (response == null || !ProtocolUtil.isWeb(response.getProductUrl())) {
            ToastUtil.showShortToast("打开产品链接失败，请重试");
            finish();
            return;
        }
        binding.progressWebview.loadUrl(response.getProductUrl());
    }

    @Override
    public void applyFailed(String msg) {
        dismissLoadingDialog();
        ToastUtil.showShortToast(msg);
        finish();
    }

    @Override
    public void tokenInvalid() {
        dismissLoadingDialog();
        ToastUtil.showLongToast("登录失效，请重新登录");
        LoginActivity.show(this, true, false);
        finish();
    }

    /**
     * The page calls payFinished when its payment is done; the VIP info is then refreshed and the
     * page closes.
     */
    @Override
    public void getVIPInfoFinished() {
        dismissLoadingDialog();
        finish();
    }
}
