/*
 * One node of the fragment tree: a marked title and child nodes, null when there are none.
 */
package app.fragments;

import java.util.List;

public class FragmentItem {
    public CharSequence title;
    public List<FragmentItem> children;

    public FragmentItem(CharSequence title, List<FragmentItem> children) {
        this.title = title;
        this.children = children;
    }
}
