/*
 * Runs the app's main screen: a two-page pager with an image-flipping intro on page 0 and the tab
 * bar on page 1, plus the in-app purchase that removes ads. onCreate builds the billing client and
 * its purchase, query and acknowledge listeners, connects, refreshes articles, decides whether the
 * intro shows, routes a deep link from the launch intent to RecipesListActivity and/or
 * RecipeActivity, sets up the pager, then requests ad consent before ads are initialized.
 * Successful billing results write the "removeadspurchased" preference on the main thread and call
 * onRemoveAdsChanged, which rebuilds the options menu and posts a MessageEvent. The static
 * introFinished flag is shared by the activity, the adapter and IntroFragment, and the flip loop
 * stops once it is set.
 */
package com.dordafen.ukrainiancuisine;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.FormError;
import com.google.common.collect.ImmutableList;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class MainActivity extends BaseActivity {

    /**
     * Product id used in two ways: it is queried by id in connectBilling, and handlePurchase
     * matches it as a substring of each purchase's raw JSON.
     */
    static String removeAdsProductId = "remove_ads";
    /**
     * The pager adapter that provides the fragments for each of the sections.
     */
    private SectionsPagerAdapter sectionsAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private static DeactivatedViewPager viewPager;

    /**
     * Static, so the value outlives one activity instance. onCreate sets it from the interval
     * check, the page listener sets it when the user swipes past the intro, and getItem and the
     * rotation runnable read it.
     */
    public static boolean introFinished = false;
    /**
     * Filled by the product-details callback in connectBilling. While it is null,
     * launchPurchaseFlow reconnects instead of opening the purchase screen.
     */
    private ProductDetails removeAdsDetails;
    private BillingClient billingClient;
    /**
     * Given to the billing client builder, so it receives the outcome of every flow started by
     * launchPurchaseFlow.
     */
    private PurchasesUpdatedListener purchaseUpdateListener;

    private PurchasesResponseListener purchasesListener;

    private FirebaseAnalytics firebaseAnalytics;
    private AcknowledgePurchaseResponseListener acknowledgeListener;

    /**
     * Set true right after the details and purchases queries are sent, not when they answer, so it
     * means "connected and queries dispatched". connectBilling and a disconnect clear it, and
     * onResume re-queries purchases only while it is true.
     */
    private boolean detailsLoaded = false;
    /**
     * Guards against opening a second billing flow. It is cleared by every onPurchasesUpdated call
     * and by every billing setup completion.
     */
    boolean purchaseInProgress = false;
    /**
     * Atomic so that the SDK is initialized once even though initAds is called both from the
     * consent callback and directly from onCreate.
     */
    private final java.util.concurrent.atomic.AtomicBoolean adsInitialized = new java.util.concurrent.atomic.AtomicBoolean(false);

    /**
     * The first call starts SDK initialization and runs onAdsReady from its completion callback.
     * Because getAndSet returns the old value, any later call skips initialization and runs
     * onAdsReady straight away, so ads can be loaded more than once.
     */
    private void initAds() {
        if (adsInitialized.getAndSet(true)) {
            onAdsReady();
            return;
        }
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                onAdsReady();
            }
        });
    }

    /**
     * A consent form error is only logged, and ads are initialized either way.
     */
    private void onAdsConsentResult(FormError error) {
        if (error != null) {
            Log.w("GC", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        }
        initAds();
    }

    /**
     * Tells the application that ads are ready before asking the shared ads manager to load them.
     */
    private void onAdsReady() {
        application.onAdsInitialized();
        MyApplication.adsManager.loadAds();
    }

    public void reloadContent() {
        loadContent(true, null);
    }

    /**
     * A purchased item whose JSON contains the product id is either acknowledged first, in which
     * case acknowledgeListener sets the flag, or, if already acknowledged, has its flag set here.
     * Pending or other states change nothing until a later query or update reports PURCHASED.
     */
    void handlePurchase(Purchase purchase) {
        // Only the purchased state is handled. Other states are ignored and leave the stored flag
        // as it was.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            Log.d("billing ---> ", purchase.getOriginalJson());
            if (purchase.getOriginalJson().contains(removeAdsProductId)) {
                if (!purchase.isAcknowledged()) {
                    // acknowledge
                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    // The answer arrives in acknowledgeListener from onCreate, which logs
                    // purchase_completed and stores the flag.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);
                } else {
                    // Posting to the main looper makes the preference write, invalidateOptionsMenu
                    // and the event post run on the UI thread, whichever thread delivered the
                    // billing callback.
                    Handler mainHandler = new Handler(getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // all good
                            MyApplication.prefsEditor.putBoolean("removeadspurchased", true);
                            // commit writes synchronously, so onRemoveAdsChanged and the menu
                            // rebuild it triggers already read the new value.
                            MyApplication.prefsEditor.commit();
                            onRemoveAdsChanged();
                        }
                    });
                }
            }
        }
    }

    /**
     * Without product details there is nothing to launch, so a tap only reconnects and the user
     * has to tap again. Example: a tap before the details query returns calls connectBilling, and
     * a tap after removeAdsDetails is filled opens the flow.
     */
    void launchPurchaseFlow() {
        if (!detailsLoaded || removeAdsDetails == null) {
            connectBilling();
            return;
        }
        // A second tap while a flow is open is ignored, and the flag clears when
        // onPurchasesUpdated or setup completion reports.
        if (purchaseInProgress) {
            return;
        }
        purchaseInProgress = true;
        BillingFlowParams billingFlowParams = BillingFlowParams
                        .newBuilder()
                        .setProductDetailsParamsList(ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(removeAdsDetails)
                                        .build()))
                        .build();

        // The launch result is only logged. The purchase outcome itself arrives through
        // purchaseUpdateListener.
        BillingResult billingResult = billingClient.launchBillingFlow(this, billingFlowParams);
        Log.d("billing", billingResult.toString());
    }

    /**
     * Asks for owned in-app purchases. purchasesListener clears the flag on an empty list and
     * sends every returned purchase to handlePurchase.
     */
    void queryPurchases() {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType("inapp")
                        .build(),
                purchasesListener
        );

    }

    /**
     * Each call opens a new connection. On OK it queries the single product's details and the
     * owned purchases, and on disconnect it schedules itself again, so the client keeps
     * reconnecting for as long as the activity runs.
     */
    void connectBilling() {
        detailsLoaded = false;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Setup completion releases the purchase guard whatever the response code.
                purchaseInProgress = false;
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    QueryProductDetailsParams queryProductDetailsParams =
                            QueryProductDetailsParams.newBuilder()
                                    .setProductList(ImmutableList.of(
                                            QueryProductDetailsParams.Product.newBuilder()
                                                    .setProductId(removeAdsProductId)
                                                    .setProductType("inapp")
                                                    .build()))
                                    .build();

                    billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                            new ProductDetailsResponseListener() {
                                @Override
                                public void onProductDetailsResponse(BillingResult billingResult,
                                              List<ProductDetails> productDetailsList) {
                                    Log.d("billing", billingResult.toString());
                                    Log.d("billing", productDetailsList.toString());
                                    // An empty list keeps the earlier value, which may be null, so
                                    // launchPurchaseFlow keeps reconnecting until a query returns
                                    // the product.
                                    if (productDetailsList.size() > 0) {
                                        removeAdsDetails = productDetailsList.get(0);
                                    }
                                }
                            });
                    // Runs without waiting for the details answer. Owned purchases are checked on
                    // every successful connection, and detailsLoaded is set before
                    // removeAdsDetails may be filled, which is why launchPurchaseFlow checks both.
                    queryPurchases();
                    detailsLoaded = true;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                detailsLoaded = false;
                Log.d("billing", "onBillingServiceDisconnected");
                // A Handler built without a looper binds to the current thread's looper, and the
                // retry runs after 6000 ms, that is 6 seconds.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        connectBilling();
                    }
                }, 6000);
            }
        });
    }

    /**
     * invalidateOptionsMenu makes onCreateOptionsMenu run again, so the remove-ads item hides or
     * reappears with the stored flag. The MessageEvent lets EventBus subscribers elsewhere react
     * to the same change.
     */
    void onRemoveAdsChanged() {
        if (MyApplication.prefs.getBoolean("removeadspurchased", false)) {

        }
        invalidateOptionsMenu();
        EventBus.getDefault().post(new MessageEvent("removeadspurchased"));
    }


    /**
     * The listeners must exist before the client is built and connected: the builder takes
     * purchaseUpdateListener, and connectBilling's queries reach purchasesListener and, through
     * handlePurchase, acknowledgeListener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_intro);

        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        acknowledgeListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                // The UI work is posted to the main thread, as in handlePurchase.
                Handler mainHandler = new Handler(getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // all good
                        try {
                            // An analytics failure is caught and printed, so the flag below is
                            // still written.
                            firebaseAnalytics.logEvent("purchase_completed", null);
                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                        MyApplication.prefsEditor.putBoolean("removeadspurchased", true);
                        MyApplication.prefsEditor.commit();
                        onRemoveAdsChanged();
                    }
                });
            }
        };
        purchasesListener = new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                // A failed query or a null list leaves the stored flag unchanged.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if(purchases != null) {
                        // An OK answer with no purchases means nothing is owned, so the flag is
                        // cleared and the menu item shows again. Example: zero purchases leads to
                        // false, then onRemoveAdsChanged.
                        if(purchases.size() == 0) {
                            Handler purchaseHandler = new Handler(getMainLooper());
                            purchaseHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // no purchases, remove flag
                                    MyApplication.prefsEditor.putBoolean("removeadspurchased", false);
                                    MyApplication.prefsEditor.commit();
                                    onRemoveAdsChanged();
                                }
                            });
                        }
                        for (Purchase purchase : purchases) {
                            handlePurchase(purchase);
                        }
                    }
                }
            }
        };
        // Handles the outcome of the purchase screen. OK with a list is treated like a query
        // result, USER_CANCELED only logs purchase_canceled, and any other code only logs
        // purchase_denied.
        purchaseUpdateListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && purchases != null) {
                    if(purchases.size() == 0) {
                        Handler mainHandler = new Handler(getMainLooper());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // no purchases, remove flag
                                MyApplication.prefsEditor.putBoolean("removeadspurchased", false);
                                MyApplication.prefsEditor.commit();
                                onRemoveAdsChanged();
                            }
                        });
                    }
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    Handler mainHandler = new Handler(getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                firebaseAnalytics.logEvent("purchase_canceled", null);
                            } catch (Exception err) {
                                err.printStackTrace();
                            }
                        }
                    });
                } else {
                    Handler mainHandler = new Handler(getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                firebaseAnalytics.logEvent("purchase_denied", null);
                            } catch (Exception err) {
                                err.printStackTrace();
                            }
                        }
                    });
                }
                // Clears the in-progress flag on every outcome, whether success, cancel or other
                // errors, so the menu item can start a new purchase flow.
                purchaseInProgress = false;
            }
        };
        // Pending purchases are allowed, and handlePurchase ignores them until they reach
        // PURCHASED.
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchaseUpdateListener)
                .enablePendingPurchases()
                .build();
        connectBilling();

        // Called before the deep-link code below reads application.articles.
        this.application.updateArticles();

        // When the "intro" interval check passes, the intro page shows with the action bar hidden.
        // Otherwise the pager jumps to the tab page further down.
        if (this.application.isIntervalElapsed("intro", 28800000)) { // 8 hours
            getSupportActionBar().hide();
            introFinished = false;
        } else {
            introFinished = true;
        }

        setTitle("");
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        if (data != null) {
            // The site prefix is removed and the rest is split on '/'. Example:
            // "recipes/soups/42-borscht" gives ["recipes","soups","42-borscht"], and
            // "link/42-borscht" gives ["link","42-borscht"]. Because path.length > 1 is required,
            // a single segment does nothing.
            String[] path = data.toString().replace("https://recipes.example/", "").split("/");
            try {
                Intent vcIntent = null;
                Log.d("a", "onCreate: " + path.toString());
                if (path.length > 1) {
                    if (path[0].equals("recipes")) {
                        if (path.length >= 2) {
                            String chapterId = "", recipeId = "", chapterName = "";
                            // Finds the chapter whose chapter_url equals the second segment, and
                            // the first match wins. With no match chapterId stays empty and
                            // nothing is opened.
                            for (int i = 0; i < this.application.articles.getJSONArray("chapters").length(); i++) {
                                if (this.application.articles.getJSONArray("chapters").getJSONObject(i).getString("chapter_url").equals(path[1])) {
                                    chapterId = this.application.articles.getJSONArray("chapters").getJSONObject(i).getString("chapter_id");
                                    chapterName = this.application.getLocalizedString(this.application.articles.getJSONArray("chapters").getJSONObject(i),"chapter_title");
                                    break;
                                }
                            }
                            if (chapterId.length() > 0) {
                                if (path.length >= 3) {
                                    // The recipe id is the text before the first '-'. For example
                                    // "42-borscht" gives "42", which is used only if the articles
                                    // object has that key.
                                    String targetRecipeId = path[2].split("-")[0];
                                    if (this.application.articles.getJSONObject("articles").has(targetRecipeId)) {
                                        recipeId = targetRecipeId;
                                    }
                                }
                                // The chapter list opens whenever the chapter matched, with or
                                // without a recipe. The recipe screen starts afterwards, so Back
                                // from it returns to the chapter list.
                                Intent rIntent = new Intent(this, RecipesListActivity.class);
                                rIntent.putExtra("chapter", chapterId);
                                startActivity(rIntent);

                                if (recipeId.length() > 0) {
                                    vcIntent = new Intent(this, RecipeActivity.class);
                                    vcIntent.putExtra("recipe", recipeId);
                                    vcIntent.putExtra("cn", chapterName);
                                    vcIntent.putExtra("nr", "1");
                                }
                            }
                        }
                    } else if (path[0].equals("link")) {
                        if (path.length >= 2) {
                            String recipeId = "", name = "";
                            // The "link" form opens the recipe directly, with its localized title
                            // passed as "cn" in place of a chapter name.
                            String targetRecipeId = path[1].split("-")[0];
                            if (this.application.articles.getJSONObject("articles").has(targetRecipeId)) {
                                recipeId = targetRecipeId;
                                name = this.application.getLocalizedString(this.application.articles.getJSONObject("articles").getJSONObject(targetRecipeId), "title");
                            }
                            if (recipeId.length() > 0) {
                                vcIntent = new Intent(this, RecipeActivity.class);
                                vcIntent.putExtra("recipe", recipeId);
                                vcIntent.putExtra("cn", name);
                                vcIntent.putExtra("nr", "1");
                            }
                        }
                    }
                    if (vcIntent != null) {
                        startActivity(vcIntent);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Create the adapter that will return a fragment for each of the
        // sections of the app.
        sectionsAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        viewPager = (DeactivatedViewPager) findViewById(R.id.container);
        // With paging on, the user can swipe from the intro to the tab page. With only two pages,
        // an offscreen limit of 4 keeps both pages alive.
        viewPager.setAdapter(sectionsAdapter);
        viewPager.setPagingEnabled(true);
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When a swipe settles on page 1 before the intro is finished, the pager snaps
                // there, marks the intro done and shows the action bar. After 300 ms it jumps
                // without animation, locks paging so the intro cannot be reached again, and
                // refreshes the adapter.
                int currentPage = viewPager.getCurrentItem();
                if (state == ViewPager.SCROLL_STATE_IDLE) { // scrolling finished
                    if (currentPage > 0 && !introFinished) {
                        viewPager.setCurrentItem(1, true);
                        introFinished = true;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                viewPager.setCurrentItem(1, false);
                                viewPager.setPagingEnabled(false);
                                sectionsAdapter.onIntroFinished();
                                sectionsAdapter.notifyDataSetChanged();
                            }
                        }, 300);

                        getSupportActionBar().show();

                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        // The intro is skipped: the pager goes straight to the tab page with paging locked. The
        // delayed block repeats the same steps 300 ms later and refreshes the adapter.
        if (introFinished) {
            viewPager.setCurrentItem(1);
            viewPager.setPagingEnabled(false);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    viewPager.setCurrentItem(1, false);
                    viewPager.setPagingEnabled(false);
                    sectionsAdapter.onIntroFinished();
                    sectionsAdapter.notifyDataSetChanged();
                }
            }, 300);
        }

        // Consent is requested, and ads also start at once if an earlier consent already allows
        // them. The consent callback calls initAds too, and adsInitialized stops a second SDK
        // start.
        MyApplication.consentManager.requestConsent(this, consent -> onAdsConsentResult(consent));
        if (MyApplication.consentManager.canRequestAds()) {
            initAds();
        }

    }

    /**
     * Called again after each invalidateOptionsMenu, so the remove-ads item hides as soon as the
     * flag is stored.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem removeAds = menu.findItem(R.id.action_remove_ads);
        if (MyApplication.prefs.getBoolean("removeadspurchased", false)) {
            removeAds.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_remove_ads) {
            this.launchPurchaseFlow();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * grantResults is not read. The permission is checked again, and the result is broadcast as a
     * MessageEvent ending ".0" for denied or ".1" for granted: codes 1 and 3 report location and
     * code 2 reports camera.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 1 || requestCode == 3) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                EventBus.getDefault().post(new MessageEvent("locationPermission.0"));
            } else {
                EventBus.getDefault().post(new MessageEvent("locationPermission.1"));
            }

        }
        if (requestCode == 2) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED && requestCode != 3) {
                EventBus.getDefault().post(new MessageEvent("cameraPermission.0"));
            } else {
                EventBus.getDefault().post(new MessageEvent("cameraPermission.1"));
            }

        }
    }

    /**
     * Checks owned purchases again on every return to the screen once billing is connected, so the
     * flag follows purchases made or removed while the activity was away.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (detailsLoaded) {
            queryPurchases();
        }
    }

    /*
     * Adapter that returns the intro page or the tab bar page.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Page 0 gives the intro while it is unfinished and a blank Fragment afterwards. Every
         * other position gives the tab bar.
         */
        @Override
        public Fragment getItem(int position) {
            // Called to instantiate the fragment for the given page.
            if (position == 0) {
                if (introFinished) {
                    return new Fragment();
                }
                return IntroFragment.newInstance(position, getCount());
            }
            return new TabBarFragment();
        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

        /**
         * Called after the intro ends, just before notifyDataSetChanged. It does no work.
         */
        public void onIntroFinished() {
        }
    }

    /**
     * Intro page showing a grid of images that flip in random order.
     */
    public static class IntroFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        private static final String ARG_SECTION_COUNT = "section_count";
        public int sectionNumber;
        public int sectionCount;
        /**
         * Order of the 15 tiles to flip. It is shuffled when the view is created and again after
         * each full cycle.
         */
        int[] imageOrder = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};
        View rootView;
        /**
         * Created in onCreateView. It stays null, and startRotation does nothing, if a tile image
         * fails to load.
         */
        private Handler handler;

        public IntroFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static IntroFragment newInstance(int sectionNumber, int sectionCount) {
            IntroFragment fragment = new IntroFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            args.putInt(ARG_SECTION_COUNT, sectionCount);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Each tick comes 1500 ms after the last. Positions 0 to 14 turn tile imageOrder[position]
         * from 0 to -90 degrees, edge-on, and positions 15 to 29 turn imageOrder[position-15] back
         * from 90 to 0 degrees. Example: position 17 turns imageOrder[2] back into view. A full
         * cycle is 30 ticks, or 45 seconds.
         */
        private void startRotation() {
            // startRotation can be called from onStart before onCreateView has set up handler and
            // rootView, and again after a failed asset load. In those cases nothing is scheduled.
            if (handler == null || rootView == null) {
                return;
            }
            // The Runnable keeps its own position, so each call to startRotation drops a pending
            // tick and starts a fresh cycle at 0. The loop stops once introFinished is set, or
            // when the pending callbacks are removed.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                int position = 0;

                public void run() {
                    if (introFinished) {
                        return;
                    }
                    Log.d("intro", "intro");
                    int imgToRotate = 0;
                    float angle1 = 0f;
                    float angle2 = -90f;
                    if (position >= 15) {
                        imgToRotate = imageOrder[position - 15];
                        angle1 = 90f;
                        angle2 = 0f;
                    } else {
                        imgToRotate = imageOrder[position];
                    }
                    Resources resources = getResources();
                    // The tile container ids are found by name, "limg" plus the tile number, while
                    // onCreateView fills the image views named "img" plus the number.
                    final int imageId = resources.getIdentifier("limg" + imgToRotate, "id",
                            rootView.getContext().getPackageName());
                    LinearLayout imgV = ((LinearLayout) rootView.findViewById(imageId));

                    // Brings the turning tile to the front so it draws above its neighbours during
                    // the 700 ms turn.
                    imgV.bringToFront();

                    ObjectAnimator animator = ObjectAnimator.ofFloat(imgV, "rotationY",
                            angle1, angle2);

                    animator.setDuration(700);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();
                    position++;

                    // After 30 ticks every tile has turned out and back, so the count restarts at
                    // 0 with a new random order.
                    if (position >= 15 * 2) {
                        position = 0;
                        shuffleArray(imageOrder);
                    }

                    handler.postDelayed(this, 1500);
                }
            }, 1500);
        }


        /**
         * Shuffles in place with the Fisher-Yates method: walking from the last index down to 1,
         * each slot swaps with a random index from 0 to i inclusive. For 15 entries that is 14
         * swaps.
         */
        static void shuffleArray(int[] ar) {
            Random rnd = new Random();
            for (int i = ar.length - 1; i > 0; i--) {
                int index = rnd.nextInt(i + 1);
                // Simple swap
                int a = ar[index];
                ar[index] = ar[i];
                ar[i] = a;
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            sectionNumber = getArguments().getInt(ARG_SECTION_NUMBER);
            sectionCount = getArguments().getInt(ARG_SECTION_COUNT);

            // This local rootView hides the field. The field and handler are assigned only after
            // all 15 images decode, so an IOException leaves both null and no rotation is
            // scheduled.
            View rootView = inflater.inflate(R.layout.fragment_intro, container, false);
            try {
                for (int i = 0; i < 15; i++) {
                    Resources resources = getResources();
                    final int imageId = resources.getIdentifier("img" + i, "id",
                            rootView.getContext().getPackageName());

                    // Try-with-resources closes each asset stream after it is decoded into its
                    // image view.
                    try (InputStream image = rootView.getContext().getAssets().open("img/" + i + ".png")) {
                        ((ImageView) rootView.findViewById(imageId))
                                .setImageBitmap(BitmapFactory.decodeStream(image));
                    }
                }
                // The handler is tied to the main looper because the animator and view calls must
                // run on the UI thread.
                handler = new Handler(rootView.getContext().getApplicationContext().getMainLooper());
                this.rootView = rootView;

                shuffleArray(imageOrder);

                startRotation();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return rootView;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }

        @Override
        public void onStart() {
            super.onStart();
            // Restarts the rotation that onStop cancelled, or that onCreateView has just started.
            this.startRotation();
        }

        /**
         * Removing the pending ticks stops the flip loop while the fragment is not visible.
         * onStart then starts a fresh cycle from position 0.
         */
        @Override
        public void onStop() {
            super.onStop();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }
}
