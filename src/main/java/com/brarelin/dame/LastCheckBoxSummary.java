/*
 * Text holder whose toString always returns an empty string.
 */
package com.brarelin.dame;

public class LastCheckBoxSummary {

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
