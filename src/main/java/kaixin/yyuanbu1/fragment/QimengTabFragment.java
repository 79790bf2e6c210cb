/*
 * Builds a fixed six-cell grid from three parallel arrays and hands it to XqQimeGridViewAdapter as
 * a list of maps. Each map carries a drawable id, a name and a category label taken from the same
 * array index. The cell's position is the only value passed on to the gallery screen. Two
 * protected redirect helpers pass an image path, a title and an XqMusicItem list to XqUIHelper.
 */
package kaixin.yyuanbu1.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

import kaixin.yyuanbu1.XqApplicationController;
import kaixin.yyuanbu1.R;
import kaixin.yyuanbu1.XqUIHelper;
import kaixin.yyuanbu1.bean.XqMusicItem;
import kaixin.yyuanbu1.Xqgalleryactivity;
import kaixin.yyuanbu1.utils.Xqreadjson;

/**
 * Shows the six picture-book categories as a grid. Tapping a cell opens Xqgalleryactivity with that
 * cell's index.
 */
public class QimengTabFragment extends Fragment {
    private ArrayList myADList;
    private int InsertNum;
    private GridView gridView;
    private GridView gridView1;
    private GridView gridView2;
    private XqQimeGridViewAdapter adapter;
    private int itemShowNum;
    private String mfile;
    private Xqreadjson mreadjson;
    /**
     * mPics, mPics_name and mtins_name are parallel, so index i of each describes the same cell.
     * The loop runs to mPics.length, so the other two arrays must be at least that long or
     * indexing throws ArrayIndexOutOfBoundsException.
     */
    private int[] mPics = {R.drawable.dongwu,R.drawable.zhiwu,
            R.drawable.jiaotong,R.drawable.yongpin,R.drawable.ziren,R.drawable.shucai};

    private String[] mPics_name ={"豹", "菊花", "跑车","篮球","瀑布","小白菜"};

    private String[] mtins_name ={"动物绘本","植物绘本","交通绘本","生活绘本","自然绘本","蔬菜绘本"};
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qimeng_tab_fragment,container,false);
        ArrayList<HashMap> dataList = new ArrayList<>();
        // Both values are read again from the XqApplicationController singleton each time the view
        // is rebuilt.
        myADList = XqApplicationController.getInstance().getMyList();
        InsertNum = XqApplicationController.getInstance().getInsertADNum();
        //加数据
        for (int i=0;i<mPics.length;i++) {
            HashMap<String, Object> item = new HashMap<String, Object>();
            // Key "images" holds a drawable resource id (an Integer), not a path; "titles" and
            // "tins" hold the name and category label for index i.
            item.put("images", mPics[i]);
            item.put("titles", mPics_name[i]);
            item.put("tins",mtins_name[i]);
            dataList.add(item);
        }
        gridView = (GridView) view.findViewById(R.id.galv_grroup) ;
        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached.
        adapter = new XqQimeGridViewAdapter(getActivity(),dataList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(),Xqgalleryactivity.class);
                // position is the cell index 0–5 in array order, so reordering the arrays changes
                // what Xqgalleryactivity receives.
                intent.putExtra("Xqposition",position);
                startActivity(intent);
            }
        });
        return view;
    }


    /**
     * Delegates to XqUIHelper.startsublistActivity, passing the caller's context and the list
     * unchanged.
     */
    protected void sendRedirect(Context context, String imagepath, String title,ArrayList<XqMusicItem> lists) {
        /**
         * 跳转到活动内容详细内容页面
         */
        XqUIHelper.startsublistActivity(context, imagepath, title,lists);
    }
    /**
     * Takes the same arguments as sendRedirect but routes them to
     * XqUIHelper.startsubdhlistActivity.
     */
    protected void sendRedirect_dh(Context context, String imagepath, String title,ArrayList<XqMusicItem> lists) {
        /**
         * 跳转到活动内容详细内容页面
         */
        XqUIHelper.startsubdhlistActivity(context, imagepath, title,lists);
    }

}
