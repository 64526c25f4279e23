// Stand-in for AndroidX Toolbar: T is its expanded-action-view presenter.
package androidx.appcompat.widget;

import toolbarmenu.ExpandedItemPresenter;

public class Toolbar {
    public ExpandedItemPresenter T;
}
