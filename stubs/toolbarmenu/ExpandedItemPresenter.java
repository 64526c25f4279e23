// Stand-in for AndroidX Toolbar.ExpandedActionViewMenuPresenter: the item whose action view is expanded.
package toolbarmenu;

import menuitems.ExpandableItem;

public class ExpandedItemPresenter {
    public ExpandableItem expandedItem;
}
