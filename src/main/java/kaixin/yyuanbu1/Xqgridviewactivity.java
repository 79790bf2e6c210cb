/*
 * Presents the categories from home_erge.json as a grid and opens a category's item list on tap.
 * initView loads the category entries with getMlist(..., 1) and gives XqGridViewAdapter one map
 * per entry holding "images" and "titles". On a click, getAllDatas rereads the file with
 * getMlist(..., 0) and keeps the entries whose wcategory equals the clicked position, converting
 * them to XqMusicItem. sendRedirect passes them, with the category's image and name, to
 * XqUIHelper.startsublistActivity.
 */
package kaixin.yyuanbu1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kaixin.yyuanbu1.bean.XqMusicItem;
import kaixin.yyuanbu1.fragment.XqGridViewAdapter;
import kaixin.yyuanbu1.fragment.XqMlist;
import kaixin.yyuanbu1.utils.Xqreadjson;

public class Xqgridviewactivity extends AppCompatActivity {
    private XqMyGridView XqgridView;
    private XqGridViewAdapter adapter ;
    private ViewPager XmViewPager;
    private TextView TextView;
    private LinearLayout ll_layout;
    private List<XqMlist> XqMlist = new ArrayList<>();
    ArrayList XqlocalArrayList = new ArrayList<>();
    private List<XqMlist> Xqmlist1 = new ArrayList<>();
    private Xqreadjson Xqmreadjson;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_activity);
        initView();



    }
    private void initView() {
        Xqmreadjson = new Xqreadjson();
        XqMlist = Xqmreadjson.getMlist("home_erge.json",1);
        for (int i = 0; i < XqMlist.size(); i++) {
            Map<String, String> xgetImageUrl = new HashMap<>();
            xgetImageUrl.put("images", XqMlist.get(i).getImages());
            xgetImageUrl.put("titles", XqMlist.get(i).getName());
            XqlocalArrayList.add(xgetImageUrl);
        }
        XqgridView=(XqMyGridView)findViewById(R.id.gridview_grroup);
        adapter = new XqGridViewAdapter(this,XqlocalArrayList);
        XqgridView.setAdapter(adapter);
        //点击事件处理
        XqgridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int positon,
                                    long id) {
                Intent mIntent = new Intent(Xqgridviewactivity.this, XqsublistActivity.class);
                ArrayList<XqMusicItem> data=getAllDatas(positon);
                // Image and name come from the same XqMlist entry the grid cell was built from,
                // since the adapter list is filled in XqMlist order.
                sendRedirect(Xqgridviewactivity.this, XqMlist.get(positon).getImages(),XqMlist.get(positon).getName(),data);




            }
        });

    }

    protected void sendRedirect(Context context,String imagepath,String Title,ArrayList<XqMusicItem>lists) {
        XqUIHelper.startsublistActivity(context,imagepath,Title,lists);
    }

    /**
     * The grid position doubles as the category id: tapping the third cell (position 2) collects
     * every entry with wcategory 2, in file order, and no match returns an empty list. The file is
     * reread on every call.
     */
    protected ArrayList getAllDatas(int positon) {//根据标记 查找最新分类
        int wcategory=0;
        ArrayList<XqMusicItem> qdatas = new ArrayList();
        Xqmlist1 = Xqmreadjson.getMlist("home_erge.json",0);
        //对list进行筛选，筛选条件是wcategory 等于positon
        for (int i = 0; i < Xqmlist1.size(); i++) {
            wcategory=Xqmlist1.get(i).getWcategory();

            if (wcategory==positon){
                qdatas.add(XqMusicItem.frommlist(Xqmlist1.get(i)));
            }
        }
        return qdatas;
    }
}
