/*
 * Enumerates the five bottom tabs. Each constant pairs an index, a display label, a selector
 * drawable for its icon, and the fragment class to show for that tab. The getters expose these
 * four values to whatever builds the tab bar.
 */
package kaixin.yyuanbu1.menu;

import kaixin.yyuanbu1.R;
import kaixin.yyuanbu1.fragment.XqBaobeikanTabFragment;
import kaixin.yyuanbu1.fragment.XqBaobeitingTabFragment;
import kaixin.yyuanbu1.fragment.XqHomeTabFragment;
import kaixin.yyuanbu1.fragment.XqMyTabFragment;
import kaixin.yyuanbu1.fragment.XqQimengTabFragment;

/**
 * tab 的枚举
 */
public enum XqMainTabs {
    /**
     * The first argument equals ordinal() for every constant here, 0 to 4; adding or reordering
     * constants means renumbering by hand to keep that match.
     */
    XqHome(0, "首页", R.drawable.selector_tab_home, XqHomeTabFragment.class),
    XqClassify(1, "宝贝看", R.drawable.selector_tab_baobeikan, XqBaobeikanTabFragment.class),
    XqShoppingCar(2, "宝贝听", R.drawable.selector_tab_baobeiting, XqBaobeitingTabFragment.class),
    qimeng(3, "启蒙", R.drawable.selector_tab_qimeng, XqQimengTabFragment.class),
    shez(4, "我的", R.drawable.selector_tab_my, XqMyTabFragment.class);

    private int i;
    private String name;
    private int icon;
    private Class<?> qcla;

    XqMainTabs(int i, String name, int icon, Class<?> qcla) {
        this.i = i;
        this.name = name;
        this.icon = icon;
        this.qcla = qcla;
    }

    public int getI() {
        return i;
    }

    /**
     * Enum constants exist once per class loader, so any setter changes the value that every user
     * of that constant sees.
     */
    public void setI(int i) {
        this.i = i;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * The return type is Class<?>, so a caller that wants a Fragment must create the instance and
     * cast it itself.
     */
    public Class<?> getCla() {
        return qcla;
    }

    public void setCla(Class<?> qcla) {
        this.qcla = qcla;
    }
}
