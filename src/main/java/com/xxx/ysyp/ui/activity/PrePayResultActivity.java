/*
 * Looks up whether a VIP payment went through for the trade number passed in the "trade_no" extra.
 * onCreate closes at once on an empty trade number; otherwise it shows a loading dialog and asks
 * the presenter to query it. On success it posts VIPInfoChangedEvent and moves on to
 * AuthCheckRiskActivity. Any other outcome writes a message into tvResult, hides the progress view
 * and reveals the next button, which only closes the screen.
 */
package com.xxx.ysyp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.xxx.ysyp.bean.VIPInfoChangedEvent;
import com.xxx.ysyp.databinding.ActivityPrePayResultBinding;
import com.xxx.ysyp.domain.bean.PayResultResponse;
import com.xxx.ysyp.mvp.contract.PrePayResultContract;
import com.xxx.ysyp.mvp.presenter.PrePayResultPresenter;
import com.xxx.ysyp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class PrePayResultActivity extends BaseActivity<PrePayResultContract.View, PrePayResultContract.Presenter>
		implements PrePayResultContract.View
{

	private ActivityPrePayResultBinding binding;

	public static void show( Context context, String tradeNO )
	{
		Intent intent = new Intent( context, PrePayResultActivity.class );
		intent.putExtra( "trade_no", tradeNO );
		context.startActivity( intent );
	}

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		binding = ActivityPrePayResultBinding.inflate( getLayoutInflater() );
		setContentView( binding.getRoot() );
		binding.btnNext.setOnClickListener( v -> onNextClick() );

		String tradeNO = getIntent().getStringExtra( "trade_no" );
		if ( TextUtils.isEmpty( tradeNO ) )
		{
			finish();
		}
		else
		{
			showLoadingDialog( false );
			presenter.queryResult( tradeNO );
		}
	}

	@Override
	public PrePayResultContract.Presenter providePresenter()
	{
		return new PrePayResultPresenter( this );
	}

	/**
	 * 查询VIP开通结果成功
	 */
	@Override
	public void queryResultSuccess( PayResultResponse response )
	{
		dismissLoadingDialog();

		if ( response != null )
		{
			if ( response.isSuccess() )
			{
				// Posted before leaving, so PrePayActivity and PrePayConfirmActivity, whose
				// handlers call finish on this event, close as well.
				EventBus.getDefault().post( new VIPInfoChangedEvent() );

				Intent intent = new Intent( PrePayResultActivity.this, AuthCheckRiskActivity.class );
				startActivity( intent );
				finish();
			}
			else
			{
				// A negative result shows the server message both as a toast and in tvResult.
				ToastUtil.showShortToast( response.getMessage() );
				binding.tvResult.setText( response.getMessage() );
				binding.btnNext.setVisibility( View.VISIBLE );
				binding.progress.setVisibility( View.GONE );
			}
		}
		else
		{
			// A null response is handled like a failed query, with a fixed message asking the user
			// to contact support.
			ToastUtil.showShortToast( "查询失败，请联系客服确认支付结果" );
			binding.tvResult.setText( "查询失败，请联系客服确认支付结果" );
			binding.btnNext.setVisibility( View.VISIBLE );
			binding.progress.setVisibility( View.GONE );
		}
	}

	/**
	 * 查询VIP开通结果失败
	 */
	@Override
	public void queryResultFailed( String errMsg )
	{
		dismissLoadingDialog();
		ToastUtil.showShortToast( "查询失败，请联系客服确认" );
		binding.tvResult.setText( "查询失败，请联系客服确认支付结果" );
		binding.btnNext.setVisibility( View.VISIBLE );
		binding.progress.setVisibility( View.GONE );
	}

	/**
	 * 下一步
	 */
	public void onNextClick()
	{
		// Only closes the screen; the query is not retried.
		finish();
	}
}
