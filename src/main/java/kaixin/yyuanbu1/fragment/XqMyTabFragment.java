/*
 * Builds the "me" tab. It inflates fragent_me, then wires every row and switch to one click
 * handler. It restores two toggle states from shared preferences, and each click either flips a
 * toggle or starts another screen. Toggles use the view's selected state as their on/off value and
 * write it back to preferences at once, so it survives restarts. The keys written in onClick must
 * match those read in initLayout.
 */
package kaixin.yyuanbu1.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.List;

import kaixin.yyuanbu1.XqApplicationController;
import kaixin.yyuanbu1.XqFeedBack;
import kaixin.yyuanbu1.R;
import kaixin.yyuanbu1.XqXieyiActivity;
import kaixin.yyuanbu1.Xqlikeactivity;
import kaixin.yyuanbu1.utils.Xqreadjson;

public class XqMyTabFragment extends Fragment implements View.OnClickListener {

	RelativeLayout rlmeevaluate;
	RelativeLayout rlmefeedback;
	RelativeLayout rlmeprotocol;
	RelativeLayout rlmetuijian;
	RelativeLayout llmelike;

	private String mfile;
    private View view;
	private Xqreadjson mreadjson;
	RelativeLayout me_item_wifi;
	ImageView switchNoWifiPlay, ivEyeshieldSwitch;//wifi播放开关还有护眼模式开关按钮
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// initLayout reads from this field, so it must be assigned before that call.
		view = inflater.inflate(R.layout.fragent_me, container, false);
        initLayout();
		return view;
	}

	public void initLayout() {
		ivEyeshieldSwitch = (ImageView) view.findViewById(R.id.iv_eyeshield_switch);
		rlmeevaluate = (RelativeLayout) view.findViewById(R.id.rl_me_evaluate);
		switchNoWifiPlay = (ImageView) view.findViewById(R.id.switch_no_wifi_play);//wifi播放开关按钮
		rlmefeedback = (RelativeLayout) view.findViewById(R.id.rl_me_feedback);
		rlmeprotocol = (RelativeLayout) view.findViewById(R.id.rl_me_protocol);
		rlmetuijian = (RelativeLayout) view.findViewById(R.id.rl_me_tuijian);
		llmelike = (RelativeLayout) view.findViewById(R.id.ll_me_like);
		me_item_wifi = (RelativeLayout) view.findViewById(R.id.me_item_wifi);
		me_item_wifi.setVisibility(View.GONE);//隐藏wifi设置项
		ivEyeshieldSwitch.setOnClickListener(this);
		rlmeevaluate.setOnClickListener(this);
		switchNoWifiPlay.setOnClickListener(this);
		rlmefeedback.setOnClickListener(this);
		rlmeprotocol.setOnClickListener(this);
		rlmetuijian.setOnClickListener(this);
		llmelike.setOnClickListener(this);
		// Both switches start from their saved preference, defaulting to off when the key is
		// absent.
		switchNoWifiPlay.setSelected(XqApplicationController.getPreferences().getBoolean
				("sp_key_no_wifi_play_video_switch", false));
		ivEyeshieldSwitch.setSelected(XqApplicationController.getPreferences().getBoolean("sp_key_eye_shield_switch",false));

	}
	public static boolean hasAnyMarketInstalled(Context context) {
		Intent intent=new Intent();
		intent.setData(Uri.parse("market://details?id=android.browser"));
		List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return list.size()==0 ? false : true;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.iv_eyeshield_switch: {
				if (ivEyeshieldSwitch.isSelected()) {//判断是否选中了
					ivEyeshieldSwitch.setSelected(false);
					// commit writes synchronously. The controller's isOpenEyeShield is also set,
					// so code reading it sees the change without rereading preferences.
					XqApplicationController.getPreferences().edit().putBoolean("sp_key_eye_shield_switch", false).commit();
					XqApplicationController.getInstance().isOpenEyeShield = false;
				}else {//否就是未选中
					ivEyeshieldSwitch.setSelected(true);
					XqApplicationController.getPreferences().edit().putBoolean("sp_key_eye_shield_switch", true).commit();
					XqApplicationController.getInstance().isOpenEyeShield = true;
				}
			}
			break;
			case R.id.rl_me_evaluate: {
				// Does nothing when no market app resolves, so the start call below cannot fail
				// for lack of a handler.
				if (XqMyTabFragment.hasAnyMarketInstalled(getActivity())) {//如果用户设备安装有市场则打开市场
					Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getActivity().getPackageName()));
					// The market page is opened in its own task.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
			}
			break;

			case R.id.rl_me_feedback: {
				startActivity(new Intent(getActivity(), XqFeedBack.class));
			}
			break;
			case R.id.rl_me_protocol: {
				startActivity(new Intent(getActivity(), XqXieyiActivity.class));
			}
			break;
			case R.id.rl_me_tuijian: {
				//分享
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");//纯文本
				intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
				intent.putExtra(Intent.EXTRA_TEXT, "http://share.example//index.php");
				// The chooser lets the user pick any app that accepts plain-text ACTION_SEND.
				startActivity(Intent.createChooser(intent, "分享"));
			}
			break;
 			case R.id.ll_me_like: {
				 startActivity(new Intent(getActivity(), Xqlikeactivity.class));
			 }
			 	break;
			// Unlike the eye-shield switch, this one is kept only in preferences, with no field on
			// the controller.
			case R.id.switch_no_wifi_play: {
				if (switchNoWifiPlay.isSelected()) {//判断之前是否有选中
					switchNoWifiPlay.setSelected(false);
					XqApplicationController.getPreferences().edit().putBoolean("sp_key_no_wifi_play_video_switch", false).commit();
				}else {
					switchNoWifiPlay.setSelected(true);
					XqApplicationController.getPreferences().edit().putBoolean("sp_key_no_wifi_play_video_switch", true).commit();
				}
			}
			break;
		}
	}
}
