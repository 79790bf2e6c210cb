/*
 * Shows a web page in an embedded WebView behind a once-per-day confirmation gate, and strips
 * parts of the loaded pages by injecting script. When the view is built, updateDate compares
 * today's date with the date saved in the "SamSarah" preferences and stores a flag. That flag
 * decides whether the page loads at once, or only after the user confirms a dialog and an ad
 * helper calls back into entryrqyemian, which saves today's date and loads the URL from XWKeys.
 * The custom WebViewClient filters requests and routes navigation, and the custom WebChromeClient
 * handles full-screen video and, on each progress event, injects a hideOther function chosen by
 * the page's host and runs it on a timer. The host activity must be an XWHUVaTabActivity and must
 * forward back-key presses to onKeyDown.
 */
package kaixin.yyuanbu1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.icu.util.Calendar;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import chuanshanjia.XWCsjConstants;

import zenlevel.XConstants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;

import kaixin.yyuanbu1.utils.XWKeys;
import kaixin.yyuanbu1.utils.XWNetworkUtils;

/**
 * State shared across the pieces: the "SamSarah" preference keys "XqmtenCirDialog" ("0" or "1")
 * and "tenriqi" (the last confirmed day), the activity reference set in onAttach, and the
 * full-screen fields customView, videoview and customViewCallback, which both the chrome client
 * and the back-key handler read. Lifecycle order matters: onAttach must run before onCreateView,
 * because updateDate and onPageFinished dereference the activity field.
 */
public class XWHDongmanFragment extends Fragment {
    /**
     * Static, so the flag is shared by every instance of this fragment; exitHandler below sets it
     * back to false whenever it receives any message.
     */
    private static boolean isExit = false;
    /**
     * Built once, when the class is initialized, with the no-argument constructor, so it binds to
     * the looper of whichever thread first initializes this class.
     */
    private static Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    Handler handlerOne;
    /**
     * Typed as XWHUVaTabActivity rather than Activity because the code reaches into its tabLayout
     * and viewPager fields; assigned in onAttach, so it is null until the fragment is attached.
     */
    private XWHUVaTabActivity activity;
    private WebView videoWebView;
    /**
     * Kept as a field, not only handed to the WebView, so hideCustomView can call onHideCustomView
     * on the same instance that recorded the full-screen view.
     */
    private xWebChromeClient webChromeClient;

    private View customView;  //全屏播放的视图
    private FrameLayout videoview;   //全屏播放容器
    /**
     * The callback received together with the full-screen view; onHideCustomView invokes it to
     * tell the WebView the custom view is gone. It is only meaningful while customView is
     * non-null.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    String httpurl = null;
    String subHttpUrl = null;
    ArrayList<String> list = new ArrayList<String>();
    /**
     * Held in a field so the anonymous button listener, which is created before the dialog object
     * exists, can still cancel this dialog when a button is pressed.
     */
    XWHCirformDialog cirformDialog;
    /**
     * Gate flag mirrored from the "XqmtenCirDialog" preference: 1 means the confirmation dialog
     * must be shown before the page loads, 0 means the gate was already passed today. It is
     * re-read from preferences in onCreateView and each time the fragment becomes visible, so the
     * preference, not this field, is the value that counts.
     */
    private int tenCirDialog = 1;
    /**
     * Read only in onPageFinished: 0 and 1 keep the activity's tab bar visible, any other value
     * hides it. It starts at 1 and nothing in this class changes it, so finished pages leave the
     * tab bar shown.
     */
    private int topShowTurnoff = 1;
    private int buttonShowTurnoff=0;
    private String savedStr;
    private  Boolean isLandPort=true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain both the full-screen container video_view and the
        // WebView video_webview; both are looked up once here and kept in fields for the two
        // clients and the back-key handler.
        View root = inflater.inflate(R.layout.subfragment, container, false);
        videoview = root.findViewById(R.id.video_view);
        videoWebView = root.findViewById(R.id.video_webview);
        WebSettings webSettings = videoWebView.getSettings();
        // Built-in zoom controls are switched on here, but setSupportZoom(false) further down
        // turns zoom support off for this WebView, and the controls depend on zoom support being
        // enabled.
        webSettings.setBuiltInZoomControls(true);
        // Together with the wide viewport and overview mode, pages that declare a wide viewport
        // are laid out at that width and scaled down to fit the screen width when first shown.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        //设置定位的数据库路径
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        webSettings.setDomStorageEnabled(true);
        // JavaScript has to stay enabled: the hideOther scripts injected in onProgressChanged are
        // run through loadUrl("javascript:..."), which does not execute when JavaScript is off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_NORMAL);
      
        // On API 21 and above this first allows all mixed content, but the block right after sets
        // the same property again, so the mode left in effect is MIXED_CONTENT_COMPATIBILITY_MODE,
        // where the WebView decides by resource type which insecure loads to permit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                videoWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // API 17 is the first level that has setMediaPlaybackRequiresUserGesture; turning it off
        // lets page media start playing without a tap.
        if (Build.VERSION.SDK_INT >= 17) {
            videoWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webChromeClient = new xWebChromeClient();
        // The chrome client is set before the first loadUrl, so full-screen requests and
        // progress-based injection are active from the first page.
        videoWebView.setWebChromeClient(webChromeClient);
        // The anonymous subclass layers visibility and SSL handling on top of xWebViewClient,
        // which keeps the request filtering and URL routing defined further down.
        videoWebView.setWebViewClient(new xWebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // A failed load hides the WebView instead of showing an error page; it stays
                // hidden until the next onPageStarted makes it visible again.
                videoWebView.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Restores visibility after an earlier onReceivedError, so a retry or a new
                // navigation shows up again.
                videoWebView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Cancelling refuses to continue loading any page whose certificate check failed,
                // so such a page is treated as a failed load.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every page finish, including navigations inside the WebView, so the
                // tab bar's state is reapplied on each one.
                if (topShowTurnoff ==0||topShowTurnoff ==1) {
                    activity.tabLayout.setVisibility(View.VISIBLE);
                } else  {
                    activity.tabLayout.setVisibility(View.GONE);

                }
                super.onPageFinished(view, url);
            }
        });

        // updateDate must run before the flag is read on the next line, because it is what
        // rewrites "XqmtenCirDialog" for today's date; without it a "0" saved on an earlier day
        // would skip the dialog.
        updateDate();

        // The stored value is parsed as an integer. This class writes only "0" and "1", and "1" is
        // the default when the key is missing, so a fresh install shows the dialog first.
        // Integer.parseInt throws NumberFormatException if any other text is stored under the key.
        tenCirDialog = Integer.parseInt(getActivity().getSharedPreferences("SamSarah", Context.MODE_PRIVATE).getString("XqmtenCirDialog", "1"));
        httpurl = XWKeys.gettenurl();
        if(tenCirDialog==0)
            videoWebView.loadUrl("http://" + XWKeys.gettenurl());
        // The root view is returned whether or not a page was requested, so the tab can show an
        // empty WebView until the gate is passed.
        return root;
    }

    /**
     * Decides whether today's gate has been passed by comparing a date key built from the device
     * calendar with the "tenriqi" string saved by entryrqyemian, and writes the outcome to
     * "XqmtenCirDialog": "0" when they match, "1" otherwise. Both methods build the key the same
     * way, so the strings are comparable; a change to the format in one place must be mirrored in
     * the other.
     */
    void   updateDate(){
        long currentTime = System.currentTimeMillis();// 系统当前时间
        Calendar mCalendar = Calendar.getInstance();
        Date dt = new Date();
        String dateTime = dt.toLocaleString();

        int year1 = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so the first month comes back as 0 and the +1 turns it
        // into 1, the usual written month number.
        int month1 = mCalendar.get(Calendar.MONTH) + 1;

        int day1 = mCalendar.get(Calendar.DAY_OF_MONTH);
        // The parts are joined with hyphens and no zero padding, so month 3 and day 7 appear as
        // "3" and "7"; the string is only compared for equality and is never parsed back.
        String tenriqi=Integer.toString(year1)+"-"+Integer.toString(month1)+"-"+Integer.toString(day1);

        // The default "0" covers the case where no day was ever saved: a built key always contains
        // hyphens, so it cannot equal "0", and a first run falls into the else branch and sets the
        // flag to "1".
        String dangqianriqi =getActivity().getSharedPreferences("SamSarah", Context.MODE_PRIVATE).getString("tenriqi", "0");
        // Equal strings mean the dialog was already confirmed on this same calendar day.
        if(tenriqi.equals(dangqianriqi)){
            SharedPreferences sp2 = activity.getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
            SharedPreferences.Editor PE2 = sp2.edit();//获取编辑器
            PE2.putString("XqmtenCirDialog", "0");
            // commit blocks until the value is written, and the in-memory preferences already hold
            // the new flag when onCreateView reads it back right after this method returns.
            PE2.commit();//提交修改
        }else {
            SharedPreferences sp2 = activity.getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
            SharedPreferences.Editor PE2 = sp2.edit();//获取编辑器
            PE2.putString("XqmtenCirDialog", "1");
            PE2.commit();//提交修改
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Re-reads the flag instead of trusting the field, because updateDate or entryrqyemian
            // may have rewritten the preference since the field was last set.
            tenCirDialog = Integer.parseInt( getActivity().getSharedPreferences("SamSarah", Context.MODE_PRIVATE).getString("XqmtenCirDialog", "1"));
            // Flag 1 means the gate has not been passed today, so the dialog appears each time
            // this tab becomes visible until the user confirms it.
            if (tenCirDialog == 1) {
                showCirformDialog(getString(R.string.title_dongman));
            } else {
                // Flag 0 means the page was already requested, so when offline only a warning
                // toast appears; no reload is triggered from here.
                if (!XWNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }
    //确定退出对话框(Dialog)
    XWHUQuitDialog quitDialog;

    /**
     * Shows a two-button dialog whose listener switches on the clicked view's id, so the
     * quitdialog_layout buttons must use the ids textView_canel and textview_ok for the clicks to
     * do anything.
     */
    private void showQuitDialog() {
        //退出确认对话框
        View view = getLayoutInflater().inflate(R.layout.quitdialog_layout,null);
        quitDialog = new XWHUQuitDialog(getActivity(),
                0,
                0,
                view,
                R.style.MyUsualDialog,
                new XWHUQuitDialog.LeaveMyDialogListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.textView_canel:
                                quitDialog.cancel();
                                break;
                            case R.id.textview_ok:
                                // System.exit(0) ends the whole process at once, so no further
                                // activity or fragment lifecycle callbacks run.
                                System.exit(0);
                                break;
                        }
                    }

                });
        // Not cancelable, so back presses and outside touches do not dismiss it; one of the two
        // buttons has to be chosen.
        quitDialog.setCancelable(false);
        quitDialog.show();
    }

    /**
     * Shows the gate dialog with bodyText as its message. Cancelling sends the user to page 0 of
     * the host's ViewPager; confirming hands off to one of two ad helpers picked by
     * XWKeys.getcsjorgdtstatus(), and whichever is picked calls entryrqyemian through its
     * XWHMyInterface listener, which is the step that finally loads the page.
     */
    private void showCirformDialog(String bodyText) {
        //确认对话框，确认后播放激励视频广告
        View view = getLayoutInflater().inflate(R.layout.cirformdialog_layout,null);
        // The cirformdialog_layout must contain a TextView with id tip; its text is replaced with
        // bodyText, which setUserVisibleHint passes as the title_dongman string.
        TextView mTextView = (TextView)view.findViewById(R.id.tip);
        mTextView.setText(bodyText);
        cirformDialog = new XWHCirformDialog(getActivity(),
                0,
                0,
                view,
                R.style.MyUsualDialog,
                new XWHCirformDialog.LeaveMyDialogListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {

                            case R.id.textView_canel:
                                cirformDialog.cancel();
                                // Moving the pager away from this tab keeps the gated page out of
                                // view; because the flag is still 1, returning to the tab shows
                                // the dialog again.
                                activity.viewPager.setCurrentItem(0);
                                break;
                            case R.id.textview_ok:
                                // The dialog is dismissed before the helper starts, so it does not
                                // stay on screen over whatever the helper displays.
                                cirformDialog.cancel();

                                // The status string is parsed as an integer: 1 selects the
                                // XWCsjConstants path, any other number selects XConstants.
                                // Non-numeric text would throw NumberFormatException inside this
                                // click handler.
                                if (Integer.parseInt(XWKeys.getcsjorgdtstatus()) == 1) {
                                    // Both helpers are given the application controller's current
                                    // activity rather than this fragment's activity, plus null as
                                    // their second argument.
                                    final XWCsjConstants mLConstants = new XWCsjConstants(XqApplicationController.getInstance().getmActivity(), null);
                                    // initTTSDKConfig is called before loadJilishipinAd on the
                                    // same helper instance, keeping setup ahead of the load.
                                    mLConstants.initTTSDKConfig();

                                    mLConstants.loadJilishipinAd("YOUR_AD_SLOT_ID",1);

                                    // The listener is attached after the load call. entryrqyemian
                                    // runs only when the helper invokes sayYourName, so the saved
                                    // date, the flag and the page load all change on that callback
                                    // and not on the OK tap itself.
                                    mLConstants.setOnClickListener(new XWHMyInterface() {
                                        @Override
                                        public void sayYourName() {
                                            entryrqyemian();
                                        }
                                    });
                                } else {
                                    // The other helper exposes the same setOnClickListener and
                                    // XWHMyInterface hook, so both branches end in entryrqyemian.
                                    final XConstants mLConstants = new XConstants(XqApplicationController.getInstance().getmActivity(), null);
                                    mLConstants.loadVideo();

                                    mLConstants.setOnClickListener(new XWHMyInterface() {
                                        @Override
                                        public void sayYourName() {
                                            entryrqyemian();
                                        }
                                    });
                                }
                                break;
                        }
                    }

                });
        // Not cancelable, as with the quit dialog, so the only ways out are the two buttons, each
        // with its own follow-up.
        cirformDialog.setCancelable(false);
        cirformDialog.show();
    }

    /**
     * Completes the gate: it stores "0" and today's date key in one editor commit, so later
     * updateDate calls on the same day keep the flag at 0, then loads the page. The preferences
     * are written before the network check, so the day counts as confirmed even when the page
     * cannot load right now.
     */
    public void entryrqyemian() {
        SharedPreferences sp2 = activity.getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
        SharedPreferences.Editor PE2 = sp2.edit();//获取编辑器
        PE2.putString("XqmtenCirDialog", "0");
        // Builds the key exactly as updateDate does: year, month shifted from zero-based, and day,
        // joined with hyphens and unpadded. The two must stay identical or the same-day comparison
        // never matches.
        Calendar mCalendar = Calendar.getInstance();

        Date dt = new Date();
        String dateTime = dt.toLocaleString();

        int year1 = mCalendar.get(Calendar.YEAR);
        int month1 = mCalendar.get(Calendar.MONTH) + 1;
        int day1 = mCalendar.get(Calendar.DAY_OF_MONTH);
        String tenriqi=Integer.toString(year1)+"-"+Integer.toString(month1)+"-"+Integer.toString(day1);
        PE2.putString("tenriqi",tenriqi);
        // Both puts go out in a single commit, so the flag and the date are stored together.
        PE2.commit();//提交修改
        // When offline a toast is shown and loading stops. The flag is already 0, so
        // setUserVisibleHint will not offer the dialog again today and only repeats the toast.
        if (!XWNetworkUtils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
            return;
        }
        
        videoWebView.loadUrl("http://" + XWKeys.gettenurl());
    }

    /**
     * Delegates to the chrome client so that full-screen teardown lives in one place; the call
     * does nothing when no custom view is showing.
     */
    public void hideCustomView() {
        webChromeClient.onHideCustomView();
    }

    /**
     * 判断是否是全屏
     */
    public boolean inCustomView() {
        // customView is set in onShowCustomView and cleared in onHideCustomView, so it is non-null
        // exactly while video is shown full screen.
        return (customView != null);
    }

    /**
     * Not a Fragment callback: the host activity has to call it from its own key handling and
     * honor the return value. Back is consumed in every branch: full screen is left first, then
     * WebView history is walked back, and only at the start of history is the quit dialog shown.
     * Other keys return false so the caller can handle them.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            } else if (videoWebView.canGoBack()) {
                 // When the WebView is GONE the press is still consumed, but no back navigation
                 // happens.
                 if (videoWebView.getVisibility() != View.GONE)
                    videoWebView.goBack();
                return true;
            } else {
                showQuitDialog();
                return true;
            }
        }
        return false;
    }

    /**
     * Sends each resource request through XWHUVaADFilterTool and decides which navigations stay
     * inside the WebView.
     */
    public class xWebViewClient extends WebViewClient {

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // The URL is lowercased before both filter checks and before it is passed to the
            // default handler, so matching does not depend on the letter case the page used.
            url = url.toLowerCase();
            // Image matches are tested first, so a URL that matches both filters gets the
            // placeholder image rather than an empty response.
            if (XWHUVaADFilterTool.hasAdImage(activity, url)) {
                WebResourceResponse response = null;
                InputStream inputStream = null;
                try {
                    // Serves the asset named by XWHUVaADFilterTool.murl in place of the matched
                    // image, declared as image/png.
                    inputStream = activity.getAssets().open(XWHUVaADFilterTool.murl);
                    response = new WebResourceResponse("image/png", "UTF-8", inputStream);
                } catch (IOException e) {
                    // If the asset cannot be opened, response stays null, and a null return tells
                    // the WebView to fetch the original URL itself.
                    e.printStackTrace();
                }
                return response;
            } else if ((XWHUVaADFilterTool.hasAd(activity, url))) {
                // A response with a null data stream gives the page an empty body for the matched
                // resource instead of fetching it from the network.
                return (new WebResourceResponse(null, null, null));
            } else {

                // Requests that match neither filter go to the default handler, which returns null
                // and lets the WebView fetch them normally.
                return super.shouldInterceptRequest(view, url);
            }
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if(url.startsWith("https://blocked-one.example/page.html")||url.startsWith("http://blocked-two.example/path/")) {
                return true;
            }
            else if(url.startsWith("alipays:")||url.startsWith("qingtingfm://app:")){
                return true;
            }
            else if(url.startsWith("http:")||url.startsWith("https:")){
                return false;
            }
            // Any other scheme is handed to the system as a VIEW intent.
            try {
                // 以下固定写法
                final Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                // CATEGORY_BROWSABLE limits the target to activities that declare they can be
                // opened from a browser link, and the null component keeps the intent implicit so
                // the system resolves the handler.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                startActivity(intent);

            } catch (Exception e) {
                // A failure to start the activity, for example when no installed app handles the
                // scheme, is caught, and the link is still reported as handled, so the WebView
                // does not try to load it.
                return true;
            }
            return true;
        }
    }

    /**
     * Handles JavaScript alerts, full-screen video and the per-host script injection;
     * onShowCustomView and onHideCustomView share the fragment's customView, videoview and
     * customViewCallback fields with inCustomView and the back-key handler.
     */
    public class xWebChromeClient extends WebChromeClient {

        private View progressVideo;  //加载视频进度条
        private Bitmap defaultVideo; //默认的视频背景图片


        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The alert text is shown as a long toast instead of a dialog.
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            // Confirming the result unblocks the page's pending alert() call, and returning true
            // tells the WebView not to show its own dialog.
            result.confirm();
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Switches to landscape before the full-screen view is attached; onHideCustomView
            // switches back to portrait.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            videoWebView.setVisibility(View.GONE);
            //已有全屏视图时直接结束本次请求
            if (customView != null) {
                // A second request while a view is already shown is ended at once through its own
                // callback, so the WebView is not left waiting and the first view stays in place.
                callback.onCustomViewHidden();
                return;
            }
            // The video view goes into the videoview container, and the view and its callback are
            // saved for onHideCustomView.
            videoview.addView(view);
            customView = view;
            customViewCallback = callback;
            // The container is made visible only after the view is added to it.
            videoview.setVisibility(View.VISIBLE);
        }


        @Override
        public void onHideCustomView() {
            // The guard makes repeated calls harmless, which matters because both the WebView and
            // the back-key path can trigger this method.
            if (customView == null) {
                return;
            }
            // Orientation is forced to portrait rather than restored to whatever it was before
            // full screen.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            //隐藏视频
            customView.setVisibility(View.GONE);
            //移除视频并置空
            videoview.removeView(customView);

            // customView is cleared before the callback runs, so inCustomView already reports
            // false when the WebView reacts.
            customView = null;
            videoview.setVisibility(View.GONE);
            // Tells the WebView the full-screen view is gone so its player can carry on inline.
            customViewCallback.onCustomViewHidden();
            //显示webView
            videoWebView.setVisibility(View.VISIBLE);
        }

        //视频加载时进程loading
        @Override
        public View getVideoLoadingProgressView() {
            // Returns the field as it is; nothing in this class assigns it.
            return progressVideo;
        }

        //视频默认的封面图
        @Override
        public Bitmap getDefaultVideoPoster() {
            // Decoded on the first request and cached in the field, so later calls reuse the same
            // bitmap.
            if (defaultVideo == null) {
                defaultVideo = BitmapFactory.decodeResource(getResources(), R.drawable.videoicon);
            }
            return defaultVideo;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }



        /**
         * Overrides WebChromeClient.onProgressChanged even without the annotation, since the
         * signature matches. It runs many times per load; each call reads the current URL and, for
         * each matching host test, injects one script that defines a global hideOther function and
         * a second that calls it on a timer. The tests are separate ifs, so several can fire for
         * one URL, and the last block runs for any URL when the first-status value is 2.
         */
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            // view.getUrl() can be null early in a load, which is why every host test below checks
            // for null first.
            subHttpUrl = view.getUrl();
            // These locals start empty and are filled only inside their matching branch.
            String jsMgtv="";
            String jsDmw="";
            String jsPptv="";
            String jsIqiyi="";
            String jsManhua="";
            String jsSite2345="";
            String jsQigushi="";
            String jsFunTv="";
            // The host test is a plain substring check on the full URL, so it also matches when
            // that text appears in a path or query.
            if(subHttpUrl != null && subHttpUrl.contains("m.mgtv.com")) {
                // Every lookup is guarded by an existence test before its style is touched, so a
                // missing element is skipped instead of raising a TypeError that would stop the
                // rest of hideOther. Most rules hide the first match of a class name; the list
                // loop walks backward because getElementsByTagName returns a live collection, and
                // removing an item shifts the later indexes down.
                jsMgtv = "javascript:" + "function hideOther() {" +
                        "if(document.getElementsByClassName('ad-time-area2').length>0){var adtimearea2=document.getElementsByClassName('ad-time-area2');if(adtimearea2[0].getElementsByClassName('mg-stat').length>0){var mgstat=adtimearea2[0].getElementsByClassName('mg-stat');if(mgstat[0]!=null)mgstat[0].style.display='none';}}" +
                        "if(document.getElementsByClassName('video-btn-more')[0])document.getElementsByClassName('video-btn-more')[0].style.display='none';" +
                        "if(document.getElementsByClassName('iconfont-v3 v3-arr-down')[0])document.getElementsByClassName('iconfont-v3 v3-arr-down')[0].style.display='none';" +
                        "if(document.getElementsByClassName('iconfont-v3 v3-player')[0])document.getElementsByClassName('iconfont-v3 v3-player')[0].style.display='none';" +
                        "if(document.getElementsByClassName('go2back')[0])document.getElementsByClassName('go2back')[0].style.display='none';" +
                          "if(document.getElementsByClassName('history')[0])document.getElementsByClassName('history')[0].style.display='none';" +
                          "if(document.getElementsByClassName('footer clearfix')[0])document.getElementsByClassName('footer clearfix')[0].style.display='none';" +
                        "if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m_listarea')[4])document.getElementsByClassName('m_listarea')[4].style.display='none';" +
                        "if(document.getElementsByClassName('m_listarea')[5])document.getElementsByClassName('m_listarea')[5].style.display='none';" +
                        "if(document.getElementsByClassName('b-link')[0])document.getElementsByClassName('b-link')[0].style.display='none';" +
                        "if(document.getElementsByClassName('b-link')[1])document.getElementsByClassName('b-link')[1].style.display='none';" +
                        "if(document.getElementsByClassName('m-link_area')[0])document.getElementsByClassName('m-link_area')[0].style.display='none';" +
                        "if(document.getElementsByClassName('clearfix b-btn_top')[0])document.getElementsByClassName('clearfix b-btn_top')[0].style.display='none';" +
                        "if(document.getElementsByClassName('copyright')[0])document.getElementsByClassName('copyright')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mg-footer-copyright')[0])document.getElementsByClassName('mg-footer-copyright')[0].style.display='none';" +
                        "if(document.getElementsByClassName('nav-wrap')[0])document.getElementsByClassName('nav-wrap')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video-area-bar fstp-mark')[0])document.getElementsByClassName('video-area-bar fstp-mark')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0])document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video-about mg-stat')[0])document.getElementsByClassName('video-about mg-stat')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video-comment')[0])document.getElementsByClassName('video-comment')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-vip-list')[0])document.getElementsByClassName('m-vip-list')[0].style.display='none';" +
                        "if(document.getElementsByClassName('ad-banner')[0])document.getElementsByClassName('ad-banner')[0].style.display='none';" +
                        "if(document.getElementsByClassName('ad-fixed-bar')[0])document.getElementsByClassName('ad-fixed-bar')[0].style.display='none';" +
                        "if(document.getElementsByClassName('clearfix mgui-long3-list').length>0){var list=document.getElementsByClassName('clearfix mgui-long3-list');if(list[0].getElementsByTagName('li').length>0){" +
                        "var obox=list[0].getElementsByTagName('li');" +
                        "for(var i = (obox.length)-1;i>=0;i--){" +
                        "if(obox[i].getElementsByClassName('tips').length>0){" +
                        "var tips=obox[i].getElementsByClassName('tips');" +
                        "if(tips[0]!=null){" +
                        "if(obox[i]!=null)obox[i].remove();" +
                        "}" +
                        "}" +
                        "}" +
                        "}" +
                        "}" +
                        "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                        "if(document.getElementsByClassName('vip-no-try')[0])document.getElementsByClassName('vip-no-try')[0].style.display='none';" +
                        "if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
                        "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){var list=document.getElementsByClassName('swiper-video-list video-select-num');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');for(var i = 0;i<(liitem.length);i++){if(liitem[i].getElementsByClassName('tips').length>0)liitem[i].style.display='none';}}}" +
                        "}";
                // The first call defines hideOther on the page's window; a javascript: URL runs in
                // the current document without navigating away from it.
                view.loadUrl(jsMgtv);
                // setInterval reruns hideOther every 100 ms, so elements the page inserts after
                // loading are hidden as well. Each progress event that reaches this branch
                // schedules one more interval.
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }
            // Same define-then-schedule pattern for a second host.
            if(subHttpUrl != null && subHttpUrl.contains("m.4399dmw.com")) {
                // Besides the single hide rules, this script hides the j-advt element by id and
                // every tips-marked item of the episode list. The episode-list rule appears twice,
                // and the second pass over the same items only sets display to none again.
                jsDmw = "javascript:" + "function hideOther() {" +
                        "if(document.getElementsByClassName('ad-time-area2').length>0){var adtimearea2=document.getElementsByClassName('ad-time-area2');if(adtimearea2[0].getElementsByClassName('mg-stat').length>0){var mgstat=adtimearea2[0].getElementsByClassName('mg-stat');if(mgstat[0]!=null)mgstat[0].style.display='none';}}" +
                        "if(document.getElementsByClassName('vip-no-try')[0])document.getElementsByClassName('vip-no-try')[0].style.display='none';" +
                        "if(document.getElementsByClassName('nav__home')[0])document.getElementsByClassName('nav__home')[0].style.display='none';" +
                        "if(document.getElementsByClassName('nav__back')[0])document.getElementsByClassName('nav__back')[0].style.display='none';" +
                        "if(document.getElementsByClassName('nav__user')[0])document.getElementsByClassName('nav__user')[0].style.display='none';" +
                        "if(document.getElementsByClassName('box box--comment')[0])document.getElementsByClassName('box box--comment')[0].style.display='none';" +
                        "if(document.getElementsByClassName('top__btns')[0])document.getElementsByClassName('top__btns')[0].style.display='none';" +
                        "if(document.getElementsByClassName('declare')[0])document.getElementsByClassName('declare')[0].style.display='none';" +
                        "if(document.getElementsByClassName('box__header')[0])document.getElementsByClassName('box__header')[0].style.display='none';" +
                        "if(document.getElementById('j-advt'))document.getElementById('j-advt').style.display='none';" +
                        "if(document.getElementsByClassName('mgui-list-title clearfix')[0])document.getElementsByClassName('mgui-list-title clearfix')[0].style.display='none';" +
                        "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                        "if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
                        "if(document.getElementsByClassName('iconfont-v3 v3-player')[0])document.getElementsByClassName('iconfont-v3 v3-player')[0].style.display='none';" +
                        "if(document.getElementsByClassName('go2back')[0])document.getElementsByClassName('go2back')[0].style.display='none';" +
                        "if(document.getElementsByClassName('history')[0])document.getElementsByClassName('history')[0].style.display='none';" +
                        "if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m_listarea')[4])document.getElementsByClassName('m_listarea')[4].style.display='none';" +
                        "if(document.getElementsByClassName('m_listarea')[5])document.getElementsByClassName('m_listarea')[5].style.display='none';" +
                        "if(document.getElementsByClassName('b-link')[0])document.getElementsByClassName('b-link')[0].style.display='none';" +
                        "if(document.getElementsByClassName('b-link')[1])document.getElementsByClassName('b-link')[1].style.display='none';" +
                        "if(document.getElementsByClassName('m-link_area')[0])document.getElementsByClassName('m-link_area')[0].style.display='none';" +
                        "if(document.getElementsByClassName('clearfix b-btn_top')[0])document.getElementsByClassName('clearfix b-btn_top')[0].style.display='none';" +
                        "if(document.getElementsByClassName('copyright')[0])document.getElementsByClassName('copyright')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mg-footer-copyright')[0])document.getElementsByClassName('mg-footer-copyright')[0].style.display='none';" +
                        "if(document.getElementsByClassName('nav-wrap')[0])document.getElementsByClassName('nav-wrap')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video-area-bar fstp-mark')[0])document.getElementsByClassName('video-area-bar fstp-mark')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0])document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video-about mg-stat')[0])document.getElementsByClassName('video-about mg-stat')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video-comment')[0])document.getElementsByClassName('video-comment')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-vip-list')[0])document.getElementsByClassName('m-vip-list')[0].style.display='none';" +
                        "if(document.getElementsByClassName('ad-banner')[0])document.getElementsByClassName('ad-banner')[0].style.display='none';" +
                        "if(document.getElementsByClassName('ad-fixed-bar')[0])document.getElementsByClassName('ad-fixed-bar')[0].style.display='none';" +
                        "if(document.getElementsByClassName('btn_login')[0])document.getElementsByClassName('btn_login')[0].style.display='none';" +
                        "if(document.getElementsByClassName('btn_user_hd js_open_app')[0])document.getElementsByClassName('btn_user_hd js_open_app')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mod_source')[0])document.getElementsByClassName('mod_source')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mod_source')[1])document.getElementsByClassName('mod_source')[1].style.display='none';" +
                        "if(document.getElementsByClassName('video_function video_function_new')[0])document.getElementsByClassName('video_function video_function_new')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mod_app_banner')[0])document.getElementsByClassName('mod_app_banner')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mod_box mod_game_rec')[0])document.getElementsByClassName('mod_box mod_game_rec')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mod_box mod_insboard')[0])document.getElementsByClassName('mod_box mod_insboard')[0].style.display='none';" +
                        "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){var list=document.getElementsByClassName('swiper-video-list video-select-num');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');for(var i = 0;i<(liitem.length);i++){if(liitem[i].getElementsByClassName('tips').length>0)liitem[i].style.display='none';}}}" +
                        "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                        "if(document.getElementsByClassName('vip-no-try')[0])document.getElementsByClassName('vip-no-try')[0].style.display='none';" +
                        "if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
                        "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){var list=document.getElementsByClassName('swiper-video-list video-select-num');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');for(var i = 0;i<(liitem.length);i++){if(liitem[i].getElementsByClassName('tips').length>0)liitem[i].style.display='none';}}}" +

                        "}";
                view.loadUrl(jsDmw);
                // Scheduled at 100 ms, like the other hosts except the one using 200 ms.
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }
            // The test has no subdomain part, so any subdomain of this site matches.
            if(subHttpUrl != null &&subHttpUrl.contains("pptv.com")) {
                // Besides hiding named blocks by class and id, it hides every download button by
                // looping over the whole collection, and hides some layout blocks by their index
                // among same-class elements, so those rules depend on the page keeping that
                // element order.
                jsPptv = "javascript:" + "function hideOther() {" +
                        "if(document.getElementsByClassName('ad-time-area2').length>0){var adtimearea2=document.getElementsByClassName('ad-time-area2');if(adtimearea2[0].getElementsByClassName('mg-stat').length>0){var mgstat=adtimearea2[0].getElementsByClassName('mg-stat');if(mgstat[0]!=null)mgstat[0].style.display='none';}}" +
                        "if(document.getElementsByClassName('m_user_headpic')[0])document.getElementsByClassName('m_user_headpic')[0].style.display='none';" +
                        "if(document.getElementsByClassName('swiper-wrapper navs fl cf')[0])document.getElementsByClassName('swiper-wrapper navs fl cf')[0].style.display='none';" +
                        "if(document.getElementsByClassName('cccms-sortbox-footer')[0])document.getElementsByClassName('cccms-sortbox-footer')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mod_box pp-details-head')[0])document.getElementsByClassName('mod_box pp-details-head')[0].style.display='none';" +
                        "if(document.getElementsByClassName('layout layout_ads')[0])document.getElementsByClassName('layout layout_ads')[0].style.display='none';" +
                        "if(document.getElementById('chdropPointer'))document.getElementById('chdropPointer').style.display='none';" +
                        "if(document.getElementsByClassName('mod_box pp-details-infos')[0])document.getElementsByClassName('mod_box pp-details-infos')[0].style.display='none';" +
                        "if(document.getElementsByClassName('layout layout-discuss')[0])document.getElementsByClassName('layout layout-discuss')[0].style.display='none';" +
                        "if(document.getElementsByClassName('layout layout_recomm')[0])document.getElementsByClassName('layout layout_recomm')[0].style.display='none';" +
                        "if(document.getElementsByClassName('layout layout-discuss')[1])document.getElementsByClassName('layout layout-discuss')[1].style.display='none';" +
                        "if(document.getElementsByClassName('layout layout_ads')[1])document.getElementsByClassName('layout layout_ads')[1].style.display='none';" +
                        "if(document.getElementsByClassName('mod_list_discuss')[0])document.getElementsByClassName('mod_list_discuss')[0].style.display='none';" +
                        "if(document.getElementById('ppmob-detail-foot'))document.getElementById('ppmob-detail-foot').style.display='none';" +
                        "if(document.getElementsByClassName('layout layout-list')[0])document.getElementsByClassName('layout layout-list')[0].style.display='none';" +
                        "if(document.getElementsByClassName('layout layout-discuss')[2])document.getElementsByClassName('layout layout-discuss')[2].style.display='none';" +
                        "if(document.getElementsByClassName('m_copyright')[0])document.getElementsByClassName('m_copyright')[0].style.display='none';" +
                        "if(document.getElementsByClassName('footbanner')[0])document.getElementsByClassName('footbanner')[0].style.display='none';" +
                        "if(document.getElementsByClassName('pp-m-diversion-popup')[0])document.getElementsByClassName('pp-m-diversion-popup')[0].style.display='none';" +
                        "if(document.getElementsByClassName('pp-m-diversion-fix')[0])document.getElementsByClassName('pp-m-diversion-fix')[0].style.display='none';" +
                        "if(document.getElementsByClassName('snpp-btn snpp-btn-download').length>0){var list=document.getElementsByClassName('snpp-btn snpp-btn-download');for(var i = 0;i<(list.length);i++){list[i].style.display='none';}}" +
                        "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                        "if(document.getElementsByClassName('vip-no-try')[0])document.getElementsByClassName('vip-no-try')[0].style.display='none';" +
                        "if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
                        "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){var list=document.getElementsByClassName('swiper-video-list video-select-num');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');for(var i = 0;i<(liitem.length);i++){if(liitem[i].getElementsByClassName('tips').length>0)liitem[i].style.display='none';}}}" +

                        "}";
                view.loadUrl(jsPptv);
                // Starts the repeating timer for this host's hideOther.
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }
            if(subHttpUrl != null &&subHttpUrl.contains("m.iqiyi.com")) {
                // The nested loops walk each sliding list, hide VIP badge icons inside its items,
                // and hide whole album items that carry a VIP icon. The sort-list rule hides any
                // item whose HTML contains "付费", the word for paid, so it matches that text
                // anywhere inside the item, attributes included.
                jsIqiyi = "javascript:" + "function hideOther() {" +
                        "if(document.getElementsByClassName('ad-time-area2').length>0){var adtimearea2=document.getElementsByClassName('ad-time-area2');if(adtimearea2[0].getElementsByClassName('mg-stat').length>0){var mgstat=adtimearea2[0].getElementsByClassName('mg-stat');if(mgstat[0]!=null)mgstat[0].style.display='none';}}" +
                        "if(document.getElementsByClassName('page-c-items')[0])document.getElementsByClassName('page-c-items')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-list-app')[0])document.getElementsByClassName('m-list-app')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-navigation')[0])document.getElementsByClassName('m-navigation')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-iqylink-guide')[0])document.getElementsByClassName('m-iqylink-guide')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-videoPlay-toolBar')[0])document.getElementsByClassName('m-videoPlay-toolBar')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-box m-box-borderST')[0])document.getElementsByClassName('m-box m-box-borderST')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-hotWords-bottom')[0])document.getElementsByClassName('m-hotWords-bottom')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-iqylink-diversion')[0])document.getElementsByClassName('m-iqylink-diversion')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-iqyGuide-layer')[0])document.getElementsByClassName('m-iqyGuide-layer')[0].style.display='none';" +
                        "if(document.getElementsByClassName('iqiyi-h5-empty header_app')[0])document.getElementsByClassName('iqiyi-h5-empty header_app')[0].style.display='none';" +
                        "if(document.getElementsByClassName('header_login')[0])document.getElementsByClassName('header_login')[0].style.display='none';" +
                        "if(document.getElementsByClassName('site_nav')[0])document.getElementsByClassName('site_nav')[0].style.display='none';" +
                        "if(document.getElementsByClassName('router-link-active headerLogo-iqiyi')[0])document.getElementsByClassName('router-link-active headerLogo-iqiyi')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-pp-entrance')[0])document.getElementsByClassName('m-pp-entrance')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-videoUser-Kspacing m-videoUserSpace-two')[0])document.getElementsByClassName('m-videoUser-Kspacing m-videoUserSpace-two')[0].style.display='none';" +
                        "if(document.getElementsByClassName('c-link laqi')[0])document.getElementsByClassName('c-link laqi')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-player-tip m-vipPlayer-tip')[0])document.getElementsByClassName('m-player-tip m-vipPlayer-tip')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-video-pp')[0])document.getElementsByClassName('m-video-pp')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-pic-list m-sliding-list').length>0){var blocks=document.getElementsByClassName('m-pic-list m-sliding-list');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByTagName('li').length>0){var tabsitem=blocks[j].getElementsByTagName('li');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i].getElementsByClassName('c-picicon c-picicon-vipType').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon c-picicon-vipType');if(vipType[0]){vipType[0].style.display='none';}}if(tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-self').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-self');if(vipType[0]){vipType[0].style.display='none';}}if(tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-onlyPlay').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-onlyPlay');if(vipType[0]){vipType[0].style.display='none';}}}}}}" +
                        "if(document.getElementsByClassName('m-album-num clearfix').length>0){var blocks=document.getElementsByClassName('m-album-num clearfix');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByTagName('div').length>0){var tabsitem=blocks[j].getElementsByTagName('div');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip');if(vipType[0]){if(tabsitem[i])tabsitem[i].style.display='none';}}}}}}" +
                        "if(document.getElementsByClassName('m-sliding-list').length>0){var blocks=document.getElementsByClassName('m-sliding-list');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByTagName('div').length>0){var tabsitem=blocks[j].getElementsByTagName('div');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip');if(vipType[0]){if(tabsitem[i])tabsitem[i].style.display='none';}}}}}}" +
                        "if(document.getElementsByClassName('c-sortlist-item').length>0){var list=document.getElementsByClassName('c-sortlist-item');for(var i = 0;i<(list.length);i++){if(list[i].innerHTML.indexOf('付费')>=0)list[i].style.display='none';}}" +
                        "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                        "if(document.getElementsByClassName('vip-no-try')[0])document.getElementsByClassName('vip-no-try')[0].style.display='none';" +
                        "if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
                        "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){var list=document.getElementsByClassName('swiper-video-list video-select-num');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');for(var i = 0;i<(liitem.length);i++){if(liitem[i].getElementsByClassName('tips').length>0)liitem[i].style.display='none';}}}" +
                          "}";
                view.loadUrl(jsIqiyi);
                // Starts the repeating timer for this host's hideOther.
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }
            if(subHttpUrl != null && subHttpUrl.contains("manhua.iqiyi.com")) {
                // This script removes lock overlays and locked entries outright instead of hiding
                // them. Loops of the form "for i from length-1 down to 0, remove box[0]" rely on
                // the live collection: with 3 masks, i runs 2, 1, 0 and each pass removes the
                // current first element, leaving none. Locked entries are recognized from the lock
                // icon's inline style.display. It also rewrites one guide text and appends a
                // search link into category-nav only while no link-app-img exists, so repeated
                // timer runs add one copy at most.
                jsManhua = "javascript:" + "function hideOther() {" +
                        "if(document.getElementsByClassName('ad-time-area2').length>0){var adtimearea2=document.getElementsByClassName('ad-time-area2');if(adtimearea2[0].getElementsByClassName('mg-stat').length>0){var mgstat=adtimearea2[0].getElementsByClassName('mg-stat');if(mgstat[0]!=null)mgstat[0].style.display='none';}}" +
                        "if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mg-footer-copyright')[0])document.getElementsByClassName('mg-footer-copyright')[0].style.display='none';" +
                        "if(document.getElementsByClassName('nav-wrap')[0])document.getElementsByClassName('nav-wrap')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video-area-bar fstp-mark')[0])document.getElementsByClassName('video-area-bar fstp-mark')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0])document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video-about mg-stat')[0])document.getElementsByClassName('video-about mg-stat')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video-comment')[0])document.getElementsByClassName('video-comment')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-vip-list')[0])document.getElementsByClassName('m-vip-list')[0].style.display='none';" +
                        "if(document.getElementsByClassName('iconfont-v3 v3-player')[0])document.getElementsByClassName('iconfont-v3 v3-player')[0].style.display='none';" +
                        "if(document.getElementsByClassName('iconfont-v3 v3-story')[0])document.getElementsByClassName('iconfont-v3 v3-story')[0].style.display='none';" +
                        "if(document.getElementsByClassName('header-logo')[0])document.getElementsByClassName('header-logo')[0].style.display='none';" +
                        "if(document.getElementsByClassName('guide-place')[0])document.getElementsByClassName('guide-place')[0].style.display='none';" +
                        "if(document.getElementsByClassName('weui-tabbar__item')[2])document.getElementsByClassName('weui-tabbar__item')[2].style.display='none';" +
                        "if(document.getElementsByClassName('mine-login')[0])document.getElementsByClassName('mine-login')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mine-fun')[0])document.getElementsByClassName('mine-fun')[0].style.display='none';" +
                        "if(document.getElementsByClassName('reader-follow')[0])document.getElementsByClassName('reader-follow')[0].style.display='none';" +
                        "if(document.getElementsByClassName('guide-place')[1])document.getElementsByClassName('guide-place')[1].style.display='none';" +
                        "if(document.getElementsByClassName('detail-fun')[0])document.getElementsByClassName('detail-fun')[0].style.display='none';" +
                        "if(document.getElementsByClassName('suction-left')[0])document.getElementsByClassName('suction-left')[0].style.display='none';" +
                        "if(document.getElementsByClassName('fun-pop-btn')[0])document.getElementsByClassName('fun-pop-btn')[0].style.display='none';" +
                        "if(document.getElementsByClassName('taro-text fun-pop-guide-text fun-pop-guide-text1')[0])document.getElementsByClassName('taro-text fun-pop-guide-text fun-pop-guide-text1')[0].innerHTML = '更多章节更新中...敬请期待！';" +
                        "if(document.getElementsByClassName('taro-text fun-pop-guide-text fun-pop-guide-text2')[0])document.getElementsByClassName('taro-text fun-pop-guide-text fun-pop-guide-text2')[0].style.display='none';" +
                        "if(document.getElementsByClassName('item-mask').length>0){var box=document.getElementsByClassName('item-mask');for(var i = (box.length)-1;i>=0;i--){box[0].remove();}}" +
                        "if(document.getElementsByClassName('taro-img item-lock').length>0){var box=document.getElementsByClassName('taro-img item-lock');for(var i = (box.length)-1;i>=0;i--){box[0].remove();}}" +
                        "if(document.getElementsByClassName('reader-follow')[1])document.getElementsByClassName('reader-follow')[1].style.display='none';" +
                        "if(document.getElementsByClassName('guide-place')[2])document.getElementsByClassName('guide-place')[2].style.display='none';" +
                        "if(document.getElementsByClassName('label-box')[18])document.getElementsByClassName('label-box')[18].style.display='none';" +
                        "if(document.getElementsByClassName('info-follow')[0])document.getElementsByClassName('info-follow')[0].style.display='none';" +
                        "if(document.getElementsByClassName('reader-download-pop-mask')[0])document.getElementsByClassName('reader-download-pop-mask')[0].style.display='none';" +
                        "if(document.getElementsByClassName('reader-download-pop-box pop-translate-up')[0])document.getElementsByClassName('reader-download-pop-box pop-translate-up')[0].style.display='none';" +
                        "if(document.getElementsByClassName('taro-img cardthree-image-tag').length>0){var box=document.getElementsByClassName('taro-img cardthree-image-tag');for(var i = (box.length)-1;i>=0;i--){box[0].remove();}}" +
                        "if(document.getElementsByClassName('guide-place').length>0){var box=document.getElementsByClassName('guide-place');for(var i = (box.length)-1;i>=0;i--)if(box[0]){box[0].remove();}}" +
                        "if(document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-y columnepisode-body').length>0){" +
                        "var box=document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-y columnepisode-body');" +
                        "if(box[0].getElementsByClassName('episodelist-container').length>0){" +
                        "var sli=box[0].getElementsByClassName('episodelist-container');" +
                        "for(var i = (sli.length)-1;i>=0;i--){" +
                        "if(sli[i].getElementsByClassName('episodelist-image').length>0){" +
                        "var coverbox=sli[i].getElementsByClassName('episodelist-image');" +
                        "if(coverbox[0].getElementsByClassName('episodelist-lock-mask').length>0)" +
                        "var cover=coverbox[0].getElementsByClassName('episodelist-lock-mask');" +
                        "if(cover[0].getElementsByClassName('taro-img episodelist-lock-icon').length>0)" +
                        "var locked=cover[0].getElementsByClassName('taro-img episodelist-lock-icon');" +
                        "if(locked[0].style.display!='none'){sli[i].remove();}" +
                        "}" +
                        "}" +
                        "}" +
                        "}" +
                        "if(document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-y catalog-body').length>0){" +
                        "var obox=document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-y catalog-body');" +
                        "if(obox[0].getElementsByClassName('catalog-list').length>0){" +
                        "var lis=obox[0].getElementsByClassName('catalog-list');" +
                        "for(var i = (lis.length)-1;i>=0;i--){" +
                        "if(lis[i].getElementsByClassName('taro-img catalog-lock-icon').length>0){" +
                        "var lockicon=lis[i].getElementsByClassName('taro-img catalog-lock-icon');" +
                        "if(lockicon[0].style.display=='block'){" +
                        "lis[i].remove();" +
                        "}" +
                        "}" +
                        "}" +
                        "}" +
                        "}" +
                        "if(document.getElementsByClassName('popupepisode-body').length>0){" +
                        "var obox=document.getElementsByClassName('popupepisode-body');" +
                        "if(obox[0].getElementsByClassName('item-box').length>0){" +
                        "var lis=obox[0].getElementsByClassName('item-box');" +
                        "for(var i = (lis.length)-1;i>=0;i--){" +
                        "if(lis[i].getElementsByClassName('taro-img item-fun-icon').length>0){" +
                        "var lockicon=lis[i].getElementsByClassName('taro-img item-fun-icon');" +
                        "if(lockicon[0].style.display=='block'){" +
                        "lis[i].remove();" +
                        "}" +
                        "}" +
                        "}" +
                        "}" +
                        "}" +
                        "if(document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-x allepisode-row-scroll').length>0){" +
                        "var obox=document.getElementsByClassName('taro-scroll taro-scroll-view__scroll-x allepisode-row-scroll');" +
                        "if(obox[0].getElementsByClassName('scroll-item-box').length>0){" +
                        "var lis=obox[0].getElementsByClassName('scroll-item-box');" +
                        "for(var i = (lis.length)-1;i>=0;i--){" +
                        "if(lis[i].getElementsByClassName('taro-img item-fun-icon').length>0){" +
                        "var lockicon=lis[i].getElementsByClassName('taro-img item-fun-icon');" +
                        "if(lockicon[0].style.display=='block'){" +
                        "lis[i].remove();" +
                        "}" +
                        "}" +
                        "}" +
                        "}" +
                        "}" +
                        "if(document.getElementsByClassName('taro-img cardone-image-tag').length>0){var box=document.getElementsByClassName('taro-img cardone-image-tag');for(var i = (box.length)-1;i>=0;i--){box[0].remove();}}" +

                        "if(document.getElementsByClassName('footer clearfix')[0])document.getElementsByClassName('footer clearfix')[0].style.display='none';" +

                        "if(document.getElementById('mg-header-bar')){" +
                        "var mgheaderbar=document.getElementById('mg-header-bar');if(mgheaderbar.getElementsByClassName('logo').length>0){var logo=mgheaderbar.getElementsByClassName('logo');if(logo[0])logo[0].style.display='none';" +
                        "}" +
                        "}" +
                        "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                        "if(document.getElementsByClassName('vip-no-try')[0])document.getElementsByClassName('vip-no-try')[0].style.display='none';" +
                        "if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
                        "if(!document.getElementsByClassName('link-app-img')[0]){" +
                        "var oLi=document.createElement('a');" +
                        "var oA=document.createElement('img');" +
                        "oLi.setAttribute('href','https://msou.pptv.com/s_video/pg_land?location=m_search');" +
                        "oA.setAttribute('class','link-app-img');" +
                        "oA.setAttribute('src','http://static-files.example/sousuo1.png');" +
                        "oLi.appendChild(oA);" +
                        "if(document.getElementsByClassName('category-nav')[0]){" +
                        "var obox=document.getElementsByClassName('category-nav')[0];" +
                        "obox.appendChild(oLi);" +
                        "}" +
                        "}" +
                        "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){var list=document.getElementsByClassName('swiper-video-list video-select-num');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');for(var i = 0;i<(liitem.length);i++){if(liitem[i].getElementsByClassName('tips').length>0)liitem[i].style.display='none';}}}" +
                       "}";
                view.loadUrl(jsManhua);
                // Starts the repeating timer for this host's hideOther.
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }
            if(subHttpUrl != null &&subHttpUrl.contains("2345.com")) {
                // The longest rule set: it hides ad iframes by id, whole layout collections by
                // looping over them, the first head-nav item, and episode items tagged with
                // item_imgtag, and it removes tips-marked items from the long list, walking
                // backward for the same live-collection reason as above. The search icon is
                // appended to head-nav only while no mwc_icon_search1 element exists, so repeated
                // timer runs add at most one.
                jsSite2345 = "javascript:" + "function hideOther() {" +
                        "if(document.getElementsByClassName('ad-time-area2').length>0){var adtimearea2=document.getElementsByClassName('ad-time-area2');if(adtimearea2[0].getElementsByClassName('mg-stat').length>0){var mgstat=adtimearea2[0].getElementsByClassName('mg-stat');if(mgstat[0]!=null)mgstat[0].style.display='none';}}" +
                        "if(document.getElementsByClassName('btn_user_text U_color_b')[0])document.getElementsByClassName('btn_user_text U_color_b')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mod_box mod_game_rec')[0])document.getElementsByClassName('mod_box mod_game_rec')[0].style.display='none';" +
                        "if(document.getElementsByClassName('source_container swiper-wrapper')[0])document.getElementsByClassName('source_container swiper-wrapper')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mod_source_box mod_source_box_fixed')[0])document.getElementsByClassName('mod_source_box mod_source_box_fixed')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mod_box mod_comment')[0])document.getElementsByClassName('mod_box mod_comment')[0].style.display='none';" +
                        "if(document.getElementsByClassName('btn_user_hd js_open_app')[0])document.getElementsByClassName('btn_user_hd js_open_app')[0].style.display='none';" +
                        "if(document.getElementsByClassName('page-c-items')[0])document.getElementsByClassName('page-c-items')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-list-app')[0])document.getElementsByClassName('m-list-app')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-navigation')[0])document.getElementsByClassName('m-navigation')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-iqylink-guide')[0])document.getElementsByClassName('m-iqylink-guide')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-videoPlay-toolBar')[0])document.getElementsByClassName('m-videoPlay-toolBar')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-box m-box-borderST')[0])document.getElementsByClassName('m-box m-box-borderST')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-hotWords-bottom')[0])document.getElementsByClassName('m-hotWords-bottom')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-iqylink-diversion')[0])document.getElementsByClassName('m-iqylink-diversion')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-iqyGuide-layer')[0])document.getElementsByClassName('m-iqyGuide-layer')[0].style.display='none';" +
                        "if(document.getElementsByClassName('iqiyi-h5-empty header_app')[0])document.getElementsByClassName('iqiyi-h5-empty header_app')[0].style.display='none';" +
                        "if(document.getElementsByClassName('header_login')[0])document.getElementsByClassName('header_login')[0].style.display='none';" +
                        "if(document.getElementsByClassName('site_nav')[0])document.getElementsByClassName('site_nav')[0].style.display='none';" +
                        "if(document.getElementsByClassName('router-link-active headerLogo-iqiyi')[0])document.getElementsByClassName('router-link-active headerLogo-iqiyi')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-pp-entrance')[0])document.getElementsByClassName('m-pp-entrance')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-videoUser-Kspacing m-videoUserSpace-two')[0])document.getElementsByClassName('m-videoUser-Kspacing m-videoUserSpace-two')[0].style.display='none';" +
                        "if(document.getElementsByClassName('c-link laqi')[0])document.getElementsByClassName('c-link laqi')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-player-tip m-vipPlayer-tip')[0])document.getElementsByClassName('m-player-tip m-vipPlayer-tip')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-video-pp')[0])document.getElementsByClassName('m-video-pp')[0].style.display='none';" +
                        "if(document.getElementsByClassName('button clearfix')[0])document.getElementsByClassName('button clearfix')[0].style.display='none';" +
                        "if(document.getElementsByClassName('source-hd clearfix')[0])document.getElementsByClassName('source-hd clearfix')[0].style.display='none';" +
                        "if(document.getElementsByClassName('footer_intro')[0])document.getElementsByClassName('footer_intro')[0].style.display='none';" +
                        "if(document.getElementsByClassName('button clearfix')[0])document.getElementsByClassName('button clearfix')[0].style.display='none';" +
                        "if(document.getElementById('iframeu3512136_0'))document.getElementById('iframeu3512136_0').style.display='none';" +
                        "if(document.getElementById('iframeu3512136_1'))document.getElementById('iframeu3512136_1').style.display='none';" +
                        "if(document.getElementById('iframeu3512136_2'))document.getElementById('iframeu3512136_2').style.display='none';" +
                        "if(document.getElementById('iframeu3469345_0'))document.getElementById('iframeu3469345_0').style.display='none';" +
                        "if(document.getElementById('iframeu3469345_1'))document.getElementById('iframeu3469345_1').style.display='none';" +
                        "if(document.getElementById('ppmob-user'))document.getElementById('ppmob-user').style.display='none';" +
                        "if(document.getElementsByClassName('h_logo')[0])document.getElementsByClassName('h_logo')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video_func')[0])document.getElementsByClassName('video_func')[0].style.display='none';" +
                        "if(document.getElementsByClassName('foot_a_app tap_link')[0])document.getElementsByClassName('foot_a_app tap_link')[0].style.display='none';" +
                        "if(document.getElementsByClassName('foot_banner')[0])document.getElementsByClassName('foot_banner')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m_copyright')[0])document.getElementsByClassName('m_copyright')[0].style.display='none';" +
                        "if(document.getElementsByClassName('channel icon-channel')[0])document.getElementsByClassName('channel icon-channel')[0].style.display='none';" +
                        "if(document.getElementsByClassName('btn_promotion js_buildUrl')[0])document.getElementsByClassName('btn_promotion js_buildUrl')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video_function video_function_new')[0])document.getElementsByClassName('video_function video_function_new')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mod_box mod_sideslip_privileges U_box_bg_a')[0])document.getElementsByClassName('mod_box mod_sideslip_privileges U_box_bg_a')[0].style.display='none';" +
                        "if(document.getElementsByClassName('player_viptips')[0])document.getElementsByClassName('player_viptips')[0].style.display='none';" +
                        "if(document.getElementsByClassName('iconfont-v3 v3-arr-down')[0])document.getElementsByClassName('iconfont-v3 v3-arr-down')[0].style.display='none';" +
                        "if(document.getElementsByClassName('iconfont-v3 v3-player')[0])document.getElementsByClassName('iconfont-v3 v3-player')[0].style.display='none';" +
                        "if(document.getElementsByClassName('go2back')[0])document.getElementsByClassName('go2back')[0].style.display='none';" +
                          "if(document.getElementsByClassName('history')[0])document.getElementsByClassName('history')[0].style.display='none';" +
                          "if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m_listarea')[4])document.getElementsByClassName('m_listarea')[4].style.display='none';" +
                        "if(document.getElementsByClassName('m_listarea')[5])document.getElementsByClassName('m_listarea')[5].style.display='none';" +
                        "if(document.getElementsByClassName('b-link')[0])document.getElementsByClassName('b-link')[0].style.display='none';" +
                        "if(document.getElementsByClassName('b-link')[1])document.getElementsByClassName('b-link')[1].style.display='none';" +
                        "if(document.getElementsByClassName('m-link_area')[0])document.getElementsByClassName('m-link_area')[0].style.display='none';" +
                        "if(document.getElementsByClassName('clearfix b-btn_top')[0])document.getElementsByClassName('clearfix b-btn_top')[0].style.display='none';" +
                        "if(document.getElementsByClassName('copyright')[0])document.getElementsByClassName('copyright')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mg-footer-copyright')[0])document.getElementsByClassName('mg-footer-copyright')[0].style.display='none';" +
                        "if(document.getElementsByClassName('nav-wrap')[0])document.getElementsByClassName('nav-wrap')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video-area-bar fstp-mark')[0])document.getElementsByClassName('video-area-bar fstp-mark')[0].style.display='none';" +
                        "if(document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0])document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video-about mg-stat')[0])document.getElementsByClassName('video-about mg-stat')[0].style.display='none';" +
                        "if(document.getElementsByClassName('video-comment')[0])document.getElementsByClassName('video-comment')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-vip-list')[0])document.getElementsByClassName('m-vip-list')[0].style.display='none';" +
                        "if(document.getElementsByClassName('ad-banner')[0])document.getElementsByClassName('ad-banner')[0].style.display='none';" +
                        "if(document.getElementsByClassName('ad-fixed-bar')[0])document.getElementsByClassName('ad-fixed-bar')[0].style.display='none';" +
                        "if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
                        "if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
                        "if(document.getElementsByClassName('vip-no-try')[0])document.getElementsByClassName('vip-no-try')[0].style.display='none';" +
                        "if(document.getElementsByClassName('clearfix mgui-long3-list').length>0){var list=document.getElementsByClassName('clearfix mgui-long3-list');if(list[0].getElementsByTagName('li').length>0){var obox=list[0].getElementsByTagName('li');for(var i = (obox.length)-1;i>=0;i--){if(obox[i].getElementsByClassName('tips').length>0){var tips=obox[i].getElementsByClassName('tips');if(tips[0]!=null){if(obox[i]!=null)obox[i].remove();}}}}}" +
                        "if(document.getElementsByClassName('m-pic-list m-sliding-list').length>0){var blocks=document.getElementsByClassName('m-pic-list m-sliding-list');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByTagName('li').length>0){var tabsitem=blocks[j].getElementsByTagName('li');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i].getElementsByClassName('c-picicon c-picicon-vipType').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon c-picicon-vipType');if(vipType[0]){vipType[0].style.display='none';}}if(tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-self').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-self');if(vipType[0]){vipType[0].style.display='none';}}if(tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-onlyPlay').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon c-superscript c-superscript-onlyPlay');if(vipType[0]){vipType[0].style.display='none';}}}}}}" +
                        "if(document.getElementsByClassName('m-album-num clearfix').length>0){var blocks=document.getElementsByClassName('m-album-num clearfix');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByTagName('div').length>0){var tabsitem=blocks[j].getElementsByTagName('div');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip');if(vipType[0]){if(tabsitem[i])tabsitem[i].style.display='none';}}}}}}" +
                        "if(document.getElementsByClassName('m-sliding-list').length>0){var blocks=document.getElementsByClassName('m-sliding-list');for(var j = 0;j<(blocks.length);j++){if(blocks[j].getElementsByTagName('div').length>0){var tabsitem=blocks[j].getElementsByTagName('div');for(var i = 0;i<(tabsitem.length);i++){if(tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip').length>0){var vipType=tabsitem[i].getElementsByClassName('c-picicon-s c-picicon-vip');if(vipType[0]){if(tabsitem[i])tabsitem[i].style.display='none';}}}}}}" +
                        "if(document.getElementsByClassName('c-sortlist-item').length>0){var list=document.getElementsByClassName('c-sortlist-item');for(var i = 0;i<(list.length);i++){if(list[i].innerHTML.indexOf('付费')>=0)list[i].style.display='none';}}" +
                        "if(document.getElementsByClassName('head-nav clearfix').length>0){var list=document.getElementsByClassName('head-nav clearfix');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');if(liitem[0])liitem[0].style.display='none';}}" +
                        "if(document.getElementsByClassName('layout layout-discuss').length>0){var list=document.getElementsByClassName('layout layout-discuss');for(var i = 0;i<(list.length);i++){if(list[i])list[i].style.display='none';}}" +
                        "if(document.getElementsByClassName('layout layout_ads').length>0){var list=document.getElementsByClassName('layout layout_ads');for(var i = 0;i<(list.length);i++){if(list[i])list[i].style.display='none';}}" +
                        "if(document.getElementsByClassName('swiper-video-list video-select-num').length>0){var list=document.getElementsByClassName('swiper-video-list video-select-num');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');for(var i = 0;i<(liitem.length);i++){if(liitem[i].getElementsByClassName('tips').length>0)liitem[i].style.display='none';}}}" +
                        "if(document.getElementsByClassName('mod_list_slider mod_list_episodes').length>0){var list=document.getElementsByClassName('mod_list_slider mod_list_episodes');if(list[0].getElementsByTagName('li').length>0){var liitem=list[0].getElementsByTagName('li');for(var i = 0;i<(liitem.length);i++){if(liitem[i].getElementsByClassName('item_imgtag').length>0)liitem[i].style.display='none';}}}" +
                        "if(document.getElementsByClassName('footer clearfix')[0])document.getElementsByClassName('footer clearfix')[0].style.display='none';" +


                         "if(!document.getElementsByClassName('mwc_icon_search1')[0]){" +
                        "var oLi=document.createElement('a');" +
                        "var oA=document.createElement('img');" +
                        "oLi.setAttribute('href','http://m.mgtv.com/search/?dq=');" +
                        "oA.setAttribute('class','mwc_icon_search1');" +
                        "oA.setAttribute('src','http://static-files.example/sousuo.png');" +
                        "oLi.appendChild(oA);" +
                        "if(document.getElementsByClassName('head-nav clearfix')[0]){" +
                        "var obox=document.getElementsByClassName('head-nav clearfix')[0];" +
                        "obox.appendChild(oLi);" +
                        "}" +
                        "}" +
                        "}";
                view.loadUrl(jsSite2345);
                // Starts the repeating timer for this host's hideOther.
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }
            if(subHttpUrl != null &&subHttpUrl.contains("qigushi.com")) {
                // Hides comment, share and footer blocks, every article_down and article_up
                // element, and any story or post entry that contains an iframe; these elements are
                // hidden rather than removed, so the loop indexes stay valid while the loops run.
                jsQigushi = "javascript:" + "function hideOther() {" +
                        "if(document.getElementsByClassName('sa icons-qiandao3')[0])document.getElementsByClassName('sa icons-qiandao3')[0].style.display='none';" +
                        "if(document.getElementsByClassName('sa icons-qiandao3')[1])document.getElementsByClassName('sa icons-qiandao3')[1].style.display='none';" +
                        "if(document.getElementById('footer'))document.getElementById('footer').style.display='none';" +
                        "if(document.getElementById('qigushi_pl'))document.getElementById('qigushi_pl').style.display='none';" +
                        "if(document.getElementsByClassName('footer clearfix')[0])document.getElementsByClassName('footer clearfix')[0].style.display='none';" +
                        "if(document.getElementsByClassName('post_zan')[0])document.getElementsByClassName('post_zan')[0].style.display='none';" +
                        "if(document.getElementsByClassName('post_share')[0])document.getElementsByClassName('post_share')[0].style.display='none';" +
                        "if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +
                        "if(document.getElementsByClassName('play_content')[0])document.getElementsByClassName('play_content')[0].style.display='none';" +
                        "if(document.getElementsByClassName('collect idshoucang')[0])document.getElementsByClassName('collect idshoucang')[0].style.display='none';" +
                        "if(document.getElementsByClassName('favg idshoucang')[0])document.getElementsByClassName('favg idshoucang')[0].style.display='none';" +
                        "if(document.getElementsByClassName('containers')[0])document.getElementsByClassName('containers')[0].style.display='none';" +
                        "if(document.getElementById('play_pl'))document.getElementById('play_pl').style.display='none';" +
                        "if(document.getElementsByClassName('article_down').length>0){" +
                        "var list=document.getElementsByClassName('article_down');" +
                        "for(var i = 0;i<(list.length);i++){if(list[i]!=null)list[i].style.display='none';}" +
                        "}" +
                        "if(document.getElementsByClassName('article_up').length>0){" +
                        "var list=document.getElementsByClassName('article_up');" +
                        "for(var i = 0;i<(list.length);i++){if(list[i]!=null)list[i].style.display='none';}" +
                        "}" +
                        "if(document.getElementsByClassName('story_list').length>0){" +
                        "var storylist=document.getElementsByClassName('story_list');" +
                        "if(storylist[0].getElementsByTagName('li').length>0){" +
                        "var list=storylist[0].getElementsByTagName('li');" +
                        "for(var i = 0;i<(list.length);i++){if(list[i].getElementsByTagName('iframe').length>0)list[i].style.display='none';}" +
                        "}" +
                        "}" +
                        "if(document.getElementsByClassName('content-area').length>0){" +
                        "var storylist=document.getElementsByClassName('content-area');" +
                        "if(storylist[0].getElementsByClassName('post').length>0){" +
                        "var list=storylist[0].getElementsByClassName('post');" +
                        "for(var i = 0;i<(list.length);i++){if(list[i].getElementsByTagName('iframe').length>0)list[i].style.display='none';}" +
                        "}" +
                        "}" +
                        "}";
                view.loadUrl(jsQigushi);
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }
            if(subHttpUrl != null &&subHttpUrl.contains("m.fun.tv")) {
                // Removes grid items that carry an ico-vip badge, walking backward over the live
                // collection, then hides any remaining ico-vip badges elsewhere on the page.
                jsFunTv = "javascript:" + "function hideOther() {" +

                        "if(document.getElementsByClassName('g-nav')[0])document.getElementsByClassName('g-nav')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-a-banner-wrap f-mgb')[0])document.getElementsByClassName('m-a-banner-wrap f-mgb')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-gotop z-10')[0])document.getElementsByClassName('m-gotop z-10')[0].style.display='none';" +
                        "if(document.getElementsByClassName('btn mall')[0])document.getElementsByClassName('btn mall')[0].style.display='none';" +
                        "if(document.getElementsByClassName('btn gotop')[0])document.getElementsByClassName('btn gotop')[0].style.display='none';" +
                        "if(document.getElementsByClassName('btn refresh')[0])document.getElementsByClassName('btn refresh')[0].style.display='none';" +
                        "if(document.getElementsByClassName('g-ft m-footer')[0])document.getElementsByClassName('g-ft m-footer')[0].style.display='none';" +
                        "if(document.getElementsByClassName('f-fl f-pdlr-10')[0])document.getElementsByClassName('f-fl f-pdlr-10')[0].style.display='none';" +
                        "if(document.getElementsByClassName('icons-app')[0])document.getElementsByClassName('icons-app')[0].style.display='none';" +
                        "if(document.getElementsByClassName('i-uniE904 f-pdlr-10')[0])document.getElementsByClassName('i-uniE904 f-pdlr-10')[0].style.display='none';" +
                        "if(document.getElementsByClassName('i-4 f-pdlr-8')[0])document.getElementsByClassName('i-4 f-pdlr-8')[0].style.display='none';" +
                        "if(document.getElementsByClassName('vip-tip')[0])document.getElementsByClassName('vip-tip')[0].style.display='none';" +
                        "if(document.getElementsByClassName('j-torr-wrap j-torr-swipe v-torr-grid').length>0){" +
                        "var list=document.getElementsByClassName('j-torr-wrap j-torr-swipe v-torr-grid');" +
                        "if(list[0].getElementsByClassName('j-item torr-item').length>0){" +
                        "var obox=list[0].getElementsByClassName('j-item torr-item');" +
                        "for(var i = (obox.length)-1;i>=0;i--){" +
                        "if(obox[i].getElementsByClassName('ico-vip').length>0){" +
                        "var tips=obox[i].getElementsByClassName('ico-vip');" +
                        "if(tips[0]!=null){" +
                        "if(obox[i]!=null)obox[i].remove();" +
                        "}" +
                        "}" +
                        "}" +
                        "}" +
                        "}" +
                        "if(document.getElementsByClassName('ico-vip').length>0){" +
                        "var list=document.getElementsByClassName('ico-vip');" +
                        "for(var i = 0;i<(list.length);i++){" +
                        "if(list[i]!=null)list[i].style.display='none';" +
                        "}" +
                        "}" +
                        "}";
                view.loadUrl(jsFunTv);
                // This host's timer fires every 200 ms instead of 100.
                view.loadUrl("javascript:setInterval(hideOther,200);");
            }
            // Runs for any URL, independent of the host tests, whenever XWKeys.getfirststatus()
            // parses to 2; the value is fetched and parsed again on each progress event. Its
            // hideOther replaces any host-specific function of that name defined earlier, while
            // intervals scheduled before hold a reference to the function that existed when they
            // were created.
            if(Integer.parseInt(XWKeys.getfirststatus()) == 2) {
                // Hides nav list items whose HTML contains "视频" (video) and allnav list items
                // whose HTML contains "故事视频" (story video); both are substring tests on the item's
                // HTML.
                String javascript9 = "javascript:" + "function hideOther() {" +
                        "if(document.getElementsByClassName('nav').length>0){var nav=document.getElementsByClassName('nav');if(nav[0].getElementsByTagName('li').length>0){var list=nav[0].getElementsByTagName('li');for(var i = 0;i<(list.length);i++){if(list[i].innerHTML.indexOf('视频')>=0)list[i].style.display='none';}}}" +
                        "if(document.getElementsByClassName('allnav').length>0){var allnav=document.getElementsByClassName('allnav');if(allnav[0].getElementsByTagName('li').length>0){var list=allnav[0].getElementsByTagName('li');for(var i = 0;i<(list.length);i++){if(list[i].innerHTML.indexOf('故事视频')>=0)list[i].style.display='none';}}}" +
                        "}";
                view.loadUrl(javascript9);
                view.loadUrl("javascript:setInterval(hideOther,100);");
            }

        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException for any other host type, so this fragment can only
        // live inside an XWHUVaTabActivity. getActivity() already returns the host at this point,
        // after super.onAttach.
        this.activity = (XWHUVaTabActivity) getActivity();
    }

}
