/*
 * Home tab: four picture grids filled from home_fist.json and three home_erge files, plus a banner
 * that switches the host activity's tab. Grid cells come from getFistDatas. A tap passes its
 * position to getAllDatas as a category, and the matched items go to a sublist screen or the music
 * player through XqUIHelper. Both loaders overwrite the shared mlist1 field. The lower three
 * grids' handlers read mlist1 right after getAllDatas has refilled it.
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

public class XqHomeTabFragment extends Fragment  {
	private List<XqMlist> mlist=new ArrayList<XqMlist>();
	/**
	 * Holds the last getMlist result. getFistDatas and getAllDatas both replace it, so its
	 * contents depend on which of them ran last.
	 */
	private List<XqMlist> mlist1=new ArrayList<XqMlist>();
	private int itemShowNum;
	private String mfile;
	private ArrayList myADList;
	private int InsertNum;
	private ImageView imagebanner;
	private OGridViewAdapter oadapter;
	private GridView ogridView;
	private XqGridViewAdapter adapter;
	private GridView gridView;
	private GridView gridView1;
	private GridView gridView2;
	private Xqreadjson mreadjson;
	@Override 
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView=inflater.inflate(R.layout.main_tab2_fragment, container, false);
		List<XqMlist> list=new ArrayList<XqMlist>();
		myADList = XqApplicationController.getInstance().getMyList();
		InsertNum =XqApplicationController.getInstance().getInsertADNum();
		ogridView = (GridView) rootView.findViewById(R.id.ov_grroup);
		gridView = (GridView) rootView.findViewById(R.id.lv_grroup);
		gridView1 = (GridView) rootView.findViewById(R.id.lv_grroupss);
		gridView2 = (GridView) rootView.findViewById(R.id.flowlayout);
		imagebanner = (ImageView) rootView.findViewById(R.id.imagebanner);
		oadapter=new OGridViewAdapter(this.getActivity(), getFistDatas("home_fist.json",1));
		adapter=new XqGridViewAdapter(this.getActivity(),getFistDatas("home_erge.json",1));
		ogridView.setAdapter(oadapter);
		gridView.setAdapter(adapter);
		adapter=new XqGridViewAdapter(this.getActivity(),getFistDatas("home_erge1.json",1));
		gridView1.setAdapter(adapter);
		// adapter has now been reassigned twice and ends up referring to gridView2's adapter.
		adapter=new XqGridViewAdapter(this.getActivity(),getFistDatas("home_erge2.json",1));
		gridView2.setAdapter(adapter);
		imagebanner.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				XqFirstImplementionsActivity  aciddd=(XqFirstImplementionsActivity) XqHomeTabFragment.this.getActivity();
				// XqKeys.getstatus() must be a numeric string or parseInt throws. Status 1 opens tab
				// 3 and anything else opens tab 2. The host activity must be
				// XqFirstImplementionsActivity for the cast to succeed.
				if(Integer.parseInt(XqKeys.getstatus())==1){
					aciddd.setTab(3);
				}else{
					aciddd.setTab(2);
				}
			}
		});
		ogridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {
				ArrayList<XqMusicItem> list = new ArrayList<>();
				// positon acts as a category: cell 0 collects every entry with getWcategory() ==
				// 0. An empty match makes get(0) throw IndexOutOfBoundsException.
				list = getAllDatas("home_fist.json", positon);
				// If the first match has indexid 1, the startsubdhlistActivity screen opens;
				// otherwise the plain sublist opens. In both cases the first match supplies the
				// cover image and title.
				if (list.get(0).getIndexid() == 1) {
					sendRedirect_dh(getActivity(), list.get(0).getImage(), list.get(0).getTitle(), list);
				} else {
					sendRedirect(getActivity(), list.get(0).getImage(), list.get(0).getTitle(), list);
				}
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {
				ArrayList<XqMusicItem> list = new ArrayList<>();
				list = getAllDatas("home_erge.json",positon);
				if (list.get(0).getIndexid()==1) {
					// mlist1 is the full getMlist("home_erge.json", 0) list just loaded by
					// getAllDatas, so positon indexes all entries, not the filtered list.
					sendRedirect_dh(getActivity(),mlist1.get(positon).getImages(), mlist1.get(positon).getName(), list);
				}else{
					// Any indexid other than 1 starts the player at the first matched item.
					sendRedirectmusic(getActivity(),0,list);
				}
			}
		});
		gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {

				ArrayList<XqMusicItem> list = new ArrayList<>();
				list = getAllDatas("home_erge1.json",positon);
				if (list.get(0).getIndexid() == 1) {
					// Same lookup as the grid above, against home_erge1.json.
					sendRedirect_dh(getActivity(),mlist1.get(positon).getImages(), mlist1.get(positon).getName(), list);
				}else{
					sendRedirectmusic(getActivity(),0,list);
				}
			}
		});
		gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {
				ArrayList<XqMusicItem> list = new ArrayList<>();
				list = getAllDatas("home_erge2.json",positon);
				if (list.get(0).getIndexid() == 1) {
					sendRedirect_dh(getActivity(),mlist1.get(positon).getImages(), mlist1.get(positon).getName(), list);
				}else{
					sendRedirectmusic(getActivity(),0,list);
				}
			}
		});

		return rootView;
	}

	protected void sendRedirect(Context context,String imagepath,String title,ArrayList<XqMusicItem> list)
	{
		XqUIHelper.startsublistActivity(context,imagepath,title,list);
	}
	protected void sendRedirect_dh(Context context,String imagepath,String title,ArrayList<XqMusicItem> list)
	{
		XqUIHelper.startsubdhlistActivity(context,imagepath,title,list);
	}
	protected ArrayList getAllDatas(String data, int positon) {
		ArrayList<XqMusicItem> list = new ArrayList<>();
		mreadjson=new Xqreadjson();
		// Reads the file with 0 as the second argument, unlike getFistDatas. The loop then keeps
		// the entries whose getWcategory() equals positon, in file order.
		mlist1=mreadjson.getMlist(data,0);
		for (int i=0;i<mlist1.size();i++){
			if (mlist1.get(i).getWcategory() == positon) {
				list.add(XqMusicItem.frommlist(mlist1.get(i)));
			}
		}
		return list;
	}
	protected ArrayList getFistDatas(String data,int fenlei) {
		ArrayList<HashMap> mylist=new ArrayList<HashMap>();
		mreadjson=new Xqreadjson();
		// Replaces the shared mlist1 with getMlist(data, fenlei). All four calls in onCreateView
		// pass 1.
		mlist1=mreadjson.getMlist(data,fenlei);
		for(int i=0;i<mlist1.size();i++)
		{
			// "images" and "titles" are the keys XqGridViewAdapter.getView reads back.
			HashMap map=new HashMap();
			map.put("images",mlist1.get(i).getImages());
			map.put("titles", mlist1.get(i).getName());
			mylist.add(map);
		}
		return mylist;
	}
	protected void sendRedirectmusic(Context context,int index,ArrayList<XqMusicItem> list)
	{
		// index is the start position in list. Every caller in this class passes 0.
		XqUIHelper.startMusicActivity(context,index,list);
	}
	class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt,
								long paramLong) {
		}

		/**
		 * Forwards to XqUIHelper.startsublistActivity, like the outer method of the same name.
		 */
		protected void sendRedirect(Context context,String imagepath,String title,ArrayList<XqMusicItem> list)
		{
			XqUIHelper.startsublistActivity(context,imagepath,title,list);
		}
		protected void sendRedirect_dh(Context context,String imagepath,String title,ArrayList<XqMusicItem> list)
		{
			XqUIHelper.startsubdhlistActivity(context,imagepath,title,list);
		}
	}

}
