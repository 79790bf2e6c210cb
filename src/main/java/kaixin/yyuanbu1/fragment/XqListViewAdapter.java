/*
 * Binds a list of maps to rows of the listiteminfo layout, each showing a network image and a
 * title taken from the "images" and "titles" keys. The wcategory value chosen at construction
 * switches every row between two looks: a numbered colored dot with the image and arrow hidden, or
 * the image with the number hidden. Images load through the shared Volley ImageLoader from the
 * application controller. A separate counter cycles the dot colors each time a row is bound.
 */
package kaixin.yyuanbu1.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kaixin.yyuanbu1.XqApplicationController;
import kaixin.yyuanbu1.R;

public class XqListViewAdapter extends BaseAdapter {
	private Context context;
	private List<? extends Map> listitem;
	private ImageLoader imageLoader;
	/**
	 * When 0, rows show the position number on a colored dot instead of the image.
	 */
	private int wcategory;//为0时显示序号圆点，隐藏图片
	/**
	 * Next index into shuziiamge, advanced on every getView call rather than per position. A row's
	 * color therefore depends on the order in which rows are bound.
	 */
	private int index=1;
	private int[] shuziiamge=new int[]{R.drawable.cycle_bule,R.drawable.cycle_purple,R.drawable.cycle_orange,R.drawable.cycle_red,R.drawable.cycle_green};
	public XqListViewAdapter(Context context,List<? extends Map> listitem,int wcategory) {
		super();
		this.context = context;
		this.listitem = listitem;
		this.wcategory=wcategory;
		if (imageLoader == null) {
			imageLoader = XqApplicationController.getInstance().getImageLoader();
		}
	}

	@Override
	public int getCount() {
		return listitem.size();
	}

	@Override
	public Object getItem(int position) {
		return listitem.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View currentView = convertView;
		if (currentView == null) {
			// Inflated only when there is no recycled view, so every branch below must set each
			// view's state again.
			currentView = LayoutInflater.from(context).inflate(R.layout.listiteminfo, null);
		}
		NetworkImageView mimage=(NetworkImageView) currentView.findViewById(R.id.itemImageNetworkList);
		TextView mname=(TextView) currentView.findViewById(R.id.itemNameList);
		ImageView imageView = (ImageView) currentView.findViewById(R.id.Gengduo);
		TextView shuzi = (TextView) currentView.findViewById(R.id.shuzView);
		if(wcategory==0) {
			shuzi.setText(String.valueOf(position+1));
			// Keeps the index within 1..4. After entries 1, 2, 3 and 4 are used, index is 5, so
			// the fifth bound row resets it to 1 and gets color 1 again.
			if (index >= shuziiamge.length) {
				index = 1;
			}
			shuzi.setBackgroundResource(shuziiamge[index++]);
			imageView.setVisibility(View.GONE);
			mimage.setVisibility(View.GONE);
		}else{
			shuzi.setVisibility(View.GONE);
		}
		Map imap = listitem.get(position);
		mimage.setImageUrl((String)imap.get("images"),imageLoader);
		mname.setText((CharSequence)imap.get("titles"));
		// Each map needs a "titles" value, because equals is called on it. Both branches set
		// color, size and bold, so a recycled highlighted row does not keep its look.
		if(imap.get("titles").equals("动画片大全")){   //突出显示动画片大全
			mname.setTextColor(context.getResources().getColor(R.color.red));
			mname.setTextSize(25);
			mname.getPaint().setFakeBoldText(true);
		}else{
			mname.setTextColor(context.getResources().getColor(R.color.text_dark));
			mname.setTextSize(16);
			mname.getPaint().setFakeBoldText(false);
		}
		return currentView;
	}
}
