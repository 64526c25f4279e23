/*
 * Saves each new list value as a string in the repository under the resolved key plus the
 * preference's order, and returns true so the preference keeps the new value.
 */
package com.brarelin.dame;

import androidx.preference.Preference;

import settings.DameRepository;
import settings.PreferenceKeys;

import text.StringResolver;

// Stores a list pick. The hidden keys are all empty here, so the row's order keeps the values apart.
public class InsertionPointsChangeListener implements Preference.OnPreferenceChangeListener {

    private final DameRepository repository;
    private final String key;

    public InsertionPointsChangeListener(DameRepository repository) {
        this(repository, PreferenceKeys.INSERTION_POINTS);
    }

    /**
     * Package-private, so subclasses here can store under another key.
     */
    InsertionPointsChangeListener(DameRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // With key k and order 3 the value goes under k3; newValue must be a String or the cast
        // throws.
        repository.putString(StringResolver.resolve(key) + preference.getOrder(), (String) newValue);
        return true;
    }
}
