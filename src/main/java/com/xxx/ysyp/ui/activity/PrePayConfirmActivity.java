/*
 * Final step of an SMS-verified payment. show() passes the pay token and trade number as the
 * "pay_token" and "trade_no" extras, and onCreate closes the screen with a toast if either is
 * missing. The pay button sends the entered code with both values to presenter.confirmPay. A
 * confirmed payment opens PrePayResultActivity with the returned trade number and closes this
 * screen, while a rejected one shows the server message and keeps the screen open for another try.
 */
package com.xxx.ysyp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.xxx.ysyp.bean.VIPInfoChangedEvent;
import com.xxx.ysyp.databinding.ActivityPrePayConfirmBinding;
import com.xxx.ysyp.domain.bean.PayConfirmResponse;
import com.xxx.ysyp.mvp.contract.PrePayConfirmContract;
import com.xxx.ysyp.mvp.presenter.PrePayConfirmPresenter;
import com.xxx.ysyp.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrePayConfirmActivity extends BaseActivity<PrePayConfirmContract.View, PrePayConfirmContract.Presenter>
		implements PrePayConfirmContract.View
{

	private ActivityPrePayConfirmBinding binding;
	private String payToken, tradeNO;

	public static void show( Context context, String payToken, String tradeNO )
	{
		Intent intent = new Intent( context, PrePayConfirmActivity.class );
		intent.putExtra( "pay_token", payToken );
		intent.putExtra( "trade_no", tradeNO );
		context.startActivity( intent );
	}

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		binding = ActivityPrePayConfirmBinding.inflate( getLayoutInflater() );
		setContentView( binding.getRoot() );
		payToken = getIntent().getStringExtra( "pay_token" );
		tradeNO = getIntent().getStringExtra( "trade_no" );
		if ( TextUtils.isEmpty( payToken ) || TextUtils.isEmpty( tradeNO ) )
		{
			ToastUtil.showShortToast( "请重新下单并支付" );
			finish();
			// The return skips wiring the pay button, since the screen is already finishing.
			return;
		}
		binding.btnPay.setOnClickListener( v -> onPayClick() );
	}

	@Override
	public PrePayConfirmContract.Presenter providePresenter()
	{
		return new PrePayConfirmPresenter( this );
	}

	/**
	 * 最终确认支付
	 */
	public void onPayClick()
	{
		// The empty check looks at the raw text and trimming happens only when sending, so input
		// of spaces alone passes and is sent as an empty string.
		if ( TextUtils.isEmpty( binding.etCode.getText() ) )
		{
			ToastUtil.showShortToast( "请输入验证码" );
		}
		else
		{
			showLoadingDialog();
			presenter.confirmPay( binding.etCode.getText().toString().trim(), payToken, tradeNO );
		}
	}

	@Override
	public void confirmPaySuccess( PayConfirmResponse response )
	{
		dismissLoadingDialog();
		if ( response.isSuccess() )
		{
			PrePayResultActivity.show( this, response.getTradeNO() );
			finish();
		}
		else
		{
			ToastUtil.showShortToast( response.getMessage() );
		}
	}

	@Override
	public void confirmPayFailed( String errMsg )
	{
		// A failed call leaves the screen open so the code can be submitted again.
		dismissLoadingDialog();
		ToastUtil.showShortToast( "支付失败，请重试" );
	}

	/**
	 * VIP信息发生变化
	 */
	@Subscribe( threadMode = ThreadMode.MAIN )
	public void onVipInfoChangedEvent( VIPInfoChangedEvent event )
	{
		// Closes when the VIP state changes, e.g. after PrePayResultActivity confirms the
		// purchase.
		finish();
	}
}
