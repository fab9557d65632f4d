package com.google.android.ump;

/** Stand-in for Google's consent SDK (User Messaging Platform), which no registry here serves: only the members that the app calls. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
