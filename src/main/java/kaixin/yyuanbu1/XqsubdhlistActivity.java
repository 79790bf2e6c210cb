/*
 * Shows a list of items handed over by the launching intent, under a header with an album image
 * and a parent title, with a banner ad in between. onCreate reads the serialized XqMusicItem list
 * and turns it into image/title maps through getdata for XqListViewAdapter. It then stretches the
 * ListView to the full height of its rows, so the enclosing ScrollView scrolls the whole page. The
 * banner is built lazily by XqgetBanner, shown or hidden by the ad listener callbacks, and
 * destroyed in onDestroy. Row clicks pass the position and the whole list to subsendRedirect_dh;
 * the back button finishes the activity.
 */
package kaixin.yyuanbu1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kaixin.yyuanbu1.bean.XqMusicItem;
import kaixin.yyuanbu1.fragment.XqListViewAdapter;
import kaixin.yyuanbu1.utils.Xqreadjson;

public class XqsubdhlistActivity extends Activity implements UnifiedBannerADListener {
    private ImageLoader XqimageLoader;
    private Xqreadjson Xqmreadjson;
    private List<String> myList;
    /**
     * Raw list of HashMap rows with "images" and "titles" keys that backs the adapter; getdata
     * appends to it on each call rather than replacing it.
     */
    ArrayList XqlocalArrayList;
    @BindView(R.id.subdhListView1)
    ListView subdhListView1;
    /**
     * Replaced in onCreate by the intent's "data" extra, so the empty list built by the
     * constructor only holds until then.
     */
    ArrayList<XqMusicItem> Xqlists;
    ArrayList<XqMusicItem> vbarlists;

    private int curcateid=-1;
    ViewGroup bannerContainer;
    UnifiedBannerView bv;
    /**
     * Placement id the current banner was built with; XqgetBanner compares against it to decide
     * whether to rebuild.
     */
    String XqposId;
    private int vbarposition=-1;
    @BindView(R.id.btn_download_all)
    ImageView btnDownloadAll;
    @BindView(R.id.btn_favorite_album)
    TextView btnFavoriteAlbum;
    @BindView(R.id.btn_group)
    LinearLayout btnGroup;
    @BindView(R.id.btn_play_all)
    TextView btnPlayAll;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_album_background)
    ImageView ivAlbumBackground;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.subiv_album_img)
    NetworkImageView qsubivAlbumImg;
    @BindView(R.id.tv_album_count)
    TextView tvAlbumCount;
    @BindView(R.id.tv_album_title)
    TextView tvAlbumTitle;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.tv_play_count)
    TextView tvPlayCount;
    @BindView(R.id.mscrollView2)
    ScrollView mscrollView2;

    public XqsubdhlistActivity() {
        Xqlists = new ArrayList<XqMusicItem>();
        vbarlists = new ArrayList<XqMusicItem>();
        myList=new ArrayList<String>();
        XqlocalArrayList = new ArrayList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_dhlistactivity);
        ButterKnife.bind(this);

        // The loader is taken from the application singleton rather than created for this
        // activity.
        if(XqimageLoader==null){
            XqimageLoader = XqApplicationController.getInstance().getImageLoader();
        }

        Intent intent = getIntent();

        // The extra must hold an ArrayList of XqMusicItem, because getdata and the click handler
        // both read this list.
        Xqlists =(ArrayList<XqMusicItem> )intent.getSerializableExtra("data");

        String imagepath=intent.getStringExtra("imagepath");
        String parenttitle=intent.getStringExtra("parenttitle");
        // NetworkImageView requests imagepath through the shared loader and fills itself in when
        // the image arrives.
        qsubivAlbumImg.setImageUrl(imagepath, XqimageLoader);
        tvPlayCount.setText(parenttitle);


        // The container has to be found before XqgetBanner runs, because that method adds the
        // banner view to it.
        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        // loadAD only starts the request; the result arrives through the listener methods below,
        // which show or hide the container.
        this.XqgetBanner().loadAD();


        // getdata must run after Xqlists is set from the intent, since it builds one row map per
        // item.
        subdhListView1.setAdapter(new XqListViewAdapter(this,getdata(), 0));
        // Runs after setAdapter because it measures the rows through the list's adapter and
        // returns early when no adapter is set.
        setListViewHeightBasedOnChildren(subdhListView1);

        subdhListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int Xqposition, long id) {

                // The clicked position indexes Xqlists directly, because getdata builds one row
                // per item in the same order.
                subsendRedirect_dh(XqsubdhlistActivity.this,Xqposition,Xqlists);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner that onCreate created through XqgetBanner.
        bv.destroy();
    }

    /**
     * Builds a banner only when none exists or the placement id has changed; in the second case
     * the old view is first removed from the container and destroyed, so only one banner is
     * attached. Otherwise it returns the cached instance.
     */
    private UnifiedBannerView XqgetBanner() {
        String XqposId = "YOUR_GDT_BANNER_POS_ID";
        // When bv is null the check stops there, so this.XqposId, still null on the first call, is
        // never read.
        if (this.bv == null || !this.XqposId.equals(XqposId)) {
            if(this.bv != null){
                this.bannerContainer.removeView(this.bv);
                this.bv.destroy();
            }

            this.XqposId=XqposId;
            this.bv = new UnifiedBannerView(this, "YOUR_GDT_APP_ID", XqposId, this);
            this.bannerContainer.addView(this.bv, XqgetUnifiedBannerLayoutParams());
        }

        return this.bv;
    }
    private FrameLayout.LayoutParams XqgetUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width, with the height set to width / 6.4; for example, a 1080 px wide
        // screen gives 168.75, rounded to 169 px.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round((float)screenSize.x / 6.4F));
    }

    // Sizes the list to the height of all its rows so it can sit inside a ScrollView.
    public static void setListViewHeightBasedOnChildren(ListView XqlistView) {

        if (XqlistView == null) return;
        ListAdapter listAdapter = XqlistView.getAdapter(); if (listAdapter == null) return;
        int totalHeight = 0;
        // Each row is inflated without a recycled view and measured with unspecified specs (0, 0),
        // so every row adds its natural height.
        for (int i = 0; i < listAdapter.getCount(); i++) { View listItem = listAdapter.getView(i, null, XqlistView); listItem.measure(0, 0); totalHeight += listItem.getMeasuredHeight(); }

        ViewGroup.LayoutParams params = XqlistView.getLayoutParams();
        // One divider sits between each pair of rows; for example, 3 rows of 120 px with 2 px
        // dividers give 360 + 2 * 2 = 364.
        params.height = totalHeight + (XqlistView.getDividerHeight() * (listAdapter.getCount() - 1));
        XqlistView.setLayoutParams(params); }

    /**
     * Maps each XqMusicItem, in list order, to a HashMap with "images" and "titles" keys, so row i
     * matches Xqlists.get(i); the rows are appended to the shared field, which is returned.
     */
    private ArrayList getdata() {


        for(int k=0;k<Xqlists.size();k++){
            HashMap localHashMap1 = new HashMap();
            localHashMap1.put("images", Xqlists.get(k).getImage());
            localHashMap1.put("titles",Xqlists.get(k).getTitle());

            XqlocalArrayList.add(localHashMap1);
        }

        return this.XqlocalArrayList;
    }


    protected void subsendRedirect_dh(Context Xqcontext, int Xqposition, ArrayList<XqMusicItem> Xqlists) {

    }


    /**
     * Bound to the favorite and back views by the generated binding; ids not handled by the switch
     * fall through with no effect.
     */
    @OnClick({R.id.btn_favorite_album, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_favorite_album:


                // Only flips the view's selected flag; nothing is stored here.
                if(btnFavoriteAlbum.isSelected()){
                    btnFavoriteAlbum.setSelected(false);
                }else{
                    btnFavoriteAlbum.setSelected(true);
                }


                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }



    @Override
    public void onNoAD(AdError adError) {
        // Hides the container so no empty strip is left when no ad is available.
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onADReceive() {
        // Either receiving or exposing an ad makes the container visible again after an earlier
        // onNoAD.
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
}
