/*
 * Saves each toggle as a boolean in the repository under the resolved key plus the preference's
 * order, and accepts every change.
 */
package com.brarelin.dame;

import androidx.preference.Preference;

import settings.DameRepository;

import text.StringResolver;

// Stores a toggle. The hidden keys are all empty here, so the row's order keeps the values apart.
public class SwitchChangeListener implements Preference.OnPreferenceChangeListener {

    private final DameRepository repository;
    private final String key;

    public SwitchChangeListener(DameRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // With key k and order 2 the value goes under k2; newValue must be a Boolean, as two-state
        // preferences send, or the cast throws.
        repository.putBoolean(StringResolver.resolve(key) + preference.getOrder(), (Boolean) newValue);
        return true;
    }
}
