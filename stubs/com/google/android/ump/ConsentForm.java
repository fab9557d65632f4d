package com.google.android.ump;

/** Stand-in for Google's consent SDK (User Messaging Platform), which no registry here serves: only the members that the app calls. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
