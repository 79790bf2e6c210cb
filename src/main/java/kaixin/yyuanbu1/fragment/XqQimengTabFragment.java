/*
 * Builds a grid of six picture-book categories from three fixed arrays and opens a gallery screen
 * for the tapped cell. onCreateView turns each array index into one map row and hands the rows to
 * XqQimeGridViewAdapter. The click listener then forwards the tapped cell's position to
 * Xqgalleryactivity as the "Xqposition" extra.
 */
package kaixin.yyuanbu1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kaixin.yyuanbu1.R;
import kaixin.yyuanbu1.XqApplicationController;
import kaixin.yyuanbu1.Xqgalleryactivity;
import kaixin.yyuanbu1.utils.Xqreadjson;

public class XqQimengTabFragment extends Fragment {

    private GridView XqgridView;
    private XqQimeGridViewAdapter adapter;
    private ArrayList XqmyADList;
    private int XqInsertNum;
    /**
     * mPics, mPics_name and mtins_name are parallel arrays: index i of each describes the same
     * grid cell, so reordering one without the others pairs images with the wrong labels.
     */
    private int[] mPics = {R.drawable.dongwu,
            R.drawable.zhiwu,
            R.drawable.jiaotong,
            R.drawable.yongpin,
            R.drawable.ziren,
            R.drawable.shucai};

    private String[] mPics_name = {"豹",
            "菊花",
            "跑车",
            "篮球",
            "瀑布",
            "小白菜"};

    /**
     * The trailing comma is allowed in a Java array initializer and adds no element, so this array
     * still has six entries.
     */
    private String[] mtins_name = {"动物绘本",
            "植物绘本",
            "交通绘本",
            "生活绘本",
            "自然绘本",
            "蔬菜绘本",
           };

    private String Xqmfile;
    private Xqreadjson Xqmreadjson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qimeng_tab_fragment,container,false);
        // 数据
        List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();

        //获取广告列表
        XqmyADList = XqApplicationController.getInstance().getMyList();
        XqInsertNum = XqApplicationController.getInstance().getInsertADNum();

        // The loop runs over mPics.length, so mPics_name and mtins_name must be at least as
        // long. Otherwise this throws ArrayIndexOutOfBoundsException.
        for(int i=0;i<mPics.length;i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            // Values are stored as Object, so the drawable resource id goes in as a boxed Integer
            // while both text fields are Strings; whoever reads the map must cast each key
            // accordingly.
            map.put("images", mPics[i]);
            map.put("titles", mPics_name[i]);
            map.put("tins", mtins_name[i]);
            dataList.add(map);
        }

        //网格布局
        XqgridView = (GridView) view.findViewById(R.id.galv_grroup);
        // getActivity() is the hosting activity here; onCreateView runs only while the fragment is
        // attached, so it is non-null at this point.
        adapter = new XqQimeGridViewAdapter(getActivity(), dataList);
        XqgridView.setAdapter(adapter);
        XqgridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), Xqgalleryactivity.class);
                // Position is the zero-based grid index and equals the array index used above; for
                // example, tapping the third cell, whose title is 跑车, sends 2.
                intent.putExtra("Xqposition",position);
                startActivity(intent);

            }
        });
        return view;
    }
}
