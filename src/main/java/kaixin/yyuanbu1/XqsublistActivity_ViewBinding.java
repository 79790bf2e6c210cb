/*
 * Binds the views of an album track-list screen into fields of XqsublistActivity and sends their
 * clicks back to it. The constructor looks up each view id under a root view and stores the cast
 * result in the activity's field. For eight clickable views it also installs a debouncing listener
 * that forwards to the single onViewClicked(View) method, and keeps each such view in a field
 * here. unbind() reverses both steps, so it must run once, after construction.
 */
package kaixin.yyuanbu1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;

public class XqsublistActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private XqsublistActivity target;

  /**
   * The eight click fields keep the views that got a listener only so unbind() can detach those
   * listeners; views that are merely looked up need no such reference.
   */
  private View albumImgClick;
  private View backClick;
  private View favoriteAlbumClick;
  private View playIconClick;
  private View preClick;
  private View playClick;
  private View nextClick;
  private View controllerClick;

  public XqsublistActivity_ViewBinding(XqsublistActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's content must already be set, otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public XqsublistActivity_ViewBinding(final XqsublistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field description if the id is absent, and castView
    // throws if the view is not a NetworkImageView, so a mismatched layout fails here at
    // construction rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.subiv_album_img, "field 'qsubivAlbumImg' and method 'onViewClicked'");
    target.qsubivAlbumImg = Utils.castView(view, R.id.subiv_album_img, "field 'qsubivAlbumImg'", NetworkImageView.class);
    albumImgClick = view;
    // Each clickable view gets its own DebouncingOnClickListener, which drops further clicks until
    // it re-enables itself on the main thread. All of them call the same onViewClicked, so the
    // activity tells them apart by the view passed in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mscrollView1 = Utils.findRequiredViewAsType(source, R.id.mscrollView1, "field 'mscrollView1'", ScrollView.class);
    target.subtvPlayTime = Utils.findRequiredViewAsType(source, R.id.subtv_play_time, "field 'subtvPlayTime'", TextView.class);
    target.ivAlbumBackground = Utils.findRequiredViewAsType(source, R.id.iv_album_background, "field 'ivAlbumBackground'", ImageView.class);
    // fakeStatusBar is bound as a plain View, so no cast is done and any view type with this id is
    // accepted.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClick = view;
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
    favoriteAlbumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", LinearLayout.class);
    target.subListView1 = Utils.findRequiredViewAsType(source, R.id.subListView1, "field 'subListView1'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_icon, "field 'ivPlayIcon' and method 'onViewClicked'");
    target.ivPlayIcon = Utils.castView(view, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
    playIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlayTitle = Utils.findRequiredViewAsType(source, R.id.tv_play_title, "field 'tvPlayTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onViewClicked'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    preClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    nextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playProgress = Utils.findRequiredViewAsType(source, R.id.play_progress, "field 'playProgress'", SeekBar.class);
    // The controller container itself is clickable too, so taps on parts of it not taken by a
    // clickable child also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_controller, "field 'rlController' and method 'onViewClicked'");
    target.rlController = Utils.castView(view, R.id.rl_controller, "field 'rlController'", RelativeLayout.class);
    controllerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target before touching anything else, so a repeated call finds null and
    // throws instead of working on released views.
    XqsublistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // lives on.
    target.qsubivAlbumImg = null;
    target.mscrollView1 = null;
    target.subtvPlayTime = null;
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
    target.subListView1 = null;
    target.ivPlayIcon = null;
    target.tvPlayTitle = null;
    target.ivPre = null;
    target.ivPlay = null;
    target.ivNext = null;
    target.playProgress = null;
    target.rlController = null;

    // Removing each listener drops that anonymous listener's hold on the activity, which it
    // captured as the final target; the view reference held here is then released as well.
    albumImgClick.setOnClickListener(null);
    albumImgClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    favoriteAlbumClick.setOnClickListener(null);
    favoriteAlbumClick = null;
    playIconClick.setOnClickListener(null);
    playIconClick = null;
    preClick.setOnClickListener(null);
    preClick = null;
    playClick.setOnClickListener(null);
    playClick = null;
    nextClick.setOnClickListener(null);
    nextClick = null;
    controllerClick.setOnClickListener(null);
    controllerClick = null;
  }
}
