/*
 * Main menu tab: it fills eight chapter labels from the "chapters" array in the shared articles
 * JSON, and opens the recipe list for a chapter when that chapter's button is tapped. Labels and
 * buttons are looked up at run time by the names "label" + i and "button" + i. Each button's tag
 * holds its zero-based chapter index, which the shared click listener passes on as the "chapter"
 * extra.
 */
package com.dordafen.ukrainiancuisine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONException;

public class MenuFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    ParallaxImageView parallaxView;

    MyApplication app;

    public MenuFragment() {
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

        final View rootView = inflater.inflate(R.layout.fragment_main_menu, container, false);
        app = (MyApplication)getContext().getApplicationContext();

        // Enable Parallax Background
        parallaxView = (ParallaxImageView)rootView.findViewById(R.id.parallax);
        parallaxView.startParallax();
        parallaxView.setParallaxIntensity(1.3f);
        parallaxView.setTiltSensitivity(1.5f);

        final ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.mainscroll);
        // Converts 50 dp to pixels for this screen; for example, a density of 3 gives 150 px.
        final float offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, this.getResources().getDisplayMetrics());
        final Handler handler = new Handler();
        // The scroll is set now and set again 250 ms later, so the 50 dp offset still holds after
        // the scroll view has been laid out.
        scrollView.scrollTo(0, (int) offset );
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, (int) offset );
            }
        }, 250);

        // Button i maps to chapter i-1, so button3 gets the tag "2". A JSON error, such as fewer
        // than eight chapters, ends the loop and leaves the later labels empty and their buttons
        // without a listener.
        for (int i = 1; i <= 8; i++) {

            try {

                final TextView label = (TextView) rootView.findViewById(this.getResources().getIdentifier("label" + i, "id", app.getPackageName()));
                label.setText(app.getLocalizedString(app.articles.getJSONArray("chapters").getJSONObject(i-1), "chapter_title"));

                final Button button = (Button) rootView.findViewById(this.getResources().getIdentifier("button" + i, "id", app
                        .getPackageName()));
                button.setOnClickListener(chapterClickListener);
                button.setTag("" + (i - 1));

            } catch (JSONException e) {
                e.printStackTrace();
                break;
            }

        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        parallaxView.stopParallax();
    }

    @Override
    public void onResume() {
        super.onResume();
        parallaxView.startParallax();

    }

    /**
     * Reads the index tag set in onCreateView and starts the recipe list for that chapter.
     */
    private View.OnClickListener chapterClickListener = new View.OnClickListener() {

        public void onClick(View v) {

            String chapter = v.getTag().toString();

            Intent i = new Intent(MenuFragment.this.getContext(), RecipesListActivity.class);
            i.putExtra("chapter", chapter);
            MenuFragment.this.getContext().startActivity(i);

        }

    };

}
