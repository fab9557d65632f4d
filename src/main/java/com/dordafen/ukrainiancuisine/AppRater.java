/*
 * Shows the rating prompt as a DialogFragment, so the fragment manager owns the dialog and builds
 * it again through onCreateDialog whenever the fragment is recreated.
 */
package com.dordafen.ukrainiancuisine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Asks for a rating: "Rate" opens the app's store page, "Later" puts it off.
 */
class AppRater {

    static void showRateDialog(Context context, FragmentManager fragmentManager) {
        new RateDialogFragment().show(fragmentManager, "rate");
    }

    /**
     * Public and static with no constructor arguments, so the fragment manager can create a fresh
     * instance itself after a configuration change.
     */
    public static class RateDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Context context = requireContext();
            // The store address is built from the running package name, and "Later" has no
            // listener, so it only closes the dialog.
            return new AlertDialog.Builder(context)
                    .setTitle(R.string.rate)
                    .setMessage(R.string.rate_message)
                    .setPositiveButton(R.string.rate_now, (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()))))
                    .setNegativeButton(R.string.rate_later, null)
                    .create();
        }
    }
}
