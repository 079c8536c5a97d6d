/*
 * Shows the results of a circle search as a paged list of posts and handles taps on each post's
 * controls. It shares a CircleSearchViewModel held at activity scope. A new search term from that
 * ViewModel resets paging and requests page 1, and the first result list creates the adapter while
 * later ones replace its data. Load-more results are appended until an empty page ends paging. Row
 * taps open a profile, a chat, a follow request, a share or comment dialog, or a like toggle, and
 * successful network replies patch the matching row in place.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseFragment;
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
import com.alletro.main.databinding.FragmentCircleSearchResultBinding;
import com.alletro.main.dialogs.CommentSheetDialog;
import com.alletro.main.login.LoginActivity;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.viewmodel.CircleSearchViewModel;

import java.util.List;

/**
 * Also acts as the click listener for the toolbar and root bindings, whose delete and back buttons
 * both end the search through the ViewModel.
 */
public class CircleSearchResultFragment extends BaseFragment implements View.OnClickListener {

    private FragmentCircleSearchResultBinding binding;
    private CircleSearchViewModel viewModel;

    /**
     * 1-based index of the last requested page. It is reset to 1 for every new search term and
     * incremented before each load-more request, so the first load-more after a search asks for
     * page 2.
     */
    int page = 1;
    /**
     * Last term received from the ViewModel, kept so load-more requests query the same term that
     * produced the current list.
     */
    String searchContent;

    /**
     * Stays null until the first search result arrives and initResultAdapter builds it, which is
     * why the click and network callbacks test it for null.
     */
    private MomentAdapter searchAdapter;

    public static CircleSearchResultFragment newInstance() {
        return new CircleSearchResultFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circle_search_result, container, false);
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance);
        // The ViewModel comes from the activity's store, not the fragment's, so this fragment sees
        // the same instance and LiveData as anything else in the activity that asks for
        // CircleSearchViewModel.
        viewModel = new ViewModelProvider(requireActivity(), factory).get(CircleSearchViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setInitHeight(binding.statusView.getId());
        // Pull-to-refresh is switched off so the user cannot start a reload by gesture. Only the
        // observers below show and hide the spinner.
        binding.refreshLayout.setEnabled(false);
        initView();
        initObserve();
    }

    private void initObserve() {

       // Observers are bound to the view lifecycle, so they are dropped when the view is
       // destroyed. When the view is recreated, LiveData redelivers the last term and a fresh
       // page-1 request is made.
       viewModel.getSearchContent().observe(getViewLifecycleOwner(), new Observer<String>() {
           @Override
           public void onChanged(String s) {
               binding.toolbarTitle.searchContent.setText(s);
               searchContent = s;
               binding.refreshLayout.setRefreshing(true);
               // A new term restarts paging, so the next load-more asks for page 2 of this term
               // and not of the previous one.
               page = 1;
               viewModel.requestSearchList(s);
           }
       });

       viewModel.getSearchResult().observe(getViewLifecycleOwner(), new Observer<List<UserCircle>>() {
           @Override
           public void onChanged(List<UserCircle> userCircles) {
               binding.refreshLayout.setRefreshing(false);

               // The adapter is built on the first delivery only. After that, setList swaps the
               // whole data set, which drops any pages appended for the previous search.
               if (binding.rvList.getAdapter() == null){
                   initResultAdapter(userCircles);
               } else {
                   searchAdapter.setList(userCircles);
               }
           }
       });

       viewModel.getSearchMoreResult().observe(getViewLifecycleOwner(), new Observer<List<UserCircle>>() {
           @Override
           public void onChanged(List<UserCircle> userCircles) {
               binding.refreshLayout.setRefreshing(false);
               // A null or empty page marks the end, so the adapter stops asking for more.
               // Otherwise the rows are appended and loadMoreComplete lets the next scroll to the
               // bottom trigger another request.
               if (userCircles == null || userCircles.isEmpty()) {
                   searchAdapter.getLoadMoreModule().loadMoreEnd();
               } else {
                   searchAdapter.addData(userCircles);
                   searchAdapter.getLoadMoreModule().loadMoreComplete();
               }
           }
       });

    }

    private void initView() {
        // Both bindings receive this fragment as their click listener. The ids handled are listed
        // in onClick.
        binding.toolbarTitle.setClickListener(this);

        binding.setClickListener(this);

    }

    private void initResultAdapter(List<UserCircle> userCircles){
        searchAdapter = new MomentAdapter(userCircles);
        binding.rvList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        binding.rvList.setAdapter(searchAdapter);
        // Each time the list reaches the bottom, the page number is bumped first and the stored
        // term is sent with it. For example, after a fresh search the first call requests page 2
        // and the next requests page 3.
        searchAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page += 1;
                viewModel.requestSearchMore(searchContent, page);
            }
        });

        // Shown in place of the list whenever the adapter's data is empty, including when the
        // first search returns no rows.
        searchAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "暂无数据~", R.mipmap.icon_history_empty, binding.rvList));

        searchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                // Guards against a stale position: with 3 rows, position 2 passes (3 >= 3) and
                // position 3 is rejected. Null rows are ignored as well.
                if (searchAdapter != null && searchAdapter.getData().size() >= position + 1) {
                    if (searchAdapter.getData().get(position) == null) {
                        return;
                    }
                    final UserCircle currentUserCircle = searchAdapter.getData().get(position);
                    // Taps on the avatar, name or address open a profile. A non-null, non-zero
                    // servicerType opens the shop screen with serviceUserId, or -1 when the user
                    // id is missing. Otherwise the user's circle page opens through ARouter with
                    // the login navigation callback, and with no user id at all only a toast is
                    // shown.
                    if (view.getId() == R.id.iv_head || view.getId() == R.id.tv_name || view.getId() == R.id.tv_address) {

                        if (currentUserCircle.getServicerType() != null &&  currentUserCircle.getServicerType() != 0) {
                            Intent intent = new Intent(requireActivity(), ServiceShopActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putLong("serviceUserId", currentUserCircle.getUserId() != null ? currentUserCircle.getUserId() : -1);
                            intent.putExtras(bundle);
                            requireActivity().startActivity(intent);
                        } else if (currentUserCircle.getUserId() != null) {
                            ARouter.getInstance().build("/main/UserCircleActivity")
                                    .withLong("userId", currentUserCircle.getUserId())
                                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
                        } else {
                            ToastUtil.show("未获取该用户信息");
                        }
                    } else if (view.getId() == R.id.tv_top_right) {

                        // The top-right button requires login before any follow or chat action.
                        // Logged-out users are sent to the login screen.
                        if (!CommonAppConfig.getInstance().isLogin()){
                            startActivity(new Intent(requireActivity(), LoginActivity.class));
                            return;
                        }

                        // When isfollow is "0", the button opens a chat with the author directly
                        // instead of sending a follow request.
                        if ("0".equals(searchAdapter.getData().get(position).getIsfollow())) {

                            if (currentUserCircle == null || currentUserCircle.getUserId() == null) {
                                return;
                            }

                            ChatActivity.actionStart(requireActivity(), "" + currentUserCircle.getUserId(), 1, currentUserCircle.getUserNickname());
                            return;
                        }

                        // The adapter's follow map records users followed during this session by
                        // becomeFans. A user already in it gets a chat, and anyone else gets a
                        // follow request.
                        boolean containsKey = searchAdapter != null && searchAdapter.getAddFollowMap().containsKey(searchAdapter.getData().get(position).getUserId());

                        if (containsKey) {

                            if (currentUserCircle == null || currentUserCircle.getUserId() == null) {
                                return;
                            }
                            ChatActivity.actionStart(requireActivity(), "" + currentUserCircle.getUserId(), 1, currentUserCircle.getUserNickname());

                        } else {
                            becomeFans(position, currentUserCircle);
                        }


                    } else if (view.getId() == R.id.ll_share) {

                        //分享
                        ShareInfo shareInfo = new ShareInfo();
                        // The title, description, cover and link come from the post. The link is
                        // DYNAMIC_H5_URL followed by the post id, or by nothing when the id is
                        // null. With no post, the dialog receives an empty ShareInfo.
                        if (currentUserCircle != null) {
                            shareInfo.setTitle(currentUserCircle.getUserNickname());
                            if (!TextUtils.isEmpty(currentUserCircle.getDynamicContent())) {
                                shareInfo.setDescription("[动态] " + currentUserCircle.getDynamicContent());
                            } else {
                                shareInfo.setDescription(getResources().getString(R.string.share_description_cirlce));
                            }
                            shareInfo.setCoverPic(currentUserCircle.getUserHeader());
                            shareInfo.setWebUrl(CommonAppConfig.DYNAMIC_H5_URL + (currentUserCircle.getId() != null ? currentUserCircle.getId() : ""));
                        }
                        ShareFragmentDialog shareFragmentDialog = new ShareFragmentDialog(null, shareInfo);
                        shareFragmentDialog.show(getChildFragmentManager(),"ShareFragmentDialog");

                    } else if (view.getId() == R.id.ll_comment) {
                        //评论
                        CommentSheetDialog commentSheetDialog = new CommentSheetDialog(requireActivity());
                        // Opens the comment sheet for this post, passing -1 as the circle id when
                        // the post has none.
                        commentSheetDialog.setCircleId(currentUserCircle.getId() != null ? currentUserCircle.getId() : -1);
                        commentSheetDialog.show();
                    } else if (view.getId() == R.id.ll_like) {
                        //点赞
                        if (currentUserCircle == null) {
                            return;
                        }
                        // "0" is treated as already liked: tapping then cancels the like, and a
                        // successful like writes "0" into the row.
                        String loved = currentUserCircle.getIsThumbsUp();

                        if ("0".equals(loved)) {
                            cancelMomentLove(position, currentUserCircle);
                        } else {
                            addMomentLove(position, currentUserCircle);
                        }
                    }


                }
            }
        });
    }

    /**
     * Validates the target user and requires login, both before any network call. On success, the
     * user id goes into the adapter's follow map so the top-right button of that author's rows
     * switches to chat.
     */
    private void becomeFans(int position, UserCircle currentUserCircle) {

        if (currentUserCircle == null || currentUserCircle.getUserId() == null) {
            ToastUtil.show("获取关注人信息失败");
            return;
        }

        if (!CommonAppConfig.getInstance().isLogin()) {
            ARouter.getInstance().build("/main/LoginActivity").navigation();
            return;
        }
        MainApiUrl.getInstance().addNewFollow(currentUserCircle.getUserId(), new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtil.show( "关注成功");
                if (searchAdapter != null) {
                    searchAdapter.addNewFollow(currentUserCircle.getUserId());
                    // Redraws every row, not just the tapped one, so other rows by the same author
                    // pick up the new follow state too.
                    searchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg, int retCode) {
                ToastUtil.show( "关注失败");
            }
        });
    }


    /**
     * 点赞
     */
    private void addMomentLove(final int position, final UserCircle currentUserCircle) {
        // The check covers the author's user id, while the like request itself is keyed by the
        // post id from getId.
        if (currentUserCircle == null || currentUserCircle.getUserId() == null) {
            ToastUtil.show("获取信息失败");
            return;
        }

        if (!CommonAppConfig.getInstance().isLogin()) {
            ARouter.getInstance().build("/main/LoginActivity").navigation();
            return;
        }

        MainApiUrl.getInstance().addMomentLike(currentUserCircle.getId(), new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtil.show( "点赞成功" );

                if (searchAdapter != null) {

                    // -1 marks a missing post id. In that case no row is updated, even though the
                    // server call succeeded.
                    long dynamicId = -1;
                    if (currentUserCircle.getId() != null){
                        dynamicId = currentUserCircle.getId();
                    }

                    if (dynamicId < 0){
                        return;
                    }

                    // The list may have changed while the request was in flight, through a new
                    // search or appended pages. The tapped position is reused only if it is still
                    // in range and still holds the same post id.
                    if (position < searchAdapter.getData().size()
                            && searchAdapter.getData().get(position).getId() != null
                            && dynamicId == searchAdapter.getData().get(position).getId()){
                        searchAdapter.getData().get(position).setIsThumbsUp("0");
                        if (searchAdapter.getData().get(position).getThumbsUpCount() != null){
                            int currentThumbs = searchAdapter.getData().get(position).getThumbsUpCount();
                            // Bumps the displayed like count by one, but only when a count is
                            // present. A null count is left as is.
                            searchAdapter.getData().get(position).setThumbsUpCount(currentThumbs + 1);
                        }
                        searchAdapter.notifyItemChanged(position);
                    } else {

                        // Fallback when the position no longer matches: scan for the first row
                        // with the same post id. For example, if the liked post moved from index 4
                        // to 1, index 1 is patched, and if it is gone nothing changes.
                        List<UserCircle> circles = searchAdapter.getData();
                        int lastIndex = -1;

                        for (int index = 0; index < circles.size(); index++){
                            if (circles.get(index).getId() != null
                                    && dynamicId == circles.get(index).getId()){
                                lastIndex = index;
                                break;
                            }
                        }

                        if (lastIndex >= 0) {
                            searchAdapter.getData().get(lastIndex).setIsThumbsUp("0");
                            if (searchAdapter.getData().get(lastIndex).getThumbsUpCount() != null){
                                int currentThumbs = searchAdapter.getData().get(lastIndex).getThumbsUpCount();
                                searchAdapter.getData().get(lastIndex).setThumbsUpCount(currentThumbs + 1);
                            }
                            searchAdapter.notifyItemChanged(lastIndex);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg, int retCode) {
                ToastUtil.show( "点赞失败" );
            }
        });
    }

    /**
     * Mirrors addMomentLove: the same validation, login check and position-then-scan lookup. On
     * success it writes "1" to mark the row as not liked and lowers the count.
     */
    private void cancelMomentLove(int position, UserCircle currentUserCircle) {
        if (currentUserCircle == null || currentUserCircle.getUserId() == null) {
            ToastUtil.show("获取信息失败");
            return;
        }

        if (!CommonAppConfig.getInstance().isLogin()) {
            ARouter.getInstance().build("/main/LoginActivity").navigation();
            return;
        }
        MainApiUrl.getInstance().cancelMomentLike(currentUserCircle.getId(), new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtil.show("取消点赞成功");
                if (searchAdapter != null) {

                    long dynamicId = -1;
                    if (currentUserCircle.getId() != null){
                        dynamicId = currentUserCircle.getId();
                    }

                    if (dynamicId < 0){
                        return;
                    }

                    if (position < searchAdapter.getData().size()
                            && searchAdapter.getData().get(position).getId() != null
                            && dynamicId == searchAdapter.getData().get(position).getId()){
                        searchAdapter.getData().get(position).setIsThumbsUp("1");
                        if (searchAdapter.getData().get(position).getThumbsUpCount() != null){
                            int currentThumbs = searchAdapter.getData().get(position).getThumbsUpCount();
                            // The count is decremented but floored at zero: 5 becomes 4, while 1
                            // and 0 both become 0, so it can never go negative.
                            searchAdapter.getData().get(position).setThumbsUpCount(currentThumbs > 1 ? currentThumbs - 1 : 0);
                        }
                        searchAdapter.notifyItemChanged(position);
                    } else {

                        List<UserCircle> circles = searchAdapter.getData();
                        int lastIndex = -1;

                        for (int index = 0; index < circles.size(); index++){
                            if (circles.get(index).getId() != null
                                    && dynamicId == circles.get(index).getId()){
                                lastIndex = index;
                                break;
                            }
                        }

                        // Same fallback as in addMomentLove. Only the first row carrying the post
                        // id is patched and redrawn.
                        if (lastIndex >= 0) {
                            searchAdapter.getData().get(lastIndex).setIsThumbsUp("1");
                            if (searchAdapter.getData().get(lastIndex).getThumbsUpCount() != null){
                                int currentThumbs = searchAdapter.getData().get(lastIndex).getThumbsUpCount();
                                searchAdapter.getData().get(lastIndex).setThumbsUpCount(currentThumbs > 1 ? currentThumbs - 1 : 0);
                            }
                            searchAdapter.notifyItemChanged(lastIndex);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg, int retCode) {
                ToastUtil.show( "取消点赞失败" );
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Delete and back do the same thing here: both hand control to the ViewModel's
        // finishSearch.
        if (v.getId() == R.id.iv_delete) {
            viewModel.finishSearch();
        } else if (v.getId() == R.id.ll_back) {
            viewModel.finishSearch();
        }
    }
}
