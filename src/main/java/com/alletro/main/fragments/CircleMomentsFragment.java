/*
 * Shows the service-circle moments feed as a paged, pull-to-refresh list and handles taps on each
 * moment. Pages come from the activity-scoped MainViewModel. requestServiceCircleList(page) is
 * called on the first resume, on pull-down, on load-more and after a login event. The list
 * observer reads the shared page field to decide whether to replace the list, append to it or end
 * it. The adapter is built on the first emission, which also sets up load-more, the empty view,
 * item-child clicks and scroll handling. Follow and like actions call MainApiUrl and, on success,
 * update the adapter's cached rows in place instead of reloading.
 */
package com.alletro.main.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.share.ShareInfo;
import com.alletro.commons.dialogs.ShareFragmentDialog;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.main.R;
import com.alletro.main.activity.CircleReleaseActivity;
import com.alletro.main.activity.ServiceShopActivity;
import com.alletro.main.adapter.MomentAdapter;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.bean.UserCircle;
import com.alletro.main.databinding.FragmentCircleMomentsBinding;
import com.alletro.main.dialogs.CommentSheetDialog;
import com.alletro.main.login.LoginActivity;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.viewmodel.MainViewModel;

import java.util.List;

/**
 * 服务圈--动态
 */
public class CircleMomentsFragment extends Fragment implements View.OnClickListener {

    /**
     * Page number of the latest request. A value of 1 makes the observer replace the whole list,
     * and any larger value makes it append. Pull-down, the first resume and login events reset it
     * to 1, and load-more increments it.
     */
    private int page = 1;

    /**
     * Stays true until the first onResume starts the initial load. While it is true, login events
     * are ignored, so the same load is not requested twice.
     */
    private boolean isFirstLoad = true;

    FragmentCircleMomentsBinding binding;

    /**
     * Null until the first list emission reaches the observer. After that it holds the shown rows
     * and the set of users followed through becomeFans.
     */
    MomentAdapter momentAdapter;

    MainViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through data binding so the layout's click listener variable can be set later.
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circle_moments, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setClickListener(this);
        // Scoped to requireActivity() rather than to this fragment, so other fragments of the same
        // activity that ask for MainViewModel get the same instance and its data outlives this
        // view. It must be assigned before initObserve and onResume, because both use it.
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(MainViewModel.class);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page before the request makes the observer treat the response as a
                // fresh first page and replace the list.
                page = 1;
                viewModel.requestServiceCircleList(page);
            }
        });
        initObserve();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads. Coming back to the fragment later keeps the current list,
        // and reloads then happen only through pull-down or a login event.
        if (isFirstLoad) {
            isFirstLoad = false;
            // The spinner is shown here by hand because setRefreshing(true) does not call
            // onRefresh. The list observer hides it again.
            binding.refreshLayout.setRefreshing(true);
            page = 1;
            viewModel.requestServiceCircleList(page);
        }
    }

    private void initObserve() {
        // Bound to the view lifecycle, so the observer goes away with the view. LiveData
        // redelivers its last value, so on a recreated view a list already held by the shared
        // ViewModel arrives at once and builds a new adapter.
        viewModel.getServiceCircleList().observe(getViewLifecycleOwner(), new Observer<List<UserCircle>>() {
            @Override
            public void onChanged(List<UserCircle> userCircleList) {
                // The first emission builds the adapter whatever page it belongs to. Later
                // emissions for page 1 replace the data. For other pages, a non-empty list is
                // appended and load-more is marked complete, while an empty or null list marks
                // load-more as ended. Example: pages 1 and 2 return 10 rows each and page 3
                // returns an empty list, which leaves 20 rows and the end footer.
                if (binding.rvList.getAdapter() == null) {
                    initAdapter(userCircleList);
                    binding.ivAddCircle.setVisibility(View.VISIBLE);
                } else {
                    if (page == 1) {
                        momentAdapter.setList(userCircleList);
                        binding.ivAddCircle.setVisibility(View.VISIBLE);
                    } else {
                        if (null != userCircleList && !userCircleList.isEmpty()) {
                            momentAdapter.addData(userCircleList);
                            momentAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            momentAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                }
                // Cleared on every emission, whichever branch ran, so both the pull-down spinner
                // and the one started in code stop here.
                binding.refreshLayout.setRefreshing(false);
            }
        });

        // Any value posted under this key starts a page-1 reload with the spinner showing; the
        // Boolean itself is never read.
        LiveDataBus.getInstance().get("flag_user_login", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Before the first resume, the onResume load has not happened yet, so the event is
                // skipped to avoid a second request.
                if (isFirstLoad) {
                    return;
                }
                isFirstLoad = false;
                binding.refreshLayout.setRefreshing(true);
                page = 1;
                viewModel.requestServiceCircleList(page);
            }
        });
    }

    private void initAdapter(List<UserCircle> currentCircleList) {
        momentAdapter = new MomentAdapter(currentCircleList);
        binding.rvList.setAdapter(momentAdapter);
        binding.rvList.setAnimation(null);
        momentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request so that the observer, reading the same field,
                // appends the response. Example: after page 1 has loaded, the first load-more
                // requests page 2.
                page++;
                viewModel.requestServiceCircleList(page);
            }
        });
        momentAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "没有动态呦~", R.mipmap.icon_history_empty, binding.rvList));
        momentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Stops when the position is past the end of the data or the row is null. Example:
                // with 3 rows and position 3, position+1 is 4, which exceeds 3, so the click is
                // ignored.
                if (momentAdapter == null || momentAdapter.getData().size() < position+1 || momentAdapter.getData().get(position) == null ) {
                    return;
                }
                UserCircle userCircle = momentAdapter.getData().get(position);
                int viewId = view.getId();
                // The avatar, name and address open the author's page. A non-null, non-zero
                // servicer type opens the service shop with serviceUserId, or -1 when the id is
                // missing. Otherwise the user-circle route is opened through ARouter with the
                // login navigation callback, or a toast is shown when there is no user id.
                if(viewId == R.id.iv_head || viewId == R.id.tv_name || viewId == R.id.tv_address){

                    if (userCircle.getServicerType() != null && userCircle.getServicerType() != 0) {
                        Intent intent = new Intent(requireActivity(), ServiceShopActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("serviceUserId", userCircle.getUserId() != null ? userCircle.getUserId() : -1);
                        intent.putExtras(bundle);
                        requireActivity().startActivity(intent);
                    } else {
                        if (userCircle.getUserId() != null) {
                            ARouter.getInstance().build("/main/UserCircleActivity")
                                    .withLong("userId", userCircle.getUserId())
                                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
                        } else
                            ToastUtil.show("未获取该用户信息");
                    }
                    return;
                }

                // The top-right button sends logged-out users to login first. An isfollow of "0"
                // opens a chat at once. Otherwise the chat opens only if becomeFans has put this
                // author's id in the adapter's follow map, and every other case sends a follow
                // request.
                if (viewId == R.id.tv_top_right) {
                    // 私信或关注
                    if (!CommonAppConfig.getInstance().isLogin()) {
                        startActivity(new Intent(requireActivity(), LoginActivity.class));
                        return;
                    }
                    if ("0".equals(momentAdapter.getData().get(position).getIsfollow())) {
                        // 打开聊天
                        if (userCircle != null && userCircle.getUserId() != null) {
                            ChatActivity.actionStart(requireActivity(), userCircle.getUserId() + "", 1, userCircle.getUserNickname());
                        }
                    } else {
                        if (momentAdapter != null && momentAdapter.getAddFollowMap().containsKey(momentAdapter.getData().get(position).getUserId())) {
                            // 打开聊天
                            if (userCircle != null && userCircle.getUserId() != null) {
                                ChatActivity.actionStart(requireActivity(), userCircle.getUserId() + "", 1, userCircle.getUserNickname());
                            }
                        } else {
                            becomeFans(position, userCircle);
                        }
                    }

                } else if (viewId == R.id.ll_share) {
                    // The share card uses the nickname as title and the content prefixed with [动态]
                    // as description, or the default description when the content is blank. The
                    // avatar is the cover, and the moment id is appended to DYNAMIC_H5_URL, with
                    // nothing appended when the id is null.
                    ShareInfo mShareInfo = new ShareInfo();
                    if (userCircle != null) {
                        mShareInfo.setTitle(userCircle.getUserNickname());
                        if (!TextUtils.isEmpty(userCircle.getDynamicContent())) {
                            mShareInfo.setDescription("[动态] " + userCircle.getDynamicContent());
                        } else {
                            mShareInfo.setDescription(getResources().getString(R.string.share_description_cirlce));
                        }
                        mShareInfo.setCoverPic(userCircle.getUserHeader());
                        mShareInfo.setWebUrl(CommonAppConfig.DYNAMIC_H5_URL + (userCircle.getId() != null ? userCircle.getId() : ""));
                    }
                    ShareFragmentDialog shareFragmentDialog = new ShareFragmentDialog(null, mShareInfo);

                    shareFragmentDialog.show(getChildFragmentManager(), "ShareFragmentDialog");
                } else if (viewId == R.id.ll_comment) {
                    // 评论
                    CommentSheetDialog commentSheetDialog = new CommentSheetDialog(requireActivity());
                    // -1 is passed when the moment has no id.
                    commentSheetDialog.setCircleId(userCircle.getId() != null ? userCircle.getId() : -1);
                    commentSheetDialog.show();
                } else if (viewId == R.id.ll_like) {
                    if (userCircle == null) {
                        return;
                    }
                    // "0" marks a moment the user has already liked, which is the value
                    // addMomentLove writes after a successful like, so a tap cancels the like. Any
                    // other value sends a like.
                    if ("0".equals(userCircle.getIsThumbsUp())) {
                        // 取消点赞
                        cancelMomentLove(position, userCircle);
                    } else {
                        // 点赞
                        addMomentLove(position, userCircle);
                    }
                }
            }
        });
        // Registered inside initAdapter, which runs only while the RecyclerView has no adapter, so
        // each RecyclerView gets this listener once.
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down hides the add button, scrolling up shows it again; the
                // zero-distance call that follows a layout leaves it as it is.
                if (dy > 0) {
                    binding.ivAddCircle.setVisibility(View.GONE);
                } else if (dy < 0) {
                    binding.ivAddCircle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void becomeFans(int position, UserCircle userCircle) {
        // A missing author id only shows a toast. When logged out, the login page is opened by
        // route instead of sending the request.
        if (userCircle != null && userCircle.getUserId() != null) {
            if (CommonAppConfig.getInstance().isLogin()) {
                MainApiUrl.getInstance().addNewFollow(userCircle.getUserId(), new CommonObserver<String>() {
                    @Override
                    public void onSuccess(String responseBody, String msg) {
                        ToastUtil.show("关注成功");
                        if (momentAdapter != null) {
                            // Recording the id makes later taps on the top-right button open a
                            // chat instead of following again. The full notify redraws every row,
                            // not just this position.
                            momentAdapter.addNewFollow(userCircle.getUserId());
                            momentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtil.show("关注失败");
                    }
                });
            } else {
                ARouter.getInstance().build("/main/LoginActivity").navigation();
            }
        } else {
            ToastUtil.show("获取关注人信息失败");
        }
    }

    private void addMomentLove(int position, UserCircle userCircle) {
        if (userCircle != null && userCircle.getUserId() != null) {
            if (CommonAppConfig.getInstance().isLogin()) {
                MainApiUrl.getInstance().addMomentLike(userCircle.getId(), new CommonObserver<String>() {
                    @Override
                    public void onSuccess(String responseBody, String msg) {
                        ToastUtil.show("点赞成功");
                        if (momentAdapter != null) {
                            // The callback runs after the request has returned, when refresh or
                            // paging may have changed the list, so the row is found again by
                            // moment id. A missing id leaves -1 and stops the update.
                            long momentId = -1;
                            if (userCircle.getId() != null) {
                                momentId = userCircle.getId();
                            }
                            if (momentId < 0) {
                                return;
                            }
                            // The original position is used when it still holds the same moment.
                            // Otherwise the list is scanned and only the first row with a matching
                            // id is updated. That row is marked "0" and its count, when present,
                            // goes up by one, so 7 becomes 8; a null count is left as it is.
                            if (position >= 0 && position < momentAdapter.getData().size() && momentAdapter.getData().get(position).getId() != null && momentId == momentAdapter.getData().get(position).getId()) {
                                momentAdapter.getData().get(position).setIsThumbsUp("0");
                                if (momentAdapter.getData().get(position).getThumbsUpCount() != null) {
                                    int thumbsUpCount = momentAdapter.getData().get(position).getThumbsUpCount();
                                    momentAdapter.getData().get(position).setThumbsUpCount(thumbsUpCount + 1);
                                }
                                momentAdapter.notifyItemChanged(position);
                            } else {
                                List<UserCircle> momentList = momentAdapter.getData();
                                for (int j = 0; j < momentList.size(); j++) {
                                    if (momentList.get(j).getId() != null && momentId == momentList.get(j).getId()) {
                                        int thumbsUpCount;
                                        momentAdapter.getData().get(j).setIsThumbsUp("0");
                                        if (momentAdapter.getData().get(j).getThumbsUpCount() != null) {
                                            thumbsUpCount = momentAdapter.getData().get(j).getThumbsUpCount();
                                            momentAdapter.getData().get(j).setThumbsUpCount(thumbsUpCount + 1);
                                        }
                                        momentAdapter.notifyItemChanged(j);
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtil.show("点赞失败");
                    }
                });
            } else {
                ARouter.getInstance().build("/main/LoginActivity").navigation();
            }
        } else {
            ToastUtil.show("获取信息失败");
        }
    }

    /**
     * Same guards and login redirect as addMomentLove, but it sends the cancel request for the
     * moment id.
     */
    private void cancelMomentLove(int position, UserCircle userCircle) {
        if (userCircle != null && userCircle.getUserId() != null) {
            if (CommonAppConfig.getInstance().isLogin()) {
                MainApiUrl.getInstance().cancelMomentLike(userCircle.getId(), new CommonObserver<String>() {
                    @Override
                    public void onSuccess(String responseBody, String msg) {
                        ToastUtil.show("取消点赞成功");
                        if (momentAdapter != null) {
                            long momentId = -1;
                            if (userCircle.getId() != null) {
                                momentId = userCircle.getId();
                            }
                            if (momentId < 0) {
                                return;
                            }
                            // This mirrors the like path, marking the row "1" and finding it again
                            // by id the same way. The count drops by one but never goes below
                            // zero: 5 becomes 4, and both 1 and 0 become 0.
                            if (position >= 0 && position < momentAdapter.getData().size() && momentAdapter.getData().get(position).getId() != null && momentId == momentAdapter.getData().get(position).getId()) {
                                momentAdapter.getData().get(position).setIsThumbsUp("1");
                                if (momentAdapter.getData().get(position).getThumbsUpCount() != null) {
                                    int thumbsUpCount = momentAdapter.getData().get(position).getThumbsUpCount();
                                    momentAdapter.getData().get(position).setThumbsUpCount(thumbsUpCount > 1 ? thumbsUpCount - 1 : 0);
                                }
                                momentAdapter.notifyItemChanged(position);
                            } else {
                                List<UserCircle> momentList = momentAdapter.getData();
                                for (int j = 0; j < momentList.size(); j++) {
                                    if (momentList.get(j).getId() != null && momentId == momentList.get(j).getId()) {
                                        int thumbsUpCount;
                                        momentAdapter.getData().get(j).setIsThumbsUp("1");
                                        if (momentAdapter.getData().get(j).getThumbsUpCount() != null) {
                                            thumbsUpCount = momentAdapter.getData().get(j).getThumbsUpCount();
                                            momentAdapter.getData().get(j).setThumbsUpCount(thumbsUpCount > 1 ? thumbsUpCount - 1 : 0);
                                        }
                                        momentAdapter.notifyItemChanged(j);
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtil.show("取消点赞失败");
                    }
                });
            } else {
                ARouter.getInstance().build("/main/LoginActivity").navigation();
            }
        } else {
            ToastUtil.show("获取信息失败");
        }
    }

    @Override
    public void onClick(View view) {
        // Only the add button reaches this method, through the binding's click listener set in
        // onActivityCreated. Logged-out users get the login screen instead of the release page.
        if (view.getId() == R.id.iv_add_circle) {
            if (CommonAppConfig.getInstance().isLogin()) {
                startActivity(new Intent(requireActivity(), CircleReleaseActivity.class));
            } else {
                startActivity(new Intent(requireActivity(), LoginActivity.class));
            }
        }
    }
}
