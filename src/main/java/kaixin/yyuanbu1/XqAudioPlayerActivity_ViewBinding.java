/*
 * Binds the views of an XqAudioPlayerActivity layout to that activity's fields and clears them
 * again. A constructor looks up nine views by id under a source view and assigns each to its
 * field. unbind then nulls the same fields and drops the activity reference, so it is meant to run
 * once, after construction.
 */
package kaixin.yyuanbu1;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kaixin.yyuanbu1.circle.rotatecircleimageview;

public class XqAudioPlayerActivity_ViewBinding implements Unbinder {
  private XqAudioPlayerActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public XqAudioPlayerActivity_ViewBinding(XqAudioPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XqAudioPlayerActivity_ViewBinding(XqAudioPlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not of
    // the requested type.
    target.mVisualEffect = Utils.findRequiredViewAsType(source, R.id.iv_visual_effect, "field 'mVisualEffect'", ImageView.class);
    target.mArtist = Utils.findRequiredViewAsType(source, R.id.tv_artist, "field 'mArtist'", TextView.class);
    target.mPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'mPlayTime'", TextView.class);
    target.mAudio = Utils.findRequiredViewAsType(source, R.id.sb_audio, "field 'mAudio'", SeekBar.class);
    target.mPlayMode = Utils.findRequiredViewAsType(source, R.id.btn_play_mode, "field 'mPlayMode'", Button.class);
    target.mPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'mPre'", Button.class);
    target.mmPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mmPlay'", Button.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mNext'", Button.class);
    target.mrotateImageView = Utils.findRequiredViewAsType(source, R.id.mrotateImageView, "field 'mrotateImageView'", rotatecircleimageview.class);
  }

  @Override
  public void unbind() {
    XqAudioPlayerActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVisualEffect = null;
    target.mArtist = null;
    target.mPlayTime = null;
    target.mAudio = null;
    target.mPlayMode = null;
    target.mPre = null;
    target.mmPlay = null;
    target.mNext = null;
    target.mrotateImageView = null;
  }
}
