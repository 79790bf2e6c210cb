/*
 * Hosts three pages in a ViewPager: the My page at index 0 and the two web fragments at 1 and 2.
 * Each child of the tab bar switches to the page with its own index. Key events on pages 1 and 2
 * go first to that page's fragment and fall back to the activity's default handling. A
 * connectivity receiver is registered in onCreate and unregistered in onDestroy.
 */
package kaixin.yyuanbu1;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The web tab screen: the My page and the two web pages in a pager, switched by the tab bar.
 */
public class XWHUVaTabActivity extends FragmentActivity {

    public LinearLayout tabLayout;
    public ViewPager viewPager;
    /**
     * The two web fragments are kept in fields, not only in the list, so that onKeyDown can
     * forward keys to them by pager index.
     */
    private XWHKRQTJFragment krqtjFragment = new XWHKRQTJFragment();
    private XWHDongmanFragment dongmanFragment = new XWHDongmanFragment();
    private XWHUVaNetworkChange networkChange = new XWHUVaNetworkChange();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uva_tab);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new XWHUVaMyTabFragment());
        fragments.add(krqtjFragment);
        fragments.add(dongmanFragment);
        // 三页都保持存活，网页在第一次显示前已经创建
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new XWHUVaFmPagerAdapter(fragments, getSupportFragmentManager()));
        // Tab i selects page i, so the tab bar's child order must match the order in which
        // fragments are added above.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            // A final copy of the loop index is needed for the anonymous listener to capture it.
            final int page = i;
            tabLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(page);
                }
            });
        }
        registerReceiver(networkChange, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The indexes 1 and 2 match the order of the fragments list; if the fragment does not
        // consume the key, the default handling runs.
        if (viewPager.getCurrentItem() == 1) {
            return krqtjFragment.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
        } else if (viewPager.getCurrentItem() == 2) {
            return dongmanFragment.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the receiver is released before the activity
        // goes away.
        unregisterReceiver(networkChange);
        super.onDestroy();
    }
}
