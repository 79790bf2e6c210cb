/*
 * Connects XqsubdhlistActivity's annotated fields to their views. The constructor looks up each
 * view by id in a source view, stores it in the activity's package-private field, and wires the
 * back and favorite views to onViewClicked through debouncing listeners. unbind undoes this by
 * clearing the fields and detaching both listeners, and may run only once per binding.
 */
package kaixin.yyuanbu1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;

public class XqsubdhlistActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null and uses that to detect a second
   * call.
   */
  private XqsubdhlistActivity target;

  /**
   * Kept so unbind can detach the click listener attached here.
   */
  private View ivBackView;
  private View btnFavoriteAlbumView;

  public XqsubdhlistActivity_ViewBinding(XqsubdhlistActivity target) {
    // Binding against the decor view lets lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public XqsubdhlistActivity_ViewBinding(final XqsubdhlistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // description string goes into that error message.
    target.ivAlbumBackground = Utils.findRequiredViewAsType(source, R.id.iv_album_background, "field 'ivAlbumBackground'", ImageView.class);
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // This view is both a field and a click target, so it is looked up once, cast for the field
    // and kept for removing the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tvAlbumTitle'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.btnDownloadAll = Utils.findRequiredViewAsType(source, R.id.btn_download_all, "field 'btnDownloadAll'", ImageView.class);
    target.btnPlayAll = Utils.findRequiredViewAsType(source, R.id.btn_play_all, "field 'btnPlayAll'", TextView.class);
    target.tvAlbumCount = Utils.findRequiredViewAsType(source, R.id.tv_album_count, "field 'tvAlbumCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_favorite_album, "field 'btnFavoriteAlbum' and method 'onViewClicked'");
    target.btnFavoriteAlbum = Utils.castView(view, R.id.btn_favorite_album, "field 'btnFavoriteAlbum'", TextView.class);
    btnFavoriteAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", LinearLayout.class);
    // The list field must be set here before onCreate calls setAdapter on it, so ButterKnife.bind
    // has to come right after setContentView.
    target.subdhListView1 = Utils.findRequiredViewAsType(source, R.id.subdhListView1, "field 'subdhListView1'", ListView.class);
    target.qsubivAlbumImg = Utils.findRequiredViewAsType(source, R.id.subiv_album_img, "field 'qsubivAlbumImg'", NetworkImageView.class);
    target.mscrollView2 = Utils.findRequiredViewAsType(source, R.id.mscrollView2, "field 'mscrollView2'", ScrollView.class);
  }

  @Override
  public void unbind() {
    XqsubdhlistActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the activity from holding views after unbinding.
    target.ivAlbumBackground = null;
    target.fakeStatusBar = null;
    target.ivBack = null;
    target.tvNavTitle = null;
    target.tvAlbumTitle = null;
    target.tvPlayCount = null;
    target.btnDownloadAll = null;
    target.btnPlayAll = null;
    target.tvAlbumCount = null;
    target.btnFavoriteAlbum = null;
    target.btnGroup = null;
    target.subdhListView1 = null;
    target.qsubivAlbumImg = null;
    target.mscrollView2 = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnFavoriteAlbumView.setOnClickListener(null);
    btnFavoriteAlbumView = null;
  }
}
