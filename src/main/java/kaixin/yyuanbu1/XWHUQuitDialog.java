/*
 * A dialog that shows an ad in its body and forwards taps on its cancel and OK texts to a listener
 * supplied by the caller. The constructor sets the content view and centres the window. onCreate
 * runs when the dialog is first shown: it reads the stored status from XWKeys and picks one of two
 * ad loaders and containers. Status 1 uses XWCsjConstants with the FrameLayout container; any
 * other integer uses XConstants with the RelativeLayout container.
 */
package kaixin.yyuanbu1;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chuanshanjia.XWCsjConstants;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.banner2.UnifiedBannerView;

import zenlevel.XConstants;

import kaixin.yyuanbu1.utils.XWKeys;

public class XWHUQuitDialog extends Dialog implements View.OnClickListener {

	private FrameLayout csjAdContainer;

	private RelativeLayout gdtAdContainer;

	//穿山甲广告类
	private TTAdNative ttAdNative;

	String posId;
	ViewGroup bannerContainer1;
	UnifiedBannerView bv;
	String text1;
	String text2;
	String text3;

	private Context context;
	private String csjOrgdtStatus = "";

	/**
	 * 退出dialog弹框
	 * @param context 上下文
	 * @param layout 布局
	 * @param listener LeaveMyDialogListener类的方法
	 */
	public XWHUQuitDialog(Context context,int width, int height, View layout, int style, LeaveMyDialogListener listener) {
		// The layout view is set here, before onCreate, so the findViewById calls in onCreate
		// search it.
		super(context, style);
		setContentView(layout);

		//获取当前Activity所在的窗体
		Window dialogWindow = this.getWindow();

		// Only gravity is changed; the other window attributes keep the values given by the style
		// theme.
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.gravity = Gravity.CENTER;  //设置对话框居中显示
		//将属性设置给窗体
		dialogWindow.setAttributes(lp);
		// listener is stored without a null check; onClick forwards to it, so a null listener
		// throws on the first button tap.
		this.listener = listener;
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView btncancle = (TextView) findViewById(R.id.textView_canel);

		TextView btnok = (TextView) findViewById(R.id.textview_ok);
		csjOrgdtStatus = XWKeys.getcsjorgdtstatus();
		// The stored status must be an integer string, as XWHFirsthActivity writes it from config
		// field 3 or as "0". Any other value makes parseInt throw, and the dialog fails to build.
		int status=Integer.parseInt(csjOrgdtStatus);
		if (status==1){//穿山甲
			csjAdContainer= (FrameLayout) findViewById(R.id.express_2_ad_container);
			// Both loaders get the activity held by XqApplicationController instead of this
			// dialog's context, plus the container they fill.
			XWCsjConstants mLConstants=new XWCsjConstants(XqApplicationController.getInstance().getmActivity(),csjAdContainer);
			mLConstants.initTTSDKConfig();
			// initTTSDKConfig is called before loading, and the load uses a fixed ad slot id.
			mLConstants.loadXinxiliuExpressAd("YOUR_CSJ_EXIT_AD_CODE_ID");

		}else {
			gdtAdContainer= (RelativeLayout) findViewById(R.id.express_gdt_ad_container);
			XConstants mLConstants=new XConstants(XqApplicationController.getInstance().getmActivity(),gdtAdContainer);
			mLConstants.loadAd();
		}

		String s = "";
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
		int index1 = s.indexOf("");
		int index2 = s.indexOf("");
		int index3 = s.indexOf("");
		s.indexOf("");
		int index5 = s.indexOf("");
		int index6 = s.indexOf("");

		URLSpan span2 = new URLSpan("") {
			@Override
			public void onClick(View widget) {

			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.BLUE);
				ds.setUnderlineText(false);
			}
		};
		spannableStringBuilder.setSpan(span2, index2, index2+"".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		URLSpan span3 = new URLSpan("") {
			@Override
			public void onClick(View widget) {

			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.BLUE);
				ds.setUnderlineText(false);
			}
		};
		spannableStringBuilder.setSpan(span3, index3, index3+"".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		URLSpan span5 = new URLSpan("") {
			@Override
			public void onClick(View widget) {

			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.BLUE);
				ds.setUnderlineText(false);
			}
		};
		spannableStringBuilder.setSpan(span5, index5, index5+"".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		ForegroundColorSpan span1color = new ForegroundColorSpan(0xFF888888);
		ForegroundColorSpan span6color = new ForegroundColorSpan(0xFF888888);
		spannableStringBuilder.setSpan(span1color, index1, index1+"".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableStringBuilder.setSpan(span6color, index6, index6+"".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		//对话框点击取消
		btncancle.setOnClickListener(this);
		//对话框点击确认
		btnok.setOnClickListener(this);
	}

	/**
	 * Set only by the constructor. Both text buttons route to it, and it receives the tapped View,
	 * so it can tell them apart by id.
	 */
	private LeaveMyDialogListener listener;
	public interface LeaveMyDialogListener{
		public void onClick(View view);
	}

	/**
	 * Called for both the cancel and OK texts. The dialog does not dismiss itself here, so closing
	 * is left to the listener.
	 */
	@Override
	public void onClick(View v) {
		listener.onClick(v);
	}

}
