/*
 * The same list-pick storage, but under the limiter key.
 */
package com.brarelin.dame;

import settings.DameRepository;
import settings.PreferenceKeys;

public class LimiterChangeListener extends InsertionPointsChangeListener {

    public LimiterChangeListener(DameRepository repository) {
        super(repository, PreferenceKeys.LIMITER);
    }
}
