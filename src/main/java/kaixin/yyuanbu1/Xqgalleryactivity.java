/*
 * Shows one image group as a swipeable ViewPager together with a banner ad. initView reads the
 * group index from the "Xqposition" extra and loads that group's items from qimeng_tupian.json
 * through Xqreadjson. Each image path is wrapped in a map under "images" for XqMyAdapter, and
 * XqZoomOutPageTransformer is applied. The banner is created into bannerContainer; the listener
 * callbacks show the container when an ad arrives or is exposed and hide it when none is
 * available.
 */
package kaixin.yyuanbu1;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kaixin.yyuanbu1.fragment.XqMlist;
import kaixin.yyuanbu1.utils.Xqreadjson;

public class Xqgalleryactivity extends AppCompatActivity implements UnifiedBannerADListener {
    private ViewPager XmViewPager;
    private LinearLayout ll_layout;
    private List<XqMlist> XqMlist = new ArrayList<>();
    private Xqreadjson Xqmreadjson;
    ArrayList XqlocalArrayList = new ArrayList<>();
    ViewGroup bannerContainer;
    UnifiedBannerView bv;
    String XqposId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {//初始化艺术角组别
        super.onCreate(savedInstanceState);
        setContentView(R.layout.galleryactivity);
        initView();
        bannerContainer = findViewById(R.id.bannerContainer);
        // The local bv shadows the field, but XqgetBanner also stores the view in this.bv, which
        // onDestroy later destroys; bannerContainer must be found first because XqgetBanner adds
        // the view to it.
        UnifiedBannerView bv = XqgetBanner();
        bv.loadAD();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bv.destroy();
    }

    /**
     * 创建广告对象
     *
     * @return 广告对象
     */
    private UnifiedBannerView XqgetBanner() {
        String posId = "YOUR_POS_ID";
        // Reuses the current banner only when its position id matches; otherwise any old banner is
        // detached and destroyed before a new one is built. XqposId is set together with bv, so it
        // is non-null whenever bv is.
        if (this.bv != null && XqposId.equals(posId)) {
            return this.bv;
        }
        if (this.bv != null) {
            bannerContainer.removeView(this.bv);
            this.bv.destroy();
        }
        this.XqposId = posId;
        this.bv = new UnifiedBannerView(this, "YOUR_APP_ID", posId, this);
        bannerContainer.addView(this.bv, XqgetUnifiedBannerLayoutParams());
        return this.bv;
    }

    /**
     * 半自动化方式获取适合app的广告条大小的LayoutParams
     *
     * @return 广告条大小参数
     */
    private FrameLayout.LayoutParams XqgetUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width, with height width / 6.4 rounded: a 1080 px wide screen gives 1080 x
        // 169 (168.75 rounded).
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));
    }


    private void initView() {
        XmViewPager = findViewById(R.id.viewPager);
        ll_layout = (LinearLayout) findViewById(R.id.ll_layout);
        Intent intent = getIntent();
        int Xqposition = intent.getIntExtra("Xqposition", 0);

        Xqmreadjson = new Xqreadjson();
        XqMlist = Xqmreadjson.getwcatelist("qimeng_tupian.json", Xqposition);
        //创建数据源
        //准备图片地址
        for (int i = 0; i < XqMlist.size(); i++) {
            Map<String, String> xgetImageUrl = new HashMap<>();
            xgetImageUrl.put("images", XqMlist.get(i).getImages());
            XqlocalArrayList.add(xgetImageUrl);
        }

        //创建viewPager的适配器
        XmViewPager.setAdapter(new XqMyAdapter(this, XqlocalArrayList));
        XmViewPager.setPageMargin(5);
        // Keeping every page offscreen means no page is torn down and rebuilt while swiping, at
        // the cost of holding all of them in memory.
        XmViewPager.setOffscreenPageLimit(XqlocalArrayList.size());//缓存等于XqlocalArrayList.size()
        XmViewPager.setPageTransformer(true, new XqZoomOutPageTransformer());

        //设置viewPager当前位置
        XmViewPager.setCurrentItem(1);

        //将外层布局的触摸事件交给viewPager处理
        ll_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches anywhere on the outer layout are forwarded, so swipes outside the
                // pager's own bounds still page it; the pager's result decides whether the event
                // is consumed.
                return XmViewPager.dispatchTouchEvent(event);
            }
        });
    }

    @Override
    public void onADReceive() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADExposure() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }

    @Override
    public void onNoAD(AdError adError) {
        // With no ad the container is GONE and takes no layout space.
        bannerContainer.setVisibility(View.GONE);
    }
}
