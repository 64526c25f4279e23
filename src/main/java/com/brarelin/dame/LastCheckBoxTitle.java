/*
 * Text holder whose toString always returns an empty string.
 */
package com.brarelin.dame;

public class LastCheckBoxTitle {

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
