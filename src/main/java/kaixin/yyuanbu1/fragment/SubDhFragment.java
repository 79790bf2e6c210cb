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

import kaixin.yyuanbu1.ApplicationController;
import kaixin.yyuanbu1.R;
import kaixin.yyuanbu1.WebActivity;
import kaixin.yyuanbu1.utils.readjson;

/**
 * 子分类内容展示界面
 */

public class SubDhFragment extends Fragment {
    private ArrayList myADList;
    private int InsertNum;
    private ListViewAdapter adapter;
    private ListView listView;
    private int itemShowNum;
    private List<Mlist> mlist=new ArrayList<Mlist>();
    private List<Mlist> mlist1=new ArrayList<Mlist>();
    private String mfile;
    private readjson mreadjson;
    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subfragment,container,false);
        ArrayList<HashMap> dataList = new ArrayList<>();
        myADList = ApplicationController.getInstance().getMyList();
        InsertNum = ApplicationController.getInstance().getInsertADNum();

        // A single fixed row, so this list always holds exactly one entry.
        HashMap<String, Object> item = new HashMap<String, Object>();
        item.put("images","http://media.example/100.png");
        item.put("titles","动画片大全");
        dataList.add(item);

        listView = (ListView) view.findViewById(R.id.ListView1);
        // A transparent selector hides the default highlight when a row is pressed.
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new ListViewAdapter(getActivity(),dataList,1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener());
        return view;
    }
    /**
     * Every row opens WebActivity with no extras. The tapped position and row data are ignored.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startActivity(new Intent(getActivity(),WebActivity.class));
        }
    }
}
