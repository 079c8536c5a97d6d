/*
 * Shows a paged list of fans from FansAndFocusViewModel. After the observers are registered, the
 * first page is requested while the refresh spinner shows. The first delivery builds the adapter,
 * empty view, load-more hook and click handler; later deliveries only replace the list. Further
 * pages arrive on a separate LiveData and are appended until an empty page ends paging.
 */
package com.alletro.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.main.R;
import com.alletro.main.adapter.UserListAdapter;
import com.alletro.main.bean.dto.FollowAndFanBean;
import com.alletro.main.viewmodel.FansAndFocusViewModel;

import java.util.List;

public class FansListFragment extends Fragment {

    private FansAndFocusViewModel viewModel;
    private RecyclerView rvList;
    private UserListAdapter fansAdapter;
    private SwipeRefreshLayout refreshLayout;

    public static FansListFragment newInstance() {
        return new FansListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fans_list_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FansAndFocusViewModel.class);
        rvList = requireView().findViewById(R.id.rv_list);
        refreshLayout = requireView().findViewById(R.id.refresh_layout);
        // Pull-to-refresh is disabled, so this layout serves only as a loading spinner, turned on
        // below and off when the first page arrives.
        refreshLayout.setEnabled(false);
        // Observers are registered before the first request is sent, and both are bound to the
        // view lifecycle owner.
        initObserve();
        refreshLayout.setRefreshing(true);
        viewModel.requestFansList();
    }

    private void initObserve(){
        viewModel.getFansList().observe(getViewLifecycleOwner(), new Observer<List<FollowAndFanBean>>() {
            @Override
            public void onChanged(List<FollowAndFanBean> followAndFanBeans) {
                refreshLayout.setRefreshing(false);
                // A missing adapter means this is the first delivery, which builds everything; any
                // later delivery only swaps the data.
                if (rvList.getAdapter() == null){
                    fansAdapter = new UserListAdapter(followAndFanBeans);
                    fansAdapter.setType(UserListAdapter.LIST_FANS);
                    rvList.setAdapter(fansAdapter);
                    fansAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "您还没有粉丝", R.mipmap.icon_history_empty, rvList));
                    // Reaching the end of the list asks the view model for the next page, which is
                    // delivered through getFansListMore.
                    fansAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            viewModel.requestFansListMore();
                        }
                    });
                    fansAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // A chat opens only when the tapped row has a user id. The id is
                            // converted to a String and passed with chat type 1 and the row's
                            // nickname.
                            if (null != fansAdapter && fansAdapter.getData().get(position) != null && fansAdapter.getData().get(position).getFuserId() != null){
                                ChatActivity.actionStart(requireActivity(),
                                        fansAdapter.getData().get(position).getFuserId() + "", 1, fansAdapter.getData().get(position).getUserNickname());
                            }
                        }
                    });
                }else {
                    fansAdapter.setList(followAndFanBeans);
                }
            }
        });

        viewModel.getFansListMore().observe(getViewLifecycleOwner(), new Observer<List<FollowAndFanBean>>() {
            @Override
            public void onChanged(List<FollowAndFanBean> followAndFanBeans) {
                // A null or empty page marks the end, so no further load-more requests are made.
                // Otherwise the rows are appended and the module is told loading has finished,
                // which lets it request the next page.
                if (followAndFanBeans == null || followAndFanBeans.isEmpty()){
                    fansAdapter.getLoadMoreModule().loadMoreEnd();
                }else {
                    fansAdapter.addData(followAndFanBeans);
                    fansAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

}
