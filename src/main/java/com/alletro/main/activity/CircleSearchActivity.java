/*
 * Hosts two fragments in a single container, a tag page and a result page, and switches between
 * them by showing one and hiding the other whenever CircleSearchViewModel's page-change LiveData
 * emits. The fragments are either found by tag after recreation or created and added together in
 * one transaction. A non-empty "keyWord" extra opens the screen straight on the result page and
 * starts the search through initSearch.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.utils.ClickUtil;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityCircleSearchBinding;
import com.alletro.main.fragments.CircleSearchResultFragment;
import com.alletro.main.fragments.CircleSearchTagFragment;
import com.alletro.main.viewmodel.CircleSearchViewModel;
import com.alletro.main.viewmodel.SearchViewModel;

public class CircleSearchActivity extends BaseActivity {
    private ActivityCircleSearchBinding binding;
    private CircleSearchViewModel viewModel;
    private Fragment searchFragment;
    private Fragment searchResultFragment;
    /**
     * These tags identify the two fragments when looking them up after recreation, and they must
     * match the tags used in the add calls below.
     */
    private static final String TAG_SEARCH = "circleSearchTag";
    private static final String TAG_SEARCH_RESULT = "circleSearchResult";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_search);
        viewModel = new ViewModelProvider(
                this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance))
                .get(CircleSearchViewModel.class);
        // The observer is registered before the fragment fields are set, but LiveData delivers
        // values only once the activity is started, which happens after onCreate has assigned both
        // fields.
        initObserve();
        // Both fragments are added once, when first created; after recreation the restored ones are
        // reused. Later page changes only show or hide them, never add them again.
        searchFragment = getSupportFragmentManager().findFragmentByTag(TAG_SEARCH);
        searchResultFragment = getSupportFragmentManager().findFragmentByTag(TAG_SEARCH_RESULT);
        // A restore is assumed only when both tags are found; in any other case, fresh instances
        // of both fragments are built.
        boolean restored = searchFragment != null && searchResultFragment != null;
        if (!restored) {
            searchFragment = CircleSearchTagFragment.newInstance();
            searchResultFragment = CircleSearchResultFragment.newInstance();
        }
        String keyWord = getIntent().getStringExtra("keyWord");
        if (restored) {
            // Restored pages keep their shown or hidden state; a kept view model already holds the
            // current keyword.
            if (!TextUtils.isEmpty(keyWord) && viewModel.getSearchContent().getValue() == null) {
                viewModel.initSearch(keyWord);
            }
        } else if (TextUtils.isEmpty(keyWord)) {
            // With no keyword, the tag page is shown and the result page is added hidden, so that
            // later switches only need show and hide.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, searchFragment, TAG_SEARCH)
                    .add(R.id.container, searchResultFragment, TAG_SEARCH_RESULT)
                    .show(searchFragment)
                    .hide(searchResultFragment)
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, searchFragment, TAG_SEARCH)
                    .add(R.id.container, searchResultFragment, TAG_SEARCH_RESULT)
                    .show(searchResultFragment)
                    .hide(searchFragment)
                    .commit();
            // The search starts right after commit(); the commit itself runs asynchronously, but
            // both fragments are already in the pending transaction.
            viewModel.initSearch(keyWord);
        }
    }

    private void initObserve() {
        viewModel.getPageChange().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer page) {
                // The equals call is made on the constant, so a null page does not throw and falls
                // through to the result page.
                if (SearchViewModel.SEARCH_TAG.equals(page)) {
                    getSupportFragmentManager().beginTransaction()
                            .show(searchFragment)
                            .hide(searchResultFragment)
                            .commit();
                } else {
                    // The keyboard is hidden only when moving to the result page, not when going
                    // back to the tag page.
                    ClickUtil.hideSoftKeyboard(CircleSearchActivity.this);
                    getSupportFragmentManager().beginTransaction()
                            .show(searchResultFragment)
                            .hide(searchFragment)
                            .commit();
                }
            }
        });
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(1);
    }
}
