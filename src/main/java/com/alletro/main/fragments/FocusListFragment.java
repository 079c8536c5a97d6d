/*
 * Shows the users the current user follows, fed by FansAndFocusViewModel through two LiveData
 * streams. The first-page stream creates or replaces the adapter, and the next-page stream appends
 * rows to it. Each row's isDel value drives its follow button. A value of 0 opens a confirm dialog
 * that leads to cancelFollow, 1 calls addFollow, and 2 is set while a request is in flight.
 * Because 2 matches no switch case, extra taps during a request do nothing. Each request updates
 * the row first, then finds it again by id when the response arrives, because the list may have
 * been replaced or extended in the meantime.
 */
package com.alletro.main.fragments;

import android.annotation.SuppressLint;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.main.R;
import com.alletro.main.adapter.UserListAdapter;
import com.alletro.main.bean.dto.FollowAndFanBean;
import com.alletro.main.dialogs.CancelFollowFragmentDialog;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.viewmodel.FansAndFocusViewModel;

import java.util.List;

import org.joda.time.DateTime;

public class FocusListFragment extends Fragment implements CancelFollowFragmentDialog.OnFollowCancelListener {

    private FansAndFocusViewModel viewModel;
    /**
     * The adapter is created on the first delivery of the first-page stream. Until then the follow
     * callbacks below would find it null.
     */
    private UserListAdapter focusAdapter;
    private RecyclerView rvList;
    private SwipeRefreshLayout refreshLayout;

    public static FocusListFragment newInstance() {
        return new FocusListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.focus_list_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FansAndFocusViewModel.class);
        rvList = requireView().findViewById(R.id.rv_list);
        refreshLayout = requireView().findViewById(R.id.refresh_layout);
        // Pull-to-refresh is disabled, and the spinner only covers the first load. Observers are
        // attached before the request, and the first-page observer hides the spinner.
        refreshLayout.setEnabled(false);
        initObserve();
        refreshLayout.setRefreshing(true);
        viewModel.requestFocusList();
    }

    @SuppressLint("CheckResult")
    private void initObserve() {
        viewModel.getFocusList().observe(getViewLifecycleOwner(), new Observer<List<FollowAndFanBean>>() {
            @Override
            public void onChanged(List<FollowAndFanBean> resultBeans) {
                refreshLayout.setRefreshing(false);
                // The first delivery builds the adapter and wires its listeners once. Later
                // first-page deliveries only replace the data.
                if (rvList.getAdapter() == null) {
                    focusAdapter = new UserListAdapter(resultBeans);
                    focusAdapter.setType(UserListAdapter.LIST_FOLLOW);
                    rvList.setAdapter(focusAdapter);
                    focusAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "还没有关注哦~", R.mipmap.icon_history_empty, rvList));
                    // Load-more asks the view model for the next page. The rows arrive through the
                    // getFocusListMore observer, not through this listener.
                    focusAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            viewModel.requestFocusListMore();
                        }
                    });
                    focusAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            //打开im对话
                            if (focusAdapter != null && focusAdapter.getData().get(position) != null && focusAdapter.getData().get(position).getBfuserId() != null) {
                                // The chat opens only when the row and its bfuserId are non-null.
                                // The id is passed as a string, together with type 1 and the row's
                                // nickname.
                                ChatActivity.actionStart(requireActivity(), focusAdapter.getData().get(position).getBfuserId() + "", 1, focusAdapter.getData().get(position).getUserNickname());
                            }
                        }
                    });
                    focusAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                            if (view.getId() == R.id.tv_follow_cancel) {
                                if (focusAdapter == null) return;
                                // Positions past the current data are ignored. A value of 2, or
                                // any other value, falls through the switch, so the tap does
                                // nothing.
                                if (focusAdapter.getData().size() > position) {
                                    switch (focusAdapter.getData().get(position).getIsDel()) {
                                        case 0: {//关注 显示取消关注dialog
                                            showCancelFollowDialog(position, focusAdapter.getData().get(position));
                                        }
                                        break;
                                        case 1: {//取消关注 点击关注
                                            addFollow(position, focusAdapter.getData().get(position));
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    });
                } else {
                    focusAdapter.setList(resultBeans);
                }
            }
        });
        viewModel.getFocusListMore().observe(getViewLifecycleOwner(), new Observer<List<FollowAndFanBean>>() {
            @Override
            public void onChanged(List<FollowAndFanBean> resultBeans) {
                // A null or empty page ends load-more so the footer stops requesting. Otherwise
                // the rows are appended and the footer is reset for the next page.
                if (resultBeans == null || resultBeans.isEmpty()) {
                    focusAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    focusAdapter.addData(resultBeans);
                    focusAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void addFollow(int position, FollowAndFanBean bean) {
        // Logged-out users are sent to the login route, and the row is left untouched.
        if (!CommonAppConfig.getInstance().isLogin()) {
            ARouter.getInstance().build("/main/LoginActivity").navigation();
            return;
        }
        // The row moves to 2 before the request is sent, so the button leaves both switch cases
        // and repeated taps are ignored until the response arrives.
        focusAdapter.getData().get(position).setIsDel(2);
        focusAdapter.notifyItemChanged(position);
        MainApiUrl.getInstance().addNewFollow(bean.getBfuserId(), new CommonObserver<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                ToastUtil.show("关注成功");
                // On success the row becomes followed (0) with createTime set to now. If the row
                // at position still has bean's id, that row is used; otherwise the list is
                // searched by id. For example, id 42 was at position 3, but a refresh moved it to
                // 1, so the loop updates index 1. If the list now holds position rows or fewer, no
                // row changes.
                if (focusAdapter.getData().size() > position) {

                    if (focusAdapter.getData().get(position).getId().equals(bean.getId())) {
                        focusAdapter.getData().get(position).setIsDel(0);
                        focusAdapter.getData().get(position).setCreateTime(new DateTime());
                        focusAdapter.notifyItemChanged(position);
                    } else {
                        for (int i = 0; i < focusAdapter.getData().size(); i++) {
                            if (bean.getId() != null && bean.getId().equals(focusAdapter.getData().get(i).getId())) {
                                focusAdapter.getData().get(i).setIsDel(0);
                                focusAdapter.getData().get(i).setCreateTime(new DateTime());
                                focusAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String message, int code) {
                ToastUtil.show("关注失败");
                // Failure restores 1 so the button offers following again. It uses the same
                // lookup: the row at position first, then a search by id.
                if (focusAdapter.getData().size() > position) {

                    if (focusAdapter.getData().get(position).getId().equals(bean.getId())) {
                        focusAdapter.getData().get(position).setIsDel(1);
                        focusAdapter.notifyItemChanged(position);
                    } else {
                        for (int i = 0; i < focusAdapter.getData().size(); i++) {
                            if (bean.getId() != null && bean.getId().equals(focusAdapter.getData().get(i).getId())) {
                                focusAdapter.getData().get(i).setIsDel(1);
                                focusAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    private void showCancelFollowDialog(int position, FollowAndFanBean bean) {
        // The dialog is given position and bean, and this fragment's OnCancelFollow as its
        // listener.
        CancelFollowFragmentDialog dialog = new CancelFollowFragmentDialog(FocusListFragment.this::OnCancelFollow);
        dialog.setPosition(position);
        dialog.setBean(bean);
        dialog.show(getChildFragmentManager(), "CancelFollowFragmentDialog");
    }

    @Override
    public void OnCancelFollow(int position, FollowAndFanBean bean) {
        // The row is marked pending (2) before the request. If the row has moved, position is
        // rewritten to its current index so cancelFollow starts its own lookup there. If no id
        // matches, position keeps the value that was passed in.
        if (focusAdapter.getData().size() > position) {

            if (bean.getId().equals(focusAdapter.getData().get(position).getId())) {
                focusAdapter.getData().get(position).setIsDel(2);
                focusAdapter.notifyItemChanged(position);
            } else {
                for (int i = 0; i < focusAdapter.getData().size(); i++) {
                    if (bean.getId().equals(focusAdapter.getData().get(i).getId())) {
                        focusAdapter.getData().get(i).setIsDel(2);
                        focusAdapter.notifyItemChanged(i);
                        position = i;
                        break;
                    }
                }
            }
        }
        cancelFollow(position, bean);

    }

    @SuppressLint("CheckResult")
    private void cancelFollow(int position, FollowAndFanBean bean) {
        // A missing bean or id shows a toast, and no request is sent.
        if (bean == null || bean.getId() == null) {
            ToastUtil.show("未获取该关注信息");
        } else {
            if (!CommonAppConfig.getInstance().isLogin()) {
                ARouter.getInstance().build("/main/LoginActivity").navigation();
                return;
            }
            // The request is keyed by bfuserId, while rows are matched afterwards by getId.
            MainApiUrl.getInstance().cancelFollow(bean.getBfuserId(), new CommonObserver<String>() {
                @Override
                public void onSuccess(String result, String msg) {
                    // Success marks the row unfollowed (1) so its button offers following again. A
                    // null adapter skips the update.
                    ToastUtil.show("取消关注成功");
                    if (focusAdapter == null) return;
                    if (focusAdapter.getData().size() > position) {

                        if (focusAdapter.getData().get(position).getId().equals(bean.getId())) {
                            focusAdapter.getData().get(position).setIsDel(1);
                            focusAdapter.notifyItemChanged(position);
                        } else {
                            for (int i = 0; i < focusAdapter.getData().size(); i++) {
                                if (bean.getId().equals(focusAdapter.getData().get(i).getId())) {
                                    focusAdapter.getData().get(i).setIsDel(1);
                                    focusAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String message, int code) {
                    // Failure restores the followed state (0) so the cancel dialog can be opened
                    // again. It uses the same lookup as on success: the row at position if the ids
                    // match, otherwise a search by id.
                    ToastUtil.show("取消关注失败");
                    if (focusAdapter.getData().size() > position) {

                        if (focusAdapter.getData().get(position).getId().equals(bean.getId())) {
                            focusAdapter.getData().get(position).setIsDel(0);
                            focusAdapter.notifyItemChanged(position);
                        } else {
                            for (int i = 0; i < focusAdapter.getData().size(); i++) {
                                if (bean.getId().equals(focusAdapter.getData().get(i).getId())) {
                                    focusAdapter.getData().get(i).setIsDel(0);
                                    focusAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            });

        }
    }
}
