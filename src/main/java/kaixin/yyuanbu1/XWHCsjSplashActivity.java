/*
 * Runs the launch screen: it asks for privacy consent or goes straight to a full-screen ad, then
 * moves on to a main screen. onCreate reads a string flag from private SharedPreferences. "1",
 * which is also the default when nothing is stored, shows the consent dialog over a dimmed window.
 * Any other number initializes the ad SDK, reads the ad slot extras and calls show_guanggao.
 * Accepting consent runs the same setup, writes "0" so later launches skip the dialog, and loads
 * the ad; declining finishes and exits the process. Ad errors, timeouts, skips and the end of the
 * countdown all lead to goToMainActivity.
 */
package kaixin.yyuanbu1;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.ArrayList;
import java.util.List;

import kaixin.yyuanbu1.utils.XWKeys;

public class XWHCsjSplashActivity extends Activity {

    private FrameLayout XqmSplashContainer;
    private static final String TAG = "SplashActivity";
    /**
     * Passed as the timeout argument of both loadSplashAd calls; if it runs out, onTimeout moves
     * on to the main screen.
     */
    private static final int AD_TIME_OUT = 3000;
    private TTAdNative mTTAdNative;
    /**
     * Set in onStop and checked in onResume. It is never reset, because goToMainActivity finishes
     * the activity.
     */
    private boolean mForceGoMain;
    /**
     * Default ad slot id; getExtraInfo replaces it only with a non-empty splash_rit extra.
     */
    private String mCodeId = "YOUR_SPLASH_CODE_ID";
    /**
     * Selects the express branch of loadSplashAd; only the is_express extra changes it.
     */
    private boolean mIsExpress = false; //是否请求模板广告

    XWHCirformDialog mMyDialog ;
    /**
     * Mirrors the stored flag: 1 means consent is still pending, 0 means it was given. It is
     * re-read in onCreate and show_guanggao.
     */
    private int dialog_on = 1;
    ArrayList<String> list = new ArrayList<>();
    Handler handlerone;
    private String status;
    private boolean change= true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        //步骤3:找到容器FrameLayout
        XqmSplashContainer = (FrameLayout)findViewById(R.id.splash_container);
        //读取隐私弹窗状态

        SharedPreferences sharedPreferences1 =getSharedPreferences("SamSarah", MODE_PRIVATE);
        // parseInt throws NumberFormatException if the stored value is not a number. This class
        // only ever writes "0", and the default "1" covers a first launch.
        dialog_on = Integer.parseInt(sharedPreferences1.getString("name", "1"));

        if(dialog_on == 1){
            initPopuptWindow();
            getdialog();
        }else{

            // Same setup as the accept branch of the dialog, except that the flag is not written
            // again.
            XWHTTAdManagerHolder.init(this);
            //创建TTAdNative对象,createAdNative(Context context) banner广告context需要传入Activity对象
            mTTAdNative = XWHTTAdManagerHolder.get().createAdNative(this);
            //获取传递的广告位参数
            getExtraInfo();
            show_guanggao();
        }

    }

    /**
     * The dialog gets the inflated consent layout and a listener that tells the two buttons apart
     * by id. setCancelable(false) below stops the back key and outside taps from closing it, so
     * the user has to pick one of the buttons.
     */
    private void getdialog() {
        View view = getLayoutInflater().inflate(R.layout.yinsidialog_layout, null);
        this.mMyDialog = new XWHCirformDialog(this, 0, 0, view, R.style.MyUsualDialog, new XWHCirformDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                int id;
                id = view.getId();
                if (id == R.id.textView_canel){
                    // Declining restores the window alpha and finishes, and System.exit(0) then
                    // ends the whole process. Nothing is stored, so the dialog appears again on
                    // the next launch.
                    mMyDialog.cancel();
                    closePopupWindow();
                    finish();
                    System.exit(0);

                }
                else if(id == R.id.textview_ok){

                    // Order matters. The SDK is initialized before createAdNative, and the extras
                    // are read before show_guanggao uses mCodeId.
                    XWHTTAdManagerHolder.init(XWHCsjSplashActivity.this);
                    //创建TTAdNative对象,createAdNative(Context context) banner广告context需要传入Activity对象
                    mTTAdNative = XWHTTAdManagerHolder.get().createAdNative(XWHCsjSplashActivity.this);
                    //获取传递的广告位参数
                    getExtraInfo();
                    mMyDialog.cancel();
                    closePopupWindow();
                    //存储
                    cunchu_shuju();
                    // The flag is stored before show_guanggao re-reads it, so dialog_on becomes 0
                    // and onResume can then send the user on after an ad tap.
                    show_guanggao();
                }
            }
        });
        mMyDialog.setCancelable(false);
        mMyDialog.show();
    }

    /**
     * commit writes synchronously, so the "0" flag is saved before the ad flow that reads it
     * starts.
     */
    public void cunchu_shuju() {
        SharedPreferences sp1 =getSharedPreferences("SamSarah", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putString("name","0");
        editor.commit();
    }

    /**
     * Hides the logo so the ad container shows, refreshes dialog_on from storage and loads the ad.
     * On API 23 and up it goes through checkAndRequestPermission, which in this code also ends in
     * loadSplashAd.
     */
    public void show_guanggao() {
        findViewById(R.id.app_logo).setVisibility(View.GONE);
        //获取存储状态
        SharedPreferences sharedPreferences1 =getSharedPreferences("SamSarah", MODE_PRIVATE);
        dialog_on = Integer.parseInt(sharedPreferences1.getString("name", "1"));
        if (Build.VERSION.SDK_INT >= 23) {
            checkAndRequestPermission();
        } else {
            loadSplashAd();
        }

    }

    protected void initPopuptWindow() {
        //后台变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is dimmed to 0.6 alpha while the dialog is up. closePopupWindow restores
        // alpha to 1.
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        // closePopupWindow only sets the alpha back to 1; it does not clear this flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void closePopupWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }


    private void checkAndRequestPermission() {
        // Nothing is added to lackedPermission here, so this method always goes straight to
        // loadSplashAd.
        List<String> lackedPermission = new ArrayList<String>();

        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            loadSplashAd();
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否赋予权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // 1024 is the request code that onRequestPermissionsResult checks for.
            requestPermissions(requestPermissions, 1024);

        }
    }

    /**
     * Returns true for an empty array, since no DENIED entry is found.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every branch calls loadSplashAd, so the result of the permission request never blocks
        // the ad or the later move to the main screen.
        if (requestCode == 1024 ) {


            if (hasAllPermissionsGranted(grantResults)) {
                loadSplashAd();
            } else {
                loadSplashAd();
            }
        }
        else
            {
            loadSplashAd();
        }
    }


    /**
     * Reads two optional extras from the launching intent. An empty or missing splash_rit keeps
     * the default slot id, and is_express defaults to false. Must run before loadSplashAd builds
     * the AdSlot.
     */
    private void getExtraInfo() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String codeId = intent.getStringExtra("splash_rit");
        if (!TextUtils.isEmpty(codeId)) {

            mCodeId = codeId;
        }

        mIsExpress = intent.getBooleanExtra("is_express", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a tapped splash ad (the activity was stopped after consent): go on to main.
        if (mForceGoMain && dialog_on == 0) {
            goToMainActivity();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {

        // Both branches build the same request and attach the same listeners; the express branch
        // also passes the expected view size in dp, taken from XWHUIUtils.
        if (mIsExpress) {
            //个性化模板广告需要传入期望广告view的宽、高，单位dp，请传入实际需要的大小，
            //比如：广告下方拼接logo、适配刘海屏等，需要考虑实际广告大小
            float expressViewWidth = XWHUIUtils.getScreenWidthDp(this);
            float expressViewHeight = XWHUIUtils.getHeight(this);
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setDownloadType(1)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .build();
            mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {

                @Override
                public void onError(int code, String message) {
                    Log.d(TAG, String.valueOf(message));
                    goToMainActivity();
                }

                @Override
                public void onTimeout() {
                    goToMainActivity();
                }

                @Override
                public void onSplashAdLoad(TTSplashAd ad) {
                    Log.d(TAG, "开屏广告请求成功");
                    // A null ad returns here without calling goToMainActivity.
                    if (ad == null) {
                        return;
                    }
                    //获取SplashView

                    View view = ad.getSplashView();
                    // The view is added only when the container exists and the activity is not
                    // finishing; otherwise the user is sent on at once. The interaction listener
                    // below is attached in either case.
                    if (view != null && XqmSplashContainer!=null && !XWHCsjSplashActivity.this.isFinishing()) {
                        XqmSplashContainer.removeAllViews();
                        //把SplashView 添加到ViewGroup中
                        XqmSplashContainer.addView(view);
                    } else {
                        goToMainActivity();
                    }

                    //设置SplashView的交互监听器
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            Log.d(TAG, "onAdClicked");

                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            Log.d(TAG, "onAdShow");
                        }

                        @Override
                        public void onAdSkip() {
                            Log.d(TAG, "onAdSkip");
                            goToMainActivity();
                        }

                        // Skipping and the end of the countdown both leave the splash screen. A
                        // click only logs here; if the ad takes the user out of the app, onStop
                        // and onResume handle the return.
                        @Override
                        public void onAdTimeOver() {
                            Log.d(TAG, "onAdTimeOver");
                            goToMainActivity();
                        }
                    });
                    // 下载类广告
                    if (ad.getInteractionType() == 4) {

                        ad.setDownloadListener(new TTAppDownloadListener() {
                            boolean hasShow = false;

                            @Override
                            public void onIdle() {

                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                if (!hasShow) {
                                    hasShow = true;
                                }
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                            }
                        });
                    }

                }

            }, AD_TIME_OUT);

        } else {
            //创建广告请求参数AdSlot,具体参数含义参考文档
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setDownloadType(1)
                    .build();
            //加载开屏广告
            mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {

                @Override
                public void onError(int code, String message) {
                    Log.d(TAG, String.valueOf(message));

                    goToMainActivity();
                }

                @Override
                public void onTimeout() {
                    goToMainActivity();
                }

                @Override
                public void onSplashAdLoad(TTSplashAd ad) {
                    Log.d(TAG, "开屏广告请求成功");
                    if (ad == null) {
                        return;
                    }
                    //获取SplashView
                    View view = ad.getSplashView();
                    if ( view != null && XqmSplashContainer!=null && !XWHCsjSplashActivity.this.isFinishing()) {
                        XqmSplashContainer.removeAllViews();
                        //把SplashView 添加到ViewGroup中
                        XqmSplashContainer.addView(view);
                    } else {
                        goToMainActivity();
                    }

                    //设置SplashView的交互监听器
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            Log.d(TAG, "onAdClicked");

                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            Log.d(TAG, "onAdShow");
                        }

                        @Override
                        public void onAdSkip() {
                            Log.d(TAG, "onAdSkip");
                            goToMainActivity();
                        }

                        @Override
                        public void onAdTimeOver() {
                            Log.d(TAG, "onAdTimeOver");
                            goToMainActivity();
                        }
                    });
                    // 下载类广告
                    if (ad.getInteractionType() == 4) {
                        ad.setDownloadListener(new TTAppDownloadListener() {
                            boolean hasShow = false;

                            @Override
                            public void onIdle() {

                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                if (!hasShow) {
                                    hasShow = true;
                                }
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                            }
                        });
                    }
                }

            }, AD_TIME_OUT);
        }

    }



    /**
     * Chooses the next screen from XWKeys.getthreestatus(), parsed as an int: 2 opens
     * XWHUVaTabActivity and any other number opens XqFirstImplementionsActivity, while a
     * non-numeric value throws NumberFormatException. The splash view is then removed and the
     * activity finished, so Back does not return to it.
     */
    private void goToMainActivity() {
        Intent intent= new Intent(XWHCsjSplashActivity.this,XWHUVaTabActivity.class);

        String keys = XWKeys.getthreestatus();
        int guanggao = Integer.parseInt(keys);
        if(guanggao == 2){
            intent = new Intent(XWHCsjSplashActivity.this,XWHUVaTabActivity.class);
        }else {
            intent = new Intent(XWHCsjSplashActivity.this,XqFirstImplementionsActivity.class);
        }
        startActivity(intent);
        XqmSplashContainer.removeAllViews();
        XWHCsjSplashActivity.this.finish();

    }

    private void showToast(String msg) {
    }
}
