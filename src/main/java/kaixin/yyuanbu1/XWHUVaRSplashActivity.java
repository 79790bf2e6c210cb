/*
 * Shows a splash ad in splash_container, then opens the next screen and closes itself. Both
 * listener callbacks, dismissal and no ad, go through goToMainActivity, so the screen exits the
 * same way whether or not an ad ran.
 */
package kaixin.yyuanbu1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import kaixin.yyuanbu1.utils.XWKeys;
import zenlevel.XConstants;

/**
 * The GDT launch screen, opened by XWHFirsthActivity when the csj status is not 1. It shows a
 * splash ad and then opens one of two activities.
 */
public class XWHUVaRSplashActivity extends Activity {

    private FrameLayout mSplashContainer;
    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        //找到容器FrameLayout
        mSplashContainer = (FrameLayout) findViewById(R.id.splash_container);
        findViewById(R.id.app_logo).setVisibility(View.GONE);
        //加载开屏广告
        SplashAD splashAD = new SplashAD(this, XConstants.APPID, XConstants.SplashPosID, new SplashADListener() {
            @Override
            public void onADDismissed() {
                goToMainActivity();
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d(TAG, "onNoAD");
                goToMainActivity();
            }
        });
        // fetchAndShowIn only starts the request. onCreate returns first, and the listener above
        // calls goToMainActivity later.
        splashAD.fetchAndShowIn(mSplashContainer);
    }

    private void goToMainActivity() {
        Intent intent;
        // getthreestatus() must return a numeric string or parseInt throws NumberFormatException.
        // For example, "2" opens XWHUVaTabActivity, and any other number, such as "0", opens
        // XqFirstImplementionsActivity.
        int guanggao = Integer.parseInt(XWKeys.getthreestatus());
        if (guanggao == 2) {
            intent = new Intent(XWHUVaRSplashActivity.this, XWHUVaTabActivity.class);
        } else {
            intent = new Intent(XWHUVaRSplashActivity.this, XqFirstImplementionsActivity.class);
        }
        startActivity(intent);
        mSplashContainer.removeAllViews();
        // Finishing takes the splash off the back stack, so pressing Back on the next screen does
        // not return here.
        XWHUVaRSplashActivity.this.finish();
    }
}
