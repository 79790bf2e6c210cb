/*
 * Lists the subcategories read from a JSON file through Xqreadjson with flag 1, one row per entry,
 * showing its image and name. A tap re-reads the same file with flag 0 and keeps the entries whose
 * Wcategory equals the tapped row's position. It converts them to XqMusicItem and opens one of two
 * list screens, chosen by the first item's indexid. The file name lives in mfile and in the
 * arguments bundle. This lets a system re-created instance rebuild mfile, mreadjson and mlist in
 * onCreate before onCreateView or any click uses them.
 */
package kaixin.yyuanbu1.fragment;

import android.content.Context;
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
import kaixin.yyuanbu1.XqUIHelper;
import kaixin.yyuanbu1.bean.XqMusicItem;
import kaixin.yyuanbu1.utils.Xqreadjson;

/**
 * 子分类内容展示界面
 */

public class SubFragment extends Fragment {
    private ArrayList myADList;
    private int InsertNum;
    private XqListViewAdapter adapter;
    private ListView listView;
    private int itemShowNum;
    /**
     * Holds the rows built from the flag-1 read. Row position i in the ListView is mlist.get(i),
     * which the click handler relies on.
     */
    private List<XqMlist> mlist=new ArrayList<XqMlist>();
    /**
     * Replaced on every click by a fresh flag-0 read of mfile.
     */
    private List<XqMlist> mlist1=new ArrayList<XqMlist>();
    private String mfile;
    private Xqreadjson mreadjson;
    /**
     * Reads the list with flag 1 once, at construction (in onCreate when re-created). The click
     * handler later re-reads the same file with flag 0.
     */
    public SubFragment(String file){
        mfile = file;
        mreadjson = new Xqreadjson();
        mlist = mreadjson.getMlist(file,1);
        // Keeping the file name in the arguments lets the no-argument constructor path recover it
        // after re-creation.
        Bundle args = new Bundle();
        args.putString("file", file);
        setArguments(args);
    }

    /** Used when the system re-creates the fragment; onCreate reads the list again. */
    public SubFragment(){
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mfile is null only after the no-argument constructor. That path needs arguments
        // containing "file", or getArguments() returns null and this line throws.
        if (mfile == null) {
            mfile = getArguments().getString("file");
            mreadjson = new Xqreadjson();
            mlist = mreadjson.getMlist(mfile,1);
        }
    }
    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subfragment,container,false);
        ArrayList<HashMap> dataList = new ArrayList<>();
        myADList = XqApplicationController.getInstance().getMyList();
        InsertNum = XqApplicationController.getInstance().getInsertADNum();

        //加数据
        for (int i=0;i<mlist.size();i++) {
            HashMap<String, Object> item = new HashMap<String, Object>();
            item.put("images", mlist.get(i).getImages());
            item.put("titles", mlist.get(i).getName());
            dataList.add(item);
        }

        listView = (ListView) view.findViewById(R.id.ListView1);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new XqListViewAdapter(getActivity(),dataList,1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener());
        return view;
    }
    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
           // The row index doubles as the category number. Tapping the third row (position 2)
           // collects every flag-0 entry whose Wcategory is 2.
           ArrayList<XqMusicItem> maplist =getAllDatas(position);
           // At least one entry must match, or get(0) throws IndexOutOfBoundsException. Only the
           // first item's indexid chooses the route: 1 goes to the dh list screen, anything else
           // to the standard list.
           if(maplist.get(0).getIndexid()==1) {
               sendRedirect_dh(getActivity(),mlist.get(position).getImages(),mlist.get(position).getName(),maplist);
           }
           else{
           sendRedirect(getActivity(),mlist.get(position).getImages(),mlist.get(position).getName(),maplist);
        }
    }
}
    protected void sendRedirect(Context context, String imagepath, String title,ArrayList<XqMusicItem> lists) {
        /**
         * 跳转到活动内容详细内容页面
         */
        XqUIHelper.startsublistActivity(context, imagepath, title,lists);
    }
    protected void sendRedirect_dh(Context context, String imagepath, String title,ArrayList<XqMusicItem> lists) {
        /**
         * 跳转到活动内容详细内容页面
         */
        XqUIHelper.startsubdhlistActivity(context, imagepath, title,lists);
    }
    /**
     * Reads the file again on each call rather than caching. It keeps file order and returns an
     * empty list when no entry's Wcategory equals fenlei.
     */
    protected ArrayList getAllDatas(int fenlei){
        ArrayList<XqMusicItem> list=new ArrayList<XqMusicItem>();
        mlist1 = mreadjson.getMlist(mfile,0);
        for(int i=0;i<mlist1.size();i++){
            if(mlist1.get(i).getWcategory()==fenlei){
                list.add(XqMusicItem.frommlist(mlist1.get(i)));
            }
        }

        return list;
    }

}
