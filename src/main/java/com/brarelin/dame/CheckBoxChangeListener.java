/*
 * The toggle listener for check boxes; it takes a fragment but passes only repository and key on.
 */
package com.brarelin.dame;

import e1.t_2;

import settings.DameRepository;

public class CheckBoxChangeListener extends SwitchChangeListener {

    public CheckBoxChangeListener(t_2 fragment, DameRepository repository, String key) {
        super(repository, key);
    }
}
