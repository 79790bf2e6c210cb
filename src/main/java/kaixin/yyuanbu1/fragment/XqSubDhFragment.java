/*
 * Shows a one-row list with a fixed image and title, and opens a web activity when the row is
 * tapped unless a status flag read from XqKeys equals 1. onCreateView places the single map row in
 * dataList and gives it, with mode 1, to XqListViewAdapter. It also clears the selector highlight
 * and attaches the inner ItemClickListener, which makes the status decision on each tap.
 */
package kaixin.yyuanbu1.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kaixin.yyuanbu1.R;
import kaixin.yyuanbu1.XqApplicationController;
import kaixin.yyuanbu1.XqWebActivity;
import kaixin.yyuanbu1.utils.XqKeys;
import kaixin.yyuanbu1.utils.Xqreadjson;

public class XqSubDhFragment extends Fragment {

    private ListView XqlistView;
    private XqListViewAdapter adapter;
    private List<XqMlist> XqMlist = new ArrayList<XqMlist>();
    private List<XqMlist> Xqmlist1 = new ArrayList<XqMlist>();


    private ArrayList XqmyADList;
    private int itemShowNum;
    private int XqInsertNum;

    private String Xqmfile;
    private Xqreadjson Xqmreadjson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tsubfragment,container,false);
        // 数据
        List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();

        //获取广告列表
        XqmyADList = XqApplicationController.getInstance().getMyList();
        XqInsertNum = XqApplicationController.getInstance().getInsertADNum();

        // Exactly one row is added, so the click handler only ever sees position 0, and it does
        // not read the position anyway.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("images", "http://cdn.example/100.png");
        map.put("titles", "动画片大全");
        dataList.add(map);
        //新建列表
        XqlistView = (ListView) view.findViewById(R.id.ListView1);
        //去掉点击边框
        XqlistView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new XqListViewAdapter(getActivity(), dataList, 1);
        XqlistView.setAdapter(adapter);
        XqlistView.setOnItemClickListener(new ItemClickListener());

        return view;
    }

    /**
     * This is an inner, non-static class, so getActivity() and startActivity() resolve against the
     * enclosing fragment.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The status string is parsed again on every tap; Integer.parseInt throws
            // NumberFormatException if it is null or not a whole number, and that exception would
            // escape the click callback.
            int status = Integer.parseInt(XqKeys.getstatus());
            // When status is 1 this branch is empty, so the tap has no effect; any other integer
            // opens XqWebActivity with no extras.
            if (status == 1) {
            } else {
                Intent intent = new Intent(getActivity(), XqWebActivity.class);
                startActivity(intent);
            }
        }
    }

}
