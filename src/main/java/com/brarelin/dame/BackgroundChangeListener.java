/*
 * The list-pick listener with its values stored under the background key instead of the
 * insertion-points key.
 */
package com.brarelin.dame;

import settings.DameRepository;
import settings.PreferenceKeys;

public class BackgroundChangeListener extends InsertionPointsChangeListener {

    public BackgroundChangeListener(DameRepository repository) {
        super(repository, PreferenceKeys.BACKGROUND);
    }
}
