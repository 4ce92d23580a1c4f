/*
 * Collects the loan term and usage for a VIP package purchase, then starts payment through a
 * chosen channel. onCreate shows a loading dialog and asks the presenter for the VIP package.
 * loadPackageSuccess stores the package and puts its price on the pay button, and
 * getDefaultProductSuccess fills in the target amount and the term list that the term picker
 * reads. Pressing pay checks the form in a fixed order, then opens a channel sheet whose choice
 * goes to presenter.pay with the stored package id. paySuccess sends the user on to a payment
 * page, the SMS confirmation screen or the result screen, and a VIPInfoChangedEvent closes this
 * screen.
 */
package com.xxx.ysyp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.xxx.ysyp.R;
import com.xxx.ysyp.bean.VIPInfoChangedEvent;
import com.xxx.ysyp.config.AppConfig;
import com.xxx.ysyp.databinding.ActivityPrePayBinding;
import com.xxx.ysyp.domain.bean.OrderResultResponse;
import com.xxx.ysyp.domain.bean.Product;
import com.xxx.ysyp.domain.bean.UserBankCard;
import com.xxx.ysyp.domain.bean.VIPPackage;
import com.xxx.ysyp.mvp.contract.PrePayContract;
import com.xxx.ysyp.mvp.presenter.PrePayPresenter;
import com.xxx.ysyp.ui.widget.bottomdialog.BottomDialog;
import com.xxx.ysyp.ui.widget.bottomdialog.Item;
import com.xxx.ysyp.ui.widget.bottomdialog.OnItemClickListener;
import com.xxx.ysyp.util.AppConfigManager;
import com.xxx.ysyp.util.ToastUtil;
import com.xxx.ysyp.util.UserManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrePayActivity extends BaseActivity<PrePayContract.View, PrePayContract.Presenter>
		implements PrePayContract.View
{

	/**
	 * View binding created in onCreate and read by every click handler and presenter callback
	 * below.
	 */
	private ActivityPrePayBinding binding;
	/**
	 * Term labels such as "6月", appended by buildTerms and shown by the term picker; it stays
	 * empty until getDefaultProductSuccess runs, so the picker has no rows before then.
	 */
	private List<String> terms = new ArrayList<>();
	/**
	 * Fixed list of five usage labels for the usage picker; onPayClick only checks that the usage
	 * text has moved off its placeholder.
	 */
	private List<String> usages = Arrays.asList("个人日常消费", "装修", "旅游", "教育", "医疗");

	/**
	 * Set by loadPackageSuccess; its id goes into presenter.pay, and the channel sheet sends
	 * nothing while it is null.
	 */
	private VIPPackage vipPackage;

	/**
	 * The channel sheet now on screen, kept so a repeat tap can replace it and so the item handler
	 * can dismiss it.
	 */
	private BottomDialog dialog = null;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		binding = ActivityPrePayBinding.inflate( getLayoutInflater() );
		setContentView( binding.getRoot() );
		// In in-app pay mode the bank row shows the bound card's bank name plus the last four
		// digits of its number, e.g. "(1234)". Otherwise the bank row and its divider are hidden,
		// and onPayClick skips the card check.
		if ( AppConfigManager.isAppPay() )
		{
			UserBankCard bankCard = UserManager.getUserBankCardInfo();
			if ( bankCard != null )
			{
				binding.tvBank.setText( bankCard.getCardBankName() + "(" + bankCard.getCardNO().substring( bankCard.getCardNO().length() - 4 ) + ")" );
			}
		}
		else
		{
			binding.layoutBank.setVisibility( View.GONE );
			binding.bankcardLine.setVisibility( View.GONE );
		}
		binding.ivClose.setOnClickListener( v -> onBackClick() );
		binding.layoutTerm.setOnClickListener( v -> onTermLayoutClick() );
		binding.layoutUsage.setOnClickListener( v -> onUsageLayoutClick() );
		binding.layoutBank.setOnClickListener( v -> onBankLayoutClick() );
		binding.btnPay.setOnClickListener( v -> onPayClick() );
		binding.payAgreement.setOnClickListener( v -> onPayAgreementClick() );
		binding.vipAgreement.setOnClickListener( v -> onAgreementClick() );

		// The loading dialog stays up until a package failure or one of the default product
		// callbacks dismisses it; a non-null package alone does not dismiss it.
		showLoadingDialog();
		presenter.loadVIPPackage();
	}

	/**
	 * Fills terms from either an explicit ";"-separated list or a min/max range, adding "日" to
	 * each entry when rateType is "D" and "月" otherwise. Entries are appended to whatever terms
	 * already holds.
	 */
	private void buildTerms( int minTerm, int maxTerm, int step, String strTerm, String rateType )
	{
		String unit = "月";
		if ( rateType.equals( "D" ) )
		{
			unit = "日";
		}
		if ( TextUtils.isEmpty( strTerm ) )
		{
			if ( minTerm != maxTerm )
			{
				terms.add( minTerm + unit );
				// Inner values run from minTerm+step while below maxTerm, and maxTerm is added
				// after the loop, so the upper bound appears even off the step grid: min 3, max
				// 10, step 3 gives 3, 6, 9, 10.
				for ( int i = minTerm + step; i < maxTerm; i += step )
					terms.add( i + unit );
				terms.add( maxTerm + unit );
			}
			else
			{
				// Equal bounds give a single entry, e.g. min and max 12 give only "12月".
				terms.add( maxTerm + unit );
			}
		}
		else
		{
			// Each piece is used as given and min, max and step are ignored: "3;6;12" with a
			// monthly rate becomes "3月", "6月", "12月".
			List<String> items = Arrays.asList( strTerm.split( ";" ) );
			for ( String term : items )
			{
				terms.add( term + unit );
			}
		}
	}

	@Override
	public PrePayContract.Presenter providePresenter()
	{
		return new PrePayPresenter( this );
	}

	/**
	 * 关闭
	 */
	public void onBackClick()
	{
		finish();
	}

	/**
	 * 显示借款期限选择器
	 */
	public void onTermLayoutClick()
	{
		// The builder preselects the row whose label matches the current term text; indexOf gives
		// -1 when that text is still the placeholder or not in the list.
		OptionsPickerView pvOptions = new OptionsPickerBuilder( PrePayActivity.this, new OnOptionsSelectListener()
		{
			@Override
			public void onOptionsSelect( int options1, int options2, int options3, View v )
			{
				// The selected index is checked against the list size before it is read.
				if ( terms != null && terms.size() > options1 )
				{
					binding.tvLoanTerm.setText( terms.get( options1 ) );
				}
			}
		} )
				                     .setSubmitText( "确定" )
				                     .setCancelText( "取消" )
				                     .setTitleText( "借款期限" )
				                     .setSubCalSize( 14 )
				                     .setTitleSize( 18 )
				                     .setTitleColor( getResources().getColor( R.color.color_4d4d4d ) )
				                     .setSubmitColor( getResources().getColor( R.color.color_4d4d4d ) )
				                     .setCancelColor( getResources().getColor( R.color.color_4d4d4d ) )
				                     .setTitleBgColor( getResources().getColor( R.color.color_f6f6f6 ) )
				                     .setBgColor( getResources().getColor( R.color.white ) )
				                     .setContentTextSize( 18 )
				                     .isCenterLabel( false )
				                     .setSelectOptions( terms.indexOf( binding.tvLoanTerm.getText().toString() ) )
				                     .setOutSideCancelable( true )
				                     .build();
		// Rows come from terms as it stands at the moment of the tap.
		pvOptions.setPicker( terms );
		pvOptions.show();
	}

	/**
	 * 显示借款用途选择器
	 */
	public void onUsageLayoutClick()
	{
		// Same picker setup as for the term, but over the fixed usages list and the usage text
		// view.
		OptionsPickerView pvOptions = new OptionsPickerBuilder( PrePayActivity.this, new OnOptionsSelectListener()
		{
			@Override
			public void onOptionsSelect( int options1, int options2, int options3, View v )
			{
				if ( usages != null && usages.size() > options1 )
				{
					binding.tvLoanUsage.setText( usages.get( options1 ) );
				}
			}
		} )
				                     .setSubmitText( "确定" )
				                     .setCancelText( "取消" )
				                     .setTitleText( "借款用途" )
				                     .setSubCalSize( 14 )
				                     .setTitleSize( 18 )
				                     .setTitleColor( getResources().getColor( R.color.color_4d4d4d ) )
				                     .setSubmitColor( getResources().getColor( R.color.color_4d4d4d ) )
				                     .setCancelColor( getResources().getColor( R.color.color_4d4d4d ) )
				                     .setTitleBgColor( getResources().getColor( R.color.color_f6f6f6 ) )
				                     .setBgColor( getResources().getColor( R.color.white ) )
				                     .setContentTextSize( 18 )
				                     .isCenterLabel( false )
				                     .setSelectOptions( usages.indexOf( binding.tvLoanUsage.getText().toString() ) )
				                     .setOutSideCancelable( true )
				                     .build();
		pvOptions.setPicker( usages );
		pvOptions.show();
	}

	/**
	 * 修改银行卡
	 */
	public void onBankLayoutClick()
	{
		startActivity( new Intent( this, MyBankCardActivity.class ) );
	}

	/**
	 * 加载VIP服务包成功
	 */
	@Override
	public void loadPackageSuccess( VIPPackage vipPackage )
	{
		// Stored even when null. A null package shows the failure toast and closes the screen,
		// while a valid one labels the pay button with its discounted price formatted by
		// handleNumber.
		this.vipPackage = vipPackage;
		if ( vipPackage != null )
		{
			binding.btnPay.setText( "购买VIP服务(¥" + handleNumber( vipPackage.getPriceAfterDiscount() ) + ")" );
		}
		else
		{
			dismissLoadingDialog();
			ToastUtil.showShortToast( "加载VIP服务包失败" );
			finish();
		}
	}

	/**
	 * 加载VIP服务包失败
	 */
	@Override
	public void loadPackageFailed( String errMsg )
	{
		dismissLoadingDialog();
		ToastUtil.showShortToast( "加载VIP服务包失败" );
		finish();
	}

	/**
	 * 去掉小数点后面多余的 0
	 *
	 * @param value 数值
	 *
	 * @return 字符串
	 */
	private String handleNumber( float value )
	{
		try
		{
			// "#.##" keeps at most two decimals and drops trailing zeros: 30.0f gives "30", 12.5f
			// gives "12.5", 1.234f gives "1.23".
			DecimalFormat decimalFormat = new DecimalFormat( "#.##" );
			return decimalFormat.format( value );
		}
		catch ( Exception e )
		{
			// On any formatting error the raw float text is used, e.g. "30.0".
			return String.valueOf( value );
		}
	}

	/**
	 * 支付按钮点击
	 */
	public void onPayClick()
	{
		// Checks run in order and stop at the first miss: term still at its placeholder "请选择",
		// usage still at its placeholder, no bound card in in-app pay mode, agreement not ticked.
		// Only when all pass does the channel sheet open.
		if ( binding.tvLoanTerm.getText().equals( "请选择" ) )
		{
			ToastUtil.showShortToast( "请选择借款期限" );
		}
		else if ( binding.tvLoanUsage.getText().equals( "请选择" ) )
		{
			ToastUtil.showShortToast( "请选择借款用途" );
		}
		else if ( AppConfigManager.isAppPay() && UserManager.getUserBankCardInfo() == null )
		{
			ToastUtil.showShortToast( "请先绑定银行卡" );
		}
		else if ( !binding.chbAgreement.isChecked() )
		{
			ToastUtil.showShortToast( "请认真阅读并勾选协议" );
		}
		else
		{
			showPayChannelDialog();
		}
	}

	private void showPayChannelDialog()
	{
		// Any earlier sheet is dismissed and dropped, so only one is on screen.
		if ( dialog != null )
		{
			dialog.dismiss();
			dialog = null;
		}
		dialog = new BottomDialog( PrePayActivity.this ).title( "请选择支付方式" )
		                                                .layout( 1 )
		                                                .orientation( 1 )
		                                                .inflateMenu( R.menu.pay_menu, new OnItemClickListener()
		                                                {
			                                                @Override
			                                                public void click( Item item )
			                                                {
				                                                // Either channel first dismisses the sheet. With a
				                                                // package loaded, it shows loading and calls
				                                                // presenter.pay with the package id and the key
				                                                // "wechat" or "alipay", and the answer comes back in
				                                                // paySuccess or payFailed. Without a package, the
				                                                // tap only closes the sheet.
				                                                if ( item.getId() == R.id.wechat )
				                                                {
					                                                dialog.dismiss();
					                                                if ( vipPackage != null )
					                                                {
						                                                showLoadingDialog();
						                                                presenter.pay( vipPackage.getId(), "wechat" );
					                                                }
				                                                }
				                                                else if ( item.getId() == R.id.alipay )
				                                                {
					                                                dialog.dismiss();
					                                                if ( vipPackage != null )
					                                                {
						                                                showLoadingDialog();
						                                                presenter.pay( vipPackage.getId(), "alipay" );
					                                                }
				                                                }
			                                                }
		                                                } );
		dialog.show();
	}

	/**
	 * VIP用户服务协议
	 */
	public void onAgreementClick()
	{
		BrowserActivity.start( "VIP用户服务协议", AppConfig.Server.getServer() + "/web/agreement/xyfq/vip", this );
	}

	/**
	 * 支付服务协议
	 */
	public void onPayAgreementClick()
	{
		BrowserActivity.start( "支付服务协议", AppConfig.Server.getServer() + "/web/agreement/xyfq/pay", this );
	}

	/**
	 * 支付成功
	 */
	@Override
	public void paySuccess( OrderResultResponse orderResult )
	{
		dismissLoadingDialog();
		if ( orderResult != null )
		{
			// A non-empty pay URL opens in the browser. Otherwise, if an SMS was sent, the
			// confirmation screen gets the pay token and trade number, and if not, the result
			// screen queries the trade number directly. This screen stays open in every case.
			if ( !TextUtils.isEmpty( orderResult.getPayUrl() ) )
			{
				BrowserActivity.start( "购买会员", orderResult.getPayUrl(), this );
			}
			else if ( orderResult.isHasSendSMS() )
			{
				PrePayConfirmActivity.show( this, orderResult.getPayToken(), orderResult.getTradeNO() );
			}
			else
			{
				PrePayResultActivity.show( this, orderResult.getTradeNO() );
			}
		}
		else
		{
			// A null order result gets the same retry toast as a failed payment.
			ToastUtil.showShortToast( "支付失败，请重试" );
		}
	}

	/**
	 * 支付失败
	 */
	@Override
	public void payFailed( String errMsg )
	{
		dismissLoadingDialog();
		ToastUtil.showShortToast( "支付失败，请重试" );
	}

	/**
	 * VIP信息发生变化
	 */
	@Subscribe( threadMode = ThreadMode.MAIN )
	public void onVipInfoChangedEvent( VIPInfoChangedEvent event )
	{
		// Closes this screen when a VIPInfoChangedEvent is delivered on the main thread, such as
		// the one PrePayResultActivity posts after a successful query.
		finish();
	}

	@Override
	public void getDefaultProductSuccess( Product defaultProduct )
	{
		dismissLoadingDialog();
		if ( defaultProduct != null )
		{
			binding.tvTarget.setText( "¥" + defaultProduct.getDefaultQuota() );
			// Builds terms with step 1, so a monthly range of 3 to 6 yields "3月", "4月", "5月",
			// "6月".
			buildTerms( defaultProduct.getMinTerm(), defaultProduct.getMaxTerm(), 1, defaultProduct.getTerms(), defaultProduct.getRateType() );
		}
		else
		{
			// A null product leaves the amount and terms unfilled, so the screen closes.
			finish();
		}
	}

	@Override
	public void getDefaultProductFailed( String errMsg )
	{
		// A failed product load also closes the screen once the loading dialog is gone.
		dismissLoadingDialog();
		finish();
	}
}
