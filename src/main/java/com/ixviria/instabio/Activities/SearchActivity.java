/*
 * Lets the user search stored bios by typing a query and then tapping the search view or pressing
 * the keyboard's search action. Both triggers read the trimmed text and call searchBioResults.
 * That method rebuilds the shared bioModelList from every bio the database helper returns and
 * attaches a fresh BioAdapter over it. An empty query clears the list instead. The database helper
 * is created in onCreate before any listener is attached, so searchBioResults can rely on it.
 */
package com.ixviria.instabio.Activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.instabio.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.BioAdapter;
import unnamed.BioDatabaseHelper;
import unnamed.BioModel;
import unnamed.StatusBarUtils;

public class SearchActivity extends BaseActivity {

    public LinearLayout search;
    public EditText searchBio;
    public RecyclerView searchRecycle;
    /**
     * Reused across searches. Each call clears and refills it, and the adapter built for that
     * search displays this same list object.
     */
    public List<BioModel> bioModelList = new ArrayList<>();
    public BioAdapter instaBioAdapter;
    public BioDatabaseHelper offlineDatabaseHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarGradiant(SearchActivity.this);
        setContentView(R.layout.activity_search);
        offlineDatabaseHelper = new BioDatabaseHelper(this);
        search = findViewById(R.id.search);
        searchBio = findViewById(R.id.searchBio);
        searchRecycle = findViewById(R.id.searchResultRecycle);
        searchRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Focus goes to the query field first, so the forced soft keyboard opens onto it as soon
        // as the screen appears.
        searchBio.requestFocus();
        ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        searchBio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only restores the hint when the trimmed text is empty, for example after the
                // user deletes everything or types only spaces. No search runs while typing.
                String value =searchBio.getText().toString().trim();
                if (value.equals("")){
                    searchBio.setHint("Search Bio");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = searchBio.getText().toString().trim();
                searchBioResults(value);
            }
        });

        searchBio.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a query, and the keyboard is hidden
                // after it. Returning false leaves the event unconsumed, so the field's default
                // editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    String value = searchBio.getText().toString().trim();
                    searchBioResults(value);
                    InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(searchBio.getWindowToken(), 0);
                }
                return false;
            }
        });
    }

    public void searchBioResults(String searchText){
        // An empty query shows no results. The list is cleared, a new adapter is set so earlier
        // results disappear, and focus and keyboard are dropped.
        if (searchText.equals("")){
            bioModelList.clear();
            instaBioAdapter = new BioAdapter(bioModelList,this,SearchActivity.this, false);
            searchRecycle.setAdapter(instaBioAdapter);
            searchBio.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(searchBio.getWindowToken(), 0);
        } else {
            bioModelList.clear();
            // Filtering happens in memory: every stored bio is loaded and tested one by one.
            List<BioModel> modelList = offlineDatabaseHelper.getAllBios();
            for (BioModel model : modelList){
                // The query is lowercased before the substring test, and the stored filter text is
                // compared as is. For example "Love" becomes "love" and matches a bio whose
                // getFilterbio() contains "i love you".
                if (model.getFilterbio().contains(searchText.toLowerCase())){
                    bioModelList.add(model);
                }
            }
            // A new adapter is built for each search rather than notifying the old one. The
            // trailing false is passed the same way as in the empty branch.
            instaBioAdapter = new BioAdapter(bioModelList,SearchActivity.this,SearchActivity.this, false);
            searchRecycle.setAdapter(instaBioAdapter);
            searchBio.clearFocus();
        }
    }
}
