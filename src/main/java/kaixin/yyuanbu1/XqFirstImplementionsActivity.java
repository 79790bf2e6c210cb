/*
 * Hosts the main tabbed screen and a banner ad. onCreate makes the status bar translucent, builds
 * one tab per XqMainTabs value, skips one tab when XqKeys reports status 0, and selects tab 1. It
 * then creates the banner and starts loading it. The activity is its own ad listener and shows or
 * hides the banner container by the ad result. Back presses go through a two-press exit that uses
 * a static flag, which a static handler resets.
 */
package kaixin.yyuanbu1;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTabHost;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import kaixin.yyuanbu1.menu.XqMainTabs;
import kaixin.yyuanbu1.utils.XqKeys;

public class XqFirstImplementionsActivity extends AppCompatActivity implements UnifiedBannerADListener {

    /**
     * Static, so it outlives this instance. It is true only during the two seconds after the first
     * back press.
     */
    private static boolean isExit = false;
    FragmentTabHost tabHost;


    /**
     * 退出程序
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次后退键退出程序", Toast.LENGTH_SHORT)
                    .show();
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            // Reached when back is pressed again before the handler clears isExit.
            finish();
        }
    }

    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 退出程序
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // Returning true consumes the back key, so the default finish does not run.
            return true;
        } else{
            return super.onKeyDown(keyCode, event);
        }
    }

    //广告代码start
    UnifiedBannerView bv;
    String XqposId;
    ViewGroup bannerContainer;

    //广告代码end
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_implementions);
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initFragmentTabHost();

        //广告代码start
        bannerContainer = (ViewGroup)this.findViewById(R.id.bannerContainer);
        // bannerContainer must be found first, because XqgetBanner adds the new banner view to it.
        XqgetBanner().loadAD();
        //广告代码end

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bv was created by XqgetBanner during onCreate.
        bv.destroy();
    }

    //广告代码start
    private UnifiedBannerView XqgetBanner() {
        String VposId = "YOUR_BANNER_POS_ID"; // 此处替换为应用自己的posId
        // Reuses the existing banner only when it was made for the same position id. Otherwise the
        // old banner is detached and destroyed before a new one replaces it.
        if (this.bv != null && this.XqposId.equals(VposId)) {
            return this.bv;
        }
        if (this.bv != null) {
            this.bannerContainer.removeView(this.bv);
            this.bv.destroy();
        }
        XqposId = VposId;
        // Passes this activity as the listener, so the callbacks below drive the container's
        // visibility.
        this.bv = new UnifiedBannerView(this, "YOUR_GDT_APP_ID", XqposId, this);
        this.bannerContainer.addView(this.bv, XqgetUnifiedBannerLayoutParams());
        return this.bv;
    }

    private FrameLayout.LayoutParams XqgetUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width at a 6.4:1 aspect ratio. A screen 1080 pixels wide gives a height of
        // round(168.75) = 169.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }
    public void onNoAD(AdError adError) {
        // Hides the whole container when no ad is served, so it takes up no space.
        this.bannerContainer.setVisibility(View.GONE);
    }

    public void onADReceive() {
        this.bannerContainer.setVisibility(View.VISIBLE);
    }

    public void onADExposure() {
        this.bannerContainer.setVisibility(View.VISIBLE);
    }

    public void onADClosed() {
        // to do nothing
    }

    public void onADClicked() {
        // to do nothing
    }

    public void onADLeftApplication() {
        // to do nothing
    }

    public void onADOpenOverlay() {
        // to do nothing
    }

    public void onADCloseOverlay() {
        // to do nothing
    }
    //广告代码end

    public void setTab(int i) {
        tabHost.setCurrentTab(i);
    }

    /**
     * Must run after setContentView. Tabs are added in enum order, and each tab's fragment class
     * comes from getCla.
     */
    private void initFragmentTabHost() {
        // 1.找控件
        tabHost = (FragmentTabHost) findViewById(R.id.tabHost);
        // 2.绑定
        // FragmentTabHost类的绑定其实就是FragmentTabHost里面包裹的TabWidget和FrameLayout
        tabHost.setup(getApplicationContext(), getSupportFragmentManager(),
                R.id.fl_content);
        if (Build.VERSION.SDK_INT > 10) {
            // setShowDividers exists from API 11, hence the version check.
            tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
        // 3.准备数据
        XqMainTabs[] mainTabs = XqMainTabs.values();
        for (int i = 0; i < mainTabs.length; i++) {
            // When the status is 0 the tab at index 1 is skipped. getstatus must return a
            // parseable integer, or parseInt throws NumberFormatException.
            if(Integer.parseInt(XqKeys.getstatus())==0){
                    if(i==1){
                        continue;
                    }
            }
            // Tab positions follow the order in which the loop adds tabs, so a skipped entry
            // shifts every later tab down by one.
            XqMainTabs mainTab = mainTabs[i];
            // 创建主页签
            TabHost.TabSpec spec = tabHost.newTabSpec(mainTab.getName());
            // 视图
            // (1)将资源文件转化为view对象
            View tabView = View.inflate(getApplicationContext(), R.layout.tab_indicator, null);
            TextView tv_indicator = (TextView) tabView.findViewById(R.id.tv_indicator);
            Drawable drawable = getApplicationContext().getResources().getDrawable(
                    mainTab.getIcon());
            // 图标显示在文字上方
            tv_indicator.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            // 文字
            tv_indicator.setText(mainTab.getName());
            spec.setIndicator(tabView);
            // 4.向FragmentTabHost添加tab
            tabHost.addTab(spec, mainTab.getCla(), null);
        }
        // Selects the second added tab. With status 0 that is mainTabs[2], otherwise mainTabs[1].
        setTab(1);
    }
}
