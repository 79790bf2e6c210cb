/*
 * Shows a list with exactly one row: a single map with an image address and a title, rendered by
 * XqListViewAdapter. Every tap on that row opens the web screen through the inner
 * ItemClickListener. The values read from the application controller are refreshed whenever the
 * view is built.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kaixin.yyuanbu1.XqApplicationController;
import kaixin.yyuanbu1.R;
import kaixin.yyuanbu1.XqWebActivity;
import kaixin.yyuanbu1.utils.Xqreadjson;

/**
 * 子分类内容展示界面
 */

public class SubDhFragment extends Fragment {
    private ArrayList myADList;
    private int InsertNum;
    private XqListViewAdapter adapter;
    private ListView listView;
    private int itemShowNum;
    private List<XqMlist> mlist=new ArrayList<XqMlist>();
    private List<XqMlist> mlist1=new ArrayList<XqMlist>();
    private String mfile;
    private Xqreadjson mreadjson;
    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subfragment,container,false);
        ArrayList<HashMap> dataList = new ArrayList<>();
        myADList = XqApplicationController.getInstance().getMyList();
        InsertNum = XqApplicationController.getInstance().getInsertADNum();

        // Only this one entry is ever added, so the list has one row and any click arrives with
        // position 0.
        HashMap<String, Object> item = new HashMap<String, Object>();
        item.put("images","http://media.example/100.png");
        item.put("titles","动画片大全");
        dataList.add(item);

        listView = (ListView) view.findViewById(R.id.ListView1);
        // A transparent selector stops the ListView drawing its default highlight on pressed or
        // selected rows.
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Passes 1 as the adapter's third argument, the same value SubFragment passes.
        adapter = new XqListViewAdapter(getActivity(),dataList,1);
        listView.setAdapter(adapter);
        // ItemClickListener is a non-static inner class, so it can call the fragment's
        // getActivity() and startActivity().
        listView.setOnItemClickListener(new ItemClickListener());
        return view;
    }
    /**
     * Every row opens XqWebActivity with no extras. The tapped position and row data are ignored.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startActivity(new Intent(getActivity(),XqWebActivity.class));
        }
    }
}
