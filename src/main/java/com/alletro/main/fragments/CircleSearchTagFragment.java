/*
 * Runs the nickname search screen: a keyword typed in the toolbar box is passed to the shared
 * search view model, stored in the search history kept by CommonAppConfig, and the history is
 * shown as wrapping tags. The history adapter keeps an integer delete mode that every listener
 * reads and sets: -1 for normal browsing, -2 for edit mode where every tag can be deleted, and any
 * other value as the position of the one tag whose delete icon is showing. onCreateView binds the
 * layout and gets the view model before onActivityCreated calls initView. initView must create
 * tagList and historyAdapter before its closing initSearchHistory call, because that call fills
 * the list and notifies the adapter.
 */
package com.alletro.main.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.TagDelAdapter;
import com.alletro.main.databinding.FragmentSearchTagBinding;
import com.alletro.main.viewmodel.CircleSearchViewModel;

import java.util.ArrayList;
import java.util.List;

public class CircleSearchTagFragment extends BaseFragment implements View.OnClickListener {
    CircleSearchViewModel viewModel;
    FragmentSearchTagBinding binding;
    /**
     * 搜索历史适配器
     */
    TagDelAdapter historyAdapter;
    /**
     * 搜索历史数据
     */
    List<String> tagList;

    public CircleSearchTagFragment() {

    }

    public static CircleSearchTagFragment newInstance() {
        return new CircleSearchTagFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_tag, container, false);
        // The view model is scoped to the host activity, so other fragments of the same activity
        // that ask for CircleSearchViewModel get this same instance and can see the search started
        // here.
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(CircleSearchViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setInitHeight(binding.statusView.getId());
        binding.toolbarTitle.searchContent.setHint("请输入用户昵称");
        initView();

    }

    private void initView() {
        binding.toolbarTitle.setClickListener(this);
        binding.setClickListener(this);
        binding.toolbarTitle.searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A keyword that is empty after trimming shows a toast and consumes the
                    // action, so nothing is searched or stored.
                    if (TextUtils.isEmpty(binding.toolbarTitle.searchContent.getText().toString().trim())) {
                        ToastUtil.show("请输入搜索关键字");
                        return true;
                    }
                    viewModel.startSearch(binding.toolbarTitle.searchContent.getText().toString().trim());
                    //添加搜索结果到配置文件中
                    addSearchHistory(binding.toolbarTitle.searchContent.getText().toString().trim());
                    // The history is reloaded from the config after the add, so the tags show
                    // whatever the config keeps, not a local copy; the delete mode is then put
                    // back to normal.
                    initSearchHistory();
                    historyAdapter.setDeleteMode(-1);
                    return true;
                }
                return false;
            }
        });

        tagList = new ArrayList<>();
        // Vertical scrolling is turned off, so the tag list does not scroll on its own and the
        // flex rows lay out one after another.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(requireActivity()) {
            @Override
            public boolean canScrollVertically() {//true 设置滑动 false禁止
                return false;
            }
        };
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//横向
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//如果横向放不下，则折行显示
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//左对齐
        // STRETCH makes the tags in one wrapped row share the height of the tallest tag.
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);


        binding.rvSearchHistory.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter holds tagList itself, so initSearchHistory changes that list in place and
        // only has to notify the adapter.
        historyAdapter = new TagDelAdapter(tagList);
        // Registering the delete icon id is what makes the child click listener below fire for it.
        historyAdapter.addChildClickViewIds(R.id.iv_del_tag);
        binding.rvSearchHistory.setLayoutManager(flexboxLayoutManager);
        binding.rvSearchHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // -1: 普通模式
                if (historyAdapter.getDeleteMode() == -1 && historyAdapter.getData().size() >= position + 1) {
                    viewModel.startSearch(historyAdapter.getData().get(position));
                }
            }
        });
        historyAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d("longClickLi", "position:" + position + " mode:" + historyAdapter.getDeleteMode());

                // -2: 编辑模式, -1: 普通模式, 其他: 当前可删除的位置
                if (historyAdapter.getDeleteMode() == -2) {
                    return false;
                } else if (historyAdapter.getDeleteMode() == -1) {
                    historyAdapter.setDeleteMode(position);
                    historyAdapter.notifyItemChanged(position);
                    return false;
                } else {
                    int oldPos = historyAdapter.getDeleteMode();
                    historyAdapter.setDeleteMode(position);
                    historyAdapter.notifyItemChanged(oldPos);
                    historyAdapter.notifyItemChanged(position);
                    return false;
                }
            }
        });

        historyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.iv_del_tag) {
                    // Deleting a single marked tag returns to normal mode, while edit mode stays
                    // at -2 so more tags can be deleted.
                    if (historyAdapter.getDeleteMode() != -2) {
                        historyAdapter.setDeleteMode(-1);
                    }
                    // The tag text is read before removeAt, because removeAt shifts the later
                    // items into this position.
                    String tag = historyAdapter.getItem(position);
                    historyAdapter.removeAt(position);
                    removeSearchHistory(tag);
                }
            }
        });
        initSearchHistory();
    }

    private void initSearchHistory() {
        List<String> strings = CommonAppConfig.getInstance().getSearchHistory();
        // Null or empty stored history clears the tags and hides the list and its title; otherwise
        // the list contents are replaced with the stored entries.
        if (strings != null && strings.size() != 0) {
            showHistory(true);
            tagList.clear();
            tagList.addAll(strings);
            historyAdapter.notifyDataSetChanged();
        } else {
            tagList.clear();
            historyAdapter.notifyDataSetChanged();
            showHistory(false);
        }
    }

    private void showHistory(boolean isShow) {
        if (isShow) {
            binding.rvSearchHistory.setVisibility(View.VISIBLE);
            binding.llSearchHistoryTitle.setVisibility(View.VISIBLE);
        } else {
            binding.rvSearchHistory.setVisibility(View.GONE);
            binding.llSearchHistoryTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // One handler serves both the toolbar binding and the root binding, dispatching on the
        // clicked view's id.
        int i = view.getId();
        if (i == R.id.ll_back) {
            requireActivity().finish();
        } else if (i == R.id.ll_delete_history) {
            // Edit mode swaps the delete-history button for the finish and delete-all controls,
            // and the whole list is redrawn because every tag now shows its delete icon.
            binding.llSearchDelete.setVisibility(View.VISIBLE);
            binding.llDeleteHistory.setVisibility(View.GONE);

            historyAdapter.setDeleteMode(-2);
            historyAdapter.notifyDataSetChanged();
        } else if (i == R.id.tv_finish) {
            commonLayout();
        } else if (i == R.id.tv_delete_all) {
            // The stored history is cleared first, so the reload finds it empty and hides the
            // list; the list and title are then hidden again directly.
            deleteAllSearchHistory();
            initSearchHistory();
            binding.rvSearchHistory.setVisibility(View.GONE);
            binding.llSearchHistoryTitle.setVisibility(View.GONE);
        } else if (i == R.id.tv_start_search) {

            if (TextUtils.isEmpty(binding.toolbarTitle.searchContent.getText().toString().trim())) {
                ToastUtil.show("请输入搜索关键字");
            } else {
                viewModel.startSearch(binding.toolbarTitle.searchContent.getText().toString().trim());
                //添加搜索结果到配置文件中
                addSearchHistory(binding.toolbarTitle.searchContent.getText().toString().trim());
                initSearchHistory();
                historyAdapter.setDeleteMode(-1);
            }
        }
    }

    /**
     * Leaves edit mode: restores the delete-history button, sets mode -1 and redraws every tag so
     * all delete icons hide.
     */
    private void commonLayout() {
        binding.llDeleteHistory.setVisibility(View.VISIBLE);
        binding.llSearchDelete.setVisibility(View.GONE);
        historyAdapter.setDeleteMode(-1);
        historyAdapter.notifyDataSetChanged();
    }


    /**
     * Empty strings are never passed to the config, both here and in addSearchHistory.
     */
    private void removeSearchHistory(String s) {
        if (!TextUtils.isEmpty(s)) {
            CommonAppConfig.getInstance().deleteSearchHistory(s);
        }
    }

    private void deleteAllSearchHistory() {
        CommonAppConfig.getInstance().deleteAllSearchHistory();
    }

    private void addSearchHistory(String s) {
        if (!TextUtils.isEmpty(s)) {
            CommonAppConfig.getInstance().addNewSearchHistory(s);
        }
    }
}
