/*
 * Builds a tab screen of four grids, each filled from one JSON file through Xqreadjson, plus a
 * banner image. getFistDatas turns a file's entries into image and title maps for the grid
 * adapters. When a grid item is clicked, getAllDatas reloads the same file and keeps only the
 * entries whose category equals the clicked position. The result then opens a sub-list, a dh
 * sub-list or the music player through XqUIHelper. Both loaders overwrite the shared mlist1, and
 * the gridView2 click handler reads it right after getAllDatas fills it.
 */
package kaixin.yyuanbu1.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kaixin.yyuanbu1.XqApplicationController;
import kaixin.yyuanbu1.XqFirstImplementionsActivity;
import kaixin.yyuanbu1.R;
import kaixin.yyuanbu1.XqUIHelper;
import kaixin.yyuanbu1.bean.XqMusicItem;
import kaixin.yyuanbu1.utils.XqKeys;
import kaixin.yyuanbu1.utils.Xqreadjson;

public class GushiTabFragment extends Fragment {
    /**
     * gridView keeps the first adapter instance passed to setAdapter, even though this field is
     * later reassigned to gridView1's adapter.
     */
    private XqGridViewAdapter adapter;
    private OGridViewAdapter oadapter;
    private GridView gridView,ogridView; //显示图片的GridView
    private GridView gridView1,gridView2; //显示图片的GridView
    private ImageView imagebanner;
    private ArrayList myADList;
    private int InsertNum;
    private int itemShowNum;
    private String mfile;
    private Xqreadjson mreadjson;
    private List<XqMlist> mlist = new ArrayList<>();
    /**
     * Holds whatever list the most recent getAllDatas or getFistDatas call loaded.
     */
    private List<XqMlist> mlist1 = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View convertView = inflater.inflate(R.layout.erge_tab_fragment, container, false);
        ArrayList mydddlist= new ArrayList();
        myADList = XqApplicationController.getInstance().getMyList();
        InsertNum = XqApplicationController.getInstance().getInsertADNum();
        ogridView = (GridView) convertView.findViewById(R.id.ov_grroup);
        gridView = (GridView) convertView.findViewById(R.id.lv_grroup);
        gridView1 = (GridView) convertView.findViewById(R.id.lv_grroupss);
        gridView2 = (GridView) convertView.findViewById(R.id.flowlayout);
        imagebanner = (ImageView) convertView.findViewById(R.id.imagebanner);
        // Each grid's adapter gets the maps that getFistDatas builds from that grid's file, loaded
        // with argument 1.
        oadapter = new OGridViewAdapter(getActivity(),getFistDatas("ting_gushi.json",1));
        adapter = new XqGridViewAdapter(getActivity(),getFistDatas("ting_gushi1.json",1));
        ogridView.setAdapter(oadapter);
        gridView.setAdapter(adapter);
        adapter = new XqGridViewAdapter(getActivity(),getFistDatas("ting_gushi2.json",1));
        gridView1.setAdapter(adapter);
        gridView2.setAdapter(new XqGridViewAdapter(getActivity(),getFistDatas("home_erge2.json",1)));

        imagebanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XqFirstImplementionsActivity firstActivity = (XqFirstImplementionsActivity) getActivity();
                // The host must be XqFirstImplementionsActivity, or the cast fails. A status of
                // "1" switches to tab 3 and any other number switches to tab 2. A non-numeric
                // status throws NumberFormatException.
                if(Integer.parseInt(XqKeys.getstatus()) == 1) {
                    firstActivity.setTab(3);
                }
                else {
                    firstActivity.setTab(2);
                }
            }
        });

        ogridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {
                ArrayList<XqMusicItem> mydd = new ArrayList();
                // The clicked position is used as the category, so clicking position 2 keeps only
                // entries whose wcategory is 2. If nothing matches, get(0) throws.
                mydd = getAllDatas("ting_gushi.json",positon);
                // The first matching item's image and title become the sub-list's header.
                sendRedirect(getActivity(),mydd.get(0).getImage(),mydd.get(0).getTitle(),mydd);
            }
        });


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int positon, long id) {
                ArrayList<XqMusicItem> mydd = new ArrayList();
                mydd = getAllDatas("ting_gushi1.json",positon);
                // Playback starts at the first track of the category.
                sendRedirectmusic(getActivity(),0,mydd);
            }
        });


        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int positon,
                                    long id) {
                ArrayList<XqMusicItem> mydd = new ArrayList();
                mydd = getAllDatas("ting_gushi2.json",positon);
                sendRedirectmusic(getActivity(),0,mydd);
            }
        });

        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int positon,
                                    long id) {
                ArrayList<XqMusicItem> mydd = new ArrayList();
                mydd = getAllDatas("home_erge2.json",positon);
                // The first matching item's indexid picks the route. A value of 1 opens the dh
                // sub-list, and anything else plays the tracks.
                if(mydd.get(0).getIndexid()==1)
                {
                    // mlist1 is the full list just loaded by getAllDatas with argument 0, so the
                    // banner and name come from that list at the clicked position.
                    sendRedirect_dh(getActivity(),mlist1.get(positon).getImages(),mlist1.get(positon).getName(),mydd);
                }
                else {
                    sendRedirectmusic(getActivity(),0,mydd);
                }
            }
        });
        return convertView;
    }

    //FirstActivity GridView 上Item点击事件
    class ItemClickListener implements AdapterView.OnItemClickListener{

        /**
         * Empty handler; the grids install their own anonymous listeners instead.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {

        }

        /**
         * Same delegation to XqUIHelper as the outer sendRedirect.
         */
        protected void sendRedirect(Context v, String url,String title,ArrayList<XqMusicItem> tracks){
            XqUIHelper.startsublistActivity(v,url,title,tracks);
        }

        protected void sendRedirect_dh(Context v, String url,String title,ArrayList<XqMusicItem> tracks){
            XqUIHelper.startsubdhlistActivity(v,url,title,tracks);
        }
    }

    //按分类取出json文件中的播放项
    protected ArrayList getAllDatas(String myfile,int category) {
        ////创建一个空链表，用来装从json文件中读取出来的简单播放列表的链式节点
        ArrayList<XqMusicItem> items = new ArrayList<XqMusicItem>();
        // A new reader is created on every call.
        this.mreadjson = new Xqreadjson();
        // Always loads with argument 0 and filters by category below, replacing the shared mlist1.
        mlist1 = mreadjson.getMlist(myfile, 0);
        //将简单播放列表中播放项的属性通过XqMusicItem类的静态函数转化为相对应播放列表中的item项依次添加到链表中
        for(int j = 0;j<mlist1.size();j++) {
            //判断分类数据，相同分类的数据加入到同一个列表中
            if(mlist1.get(j).getWcategory() == category) {
                // Each match is converted with frommlist, keeping the file's order.
                items.add(XqMusicItem.frommlist(mlist1.get(j)));
            }
        }
        // Empty when no entry has the requested category.
        return items;
    }
    //加载表
    protected ArrayList getFistDatas(String myfile,int fenlei) {
        //每一项是含有图片地址和标题的键值表
        ArrayList items = new ArrayList();
        this.mreadjson = new Xqreadjson();
        // The fenlei value is passed straight to getMlist, and the result again replaces mlist1.
        mlist1 = mreadjson.getMlist(myfile,fenlei);
        for(int k = 0;k<mlist1.size();k++) {
            HashMap map = new HashMap();
            // Each map stores the entry's image under "images" and its name under "titles".
            map.put("images",mlist1.get(k).getImages());
            map.put("titles",mlist1.get(k).getName());
            items.add(map);
        }
        return items;
    }
    //启动子列表页面
    protected void sendRedirect(Context v, String url,String title,ArrayList<XqMusicItem> tracks){
        //通过UIHelper类中的函数，启动列表标签
        XqUIHelper.startsublistActivity(v,url,title,tracks);
    }
    /**
     * Same as sendRedirect, but opens the dh sub-list screen.
     */
    protected void sendRedirect_dh(Context v, String url,String title,ArrayList<XqMusicItem> tracks){
        //通过UIHelper类中的函数，启动列表标签
        XqUIHelper.startsubdhlistActivity(v,url,title,tracks);
    }
    //将歌曲信息传递给MusicActivity，并开始播放歌曲
    protected void sendRedirectmusic(Context v,int position, ArrayList<XqMusicItem> tracks)
    {
        // position is the index in tracks where playback begins.
        XqUIHelper.startMusicActivity(v,position,tracks);
    }
}
