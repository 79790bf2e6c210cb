/*
 * Pager adapter that serves a fixed list of fragments by position and lets
 * FragmentStatePagerAdapter create pages and save their states as they move. getCount returns 0
 * for a null or empty list, so a pager with no fragments shows nothing and getItem is not reached.
 */
package kaixin.yyuanbu1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class XWHUVaFmPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;

    public XWHUVaFmPagerAdapter(List<Fragment> fragmentList, FragmentManager fragmentManager) {

        super(fragmentManager);

        this.fragmentList = fragmentList;

        this.fragmentManager = fragmentManager;
    }



    @Override
    public int getCount() {
        if(fragmentList != null && !fragmentList.isEmpty()){
            return fragmentList.size();
        }
        return 0;
    }
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }
}
