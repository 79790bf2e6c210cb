/*
 * Broadcast receiver that checks the mobile and Wi-Fi networks and, when neither is connected,
 * shows a dialog that cannot be cancelled and offers the wireless settings or cancel. The context
 * passed to onReceive is cast to Activity and kept, and both dialog buttons finish that activity
 * after their action.
 */
package kaixin.yyuanbu1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class XWHUVaNetworkChange extends BroadcastReceiver {

	Activity activity;
	@Override
	public void onReceive(Context context, Intent intent) {
			ConnectivityManager connectivityManager;
		connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getNetworkInfo returns null for a type the device lacks, and the branches below cover
		// each null combination. For example, a Wi-Fi-only tablet gives gprs null and shows the
		// dialog only when wifi is not connected.
		NetworkInfo gprs = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// The cast throws ClassCastException unless the broadcast arrives with an Activity as its
		// context, so the receiver must be registered from an Activity.
		activity = (Activity) context;
		if (gprs == null && wifi == null) {
			setNetworkMethod(context);
		} else {
			if (gprs == null && wifi != null) {
				if (!wifi.isConnected()) {
					setNetworkMethod(context);
				}
			} else if (gprs != null && wifi == null) {
				if (!gprs.isConnected()) {
					setNetworkMethod(context);
				}
			} else {
				if (!gprs.isConnected() && !wifi.isConnected()) {
					setNetworkMethod(context);
				} else if (wifi.isConnected() || gprs.isConnected()) {

				}
			}
		}
	}

	public void setNetworkMethod(final Context context) {


		   AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// With cancelable set to false, back or an outside tap cannot dismiss the dialog, so the
		// user must pick a button.
		builder.setCancelable(false);
		builder.setTitle(R.string.title)
						.setMessage(R.string.action_settings)
				// 显示没有网络
						.setPositiveButton("设置", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// 设置按钮
								// 跳转到系统的网络设置界面
								Intent intent = null;
								// 先判断当前系统版本
								if (android.os.Build.VERSION.SDK_INT > 10) { // 3.0以上
									intent = new Intent(
											android.provider.Settings.ACTION_WIRELESS_SETTINGS);
								} else {
									intent = new Intent();
									ComponentName comp = new ComponentName(
											"com.android.settings",
											"com.android.settings.WirelessSettings");
									intent.setComponent(comp);
									intent.setAction("android.intent.action.VIEW");
								}
								context.startActivity(intent);
								// The activity finishes right after settings launch, so returning
								// from settings does not resume it.
								activity.finish();
							}
						})
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								activity.finish();
							}
						}).show();
	}

}
