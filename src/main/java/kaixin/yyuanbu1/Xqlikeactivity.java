/*
 * FragmentActivity that only sets the likeactivity layout as its content, with no views looked up
 * or wired.
 */
package kaixin.yyuanbu1;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

public class Xqlikeactivity extends FragmentActivity {
    ViewPager v4_main_viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.likeactivity);

    }
}
