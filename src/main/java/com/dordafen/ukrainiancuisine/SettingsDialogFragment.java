package com.dordafen.ukrainiancuisine;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Arrays;

/**
 * The app's setting: the language of the recipe texts. A choice is stored under "language" and
 * the content is shown again in it.
 */
public class SettingsDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] suffixes = getResources().getStringArray(R.array.language_suffixes);
        // A stored suffix not in the array gives -1, which checks no row; languages and
        // language_suffixes must have the same length and order.
        int current = Arrays.asList(suffixes).indexOf(MyApplication.prefs.getString("language", ""));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.language)
                .setSingleChoiceItems(R.array.languages, current, (dialog, which) -> {
                    MyApplication.prefsEditor.putString("language", suffixes[which]);
                    MyApplication.prefsEditor.commit();
                    dismiss();
                    ((MainActivity) requireActivity()).reloadContent();
                })
                .create();
    }
}
