package com.dordafen.ukrainiancuisine;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's ad consent through Google's consent SDK, and tells whether ads may be
 * requested and whether the privacy options must be offered.
 */
class AdsConsentManager {

    /**
     * The SDK's consent state for this app; it is read again on every call, so canRequestAds
     * reflects the latest update.
     */
    private final ConsentInformation consentInformation;

    AdsConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Updates the consent information and shows the consent form where it is required; the
     * listener gets the error, or null once consent is settled.
     */
    void requestConsent(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // On a failed update the listener gets the error at once and no form is shown.
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> {
                    // Stored under "GDPREU" once the update has settled the status, so code
                    // without the SDK can read it from prefs.
                    MyApplication.prefsEditor.putBoolean("GDPREU", isPrivacyOptionsRequired());
                    MyApplication.prefsEditor.commit();
                    // The listener gets null here when no form is required, or once the form is
                    // dismissed.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener);
                },
                listener::onConsentFormDismissed);
    }

    boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }
}
