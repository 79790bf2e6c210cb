/*
 * Contract for a nestable item: its level, child items and expanded flag.
 */
package kaixin.yyuanbu1.fragment;

import java.util.List;

public interface IExpandable<T> {


    int getLevel();


    List<T> getSubItems();


    boolean isExpanded();


    void setExpanded(boolean expanded);
}
