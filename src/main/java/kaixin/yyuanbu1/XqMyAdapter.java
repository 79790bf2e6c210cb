/*
 * Pages through a list of images in a ViewPager, one network-loaded image per page. Each map in
 * the list supplies its URL under the key "images", and the Volley ImageLoader from
 * XqApplicationController fetches it. Each page is keyed by its own view: instantiateItem returns
 * that view, and isViewFromObject and destroyItem rely on it.
 */
package kaixin.yyuanbu1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class XqMyAdapter extends PagerAdapter{
    private Context mContext;
    private ImageLoader XqimageLoader;
    private ArrayList<HashMap> listitem;	//图片数据列表，每项的"images"为图片地址
    private int[] mData;

    public XqMyAdapter(Context mContext, ArrayList<HashMap> imgsString) {
        this.mContext= mContext;
        this.listitem= imgsString;
        if(XqimageLoader==null){
            // The loader is taken from the application-wide controller rather than created for
            // each adapter.
            XqimageLoader= XqApplicationController.getInstance().getImageLoader();
        }
    }

    @Override
    public int getCount() {

        return listitem.size();
    }

    public Object getItem(int position) {
        return listitem.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int Xqposition) {
        //得到galleryitem，通过resourceID
        View item=View.inflate(view.getContext(), R.layout.galleryitem, null);
        NetworkImageView iv=(NetworkImageView) item.findViewById(R.id.iv_icon);
        // The cast requires the "images" value to be a String.
        iv.setImageUrl((String) ((Map) listitem.get(Xqposition)).get("images"),XqimageLoader);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        view.addView(item);
        return item;
    }

    @Override
    public boolean isViewFromObject(View type, Object object) {
        // The identity check works because instantiateItem returns the page view itself as the
        // key.
        return type==object;
    }

    @Override
    public void destroyItem(ViewGroup container, int Xqposition, Object object) {
        container.removeView((View)object);
    }
}
