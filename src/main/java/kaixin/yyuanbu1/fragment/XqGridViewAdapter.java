/*
 * Binds a list of maps to grid cells. For each cell, the map's "images" URL is loaded into a
 * NetworkImageView through the application's shared Volley ImageLoader, and its "titles" value
 * goes into the label. A convertView passed in by the GridView is reused instead of inflating a
 * new cell.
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

/**
 * GridView Adapter
 */

public class XqGridViewAdapter extends BaseAdapter {
    private ArrayList<HashMap> listitem;// 存放每一项的图片地址和标题
    private Context context;
    private ImageLoader imageLoader;

    /* Constructor */
    public XqGridViewAdapter(Context context, ArrayList<HashMap> listitem) {
        super();
        this.context = context;
        // The list is kept by reference. getCount and getView read it on every call, so later
        // changes to it show after the grid redraws.
        this.listitem = listitem;
        //将image变成可加载的内容
        if(imageLoader == null)
            imageLoader = XqApplicationController.getInstance().getImageLoader();
    }

    @Override
    public int getCount() {
        return listitem.size();
    }

    @Override
    public Object getItem(int arg0) {
        return listitem.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The position doubles as the item id.
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with no parent, so the root's layout attributes in griditeminfo are not
            // turned into LayoutParams here.
            view = inflater.inflate(R.layout.griditeminfo, null);
        }
        // 获取imageView
        NetworkImageView myImage = (NetworkImageView) view
                .findViewById(R.id.mgridview);
        TextView mytv = (TextView) view.findViewById(R.id.mitemNameGrid);
        // The map must hold a String under "images" and a CharSequence under "titles", or the
        // casts below throw ClassCastException.
        Map map = listitem.get(position);
        //加载网络图片
        myImage.setImageUrl((String) map.get("images"),imageLoader);
        // Both fields are set on every call because a reused view still shows the previous cell's
        // image and title.
        mytv.setText((CharSequence) map.get("titles"));
        return view;
    }
}
