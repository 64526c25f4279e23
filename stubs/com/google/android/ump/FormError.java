// Stand-in for UMP FormError.
package com.google.android.ump;

public class FormError {
    private final String message;

    /**
     * The code is dropped, unlike UMP FormError, which keeps it for getErrorCode.
     */
    public FormError(int code, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
