/*
 * Shows a paged list of circle posts for the logged-in user's follow tab and lets the user act on
 * each post. Refresh, the first logged-in resume and load-more each set `page` and then ask the
 * activity-scoped MainViewModel for that page. One LiveData observer takes each result, marks
 * every post as followed, and then either builds the adapter, replaces the list or appends to it,
 * depending on `page` at delivery time. Item taps open a profile, shop, chat, share or comment
 * screen, or follow the author. Like and unlike call the API and then patch the matching row in
 * place instead of reloading.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.share.ShareInfo;
import com.alletro.commons.dialogs.ShareFragmentDialog;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.main.R;
import com.alletro.main.activity.ServiceShopActivity;
import com.alletro.main.adapter.MomentAdapter;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.bean.UserCircle;
import com.alletro.main.databinding.FragmentCircleFollowBinding;
import com.alletro.main.dialogs.CommentSheetDialog;
import com.alletro.main.login.LoginActivity;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.viewmodel.MainViewModel;

import java.util.List;

/**
 * 圈子内 关注当前登录用户的 userCircle 动态  主播和普通用户动态均展示
 */
public class CircleFollowFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by every later callback, so no other callback may run before
     * the view exists.
     */
    FragmentCircleFollowBinding binding;
    /**
     * Scoped to the host activity, so other fragments that get MainViewModel from the same
     * activity share its LiveData.
     */
    MainViewModel viewModel;
    /**
     * Null until the first list arrives; it is created once in initAdapter, when the RecyclerView
     * has no adapter yet.
     */
    MomentAdapter momentAdapter;
    /**
     * Must be set before each request, because the observer reads it when the result comes back: 1
     * means replace the list, anything higher means append a page.
     */
    int page = 1;

    /**
     * Supplied by CircleFragment; its callback switches the pager back to the first tab.
     */
    CircleFragment.ViewPagerListener listener;

    public CircleFragment.ViewPagerListener getListener() {
        return listener;
    }

    public void setListener(CircleFragment.ViewPagerListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circle_follow, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the application-backed AndroidViewModelFactory, so the model can reach the
        // application context.
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(MainViewModel.class);
        // Routes clicks declared in the layout, such as the login button on the not-logged-in
        // overlay, to onClick.
        binding.setClickListener(this);

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the observer replace the whole list rather than append to
                // it.
                page = 1;
                viewModel.requestServiceCircleFollowList(page);
            }
        });

        // A recreated view must load again from page 1 rather than rebuild from the replayed page.
        isFirstLoad = true;
        // Bound to the view lifecycle owner, so the observer is removed when this view is
        // destroyed and a new one is added for each new view.
        initObserve();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the overlay reflects a login or logout done on another
        // screen.
        if (CommonAppConfig.getInstance().isLogin()) {
            binding.notLogin.setVisibility(View.GONE);
            // Data is fetched only on the first resume of each view while logged in. If the user
            // is logged out at first, the flag stays true, so the first resume after logging in
            // does the load.
            // Later resumes only toggle the not-logged-in overlay.
            if (isFirstLoad) {
                isFirstLoad = false;
                // The spinner is turned off by the observer when any result arrives, including an
                // empty or null one.
                binding.refreshLayout.setRefreshing(true);
                page = 1;
                viewModel.requestServiceCircleFollowList(page);
            }
        } else {
            binding.notLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reset to true in onActivityCreated for each new view and cleared once a load starts.
     */
    private boolean isFirstLoad = true;

    private void initObserve() {
        viewModel.getServiceCircleFollowList().observe(getViewLifecycleOwner(), new Observer<List<UserCircle>>() {
            @Override
            public void onChanged(List<UserCircle> userCircles) {
                // Stops the spinner before the null and empty checks, so a failed or empty load
                // never leaves it spinning.
                binding.refreshLayout.setRefreshing(false);
                // The tv_top_right handler treats "0" as followed, so on this tab every row's
                // top-right action opens a chat instead of sending a follow request.
                if (userCircles != null && userCircles.size() > 0) {
                    for (int i = 0; i < userCircles.size(); i++) {
                        // 关注页面全部是 已经关注的 数据！
                        userCircles.get(i).setIsfollow("0");
                    }
                }
                // The first delivery always builds the adapter, even when the list is null or
                // empty; the empty view then shows.
                if (binding.rvList.getAdapter() == null) {
                    initAdapter(userCircles);
                } else {
                    // Example: a pull-to-refresh sets page to 1, so the result replaces the rows;
                    // load-more sets page to 3, and an empty page 3 calls loadMoreEnd, while a
                    // non-empty one is appended.
                    if (page == 1) {
                        momentAdapter.setList(userCircles);
                    } else {
                        if (userCircles == null || userCircles.isEmpty()) {
                            momentAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            momentAdapter.addData(userCircles);
                            momentAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                }
            }
        });
    }

    private void initAdapter(List<UserCircle> userCircles) {
        // The adapter starts with the first delivered list; later deliveries go through setList or
        // addData.
        momentAdapter = new MomentAdapter(userCircles);
        binding.rvList.setAdapter(momentAdapter);
        momentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so the result for page 2 is appended rather than
                // replacing page 1.
                page++;
                viewModel.requestServiceCircleFollowList(page);
            }
        });
        // Shown by the adapter whenever its data list is empty.
        momentAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "没有动态哦~", R.mipmap.icon_history_empty, binding.rvList));
        momentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position comes from the adapter, so the row is read from the adapter's
                // current data.
                if (momentAdapter != null && momentAdapter.getData().get(position) != null) {
                    UserCircle userCircle = momentAdapter.getData().get(position);
                    if (view.getId() == R.id.iv_head
                            || view.getId() == R.id.tv_name
                            || view.getId() == R.id.tv_address) {
                        // A null or 0 servicerType is treated as an ordinary user and opens the
                        // profile page; any other value opens the shop page.
                        if (userCircle.getServicerType() == null || userCircle.getServicerType() == 0) {
                            // 普通用户 ，点击查看个人信息 （同动态页面）
                            // 个人微页面
                            if (userCircle.getUserId() == null) ToastUtil.show("未获取该用户信息");
                            else ARouter.getInstance().build("/main/UserCircleActivity")
                                    .withLong("userId", userCircle.getUserId())
                                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
                        } else {
                            // 主播 点击查看 电商主页面
                            Intent intent = new Intent(requireActivity(), ServiceShopActivity.class);
                            Bundle bundle = new Bundle();
                            // -1 is passed when the user id is missing, so the extra is always
                            // present.
                            bundle.putLong("serviceUserId", userCircle.getUserId() != null ? userCircle.getUserId() : -1);
                            intent.putExtras(bundle);
                            requireActivity().startActivity(intent);
                        }
                    } else if (view.getId() == R.id.tv_top_right) {
                        // 点击右上角 判断是聊天还是请求关注
                        if (!CommonAppConfig.getInstance().isLogin()) {
                            // 未登录 跳转登陆页面
                            startActivity(new Intent(requireActivity(), LoginActivity.class));
                            return;
                        }
                        // "0" means followed, so the tap opens a chat; otherwise the adapter's
                        // follow map catches authors followed earlier in this session through
                        // becomeFans.
                        if ("0".equals(momentAdapter.getData().get(position).getIsfollow())) {
                            // 已关注 点击聊天
                            if (userCircle != null && userCircle.getUserId() != null) {
                                // The user id is passed as a string built by concatenation,
                                // together with the nickname.
                                ChatActivity.actionStart(requireActivity(), userCircle.getUserId() + "", 1, userCircle.getUserNickname());
                            }
                        } else {
                            // 未关注 点击关注
                            if (momentAdapter != null && momentAdapter.getAddFollowMap().containsKey(momentAdapter.getData().get(position).getUserId())) {
                                // 已经关注过 --- 点击聊天
                                if (userCircle != null && userCircle.getUserId() != null) {
                                    ChatActivity.actionStart(requireActivity(), userCircle.getUserId() + "", 1, userCircle.getUserNickname());
                                }
                            } else {
                                // 还未关注过 ---- 点击关注
                                becomeFans(position, userCircle);
                            }
                        }
                    } else if (view.getId() == R.id.ll_share) {
                        // 点击分享
                        ShareInfo shareInfo = new ShareInfo();
                        // Title, description, cover and link all come from the post; the
                        // description falls back to a string resource when the post has no text.
                        if (userCircle != null) {
                            shareInfo.setTitle(userCircle.getUserNickname());
                            if (!TextUtils.isEmpty(userCircle.getDynamicContent())) {
                                shareInfo.setDescription("[动态] " + userCircle.getDynamicContent());
                            } else {
                                shareInfo.setDescription(getResources().getString(R.string.share_description_cirlce));
                            }
                            shareInfo.setCoverPic(userCircle.getUserHeader());
                            // Builds the link from the base URL followed by the post id, or the
                            // bare base URL when the id is null.
                            shareInfo.setWebUrl(CommonAppConfig.DYNAMIC_H5_URL
                                    + (userCircle.getId() != null ? userCircle.getId() : ""));
                        }
                        // Shown through the child fragment manager, so the dialog belongs to this
                        // fragment.
                        new ShareFragmentDialog(null, shareInfo).show(getChildFragmentManager(), "ShareFragmentDialog");
                    } else if (view.getId() == R.id.ll_comment) {
                        // 点击评论
                        CommentSheetDialog commentSheetDialog = new CommentSheetDialog(requireActivity());
                        // -1 is passed when the post has no id.
                        commentSheetDialog.setCircleId(userCircle.getId() != null ? userCircle.getId() : -1);
                        commentSheetDialog.show();
                    } else if (view.getId() == R.id.ll_like) {
                        // 点击点赞 向服务器发起 点赞请求
                        if (userCircle != null) {
                            // "0" means the user already liked the post, so the same button
                            // toggles between unlike and like.
                            if ("0".equals(userCircle.getIsThumbsUp())) {
                                // 已经点过赞  -- 取消点赞
                                cancelMomentLove(position, userCircle);
                            } else {
                                // 未点过赞  -- 添加点赞
                                addMomentLove(position, userCircle);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 关注
     */
    private void becomeFans(int position, UserCircle userCircle) {
        // Requires a user id before the login check; without one it shows a toast and sends
        // nothing.
        if (userCircle == null || userCircle.getUserId() == null) {
            ToastUtil.show("获取关注人信息失败");
            return;
        }
        if (CommonAppConfig.getInstance().isLogin()) {
            MainApiUrl.getInstance().addNewFollow(userCircle.getUserId(), new CommonObserver<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    ToastUtil.show("关注成功");
                    if (momentAdapter != null) {
                        // Records the follow in the adapter's map, which the tap handler checks,
                        // and then redraws every row instead of a single position.
                        momentAdapter.addNewFollow(userCircle.getUserId());
                        momentAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String errorMsg, int errCode) {
                    ToastUtil.show("关注失败");
                }
            });
        } else {
            // A logged-out user is routed to the login screen instead of making the request.
            ARouter.getInstance().build("/main/LoginActivity").navigation();
        }
    }

    /**
     * 添加点赞
     */
    private void addMomentLove(int position, UserCircle userCircle) {
        // Exits early when the post has no user id, although the request itself is keyed by the
        // post id.
        if (userCircle == null || userCircle.getUserId() == null) {
            ToastUtil.show("获取信息失败");
            return;
        }
        if (CommonAppConfig.getInstance().isLogin()) {
            // The callback runs later, so the list may have been refreshed or extended since the
            // tap; the code below checks again which row holds this post.
            MainApiUrl.getInstance().addMomentLike(userCircle.getId(), new CommonObserver<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    ToastUtil.show("点赞成功");
                    // 向接口发出请求成功 -- 更新数据 （不用重新规划数据 -- 手动更新即可）
                    if (momentAdapter != null) {
                        // -1 marks a post without an id, and the check below drops the update in
                        // that case.
                        long id = -1;
                        if (userCircle.getId() != null) {
                            id = userCircle.getId(); // 这条动态id
                        }

                        if (id < 0) return;

                        // Example: post 42 was tapped at position 5, then a refresh moved it to
                        // index 2; the check fails, the loop finds id 42 at index 2 and updates
                        // that row. If no row has the id, nothing changes.
                        if (position >= momentAdapter.getData().size() || momentAdapter.getData().get(position).getId() == null
                                || id != momentAdapter.getData().get(position).getId()) {
                            // 如果当时点击的那一部分已经没有该数据了 需要处理
                            List<UserCircle> oldData = momentAdapter.getData();
                            for (int i = 0; i < oldData.size(); i++) {
                                if (oldData.get(i).getId() != null && id == oldData.get(i).getId()) {
                                    // 修改数据 重新刷新
                                    momentAdapter.getData().get(i).setIsThumbsUp("0");
                                    if (momentAdapter.getData().get(i).getThumbsUpCount() != null) {
                                        int thumbsUpCount = momentAdapter.getData().get(i).getThumbsUpCount();
                                        momentAdapter.getData().get(i).setThumbsUpCount(thumbsUpCount + 1);
                                    }
                                    momentAdapter.notifyItemChanged(i);
                                    return;
                                }
                            }
                            return;
                        }

                        // 修改数据 重新刷新
                        momentAdapter.getData().get(position).setIsThumbsUp("0");
                        if (momentAdapter.getData().get(position).getThumbsUpCount() != null) {
                            int thumbsUpCount = momentAdapter.getData().get(position).getThumbsUpCount();
                            momentAdapter.getData().get(position).setThumbsUpCount(thumbsUpCount + 1);
                        }
                        // Redraws only the changed row.
                        momentAdapter.notifyItemChanged(position);
                    }
                }

                @Override
                public void onFailure(String errorMsg, int errCode) {
                    ToastUtil.show("点赞失败");
                }
            });
        } else {
            ARouter.getInstance().build("/main/LoginActivity").navigation();
        }
    }

    /**
     * 取消点赞
     */
    private void cancelMomentLove(int position, UserCircle userCircle) {
        if (userCircle == null || userCircle.getUserId() == null) {
            ToastUtil.show("获取信息失败");
            return;
        }
        // The login check comes before the request, so a logged-out user never sends the unlike
        // call.
        if (!CommonAppConfig.getInstance().isLogin()) {
            ARouter.getInstance().build("/main/LoginActivity").navigation();
            return;
        }
        MainApiUrl.getInstance().cancelMomentLike(userCircle.getId(), new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtil.show("取消点赞成功");

                if (momentAdapter != null) {
                    // Same checks as in addMomentLove: -1 means no id, and the row is matched by
                    // id again if the position has gone stale.
                    long id = -1;
                    if (userCircle.getId() != null) {
                        id = userCircle.getId();
                    }

                    if (id < 0) return;

                    if (position >= momentAdapter.getData().size() || momentAdapter.getData().get(position).getId() == null
                            || id != momentAdapter.getData().get(position).getId()) {
                        // 如果当时点击的那一部分已经没有该数据了 需要处理
                        List<UserCircle> oldData = momentAdapter.getData();
                        for (int i = 0; i < oldData.size(); i++) {
                            if (oldData.get(i).getId() != null && id == oldData.get(i).getId()) {
                                // 修改数据 重新刷新
                                momentAdapter.getData().get(i).setIsThumbsUp("1");
                                if (momentAdapter.getData().get(i).getThumbsUpCount() != null) {
                                    int thumbsUpCount = momentAdapter.getData().get(i).getThumbsUpCount();
                                    // Clamped at zero: a count of 5 becomes 4, and a count of 1 or
                                    // 0 becomes 0, so it never goes negative.
                                    momentAdapter.getData().get(i).setThumbsUpCount(thumbsUpCount > 1 ? thumbsUpCount - 1 : 0);
                                }
                                momentAdapter.notifyItemChanged(i);
                                return;
                            }
                        }
                        return;
                    }

                    // 修改数据 重新刷新
                    momentAdapter.getData().get(position).setIsThumbsUp("1");
                    if (momentAdapter.getData().get(position).getThumbsUpCount() != null) {
                        int thumbsUpCount = momentAdapter.getData().get(position).getThumbsUpCount();
                        momentAdapter.getData().get(position).setThumbsUpCount(thumbsUpCount > 1 ? thumbsUpCount - 1 : 0);
                    }
                    // Redraws only the row that was tapped, after the stale-position check has
                    // passed.
                    momentAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFailure(String errorMsg, int errCode) {
                ToastUtil.show("取消点赞失败");
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The login button on the overlay opens LoginActivity; after returning, onResume hides the
        // overlay and starts the first load.
        if (v.getId() == R.id.tv_login) {
            // 登录
            startActivity(new Intent(requireActivity(), LoginActivity.class));
        }
    }

}
