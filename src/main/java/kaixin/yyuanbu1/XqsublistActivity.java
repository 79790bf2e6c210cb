/*
 * Shows an album header, a banner ad and a full-height list of items passed in by the launching
 * intent, with a player controller bar that is hidden on creation. onCreate reads the serialized
 * item list, builds image/title rows through getdata, and sizes the list to its rows so the
 * ScrollView scrolls the whole page. A row click saves the position and the item's category id to
 * shared preferences, then opens the music screen through XqUIHelper with the full list. The
 * favorite button writes a small JSON object to erge_like.json in the app's files directory and
 * toggles its selected state. The banner follows the same lazy build, listener-driven visibility
 * and onDestroy release as the other list screen.
 */
package kaixin.yyuanbu1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.JsonWriter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kaixin.yyuanbu1.bean.XqMusicItem;
import kaixin.yyuanbu1.fragment.XqListViewAdapter;
import kaixin.yyuanbu1.utils.Xqreadjson;

public class XqsublistActivity extends Activity implements UnifiedBannerADListener {
    /**
     * Opened again on each favorite click; it is closed by closing the JsonWriter that wraps it.
     */
    private FileOutputStream fileOutputStream;
    private ImageLoader XqimageLoader;
    private Xqreadjson Xqmreadjson;
    private List<String> myList;
    /**
     * Backing rows for the adapter, with "images" and "titles" keys, appended by getdata.
     */
    ArrayList XqlocalArrayList;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;
    @BindView(R.id.play_progress)
    SeekBar playProgress;
    @BindView(R.id.subListView1)
    ListView subListView1;
    ArrayList<XqMusicItem> Xqlists;
    ArrayList<XqMusicItem> vbarlists;

    private int curcateid=-1;
    ViewGroup bannerContainer;
    UnifiedBannerView bv;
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
    @BindView(R.id.rl_controller)
    RelativeLayout rlController;
    @BindView(R.id.tv_album_count)
    TextView tvAlbumCount;
    @BindView(R.id.tv_album_title)
    TextView tvAlbumTitle;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.tv_play_title)
    TextView tvPlayTitle;
    @BindView(R.id.tv_play_count)
    TextView tvPlayCount;
    @BindView(R.id.mscrollView1)
    ScrollView mscrollView1;
    @BindView(R.id.subtv_play_time)
    TextView subtvPlayTime;

    /**
     * Absolute path of erge_like.json, set on each favorite click.
     */
    private String filePath;

    public XqsublistActivity() {
        Xqlists = new ArrayList<XqMusicItem>();
        vbarlists = new ArrayList<XqMusicItem>();
        myList=new ArrayList<String>();
        XqlocalArrayList = new ArrayList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_listactivity);
        ButterKnife.bind(this);

        if(XqimageLoader==null){
            XqimageLoader = XqApplicationController.getInstance().getImageLoader();
        }

        Intent intent = getIntent();

        // The extra must be an ArrayList of XqMusicItem; the row click reads items from it by
        // position.
        Xqlists =(ArrayList<XqMusicItem> )intent.getSerializableExtra("data");

        String imagepath=intent.getStringExtra("imagepath");
        String parenttitle=intent.getStringExtra("parenttitle");
        qsubivAlbumImg.setImageUrl(imagepath, XqimageLoader);
        tvPlayCount.setText(parenttitle);


        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        this.XqgetBanner().loadAD();


        // Rows are built in Xqlists order, so a clicked position can index Xqlists directly.
        subListView1.setAdapter(new XqListViewAdapter(this,getdata(), 0));
        setListViewHeightBasedOnChildren(subListView1);

        // The controller bar is hidden as soon as the screen is built, so its click ids cannot
        // fire until it is shown again.
        rlController.setVisibility(View.GONE);

        subListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int Xqposition, long id) {

                // The position indexes Xqlists because getdata built one row per item in the same
                // order.
                curcateid =Xqlists.get(Xqposition).getCateid();
                // Each commit writes synchronously, and the two keys go in separate commits, the
                // position first and then the category id.
                XqApplicationController.getPreferences().edit().putInt("mvbarposition", Xqposition).commit();
                XqApplicationController.getPreferences().edit().putInt("mcurcateid", curcateid).commit();
                // The whole list and the position are passed on, not just the clicked item.
                sendRedirect(XqsublistActivity.this, Xqposition, Xqlists);

            }
        });
    }

    private UnifiedBannerView XqgetBanner() {
        String XqposId = "YOUR_GDT_BANNER_POS_ID";
        // When bv is null the right-hand side is skipped, so the unset XqposId is not read on the
        // first call.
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
        // Full width by width / 6.4; a 720 px wide screen gives 112.5, which Math.round turns into
        // 113 px.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round((float)screenSize.x / 6.4F));
    }

    // Sizes the list to the height of all its rows so it can sit inside a ScrollView.
    public static void setListViewHeightBasedOnChildren(ListView XqlistView) {

        if (XqlistView == null) return;
        ListAdapter listAdapter = XqlistView.getAdapter(); if (listAdapter == null) return;
        int totalHeight = 0;
        // Each row is measured at its natural size, with no recycled view.
        for (int i = 0; i < listAdapter.getCount(); i++) { View listItem = listAdapter.getView(i, null, XqlistView); listItem.measure(0, 0); totalHeight += listItem.getMeasuredHeight(); }

        ViewGroup.LayoutParams params = XqlistView.getLayoutParams();
        // Adds one divider height for each gap between rows; 4 rows of 100 px with 1 px dividers
        // give 403.
        params.height = totalHeight + (XqlistView.getDividerHeight() * (listAdapter.getCount() - 1));
        XqlistView.setLayoutParams(params); }

    private ArrayList getdata() {


        for(int k=0;k<Xqlists.size();k++){
            HashMap localHashMap1 = new HashMap();
            localHashMap1.put("images", Xqlists.get(k).getImage());
            localHashMap1.put("titles",Xqlists.get(k).getTitle());

            XqlocalArrayList.add(localHashMap1);
        }

        return this.XqlocalArrayList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner built during onCreate.
        bv.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    protected void sendRedirect(Context Xqcontext, int Xqposition, ArrayList<XqMusicItem> Xqlists) {
        // Opens the music screen through XqUIHelper with the clicked position and the whole item
        // list.
        XqUIHelper.startMusicActivity(Xqcontext, Xqposition, Xqlists);
    }

    protected void subsendRedirect(Context Xqcontext, int Xqposition, ArrayList<XqMusicItem> Xqlists) {
        XqUIHelper.substartMusicActivity(Xqcontext, Xqposition, Xqlists);
    }


    /**
     * Eight ids are routed here, but the switch acts only on btn_favorite_album and iv_back;
     * clicks on the others do nothing.
     */
    @OnClick({R.id.iv_back, R.id.subiv_album_img, R.id.iv_play_icon, R.id.iv_pre, R.id.iv_play, R.id.iv_next, R.id.rl_controller, R.id.btn_favorite_album})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_favorite_album:

                this.getBaseContext();
                // Makes sure the file exists; the FileOutputStream below also truncates any
                // earlier content, so each click leaves exactly one JSON object.
                createnewfile("erge_like.json");
                try {
                    filePath = this.getFilesDir()+"/erge_like.json";
                    this.fileOutputStream = new FileOutputStream(filePath);
                    // UTF-8 is given explicitly so the non-ASCII name value is encoded the same
                    // way on every device.
                    JsonWriter jsonWriter = new JsonWriter(new OutputStreamWriter(this.fileOutputStream, "UTF-8"));
                    // Writes a single object with an "id" field of "1" and a "name" field.
                    jsonWriter.beginObject();
                    jsonWriter.name("id").value("1");
                    jsonWriter.name("name").value("Android将军");
                    jsonWriter.endObject();

                    System.out.println("JSON数据写入完毕！");

                    // Closing the JsonWriter flushes it and closes the wrapped stream.
                    jsonWriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs whether or not the write succeeded, since any exception was caught above.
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

    /**
     * Creates the named file in the app's private files directory; an IO failure is only printed,
     * and callers go on regardless.
     */
    public void createnewfile(String Xqmfile){
        File yygypath=this.getFilesDir();
        File yyfile=new File(yygypath,Xqmfile);
        try {
            // Only creates the file if it does not exist yet
            yyfile.createNewFile();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Hides the container so no empty strip remains when no ad is available.
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onADReceive() {
        // Receiving or exposing an ad makes the container visible again after an earlier onNoAD.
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
