/*
 * Shows the user's traveler identity cards as a paged list fetched through
 * MainApiUrl.userIDCardList, with pull-to-refresh turned off. The adapter is created on the first
 * response, whether it succeeds or fails, so that the empty view can appear either way. Load-more
 * raises page and requests again, and failures roll page back. Both the add button and a tapped
 * row open TravelerInfoDetailActivity with one request code, and a RESULT_OK return reloads from
 * page 1.
 */
package com.alletro.main.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.activity.TravelerInfoDetailActivity;
import com.alletro.main.adapter.traveler.TravelerInfoListAdapter;
import com.alletro.main.bean.UserIDCardInfo;
import com.alletro.main.databinding.FragmentTravelerInfoBinding;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.List;

public class TravelerInfoFragment extends Fragment implements View.OnClickListener {
    /**
     * Shared by the add button and by row taps, so a RESULT_OK from either one triggers the reload
     * in onActivityResult.
     */
    private static final int REQUEST_TRAVEL_DETAIL = 0x24c;
    FragmentTravelerInfoBinding binding;
    TravelerInfoListAdapter travelerAdapter;
    /**
     * The page most recently requested; it is raised by load-more, lowered after a failed later
     * page, and reset to 1 on start and on reload.
     */
    private int page = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_traveler_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setClickListener(this);
        binding.refreshLayout.setEnabled(false);
        // The fragment can outlive its view, so each new view starts again from the first page.
        page = 1;
        requestData();
    }

    private void requestData() {
        // Example: load-more for page 3 is in flight, then a detail screen returns RESULT_OK and
        // page becomes 1; the page-3 response then carries requestPage 3, which no longer equals
        // page.
        final int requestPage = page;
        MainApiUrl.getInstance().userIDCardList(page, new CommonObserver<List<UserIDCardInfo>>() {
            @Override
            public void onSuccess(List<UserIDCardInfo> list, String msg) {
                // The first response creates the adapter whatever the page. After that, page 1
                // replaces the list and later pages append to it. A response for a page that is no
                // longer current is dropped.
                if (requestPage != page) {
                    return;
                }
                if (binding.rvList.getAdapter() == null) {
                    initAdapter();
                    travelerAdapter.setList(list);
                } else if (page == 1) {
                    travelerAdapter.setList(list);
                } else if (page > 1) {
                    // A null or empty later page ends load-more, so no further pages are
                    // requested.
                    if (list == null || list.isEmpty()) {
                        travelerAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        travelerAdapter.addData(list);
                        travelerAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (requestPage != page) {
                    return;
                }
                // A failed first response still builds the adapter so the empty view shows; a
                // failed page 1 with an adapter already present leaves the rows unchanged.
                if (binding.rvList.getAdapter() == null) {
                    initAdapter();
                } else if (requestPage > 1) {
                    // Rolling back lets the next load-more retry the same page: page 3 fails, page
                    // drops to 2, and the next scroll raises it to 3 again.
                    page--;
                    travelerAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void initAdapter() {
        // Guards against building a second adapter, so calls after the first one do nothing.
        if (binding.rvList.getAdapter() == null) {
            travelerAdapter = new TravelerInfoListAdapter();
            binding.rvList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            binding.rvList.setAdapter(travelerAdapter);
            travelerAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "暂无数据~", R.mipmap.icon_history_empty, binding.rvList));
            travelerAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only a row with a non-null item opens the detail screen, carrying it as the
                    // serializable "cardInfo" extra.
                    if (travelerAdapter.getItem(position) != null) {
                        Intent intent = new Intent(requireActivity(), TravelerInfoDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cardInfo", travelerAdapter.getItem(position));
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_TRAVEL_DETAIL);
                    }
                }
            });
            travelerAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // page is raised before the request, so requestData captures the new page
                    // number.
                    page++;
                    requestData();
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Opens the detail screen without a "cardInfo" extra, using the same request code as a row
        // tap.
        if (view.getId() == R.id.iv_add_travel) {
            // 添加出行人
            startActivityForResult(new Intent(requireActivity(), TravelerInfoDetailActivity.class), REQUEST_TRAVEL_DETAIL);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless they are RESULT_OK for REQUEST_TRAVEL_DETAIL; a reload
        // replaces the list from page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TRAVEL_DETAIL) {
            page = 1;
            requestData();
        }
    }
}
