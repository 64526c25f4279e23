/*
 * Fills items with one InsertionPoint per kind in the order of the array, so list position, not
 * the kind value, decides where each entry appears; type is not used.
 */
package options;

import model.Entry;

import settings.InsertionPoint;

import java.util.ArrayList;
import java.util.List;

public class InsertionPointList {

    public final List<Entry> items = new ArrayList<>();

    public InsertionPointList(int type) {
        for (int kind : new int[]{0, 1, 2, 3, 13, 4, 14, 5, 6, 7, 12, 8, 10, 9, 11}) items.add(new InsertionPoint(kind));
    }
}
