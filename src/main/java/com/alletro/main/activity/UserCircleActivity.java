/*
 * Shows a user's posted moments in a paged list under a collapsing profile header, either for the
 * signed-in user or for another user chosen by the "userId" intent extra. onCreate picks the mode,
 * then requests the profile and page 1 of the moments. The first successful page creates the
 * adapter, and later pages are appended through the adapter's load-more callback, which advances
 * the shared page counter before each request. Item buttons open comment, share, like and delete
 * actions; like, unlike and delete results patch the matching list item in place, or fall back to
 * a search by id or a reload from page 1. For another user a bottom bar offers chat and a follow
 * toggle whose state lives in isFollow.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.share.ShareInfo;
import com.alletro.commons.dialogs.ShareFragmentDialog;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.main.R;
import com.alletro.main.adapter.UserCircleAdapter;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.bean.UserCircle;
import com.alletro.main.databinding.ActivityUserCircleBinding;
import com.alletro.main.dialogs.CircleDeleteFragmentDialog;
import com.alletro.main.dialogs.CommentSheetDialog;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Registered with ARouter under this path; it handles clicks for the bound views and receives the
 * delete dialog's confirmation through onCircleDelete.
 */
@Route(path = "/main/UserCircleActivity")
public class UserCircleActivity extends BaseActivity implements View.OnClickListener, CircleDeleteFragmentDialog.OnCircleDeleteListener {

    ActivityUserCircleBinding binding;
    /**
     * Request code for opening the release screen; onActivityResult reloads page 1 when that
     * screen returns RESULT_OK.
     */
    public static final int REQUEST_CIRCLE_ADD=555;
    private UserCircleAdapter userCircleAdapter;
    /**
     * 1-based page last requested: load-more increments it before the request, a failed load-more
     * decrements it back, and page 1 means replace the list and show the full loading view.
     */
    private int page=1;
    //是否是自己查看自己
    private int type=0;
    //查看哪个用户
    private long circleUserId=-1;
    /**
     * Profile returned by the info request; it stays null until the request succeeds, and chat and
     * follow clicks do nothing while it is null.
     */
    private ExpertInfo currentCircleUserInfo=null;
    /**
     * Whether the viewer follows this user, as last set from the profile or a successful follow or
     * unfollow call; it decides which request the follow button sends.
     */
    private boolean isFollow=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_circle);
        // The id is -1 when the extra is missing; requestUserInfo and requestData then show a
        // toast instead of sending a request.
        circleUserId = getIntent().getLongExtra("userId", -1);
        // Any id other than the signed-in user's id, including the -1 default, counts as viewing
        // someone else and shows the chat and follow bar.
        if (circleUserId != CommonAppConfig.getInstance().getUserId()) {
            type=1;
            binding.tvType.setText("TA的动态");
            binding.llBottom.setVisibility(View.VISIBLE);
        }else{
            type=0;
            binding.tvType.setText("我的动态");
            binding.llBottom.setVisibility(View.GONE);
        }
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.titleBar.setClickListener(this);
        initView();
        // The profile request and the first page request both start here without waiting for each
        // other.
        if (type == 1) {
            requestUserInfo();
        }else{
            requestSelfInfo();
        }
        requestData();
    }

    private void initView() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero when the bar is expanded and goes negative as it
                // collapses, so instance is the distance scrolled in pixels.
                int instance = -verticalOffset;
                // The compact title row fades in linearly over the first 200 px; for example
                // instance 50 gives alpha 50/200 = 0.25, and past 200 it stays fully opaque.
                if(instance <= 0){
                    binding.llChange.setAlpha(0);
                    binding.titleBar.tvTitle.setAlpha(0);
                }else if(instance > 0 && instance <= 200){
                    float alpha = (float)instance/200;
                    binding.llChange.setAlpha(alpha);
                    binding.titleBar.tvTitle.setAlpha(alpha);
                }else{
                    binding.llChange.setAlpha(1);
                    binding.titleBar.tvTitle.setAlpha(1);
                }
                // The large avatar fades out over the first 100 px, e.g. 50 gives 1 - 0.5 = 0.5,
                // and is fully transparent past that; it is kept visible so the fade can reverse
                // when scrolling back.
                if (instance<=100) {
                    binding.ivHead.setAlpha(1- (float)instance / 100);
                    binding.ivHead.setVisibility(View.VISIBLE);
                }else{
                    binding.ivHead.setAlpha(0);
                }
            }
        });
    }

    /**
     * Loads another user's profile into the header, then sets the title to their nickname and the
     * follow button from the profile.
     */
    private void requestUserInfo() {
        if (circleUserId < 0){
            ToastUtil.show("未获取用户信息");
            return;
        }
        MainApiUrl.getInstance().getExpertInfo(circleUserId,new CommonObserver<ExpertInfo>(){

            @Override
            public void onSuccess(ExpertInfo expertInfo, String msg) {
                // The binding gets the profile even when it is null, before the null check below.
                binding.setServiceInfo(expertInfo);
                currentCircleUserInfo=expertInfo;
                if (type==0){
                    binding.titleBar.tvTitle.setText("我");
                }else{
                    if (expertInfo==null){
                        return;
                    }
                    if (expertInfo.getUserNickname()!=null) {
                        binding.titleBar.tvTitle.setText(expertInfo.getUserNickname());
                    }
                    // Only an isfollow value of exactly 1 counts as following; null or any other
                    // value shows the follow button.
                    isFollow=(expertInfo.getIsfollow()!=null && expertInfo.getIsfollow()==1);
                    setFollowStatus(isFollow,true);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Loads the signed-in user's own profile into the header; with type 0 the title is just the
     * fixed self label.
     */
    private void requestSelfInfo() {
        MainApiUrl.getInstance().getUserInfo(new CommonObserver<ExpertInfo>(){

            @Override
            public void onSuccess(ExpertInfo expertInfo, String msg) {
                binding.setServiceInfo(expertInfo);
                currentCircleUserInfo=expertInfo;
                if (type==0){
                    binding.titleBar.tvTitle.setText("我");
                }else{
                    if (expertInfo==null){
                        return;
                    }
                    if (expertInfo.getUserNickname()!=null) {
                        binding.titleBar.tvTitle.setText(expertInfo.getUserNickname());
                    }
                    isFollow=(expertInfo.getIsfollow()!=null && expertInfo.getIsfollow()==1);
                    setFollowStatus(isFollow,true);
                }
                // Only a non-null profile is posted to the shared user_info channel, so other
                // observers of that channel receive the fresh self profile.
                if (expertInfo!=null) {
                    LiveDataBus.getInstance().get("user_info", ExpertInfo.class).setValue(expertInfo);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Fetches the moments of circleUserId for the current page; the same method serves the first
     * load, load-more and reloads from page 1, and it tells them apart by page and by whether the
     * list has an adapter yet.
     */
    private void requestData() {
        if (circleUserId < 0){
            ToastUtil.show("未获取用户信息");
            return;
        }
        MainApiUrl.getInstance().serviceCircleInfoById(circleUserId,page,new CommonObserver<List<UserCircle>>(){

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Only the first page shows the full loading view; load-more relies on the
                // adapter's footer instead.
                if (page==1){
                    showLoading();
                }
            }

            @Override
            public void onSuccess(List<UserCircle> userCircles, String msg) {
                // The first successful response builds the adapter whatever the page number; after
                // that, a page above 1 appends and page 1 replaces the whole list.
                if (binding.rvList.getAdapter()==null){
                    initAdapter(userCircles);
                }else{
                    if (page>1){
                        // A null or empty later page marks load-more as finished, so no further
                        // pages are requested.
                        if (userCircles==null || userCircles.size()==0){
                            userCircleAdapter.getLoadMoreModule().loadMoreEnd(true);
                        }else{
                            userCircleAdapter.addData(userCircles);
                            userCircleAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }else{
                        userCircleAdapter.setList(userCircles);
                    }
                }
                // Loading is hidden 300 ms after the response rather than at once; the Handler is
                // bound to the looper of the thread running this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                },300);
            }

            @Override
            public void onFailure(String msg, int code) {
                // The page counter is rolled back on failure so a retry requests the same page, and
                // the footer switches to its failed state.
                if (page>1 && userCircleAdapter!=null) {
                    page--;
                    userCircleAdapter.getLoadMoreModule().loadMoreFail();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                },300);
            }
        });
    }

    /**
     * Builds the adapter around the first page's list and wires load-more, the self-only header,
     * the empty view and item child clicks; it runs once, since requestData calls it only while
     * the RecyclerView has no adapter.
     */
    private void initAdapter(List<UserCircle> userCircles) {
        userCircleAdapter=new UserCircleAdapter(userCircles);
        userCircleAdapter.setType(type);
        binding.rvList.setAdapter(userCircleAdapter);
        userCircleAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so onFailure has to undo it to keep
                // page pointing at the last page that loaded.
                page++;
                requestData();
            }
        });
        // Only the owner gets the header with the add-moment button; setHeaderWithEmptyEnable
        // keeps that header visible next to the empty view when there are no moments.
        if (type==0) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_head_circle_self, binding.rvList, false);
            RoundedImageView iv = view.findViewById(R.id.iv_add_circle);
            iv.setOnClickListener(this);
            userCircleAdapter.addHeaderView(view);
            userCircleAdapter.setHeaderWithEmptyEnable(true);
        }
        userCircleAdapter.setEmptyView(ViewUtils.getEmptyView(this, "暂无动态~", R.mipmap.icon_history_empty, binding.rvList));
        userCircleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks are ignored when the position no longer has an item in the data, for
                // example when the list changed between binding and the click.
                if (userCircleAdapter == null || userCircleAdapter.getData().size() < position + 1 || userCircleAdapter.getData().get(position) == null) {
                    return;
                }
                UserCircle userCircle = userCircleAdapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.ll_comment) {
                    CommentSheetDialog commentSheetDialog = new CommentSheetDialog(UserCircleActivity.this);
                    // A missing moment id is passed to the comment sheet as -1.
                    commentSheetDialog.setCircleId(userCircle.getId() == null ? -1 : userCircle.getId());
                    commentSheetDialog.show();
                } else if (id == R.id.ll_share) {
                    ShareInfo shareInfo = new ShareInfo();
                    if (userCircle != null) {
                        shareInfo.setTitle(userCircle.getUserNickname());
                        // With text present, the description is the moment text after a fixed
                        // prefix; otherwise a default string resource is used. The link appends
                        // the moment id, or nothing if it is null, to the configured H5 base URL.
                        if (!TextUtils.isEmpty(userCircle.getDynamicContent())){
                            shareInfo.setDescription("[动态] " + userCircle.getDynamicContent());
                        }else{
                            shareInfo.setDescription(getResources().getString(R.string.share_description_cirlce));
                        }
                        shareInfo.setCoverPic(userCircle.getUserHeader());
                        shareInfo.setWebUrl(CommonAppConfig.DYNAMIC_H5_URL + (userCircle.getId() == null ? "" : userCircle.getId()));
                    }
                    ShareFragmentDialog shareFragmentDialog = new ShareFragmentDialog(null, shareInfo);
                    shareFragmentDialog.show(getSupportFragmentManager(), "ShareFragmentDialog");
                } else if (id == R.id.ll_like) {
                    if (userCircle != null) {
                        // Here isThumbsUp "0" marks a moment the viewer already liked:
                        // addMomentLove sets "0" on success and cancelMomentLove sets "1", so
                        // tapping a "0" item unlikes it.
                        if ("0".equals(userCircle.getIsThumbsUp())) {
                            cancelMomentLove(position, userCircle);
                        } else {
                            addMomentLove(position, userCircle);
                        }
                    }
                }else if (id==R.id.iv_more){
                    // The more button opens the delete dialog, which calls onCircleDelete back
                    // with the same position and moment.
                    showDeleteDialog(position, userCircle);
                }
            }
        });
    }

    private void showDeleteDialog(int position, UserCircle bean) {
        CircleDeleteFragmentDialog deleteFragmentDialog = new CircleDeleteFragmentDialog(this);
        deleteFragmentDialog.setPosition(position);
        deleteFragmentDialog.setBean(bean);
        deleteFragmentDialog.show(getSupportFragmentManager(), "CircleDeleteFragmentDialog");
    }

    /**
     * Likes a moment after checking that it has an author id and that the viewer is signed in,
     * sending signed-out users to login instead; on success it updates the liked flag and count
     * locally without reloading.
     */
    private void addMomentLove(int position, UserCircle userCircle) {
        if (userCircle==null || userCircle.getUserId()==null){
            ToastUtil.show("获取信息失败");
            return;
        }
        if (!CommonAppConfig.getInstance().isLogin()) {
            ARouter.getInstance().build("/main/LoginActivity").navigation();
            return;
        }
        MainApiUrl.getInstance().addMomentLike(userCircle.getId(),new CommonObserver<String>(){

            @Override
            public void onSuccess(String s, String msg) {
                ToastUtil.show("点赞成功");
                if (userCircleAdapter!=null) {
                    // The list may have been refreshed or changed before this callback runs. The
                    // clicked position is reused only if it still holds the same moment id;
                    // otherwise the data is scanned for that id and the first match is updated.
                    long id=-1;
                    if (userCircle.getId()!=null) {
                        id=userCircle.getId();
                    }
                    if (id<0){
                        return;
                    }
                    if (position < userCircleAdapter.getData().size() && userCircleAdapter.getData().get(position).getId()!=null && id==userCircleAdapter.getData().get(position).getId()){
                        userCircleAdapter.getData().get(position).setIsThumbsUp("0");
                        // A null count is left null rather than set to 1.
                        if (userCircleAdapter.getData().get(position).getThumbsUpCount()!=null) {
                            userCircleAdapter.getData().get(position).setThumbsUpCount(userCircleAdapter.getData().get(position).getThumbsUpCount() + 1);
                        }
                        // Adapter positions include header views, so the data index is shifted by
                        // the header count; with the owner's single header, data index 2 is
                        // notified as item 3.
                        userCircleAdapter.notifyItemChanged(position + userCircleAdapter.getHeaderLayoutCount());
                    }else{
                        List<UserCircle> list=userCircleAdapter.getData();
                        for (int i=0;i<list.size();i++){
                            if (list.get(i).getId()!=null && id==list.get(i).getId()){
                                userCircleAdapter.getData().get(i).setIsThumbsUp("0");
                                if (userCircleAdapter.getData().get(i).getThumbsUpCount()!=null) {
                                    userCircleAdapter.getData().get(i).setThumbsUpCount(userCircleAdapter.getData().get(i).getThumbsUpCount() + 1);
                                }
                                userCircleAdapter.notifyItemChanged(i + userCircleAdapter.getHeaderLayoutCount());
                                break;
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
    }

    /**
     * Unlikes a moment using the same checks and the same position-or-search lookup as
     * addMomentLove, but it sets the flag to "1" and lowers the count.
     */
    private void cancelMomentLove(int position, UserCircle userCircle) {
        if (userCircle==null || userCircle.getUserId()==null){
            ToastUtil.show("获取信息失败");
            return;
        }
        if (!CommonAppConfig.getInstance().isLogin()) {
            ARouter.getInstance().build("/main/LoginActivity").navigation();
            return;
        }
        MainApiUrl.getInstance().cancelMomentLike(userCircle.getId(),new CommonObserver<String>(){

            @Override
            public void onSuccess(String s, String msg) {
                ToastUtil.show("取消点赞成功");
                if (userCircleAdapter!=null) {
                    long id=-1;
                    if (userCircle.getId()!=null) {
                        id=userCircle.getId();
                    }
                    if (id<0){
                        return;
                    }
                    if (position < userCircleAdapter.getData().size() && userCircleAdapter.getData().get(position).getId()!=null && id==userCircleAdapter.getData().get(position).getId()){
                        userCircleAdapter.getData().get(position).setIsThumbsUp("1");
                        if (userCircleAdapter.getData().get(position).getThumbsUpCount()!=null) {
                            int thumbsUpCount=userCircleAdapter.getData().get(position).getThumbsUpCount();
                            // The count never drops below zero: 3 becomes 2, and 1 or 0 becomes 0.
                            userCircleAdapter.getData().get(position).setThumbsUpCount(thumbsUpCount>=1?thumbsUpCount-1:0);
                        }
                        userCircleAdapter.notifyItemChanged(position + userCircleAdapter.getHeaderLayoutCount());
                    }else{
                        List<UserCircle> list=userCircleAdapter.getData();
                        for (int i=0;i<list.size();i++){
                            if (list.get(i).getId()!=null && id==list.get(i).getId()){
                                userCircleAdapter.getData().get(i).setIsThumbsUp("1");
                                if (userCircleAdapter.getData().get(i).getThumbsUpCount()!=null) {
                                    int thumbsUpCount=userCircleAdapter.getData().get(i).getThumbsUpCount();
                                    // The same floor applies here, so a count of 1 or less ends at
                                    // 0.
                                    userCircleAdapter.getData().get(i).setThumbsUpCount(thumbsUpCount>1?thumbsUpCount-1:0);
                                }
                                userCircleAdapter.notifyItemChanged(i + userCircleAdapter.getHeaderLayoutCount());
                                break;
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
    }

    /**
     * Handles clicks from the bound layout, the title bar and the self header's add button.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        }else if (id==R.id.iv_add_circle){
            // The release screen is opened for a result, so a successful post reloads the list in
            // onActivityResult.
            ARouter.getInstance().build("/main/CircleReleaseActivity").navigation(this,REQUEST_CIRCLE_ADD,new LoginNavigationCallbackImpl());
        }else if (id==R.id.ll_got_to_chat){
            if (!CommonAppConfig.getInstance().isLogin()){
                ARouter.getInstance().build("/main/LoginActivity").navigation();
            }else if (currentCircleUserInfo!=null){
                // Chat needs a signed-in viewer and a loaded profile; the profile's user id is
                // converted to a string for the chat screen.
                ChatActivity.actionStart(this,""+currentCircleUserInfo.getUserId(),1,currentCircleUserInfo.getUserNickname());
            }
        }else if (id==R.id.ll_follow && currentCircleUserInfo!=null){
            if (isFollow){
                MainApiUrl.getInstance().cancelFollow(currentCircleUserInfo.getUserId(),new CommonObserver<String>(){

                    @Override
                    public void onSuccess(String s, String msg) {
                        ToastUtil.show("取关成功");
                        // On success the state flips. On failure, setFollowStatus with change
                        // false only redraws the label from the unchanged isFollow.
                        setFollowStatus(!isFollow,true);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtil.show("取关失败");
                        setFollowStatus(isFollow,false);
                    }

                });
            }else{
                MainApiUrl.getInstance().addNewFollow(currentCircleUserInfo.getUserId(),new CommonObserver<String>(){

                    @Override
                    public void onSuccess(String s, String msg) {
                        ToastUtil.show("关注成功");
                        setFollowStatus(true,true);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtil.show("关注失败");
                        setFollowStatus(isFollow,false);
                    }
                });
            }
        }
    }

    /**
     * Updates the follow label. When change is true the follow argument is stored into isFollow
     * first; when it is false the argument is ignored and the label is redrawn from the current
     * isFollow.
     */
    private void setFollowStatus(boolean follow, boolean change) {
        if (change){
            isFollow=follow;
            if (isFollow){
                binding.tvAddFollow.setText("已关注");
            }else{
                binding.tvAddFollow.setText("+关注");
            }
        }else{
            if (isFollow){
                binding.tvAddFollow.setText("已关注");
            }else{
                binding.tvAddFollow.setText("+关注");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a moment is released, the list is reloaded from page 1, which replaces the
        // adapter's data instead of appending to it.
        if (requestCode==REQUEST_CIRCLE_ADD){
            if (resultCode==RESULT_OK){
                page=1;
                requestData();
            }
        }
    }

    @Override
    public void onCircleDelete(int position, UserCircle bean) {
        if (bean==null || bean.getId()==null || bean.getId()==null){
            return;
        }
        // The request uses the id of the bean the dialog was opened with.
        MainApiUrl.getInstance().removeDynamic(bean.getId(), new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                showLoading();
            }

            @Override
            public void onSuccess(String s, String msg) {
                hideLoading();
                // If the position no longer holds the deleted moment's id, the whole list is
                // reloaded from page 1; otherwise only that row is removed.
                if (userCircleAdapter==null || position >= userCircleAdapter.getData().size() || userCircleAdapter.getData().get(position).getId()==null || !bean.getId().equals(userCircleAdapter.getData().get(position).getId())){
                    page=1;
                    requestData();
                }else{
                    userCircleAdapter.removeAt(position);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoading();
                ToastUtil.show("操作失败");
            }
        });
    }
}
