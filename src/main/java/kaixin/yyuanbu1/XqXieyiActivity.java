/*
 * Shows a bundled local HTML page (xieyi.html) in a full-screen, title-less WebView and manages
 * HTML5 full-screen video for it. xWebChromeClient moves the page's video view into the videoview
 * FrameLayout and forces landscape. When the video is hidden, it puts the WebView back in
 * portrait. XqxCustomView is the shared state that inCustomView and onKeyDown read. The back key
 * first leaves full-screen video, then walks WebView history, and finally blanks the page and
 * finishes; the screen wake lock is taken in onResume and given back in onPause.
 */
package kaixin.yyuanbu1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class XqXieyiActivity extends Activity {
    private WebView videowebview;
    private FrameLayout videoview;
    private View XqxCustomView;
    private WebChromeClient.CustomViewCallback xCustomViewCallback;
    private xWebChromeClient xwebchromeclient;
    private TextView tv1;
    TextView speak;
    private String getstr;
    private String[] parameter;
    Handler handlerone;
    private IntentFilter intentFilter;
    private List<String> listlianjie_dialog = new ArrayList<>();
    private List<String> listtitle_dialog = new ArrayList<>();
    private List<String> list_dialog = new ArrayList<>();
    /**
     * Countdown length in seconds: 5 * 60 = 300, i.e. five minutes; the tick handler splits it
     * into minutes and seconds.
     */
    private int allTimerCount = 5 * 60;
    private static final int MSG_WHAT_TIME_IS_UP = 1; //时间到消息
    private static final int MSG_WHAT_TIME_TICK = 2; //计时消息
    String httpurl = null;
    ArrayList<String> list = new ArrayList<>();
    ArrayList<String> title_list = new ArrayList<>();
    private int top_showturnoff = 1; //顶部按钮开关 0为关 1为开
    private int button_showturnoff = 0; //按钮开关 0为关 1为开
    private int top_hight = 50; //顶部高度
    private int bottomhight = 0; //按钮高度
    Button XqmButton;
    private LinearLayout titleLayout = null;

    final String CSDNURL = "http://blog.example/s/blog_sample.html";
    private String url = "https://h5.163.bilibili.com/category/list";
    private Button qmLinearLayout;

    private String bottombutton_str = "";
    private String top_str = "";
    String[] bottontop_str = new String[2];

    private int showAd_timer = 5;

    final String REGEX = "";
    private TextView button1;
    private TextView button2;
    private TextView button3;
    private TextView button4;
    private TextView button5;
    private Button mbutton1;
    private Timer timer = new Timer();
    private TimerTask timerTask = null;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    String[] arrayOfString = new String[1];

    //计时消息处理，计算剩余的分和秒
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Example: allTimerCount 300 gives minutes 300 / 60 % 60 = 5 and seconds 300 % 60 = 0,
            // while 125 gives 2 and 5; the % 60 on minutes wraps any value of an hour or more.
            if (msg.what == MSG_WHAT_TIME_TICK) {
                int minutes = allTimerCount / 60 % 60;
                int seconds = allTimerCount % 60;
            }
        }
    };

    public class xWebViewClientent extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webviewtest", "shouldOverrideUrlLoading: " + url);
            // Only http and https URLs stay in the WebView; any other scheme, such as tel:123, is
            // offered to the system as an ACTION_VIEW intent.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // If no app can handle the URI, startActivity throws and the exception is
                    // swallowed, so the link does nothing; true is still returned, so the WebView
                    // never tries to load it.
                    startActivity(intent);
                } catch (Exception e) {
                }
                //浏览器处理
                return true;
            }
            // Returning false lets the WebView load http and https pages itself.
            return false;
        }
    }

    public class xWebChromeClient extends WebChromeClient {
        private Bitmap xdefaltvideo;
        private View xprogressvideo;

        /*视频放大播放,进入全屏*/
        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // Orientation is switched and the WebView hidden before the duplicate check, so a
            // second request while a video is already full screen keeps those changes and only
            // dismisses the new view.
            XqXieyiActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            videowebview.setVisibility(View.GONE);
            if (XqxCustomView != null) {
                callback.onCustomViewHidden();//有则内嵌关闭
                return;
            }
            // The video view is hosted in videoview, and the view and callback are kept in fields
            // so onHideCustomView can later remove it and notify the page.
            videoview.addView(view);
            XqxCustomView = view;
            xCustomViewCallback = callback;

            videoview.setVisibility(View.VISIBLE);
        }

        //全屏适应提供Bitmat
        @Override
        public Bitmap getDefaultVideoPoster() {
            if (xdefaltvideo == null) {
                // Decoded on the first request only and cached in xdefaltvideo for later calls.
                xdefaltvideo = BitmapFactory.decodeResource(getResources(), R.drawable.videoicon);
            }
            return xdefaltvideo;
        }


        @Override
        //退出全屏,取消内嵌
        public void onHideCustomView() {
            // Makes repeated hide calls harmless: when nothing is shown, nothing is undone.
            if (XqxCustomView == null) {
                return;
            }//内嵌也不存在

            XqXieyiActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//消除全屏幕

            XqxCustomView.setVisibility(View.GONE);//设置内嵌不可见

            videoview.removeView(XqxCustomView);//移除内嵌

            // Clearing this makes inCustomView return false, so the next back press navigates
            // instead of leaving full screen.
            XqxCustomView = null;//变空

            videoview.setVisibility(View.GONE);//不可见

            // Tells the WebView its custom view is gone, after the view has been detached from
            // videoview.
            xCustomViewCallback.onCustomViewHidden();//内嵌关闭回调

            videowebview.setVisibility(View.VISIBLE);//可见


        }

    }

    public void hideCustomView() {
        // Delegates to the same client instance registered in initwidget, which is why that
        // instance is kept in xwebchromeclient.
        xwebchromeclient.onHideCustomView();
    }

    public boolean inCustomView() {
        return (XqxCustomView != null);
    }

    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before the int cast: 50 dp at
     * density 2.75 gives 137.5 + 0.5 = 138 px.
     */
    public int Dp2Px(Context Xqcontext, float dp) {
        final float scale = Xqcontext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);

    }

    /**
     * Applies a configuration held in list. Index 0 is top on/off, 1 is top height in dp, 2 is
     * button on/off and 3 is button height in dp. Index 4 is a "top:bottom" string, and 5 is a
     * count N followed by 2N title entries. The parsed entries must be integers and index 4 must
     * contain a colon, or this throws.
     */
    public void init_allvalue() {
        if (list.size() > 0) {
            top_showturnoff = Integer.parseInt(list.get(0));
            button_showturnoff = Integer.parseInt(list.get(2));

            top_hight = Integer.parseInt(list.get(1));
            bottomhight = Integer.parseInt(list.get(3));

            // Splitting "a:b" on the colon yields {"a", "b"}; the part before the colon goes to
            // top_str and the part after to bottombutton_str.
            bottontop_str = list.get(4).split(":");
            bottombutton_str = bottontop_str[1];
            top_str = bottontop_str[0];


            RelativeLayout.LayoutParams lp_bottombutton = (RelativeLayout.LayoutParams) XqmButton.getLayoutParams();
            lp_bottombutton.height = Dp2Px(getApplication(), bottomhight);
            XqmButton.setLayoutParams(lp_bottombutton);


            lp_bottombutton = (RelativeLayout.LayoutParams) qmLinearLayout.getLayoutParams();
            lp_bottombutton.height = Dp2Px(getApplication(), top_hight);
            qmLinearLayout.setLayoutParams(lp_bottombutton);


            // Copies 2N entries starting at index 6: with list.get(5) equal to "3" the loop runs i
            // = 6..11, so list must hold at least 12 elements.
            for (int i = 6; i < Integer.parseInt(list.get(5)) * 2 + 6; i++) {
                title_list.add(list.get(i));
            }


            // Both branches end with the view GONE; the on branch also sets its text.
            if (qmLinearLayout != null) {
                if (top_showturnoff == 0) {
                    qmLinearLayout.setVisibility(View.GONE);
                } else {
                    qmLinearLayout.setVisibility(View.GONE);
                    qmLinearLayout.setText("\u9354\u3127\ufffd?");
                }
            }
            if (XqmButton != null) {
                if (button_showturnoff == 0) {
                    XqmButton.setVisibility(View.GONE);
                } else {
                    XqmButton.setVisibility(View.GONE);
                    XqmButton.setText("\u5a06\u3223\u7e4b\u6d63\u8de8\u6564");

                }
            }

        } else {
            // With an empty list both controls are hidden whatever top_showturnoff holds.
            if (top_showturnoff == 0) {
                XqmButton.setVisibility(View.GONE);
                qmLinearLayout.setVisibility(View.GONE);

            } else {
                XqmButton.setVisibility(View.GONE);
                qmLinearLayout.setVisibility(View.GONE);
            }
        }
    }

    PowerManager.WakeLock mWakeLock;
    private Boolean islandport = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //隐藏状态栏
        //定义全屏参数
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature has to run before setContentView; the platform throws once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        //设置当前窗体为全屏显示
        getWindow().setFlags(flag, flag);


        setContentView(R.layout.activity_xieyi);

        // Must follow setContentView, since it looks up views from the activity_xieyi layout.
        initwidget();

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        //全局唤醒锁
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, ":My Tag");
        // Acquired and released at once, leaving the lock free; onResume takes it for the visible
        // period.
        mWakeLock.acquire();
        mWakeLock.release();
        // Loaded after initwidget has installed both clients, so the page's links, errors and
        // video all go through them.
        videowebview.loadUrl("file:///android_asset/xieyi.html");


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the release in onPause; a wake lock is reference counted by default, so an
        // unmatched acquire would keep the screen on.
        mWakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWakeLock.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Full-screen video takes priority: back only closes it.
            if (inCustomView()) {
                hideCustomView();
                return true;
            } else if (videowebview.canGoBack()) {
                // While the WebView is gone for full-screen video, back is consumed without
                // navigating.
                if (videowebview.getVisibility() != View.GONE) {
                    videowebview.goBack();
                }
                return true;
            } else {
                // At the start of history the page is replaced with about:blank and the activity
                // finishes; returning false lets default key handling run as well.
                videowebview.loadUrl("about:blank");
                finish();
                Log.i("testwebview", "===>>>2");
                return false;
            }
        }
        return false;
    }


    private void initwidget() {


        // The error text tv1 and the WebView swap visibility in the client callbacks below.
        videowebview = (WebView) findViewById(R.id.video_webview);
        videoview = (FrameLayout) findViewById(R.id.video_view);
        tv1 = (TextView) findViewById(R.id.tv1);

        videowebview.setVisibility(View.VISIBLE);

        WebSettings webSettings = videowebview.getSettings();
        webSettings.setBuiltInZoomControls(true);//support zoom
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide viewport plus overview mode lays the page out at its viewport width and zooms out
        // to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);//支持javascript脚本

        webSettings.setGeolocationEnabled(true);//启用定位
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");//设置定位的数据库路径
        webSettings.setDomStorageEnabled(true);//启用DOM存储
        webSettings.setSupportZoom(false); //不支持缩放
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存

        xwebchromeclient = new xWebChromeClient();
        videowebview.setWebChromeClient(xwebchromeclient);

        videowebview.setWebViewClient(new xWebViewClientent() {

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                // On a load error the WebView is hidden and tv1 shown; onPageStarted reverses
                // this, so the next navigation brings the page view back.
                tv1.setVisibility(View.VISIBLE);
                videowebview.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                tv1.setVisibility(View.GONE);
                videowebview.setVisibility(View.VISIBLE);
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书无效时不继续加载
                handler.cancel();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    class Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
        }
    }
}
