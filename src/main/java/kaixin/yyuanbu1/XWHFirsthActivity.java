/*
 * Splash entry screen that, when the device reports a network, fetches a remote config text on a
 * background thread, splits it on commas, stores selected fields through XWKeys and then opens one
 * of two splash activities. The worker thread fills list and httpurl, then posts one Message to
 * handlerOne, and the handler reads list on the main thread. A what of -1 means the fetch or parse
 * failed, and 0 means config field 7 was present.
 */
package kaixin.yyuanbu1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.ArrayList;

import kaixin.yyuanbu1.utils.XWKeys;
import kaixin.yyuanbu1.utils.XWNetworkUtils;

public class XWHFirsthActivity extends Activity {
    private static final int AD_TIME_OUT = 3000;
    private static final String TAG = "SplashActivity";
    private boolean mForceGoMain;
    private String  netString;
    private String[] parameter;
    Handler handlerOne;
    private String  status;
    private boolean change=true;
    //穿山甲开屏广告位id
    private String codeId="YOUR_CSJ_SPLASH_CODE_ID";
    //是否是模板渲染
    private boolean isExpress = false;
    private FrameLayout splashContainer;
    private TTAdNative ttAdNative;
    // 默认是1
    private int dialogOn=1;

    /**
     * Filled by the worker thread and read by the handler; it is appended to and never cleared, so
     * the positional reads below assume one fill per activity.
     */
    ArrayList<String> list = new ArrayList<>();

    /**
     * Stays null unless config field 7 exists; a null value here makes the worker send what = -1.
     */
    String httpurl=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Without a network the activity shows a toast and stays on this layout; no thread starts
        // and no next screen opens.
        if(!XWNetworkUtils.isNetworkAvailable(XWHFirsthActivity.this)) {
            Toast toast = Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }

       // handlerOne is assigned before threadStart, so the worker's sendMessage finds it set.
       handlerOne = getHandler();
        threadStart();

    }

    private void threadStart() {
        new Thread() {
            @Override
            public void run() {
                Message msg = new Message();
                try {
                    // Passes the page address and a pattern with one capture group to
                    // getBlogNetData; the returned text is split on commas into list.
                    netString= XqDMethod.getBlogNetData("http://config.example/csdnurlfour.html", "动画3软件开始(.*?)动画3软件结束");
                    LStringSplit(netString, parameter, ",");

                    // list.get(7) throws IndexOutOfBoundsException when fewer than eight fields
                    // arrive, which lands in the catch and gives what = -1; for example "1,0,1,1"
                    // has four fields and fails here.
                    if(list.get(7)!=null) {

                        httpurl = list.get(7);
                    }
                       if (httpurl == null) {
                        msg.what = -1;
                    } else
                           msg.what = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = -1;
                }
                // One message is sent per run whatever the outcome, so the handler always gets a
                // result to act on.
                handlerOne.sendMessage(msg);// 即将该msg发送到handler中
            };
        }.start();
    };

    /**
     * Splits sourceStr with regex and appends each piece, in order, to the shared list while
     * printing it. String.split drops trailing empty pieces, so "a,,b" adds three items but
     * "a,b,," adds two.
     */
    public void LStringSplit(String sourceStr, String[] sourceStrArray, String regex) {
        sourceStrArray = new String[sourceStr.split(regex).length]; // 按regex拆分字符，然后把结果交给数组
        String[] stringArrayName= sourceStr.split(regex);
        for (int i = 0; i < stringArrayName.length; i++) {

            list.add(stringArrayName[i]);
            System.out.println(stringArrayName[i]);
        }
        return;

    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds it, here the main
     * thread from onCreate; it turns the worker's result into navigation and finishes this
     * activity in both branches.
     */
    private Handler getHandler() {
        return new Handler() {


            @Override
            public void handleMessage(Message msg) {

                if (msg.what < 0) {
                    // On failure the status key is set to "0" and XWHUVaRSplashActivity opens.
                    XWKeys.putcsjorgdtstatus("0");
                    Intent intent = new Intent(XWHFirsthActivity.this, XWHUVaRSplashActivity.class);
                    startActivity(intent);

                    finish();
                } else {
                    if (list != null) {
                        // Fields are stored by position: indexes 0, 2, 3 and 7 always, 8 and 9
                        // only when the list is long enough; a ten-field line stores all six.
                        XWKeys.putcsjorgdtstatus(list.get(3));
                        XWKeys.putthreestatus(list.get(2));
                        XWKeys.putfirststatus(list.get(0));
                        XWKeys.puteighturl(list.get(7));
                        if (list.size() > 8) XWKeys.putnineurl(list.get(8));
                        if (list.size() > 9) XWKeys.puttenurl(list.get(9));
                    }
                    Intent intent;
                    // Index 3 must parse as an integer: exactly 1 opens XWHCsjSplashActivity, any
                    // other number opens XWHUVaRSplashActivity. It is the same value just stored
                    // by putcsjorgdtstatus.
                    if (Integer.parseInt(list.get(3)) == 1) {
                        intent = new Intent(XWHFirsthActivity.this, XWHCsjSplashActivity.class);
                    } else {
                        intent = new Intent(XWHFirsthActivity.this, XWHUVaRSplashActivity.class);
                    }
                    startActivity(intent);
                    finish();
                }
            }
        };
    }

}
