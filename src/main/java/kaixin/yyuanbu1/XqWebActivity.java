package kaixin.yyuanbu1;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kaixin.yyuanbu1.utils.XWKeys;

/**
 * 动画片网页：shows the address stored under XWKeys.EIGHTURL.
 */
public class XqWebActivity extends Activity {
    private WebView XqwebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subfragment);
        XqwebView = (WebView) findViewById(R.id.video_webview);
        WebSettings webSettings = XqwebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        XqwebView.setWebViewClient(new WebViewClient());
        XqwebView.loadUrl("http://" + XWKeys.qgeteighturl());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && XqwebView.canGoBack()) {
            XqwebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
