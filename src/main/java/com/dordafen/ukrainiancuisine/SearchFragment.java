/*
 * Search tab with three ways to search. Eight preset buttons each open the recipe list filtered by
 * a time value. A text field opens the list filtered by name when the user submits. A separate
 * button opens the search-by-ingredients screen. The eight preset buttons share the fragment's own
 * onClick and are told apart only by the tag strings "1" to "8" set in onCreateView.
 */
package com.dordafen.ukrainiancuisine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class SearchFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    View rootView;
    ParallaxImageView parallaxView;

    public SearchFragment() {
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
        rootView = inflater.inflate(R.layout.fragment_main_search, container, false);

        // Enable Parallax Background
        parallaxView = (ParallaxImageView)rootView.findViewById(R.id.parallax);
        parallaxView.startParallax();
        parallaxView.setParallaxIntensity(1.3f);
        parallaxView.setTiltSensitivity(1.5f);

        // Each tag is the value sent as "searchTime" in onClick, together with that button's label
        // as the screen title.
        Button b1 = (Button) rootView.findViewById(R.id.button1);
        b1.setTag("1");
        b1.setOnClickListener(this);
        Button b2 = (Button) rootView.findViewById(R.id.button2);
        b2.setTag("2");
        b2.setOnClickListener(this);
        Button b3 = (Button) rootView.findViewById(R.id.button3);
        b3.setTag("3");
        b3.setOnClickListener(this);
        Button b4 = (Button) rootView.findViewById(R.id.button4);
        b4.setTag("4");
        b4.setOnClickListener(this);
        Button b5 = (Button) rootView.findViewById(R.id.button5);
        b5.setTag("5");
        b5.setOnClickListener(this);
        Button b6 = (Button) rootView.findViewById(R.id.button6);
        b6.setTag("6");
        b6.setOnClickListener(this);
        Button b7 = (Button) rootView.findViewById(R.id.button7);
        b7.setTag("7");
        b7.setOnClickListener(this);
        Button b8 = (Button) rootView.findViewById(R.id.button8);
        b8.setTag("8");
        b8.setOnClickListener(this);

        EditText byName = (EditText) rootView.findViewById(R.id.byname);
        // The action id passed with the label is KEYCODE_ENTER, so the listener below also accepts
        // that value as an action id.
        byName.setImeActionLabel("Search", KeyEvent.KEYCODE_ENTER);
        byName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // IME_NULL covers the hardware Enter key, IME_ACTION_DONE the soft keyboard and
                // the Enter key code its "Search" action; other actions are left to the default
                // handling.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == KeyEvent.KEYCODE_ENTER) {
                    // The hardware Enter key calls back on key down and on key up; only key down
                    // searches.
                    if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                        // Returning true consumes the key-up event, so it triggers nothing else.
                        return true;
                    }

                    // Empty text is not filtered out; the recipe list then receives an empty
                    // searchName.
                    String searchName = v.getText().toString();
                    Intent i = new Intent(SearchFragment.this.getContext(), RecipesListActivity.class);
                    i.putExtra("searchName", searchName);
                    SearchFragment.this.getContext().startActivity(i);

                    handled = true;
                }
                // Returning false for other actions lets the framework apply its default
                // behaviour.
                return handled;
            }
        });

        Button byingr = (Button) rootView.findViewById(R.id.byingr);
        byingr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SearchFragment.this.getContext(), SearchByIngredientsActivity.class);
                SearchFragment.this.getContext().startActivity(i);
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
    public void onResume() {
        super.onResume();
        parallaxView.startParallax();
    }

    @Override
    public void onClick(View v) {

        // For example, tapping button3 sends searchTime "3" and that button's text as "title"; the
        // handler expects a Button with a tag, which every view registered above is.
        Intent i = new Intent(getContext(), RecipesListActivity.class);
        i.putExtra("searchTime", v.getTag().toString());
        i.putExtra("title", ((Button)v).getText().toString());
        this.getContext().startActivity(i);

    }
}
