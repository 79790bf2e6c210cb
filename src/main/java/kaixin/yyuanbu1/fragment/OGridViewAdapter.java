/*
 * Feeds a grid-style adapter view from a list of maps. Each map's image URL and title are bound
 * into a cell layout, and images are fetched through the application's shared Volley ImageLoader.
 */
package kaixin.yyuanbu1.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kaixin.yyuanbu1.XqApplicationController;
import kaixin.yyuanbu1.R;

public class OGridViewAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Each map must hold a String under "images" and a CharSequence under "titles"; other value
	 * types throw ClassCastException in getView.
	 */
	private ArrayList<HashMap> listitem;
	private ImageLoader imageLoader;

	public OGridViewAdapter(Context context,ArrayList<HashMap> listitem) {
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
		// The position doubles as the id, so ids shift whenever items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View currentView = convertView;
		// Recycled cells are reused as they are; only a new cell inflates the layout, and with no
		// parent its root layout params are dropped.
		if (currentView == null) {
			currentView = LayoutInflater.from(context).inflate(R.layout.ogriditeminfo, null);
		}
		NetworkImageView mimage = (NetworkImageView) currentView.findViewById(R.id.itemImageNetworkGrid);
		TextView mname  = (TextView) currentView.findViewById(R.id.mwenben);
		Map imap = listitem.get(position);
		mimage.setImageUrl((String)imap.get("images"),imageLoader);
		mname.setText((CharSequence)imap.get("titles"));
		return currentView;
	}
}
