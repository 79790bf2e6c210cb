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

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kaixin.yyuanbu1.R;
import kaixin.yyuanbu1.XqApplicationController;
import kaixin.yyuanbu1.XqUIHelper;
import kaixin.yyuanbu1.bean.XqMusicItem;
import kaixin.yyuanbu1.utils.Xqreadjson;

public class XqSubFragment extends Fragment {

    private ListView XqlistView;
    private XqListViewAdapter adapter;
    private List<XqMlist> XqMlist = new ArrayList<XqMlist>();
    private List<XqMlist> Xqmlist1 = new ArrayList<XqMlist>();


    private ArrayList XqmyADList;
    private int itemShowNum;
    private int XqInsertNum;

    private String Xqmfile;
    private Xqreadjson Xqmreadjson;

    /**
     * The category list is read once here (in onCreate when re-created) with flag 1 and fixes the
     * rows shown. The full item list is read again with flag 0 on every tap.
     */
    public XqSubFragment(String file) {

        Xqmfile = file;

        //读取 JSON 文件中的分类列表
        Xqmreadjson = new Xqreadjson();
        XqMlist = Xqmreadjson.getMlist(file, 1);

        Bundle args = new Bundle();
        args.putString("file", file);
        setArguments(args);
    }

    /** Used when the system re-creates the fragment; onCreate reads the list again. */
    public XqSubFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Xqmfile == null) {
            Xqmfile = getArguments().getString("file");
            Xqmreadjson = new Xqreadjson();
            XqMlist = Xqmreadjson.getMlist(Xqmfile, 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tsubfragment,container,false);
        // 数据
        List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();

        //获取广告列表
        XqmyADList = XqApplicationController.getInstance().getMyList();
        XqInsertNum = XqApplicationController.getInstance().getInsertADNum();

        // Row i shows XqMlist entry i, so a click position indexes straight back into XqMlist for
        // the image and name.
        for(int i=0;i<XqMlist.size();i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("images", XqMlist.get(i).getImages());
            map.put("titles", XqMlist.get(i).getName());
            dataList.add(map);
        }

        //新建列表
        XqlistView = (ListView) view.findViewById(R.id.ListView1);
        //去掉点击边框
        XqlistView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new XqListViewAdapter(getActivity(), dataList, 1);
        XqlistView.setAdapter(adapter);
        XqlistView.setOnItemClickListener(new ItemClickListener());

        return view;
    }


    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            //读取该分类下的全部数据
            ArrayList<XqMusicItem> qdatas = getAllDatas(position);
            //判断是进入哪一个页面 动画片或其他 1为动画片 其他为其他页面
            if(qdatas.get(0).getIndexid() ==1){
                sendRedirect_dh(getActivity(),XqMlist.get(position).getImages(),XqMlist.get(position).getName(),qdatas);
            }else{
                sendRedirect(getActivity(),XqMlist.get(position).getImages(),XqMlist.get(position).getName(),qdatas);
            }

        }
    }


    protected void sendRedirect(Context context, String imagepath,  String title, ArrayList<XqMusicItem> qdatas) {
        XqUIHelper.startsublistActivity(context,imagepath,title,qdatas);
    }

    protected void sendRedirect_dh(Context context, String imagepath,  String title, ArrayList<XqMusicItem> datas) {
        XqUIHelper.startsubdhlistActivity(context,imagepath,title,datas);
    }

    //获得全部数据
    protected ArrayList getAllDatas(int fenlei) {

        // The row position is used as the category id. Tapping row 2 collects every entry whose
        // getWcategory() is 2, in file order, so row order must match category ids counted from
        // 0. The file is reread on every call and Xqmlist1 is overwritten.
        ArrayList<XqMusicItem> qdatas = new ArrayList<XqMusicItem>();

        Xqmlist1 = Xqmreadjson.getMlist(Xqmfile, 0);

        for (int i = 0; i < Xqmlist1.size(); i++) {

            if(Xqmlist1.get(i).getWcategory() == fenlei)
            {
                qdatas.add(XqMusicItem.frommlist(Xqmlist1.get(i)));
            }
        }
        return qdatas;
    }

}
