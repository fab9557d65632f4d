/*
 * Info tab with a parallax background and a set of buttons: a settings dialog, sharing the store
 * link, the privacy options form, the remove-ads purchase, a privacy policy popup, a feedback
 * email carrying device details, and a rating dialog. The premium row's visibility follows the
 * "removeadspurchased" preference. It is read when the view is built and again whenever a
 * MessageEvent with that key arrives through the default EventBus; the fragment is subscribed only
 * between onStart and onStop. The open policy popup is kept in policyPopup, so opening it again
 * replaces the old one.
 */
package com.dordafen.ukrainiancuisine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class InfoFragment extends Fragment {
    /**
     * Argument keys read in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * The application object, set in onCreateView and holding the app's shared state.
     */
    public MyApplication app;

    private View rootView;
    /**
     * The policy popup currently shown, or null; both showPolicy and the popup's close button
     * reset it.
     */
    PopupWindow policyPopup = null;
    ParallaxImageView parallaxView;
    LinearLayout premiumLayout;

    View policyView = null;

    /**
     * Builds a plain-text report for the feedback email: package name, version name and code, then
     * OS level and release, device, model and product, manufacturer, and display width and height.
     * If the package lookup fails, the app lines are skipped and the device lines are still
     * returned. Every entry begins with a newline and a space, for example "\n Device: ...".
     */
    public static String getDeviceInfo(Activity context) {
        String text = "";

        try {

            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            text = "\n APP Package Name: " + context.getPackageName();
            text = text + "\n APP Version Name: " + packageInfo.versionName;
            text = text + "\n APP Version Code: " + packageInfo.versionCode;
            // The extra newline leaves a blank line between the app lines and the device lines.
            text = text + "\n";

        } catch (PackageManager.NameNotFoundException e) {
        }

        text = text + "\n OS API Level: " + android.os.Build.VERSION.SDK + " (" + android.os.Build.VERSION.RELEASE + ")";
        text = text + "\n Device: " + android.os.Build.DEVICE;
        text = text + "\n Model: " + android.os.Build.MODEL + " (" + android.os.Build.PRODUCT + ")";
        text = text + "\n Manufacturer: " + android.os.Build.MANUFACTURER;
        text = text + "\n screenWidth: " + context.getWindow().getWindowManager().getDefaultDisplay().getWidth();
        text = text + "\n screenHeigth: " + context.getWindow().getWindowManager().getDefaultDisplay().getHeight();
        return text;
    }

    /**
     * The system recreates fragments through a public no-argument constructor.
     */
    public InfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_main_info, container, false);
        app = (MyApplication)getContext().getApplicationContext();

        // Enable Parallax Background
        parallaxView = (ParallaxImageView)rootView.findViewById(R.id.parallax);
        parallaxView.startParallax();
        parallaxView.setParallaxIntensity(1.3f);
        parallaxView.setTiltSensitivity(1.5f);

        Button settingsButton = (Button)rootView.findViewById(R.id.settings_button);
        settingsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SettingsDialogFragment dialog = new SettingsDialogFragment();
                // The child fragment manager ties the dialog's lifetime to this fragment.
                dialog.show(InfoFragment.this.getChildFragmentManager(), "tag");

            }
        });

        Button shareButton = (Button)rootView.findViewById(R.id.share_button);
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The store link is shared as plain text through a chooser titled with the
                // share_with_friend string.
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dordafen.ukrainiancuisine" + "\n");
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_with_friend)));

            }
        });


        Button gdprButton = (Button)rootView.findViewById(R.id.gdpr_button);
        gdprButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The result callback is empty, so nothing in this fragment changes after the form
                // closes.
                MyApplication.consentManager.showPrivacyOptionsForm(getActivity(), result -> {
                });

            }
        });
        // The privacy options row is only kept when the consent manager reports that a privacy
        // form is required.
        if (!MyApplication.consentManager.isPrivacyOptionsRequired()) {
            rootView.findViewById(R.id.gdpr).setVisibility(View.GONE);
        }

        premiumLayout = rootView.findViewById(R.id.premium);
        // The default of false keeps the premium row visible until a purchase has been recorded in
        // preferences.
        if (MyApplication.prefs.getBoolean("removeadspurchased", false)) {
            premiumLayout.setVisibility(View.GONE);
        } else {
            premiumLayout.setVisibility(View.VISIBLE);
        }
        Button premiumButton = (Button)rootView.findViewById(R.id.premium_button);
        // The purchase flow runs in the hosting MainActivity; the row hides once a
        // "removeadspurchased" MessageEvent reaches onMessageEvent.
        premiumButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ((MainActivity)getActivity()).launchPurchaseFlow();

            }
        });


        Button policyButton = (Button)rootView.findViewById(R.id.policy_button);
        policyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                showPolicy();

            }
        });


        Button cbutton = (Button)rootView.findViewById(R.id.contact_button);
        cbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The device report goes below several blank lines and a marker line, so the user
                // types above it.
                String device = InfoFragment.getDeviceInfo(getActivity());

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","info@contact.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "\n\n\n\n\n\n*** DO NOT DELETE ***\n\n" + device);
                startActivity(Intent.createChooser(emailIntent, "Send email..."));

            }
        });

        Button rateButton = (Button)rootView.findViewById(R.id.rate_button);
        rateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AppRater.showRateDialog(getContext(), getChildFragmentManager());
            }
        });

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        parallaxView.stopParallax();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        // A "GDPREU" value of false hides the privacy row; the default of true leaves the
        // visibility set in onCreateView unchanged.
        if (visible == true) {

            if (!MyApplication.prefs.getBoolean("GDPREU", true)) {
                rootView.findViewById(R.id.gdpr).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        parallaxView.startParallax();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events are delivered only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }



    /**
     * Dismisses any open popup, inflates the policy layout into a full-screen focusable
     * PopupWindow, and shows a placeholder page in its WebView. The remote policy page loads one
     * second later, and the show call is posted to the root view. An exception at any step is
     * printed and may leave the popup unshown.
     */
    void showPolicy() {

        try {
            if (policyPopup != null) {
                policyPopup.dismiss();
                policyPopup = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            policyView = inflater.inflate(R.layout.policy, null);

            // MATCH_PARENT in both directions makes the popup cover the whole window; focusable
            // lets it take input ahead of the fragment beneath it.
            policyPopup = new PopupWindow(policyView, ListPopupWindow.MATCH_PARENT, ListPopupWindow.MATCH_PARENT);
            policyPopup.setFocusable(true);

            Button closeButton = (Button) policyView.findViewById(R.id.back);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    policyPopup.dismiss();
                    policyPopup = null;
                }
            });

            final WebView web = (WebView) policyView.findViewById(R.id.web);
            // The placeholder "Loading..." page stays visible until the delayed load starts.
            web.loadDataWithBaseURL(null,"<html><head><title>TITLE!!!</title></head><body><p>Loading...</p></body></html>", "text/html", "UTF-8", null);

            // The no-argument Handler uses the current thread's looper, which is the main thread
            // here, so the delayed load runs on the UI thread.
            final Handler handler = new Handler() ;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    web.loadUrl("https://policy.example/privacy-policy?app");
                }

            }, 1000);

            policyView.setTag(this);


            // Posting defers the show until after the current main-thread message, when the root
            // view is attached and can anchor the popup.
            rootView.getRootView().post(new Runnable() {
                public void run() {
                    policyPopup.showAtLocation(rootView.getRootView(), android.view.Gravity.CENTER, 0, 0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same rule as onCreateView, so the row hides as soon as a purchase is recorded.
     */
    void updatePremiumVisibility() {
        if (MyApplication.prefs.getBoolean("removeadspurchased", false)) {
            premiumLayout.setVisibility(View.GONE);
        } else {
            premiumLayout.setVisibility(View.VISIBLE);
        }
    }

    // Called on the UI thread when a MessageEvent is posted.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Any other key is ignored.
        if (event.key.equals("removeadspurchased")) {
            updatePremiumVisibility();
        }
    }
}
