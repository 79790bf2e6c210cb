/*
 * Binds a list of maps to grid cells of the qimengriditeminfo layout, each with a local image and
 * two texts. The image comes from the "images" key as a drawable resource id, not a URL. The texts
 * come from "titles" and "tins", and recycled cell views are reused when given. The Volley
 * ImageLoader is fetched at construction, but getView does not use it.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kaixin.yyuanbu1.XqApplicationController;
import kaixin.yyuanbu1.R;

public class XqQimeGridViewAdapter extends BaseAdapter {
	private Context context;
	private List<? extends Map> listitem;
	private ImageLoader imageLoader;

	public XqQimeGridViewAdapter(Context context,List<? extends Map> listitem) {
		super();
		this.context = context;
		this.listitem = listitem;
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
		// Positions double as ids, so ids are not stable if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View currentView = convertView;
		if (currentView == null) {
			currentView = LayoutInflater.from(context).inflate(R.layout.qimengriditeminfo, null);
		}
		TextView mname  = (TextView) currentView.findViewById(R.id.mitemNameGrid);
		TextView mtins  = (TextView) currentView.findViewById(R.id.mdongwu);
		ImageView  mimage = (ImageView) currentView.findViewById(R.id.mgridview);
		Map imap = listitem.get(position);
		// The "images" value must be an Integer drawable resource id. It is set as the background,
		// not the image content.
		mimage.setBackgroundResource((Integer) imap.get("images"));
		mname.setText((CharSequence)imap.get("titles"));
		mtins.setText((CharSequence)imap.get("tins"));
		return currentView;
	}
}
