/*
 * Shows the user's saved collection items as a paged list and offers a manage mode for deleting
 * several of them at once. The view model is taken from the host activity's scope. Once the
 * activity exists the fragment requests the first page, builds the adapter on the first list
 * emission and appends later pages from a second live data stream. Taps on the manage control flip
 * currentStatus and the adapter style together. The delete control passes the ids of the selected
 * items to the view model.
 */
package com.alletro.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.UserCollectionAdapter;
import com.alletro.main.bean.local.CollectionBean;
import com.alletro.main.databinding.FragmentUserCollectionBinding;
import com.alletro.main.viewmodel.UserCollectionViewModel;

import java.util.List;

/**
 * 收藏
 */
public class UserCollectionFragment extends BaseFragment implements View.OnClickListener {

    UserCollectionViewModel viewModel;
    UserCollectionAdapter resultAdapter;
    FragmentUserCollectionBinding binding;
    /**
     * A value of 0 means browsing and 1 means managing. It always matches the style last set on
     * the adapter and decides which way the manage control toggles next.
     */
    private int currentStatus = 0;
    private boolean isClick = true;

    public UserCollectionFragment() {
        // Required empty public constructor
    }

    public static UserCollectionFragment newInstance() {
        return new UserCollectionFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_collection, container, false);
        binding.setClickListener(this);

        // Because the view model is scoped to the activity rather than the fragment, its live data
        // outlives this fragment's view and is shared with anything else using the same activity
        // scope.
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(UserCollectionViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initObserve();
        // Pull-to-refresh is switched off here. The refresh spinner only serves as a loading
        // indicator, and the first list emission turns it off.
        binding.refreshLayout.setEnabled(false);
        binding.refreshLayout.setRefreshing(true);
        viewModel.requestCollections();
    }


    /**
     * 观察数据
     */

    private void initObserve() {
        viewModel.getCollectionList().observe(getViewLifecycleOwner(), new Observer<List<CollectionBean>>() {
            @Override
            public void onChanged(List<CollectionBean> collectionBeans) {
                binding.refreshLayout.setRefreshing(false);
                // The adapter, empty view and listeners are set up only on the first emission.
                // Later emissions keep that adapter, clear its selections and replace the whole
                // list.
                if (binding.rvResult.getAdapter()==null){
                    resultAdapter = new UserCollectionAdapter(collectionBeans);
                    binding.rvResult.setAdapter(resultAdapter);
                    resultAdapter.clearSelectMap();
                    resultAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(),"还没有收藏呦",R.mipmap.icon_history_empty,binding.rvResult));
                    resultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            viewModel.requestCollectionMore();
                        }
                    });
                    resultAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // A non-zero style is set only by entering manage mode in onClick, so
                            // taps in browse mode do nothing. Items without a collection id are
                            // skipped because the id is the selection key.
                            if (resultAdapter.getStyle() != 0) {
                                if (resultAdapter.getItem(position) != null && resultAdapter.getItem(position).getCollectionId() != null) {
                                    resultAdapter.notifySelected(resultAdapter.getItem(position).getCollectionId(), position);
                                }
                            }
                        }
                    });
                }else {
                    // Clearing first means ids selected in the previous list do not carry over to
                    // the replacement list.
                    resultAdapter.clearSelectMap();
                    resultAdapter.setList(collectionBeans);
                }
            }
        });
        viewModel.getCollectionListMore().observe(getViewLifecycleOwner(), new Observer<List<CollectionBean>>() {
            @Override
            public void onChanged(List<CollectionBean> collectionBeans) {
                // A null or empty page ends load-more, so the listener stops firing. A non-empty
                // page is appended and load-more is reopened for the next request.
                if (collectionBeans != null && !collectionBeans.isEmpty()){
                    resultAdapter.addData(collectionBeans);
                    resultAdapter.getLoadMoreModule().loadMoreComplete();
                }else {
                    resultAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initView() {


    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_manager) {
            // Manage mode cannot be entered while the list is empty.
            if (currentStatus == 0 && (resultAdapter == null || resultAdapter.getData() == null || resultAdapter.getData().size() == 0)) {
                ToastUtil.show(" ╮(๑•́ ₃•̀๑)╭没有收藏可以管理");
            } else {
                // Once past the check, the code only toggles. Entering manage mode shows the
                // bottom bar and changes the label, and leaving restores both. Leaving is allowed
                // even if the list has since become empty.
                if (currentStatus == 0) {
                    currentStatus = 1;
                    resultAdapter.setStyle(1);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.tvManager.setText("完成");
                } else {
                    currentStatus = 0;
                    resultAdapter.setStyle(0);
                    binding.llBottom.setVisibility(View.GONE);
                    binding.tvManager.setText("管理");
                }
            }
        } else if (id == R.id.tv_delete) {
            if (resultAdapter == null || resultAdapter.getData() == null || resultAdapter.getData().size() == 0) {
                ToastUtil.show(" ╮(๑•́ ₃•̀๑)╭没有收藏可以删除");
                return;
            }
            // Deleting needs at least one selected item. When nothing is selected, a toast asks
            // the user to choose first and no request is made.
            if (resultAdapter.getSelectedMap() == null || resultAdapter.getSelectedMap().size() == 0) {

                ToastUtil.show("请先选择");
                return;
            }
            // The selected map's keys are collection ids, copied into a Long array. This fragment
            // does not edit the list itself, so any change on screen has to come back through the
            // collection live data.
            viewModel.deleteCollections(resultAdapter.getSelectedMap().keySet().toArray(new Long[]{}));
        }
    }
}
