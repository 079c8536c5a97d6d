/*
 * Hosts the travel-note search screen as two fragments stacked in one container, SearchTagFragment
 * and a result fragment, with one shown and the other hidden. The activity-scoped SearchViewModel
 * drives the switch: its page-change value picks the visible fragment. An optional "keyWord" extra
 * opens the screen straight on the results and starts a search with that word.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.utils.ClickUtil;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivitySearchBinding;
import com.alletro.main.fragments.SearchTagFragment;
import com.alletro.main.fragments.TravelSearchResultFragment;
import com.alletro.main.viewmodel.SearchViewModel;

/**
 * 游记搜索
 */

@Route(path = "/main/SearchActivity")
public class SearchActivity extends BaseActivity {
	private ActivitySearchBinding binding;
	private SearchViewModel viewModel;
	private Fragment searchFragment;
	private Fragment searchResultFragment;
	/**
	 * The tags let onCreate find both fragments again after the fragment manager restores them.
	 */
	private static final String TAG_SEARCH = "searchTagFragment";
	private static final String TAG_SEARCH_RESULT = "searchResultFragment";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

		// Scoped to the activity, so the view model and its LiveData survive configuration changes
		// such as rotation.
		viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(SearchViewModel.class);
		statusBarChoose(1);

		// Registered before the fragment fields are filled. LiveData only calls the observer once
		// the activity is started, and by then both fields are set.
		initObserve();
		searchFragment = getSupportFragmentManager().findFragmentByTag(TAG_SEARCH);
		searchResultFragment = getSupportFragmentManager().findFragmentByTag(TAG_SEARCH_RESULT);
		// Counts as restored only when both tagged fragments came back; otherwise fresh instances
		// are built and added.
		boolean restored = searchFragment != null && searchResultFragment != null;
		if (!restored) {
			searchFragment = SearchTagFragment.newInstance();
			searchResultFragment = TravelSearchResultFragment.newInstance();
		}
		String keyWord=getIntent().getStringExtra("keyWord");
		// Without a keyword the screen opens on SearchTagFragment with the results hidden.
		if(TextUtils.isEmpty(keyWord)) {
			// After a restore the fragment manager already holds both fragments and their shown or
			// hidden state, so nothing is added again.
			if (!restored)
			getSupportFragmentManager().beginTransaction().add(R.id.container, searchFragment, TAG_SEARCH)
					.add(R.id.container, searchResultFragment, TAG_SEARCH_RESULT)
					.show(searchFragment)
					.hide(searchResultFragment)
					.commit();
		}else{
			// Sets the result fragment's first flag before the search starts; the instanceof check
			// also covers a restored fragment.
			if(searchResultFragment instanceof TravelSearchResultFragment)
				((TravelSearchResultFragment) searchResultFragment).setFirst(true);
			if (!restored) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, searchFragment, TAG_SEARCH)
					.add(R.id.container, searchResultFragment, TAG_SEARCH_RESULT)
					.show(searchResultFragment)
					.hide(searchFragment)
					.commit();
			}
			// A kept view model already holds the current keyword.
			if (!restored || viewModel.getSearchContent().getValue() == null)
				viewModel.initSearch(keyWord);
		}
	}

	/**
	 * SEARCH_TAG shows the entry fragment; any other value closes the soft keyboard and shows the
	 * results.
	 */
	private void initObserve(){
		viewModel.getPageChange().observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(Integer integer) {
				// Calling equals on the constant means a null value does not throw and falls into
				// the result branch.
				if(SearchViewModel.SEARCH_TAG.equals(integer)){
					getSupportFragmentManager().beginTransaction()
							.show(searchFragment)
							.hide(searchResultFragment).commit();
				}else {
					ClickUtil.hideSoftKeyboard(SearchActivity.this);
					getSupportFragmentManager().beginTransaction()
							.show(searchResultFragment)
							.hide(searchFragment).commit();
				}
			}
		});
	}
}
