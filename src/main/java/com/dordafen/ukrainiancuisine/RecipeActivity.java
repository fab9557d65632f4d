/*
 * Shows one recipe, chosen by the "recipe" intent extra, from the application's loaded article
 * JSON: an image gallery, title, HTML text, servings, time and calorie level, a favourite toggle,
 * a share action and a banner ad. The cooking steps and ingredients tab is built by a
 * CookPageSetupTask posted from onCreate. Images, steps, image size and the application are kept
 * in static fields because the static fragment classes read them, so onCreate must fill these
 * before the pagers create fragments. Favourites and the ingredient list are JSON held by the
 * application and written to preferences on every change.
 */
package com.dordafen.ukrainiancuisine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.UnderlinePageIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecipeActivity extends BaseActivity implements
        CompoundButton.OnCheckedChangeListener {
    /**
     * The current recipe object; its "id" string keys both the favourites and the ingredient list.
     */
    JSONObject recipe;
    ImageButton favButton;
    LinearLayout ingredientsLayout;
    private ViewPager galleryPager;
    private ImagePagerAdapter galleryAdapter;
    ScrollView textScroll;
    /**
     * Screen width in pixels, shared by the gallery, the step pager and both fragment types.
     */
    static int imageWidth;
    static int imageHeight;
    static Double scale;
    /**
     * Static so the fragments can read them; they hold the arrays of the most recently opened
     * recipe.
     */
    static JSONArray recipeImages;
    static JSONArray cookSteps;
    CookStepPagerAdapter cookAdapter;
    WrapContentHeightViewPager cookPager;
    
    /**
     * Static copy of the application for the static CookStepFragment, set in onCreate.
     */
    static MyApplication app;
    /**
     * Set once the pager listener has asked for an interstitial, so step paging requests at most
     * one.
     */
    boolean interstitialShown = false;

    private AdView adView;
    private FrameLayout adContainer;

    public class ImagePagerAdapter extends FragmentPagerAdapter {

        public ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return recipeImages.length();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is a new fragment that holds only its index and reads its image from
            // recipeImages.
            return ImageFragment.newInstance(position);
        }
    }

    public class CookStepPagerAdapter extends FragmentPagerAdapter {

        public CookStepPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return CookStepFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // The page count follows the recipe's "recipe_cook" array.
            return cookSteps.length();
        }
    }

    public static class ImageFragment extends Fragment {
        public static ImageFragment newInstance(int sectionNumber) {
            ImageFragment fragment = new ImageFragment();
            Bundle args = new Bundle();
            // The index goes in the arguments bundle so a recreated fragment still knows its
            // image.
            args.putInt("section_number", sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        public ImageFragment() {}

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_img, container, false);
            int i;
            JSONObject image;
            ImageView imageView = (ImageView) rootView.findViewById(R.id.img);
            i = getArguments().getInt("section_number");
            try {
                image = recipeImages.getJSONObject(i);
                
                imageView
                        .setLayoutParams(new LinearLayout.LayoutParams(imageWidth,
                                imageHeight));
                // Picasso loads into the view asynchronously; the view was given the fixed image
                // size just above.
                Picasso.get()
                        .load("https://recipes.example/uploads/img/x"
                                + image.getString("img")).into(imageView);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return rootView;
        }
    }

    public static class CookStepFragment extends Fragment {
        public static CookStepFragment newInstance(int sectionNumber) {
            CookStepFragment fragment = new CookStepFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        public CookStepFragment() {}

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_cookstep, container, false);
            ImageView imageView = (ImageView) rootView.findViewById(R.id.img);

            int i = getArguments().getInt("section_number");
            JSONObject step;

            TextView tv = (TextView) rootView.findViewById(R.id.n);
            // Step numbers shown to the user start at 1, so index 0 reads "1".
            tv.setText("" + (1 + i));

            try {
                step = cookSteps.getJSONObject(i);
                
                imageView
                        .setLayoutParams(new LinearLayout.LayoutParams(imageWidth,
                                imageHeight));
                // Steps with an empty "img" string get no load, which leaves the image view empty
                // at its set size.
                if (step.getString("img").length() > 0)
                    Picasso.get()
                            .load("https://recipes.example/uploads/img/x"
                                + step.getString("img")).into(imageView);

                WebView text = (WebView) rootView.findViewById(R.id.text);
                String textHtml = toHtml(app.getLocalizedString(step, "text"));
                text.setBackgroundColor(Color.TRANSPARENT);
                // The asset base URL lets relative references in the HTML resolve to the app's
                // assets.
                text.loadDataWithBaseURL("file:///android_asset/", textHtml,
                        "text/html", "UTF-8", "null");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return rootView;
        }

    }

    /**
     * Appends without checking for duplicates; onFavClick only calls this when refreshFavorite
     * found the id absent.
     */
    void addFavorite() {
        try {
            application.favoriteIds.put(recipe.getString("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // commit() writes synchronously, so preferences hold the new list once this returns.
        MyApplication.prefsEditor.putString("favorites", application.favoriteIds.toString());
        MyApplication.prefsEditor.commit();
    }

    void removeFavorite() {
        try {
            String id = recipe.getString("id");
            // Copies the list through its string form, then rebuilds favoriteIds with every entry
            // except this id, so duplicates of it go too.
            JSONArray tempOld = new JSONArray(application.favoriteIds.toString());
            application.favoriteIds = new JSONArray();
            for (int i = 0; i < tempOld.length(); i++) {
                if (tempOld.getString(i).equals(id) == false) {
                    application.favoriteIds.put(tempOld.getString(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyApplication.prefsEditor.putString("favorites", application.favoriteIds.toString());
        MyApplication.prefsEditor.commit();
    }

    /**
     * Loads favourites from preferences on first use, sets the button icon and returns whether
     * this recipe is a favourite.
     */
    boolean refreshFavorite() {
        try {
            String id = recipe.getString("id");
            if (application.favoriteIds == null) {
                String favorites = MyApplication.prefs.getString("favorites", "[]");
                application.favoriteIds = new JSONArray(favorites);
            }
            for (int i = 0; i < application.favoriteIds.length(); i++) {
                if (application.favoriteIds.getString(i).equals(id)) {
                    favButton.setImageResource(R.drawable.ic_action_favorite);
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Also reached after a JSON error, in which case the icon shows not-favourite and false is
        // returned.
        favButton.setImageResource(R.drawable.ic_action_not_favorite);
        return false;
    }

    /**
     * Toggles the favourite, then checks again so the icon matches the saved list.
     */
    public void onFavClick(View view) {
        if (refreshFavorite())
            removeFavorite();
        else
            addFavorite();

        refreshFavorite();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.recipe_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, the action bar's up arrow, just finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.share) {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                    application.getLocalizedString(recipe, "title"));

            try {
                // Only the first line of the text is shared, split on any run of CR/LF characters
                // and followed by "..."; the recipe id is then appended to a fixed link.
                String recipeDesc = application.getLocalizedString(recipe,
                        "text").split("[\\r\\n]+")[0]
                        + "...";
                intent.putExtra(Intent.EXTRA_TEXT,
                        recipeDesc + "\n\n" + "https://recipes.example/link/"
                                + recipe.getString("id") + "\n");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            startActivity(Intent.createChooser(intent, "Share via"));
        }
        // Both handled items still fall through to the superclass result.
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        
        favButton = (ImageButton) findViewById(R.id.add2fav);

        app = application;
        textScroll = (ScrollView) findViewById(R.id.textscroll);
        // With focus taken before descendants, the scroll view itself gets focus ahead of the
        // WebView and the other children inside it.
        textScroll.setFocusableInTouchMode(true);
        textScroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        TabHost host = (TabHost) findViewById(R.id.tabHost);
        // setup() is required before addTab when the TabHost is found by id rather than hosted by
        // a TabActivity.
        host.setup();
        TabHost.TabSpec spec = host.newTabSpec("tag1");
        spec.setContent(R.id.tab1);
        spec.setIndicator(getString(R.string.recipe));
        host.addTab(spec);
        
        spec = host.newTabSpec("tag2");
        spec.setContent(R.id.tab2);
        spec.setIndicator(getString(R.string.products));
        host.addTab(spec);
        
        spec = host.newTabSpec("tag3");
        spec.setContent(R.id.tab3);
        spec.setIndicator(getString(R.string.directions));
        host.addTab(spec);
        
        
        
        host.setCurrentTab(0);

        // Key into articles/articles; the "cn" extra only sets the title.
        String idStr = getIntent().getStringExtra("recipe");

        String cn = getIntent().getStringExtra("cn");
        setTitle(cn);
        try {
            // These statics must be set before the gallery adapter below is used; on a JSON error
            // they keep their earlier values, which may come from another recipe or be null.
            recipe = application.articles.getJSONObject("articles")
                    .getJSONObject(idStr);
            recipeImages = recipe.getJSONArray("recipe_imgs");
            cookSteps = recipe.getJSONArray("recipe_cook");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        imageWidth = metrics.widthPixels;

        // Images keep a 481:270 ratio at full screen width; a 1080 px screen gives a scale of
        // about 2.245 and a height of 606 px after truncation.
        scale = imageWidth / 481.0;
        imageHeight = (int) (scale * 270);

        galleryAdapter = new ImagePagerAdapter(getSupportFragmentManager());
        galleryPager = (ViewPager) findViewById(R.id.galleryPager);
        galleryPager.setAdapter(galleryAdapter);

        // With no images the gallery keeps its layout-defined size.
        if (recipeImages.length() > 0)
            galleryPager.setLayoutParams(new LinearLayout.LayoutParams(
                    imageWidth, imageHeight));

        UnderlinePageIndicator indicator = (UnderlinePageIndicator) findViewById(R.id.indicators);
        // Turning fades off keeps the underline visible all the time.
        indicator.setFades(false);
        indicator.setViewPager(galleryPager);

        WebView text = (WebView) findViewById(R.id.text);
        text.setVisibility(WebView.VISIBLE);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(application.getLocalizedString(recipe, "title"));
        String textHtml = toHtml(application.getLocalizedString(recipe, "text"));
        text.setBackgroundColor(Color.TRANSPARENT);
        text.loadDataWithBaseURL("file:///android_asset/", textHtml,
                "text/html", "UTF-8", "null");

        int minutes;
        try {
            ((TextView) findViewById(R.id.s)).setText(recipe
                    .getString("persons"));

            minutes = recipe.getInt("time");

            TextView t = (TextView) findViewById(R.id.t);
            
            // Times over 180 minutes show this fixed text.
            String time = ">3:00";
            
            if (minutes <= 180) {
                // Hours and remaining minutes, e.g. 95 gives "1:35" and 180 gives "3:00".
                time = String.format("%1d:%02d", minutes / 60, (minutes - (minutes / 60) * 60));
            }
            t.setText(time);
            
            // The "kal" value indexes this array: 1 to 3 map to low, medium and high, while 0 and
            // 4 give empty text.
            String[] kal = new String[] { "", getString(R.string.low),
                    getString(R.string.medium), getString(R.string.high), "" };
            ((TextView) findViewById(R.id.k))
                    .setText(kal[recipe.getInt("kal")]);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sets the favourite icon, and loads the favourites list if the application doesn't hold
        // it yet.
        refreshFavorite();

        // Cooking steps and ingredients are built shortly after the layout is shown
        new Handler().postDelayed(new CookPageSetupTask(this, this, this, this),
                250);

        // The interstitial is requested here unless the intent carries the "nr" extra.
        if (getIntent().getStringExtra("nr") == null)
            application.showInterstitial(this);
        
        // adContainer must be found before setupAdView, which either hides it or adds the ad view
        // to it.
        adContainer = (FrameLayout)this.findViewById(R.id.adContainerView);
        setupAdView();
    }
    
    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner,
     * e.g. 1080 px at density 2.625 gives 411.
     */
    private AdSize getAdSize()
    {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
    }

    private void loadAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // The size is set before loadAd, as the ad view needs a size before its first load.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private void setupAdView() {
    	// No ad when consentManager.canRequestAds() is false or ads were bought; the container is hidden.
    	if (MyApplication.consentManager.canRequestAds() == false || MyApplication.prefs.getBoolean("removeadspurchased", false)) {
    		adContainer.setVisibility(View.GONE);
    		return;
    	}
    	// The null check keeps repeated calls from adding a second ad view to the container.
    	if (adView == null) {
    		adView = new AdView(this);
    		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    		
    		adContainer.addView(adView);
    		loadAd();
    	}
    }

    /**
     * Keeps application.ingredients[recipe id] as the list of checked ingredient ids, taken from
     * each checkbox's tag, then saves it under "buy".
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            if (isChecked) {
                // The recipe's array is created on its first check.
                if (application.ingredients.has(recipe.getString("id")) == false)
                    application.ingredients.put(recipe.getString("id"),
                            new JSONArray());

                boolean contains = false;
                JSONArray jsonArray = application.ingredients
                        .getJSONArray(recipe.getString("id"));
                for (int i = 0; i < jsonArray.length(); i++) {
                    if (jsonArray.getString(i).equals(
                            buttonView.getTag().toString())) {
                        contains = true;
                        break;
                    }
                }
                // Ids already present aren't added again, so this path adds each id at most once.
                if (contains == false)
                    jsonArray.put(buttonView.getTag().toString());
            } else {
                if (application.ingredients.has(recipe.getString("id"))) {
                    JSONArray jsonArray = application.ingredients
                            .getJSONArray(recipe.getString("id"));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (jsonArray.getString(i).equals(
                                buttonView.getTag().toString())) {
                            // Only the first match is removed; the break also avoids stepping past
                            // a shifted element.
                            jsonArray.remove(i);
                            break;
                        }
                    }

                    // An emptied list removes the recipe's key, so has() only finds recipes with
                    // something checked.
                    if (jsonArray.length() == 0) {
                        application.ingredients.remove(recipe.getString("id"));
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyApplication.prefsEditor.putString("buy", application.ingredients.toString());
        // apply() saves asynchronously, unlike the commit() used for favourites.
        MyApplication.prefsEditor.apply();
    }

}
