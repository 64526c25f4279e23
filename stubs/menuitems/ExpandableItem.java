// Stand-in for AndroidX MenuItemImpl: collapseActionView() collapses its action view.
package menuitems;

public interface ExpandableItem {
    boolean collapseActionView();
}
