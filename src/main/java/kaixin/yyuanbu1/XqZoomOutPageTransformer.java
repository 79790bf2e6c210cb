/*
 * Shrinks ViewPager pages as they move away from the centre, giving a zoom-out effect while
 * swiping.
 */
package kaixin.yyuanbu1;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class XqZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MAX_SCALE = 1.0f;
    private static final float MIN_SCALE = 0.8f;

    /**
     * view 当前正在切换的view
     * position 当前位置
     * 注意 这两个参数都由viewPager提供
     */
    @Override
    public void transformPage(View view, float position) {

//position变化 如果左滑左边有动画消失缩放效果，则左边的数值逐渐变小至负数，右边的则逐渐变大至正数
        if (Math.abs(position) <= MAX_SCALE) {
            //开始缩放动画
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            // scaleFactor runs from 1.0 at position 0 to 0.8 at ±1; at ±0.5 it is 0.8 + 0.2 * 0.5
            // = 0.9. Off-centre pages are also shifted 2 * scaleFactor pixels toward the centre,
            // e.g. 1.8 px at ±0.5.
            view.setScaleX(scaleFactor);
            if (position > 0) {
                view.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                view.setTranslationX(scaleFactor * 2);
            }
            view.setScaleY(scaleFactor);
        } else {

            // Pages more than one width away stay at MIN_SCALE, so they already match the edge
            // scale when they come into view.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }




    }
}
