/*
 * Shows a bottom-anchored panel holding the paged comment list for one circle. The caller must
 * call setCircleId before the dialog is shown. init runs after the activity is created; it shows
 * the refresh spinner with pull-to-refresh disabled and makes the first request. requestData
 * raises page before each getCircleCommentList call. Depending on whether the adapter exists,
 * which page it is and whether the result is empty, the result then creates the adapter, replaces
 * the list, ends loading or appends. Tapping the input row opens an InputDialogFragment as a child
 * fragment.
 */
package com.alletro.main.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.CircleCommentAdapter;
import com.alletro.main.bean.commentbean.CircleComment;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.List;

/**
 * 圈子详情评论列表
 */
public class CommentDialogFragment extends CommonDialogFragment {
    SwipeRefreshLayout refreshLayout;
    RecyclerView rvList;
    RelativeLayout rlInput;
    /**
     * -1 means unset. requestData rejects any value below zero.
     */
    long circleId = -1;
    private CircleCommentAdapter circleCommentAdapter;
    /**
     * The last page requested. It starts at 0, so the first increment asks for page 1.
     */
    private int page=0;

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.AnimationDialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is 60% of CommonUtil.getMaxHeight, truncated. For example, 2000 gives 1200.
        params.height = (int) (CommonUtil.getMaxHeight(getActivity())*0.6);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment.setStyle only takes effect when called before the dialog is created,
        // which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        refreshLayout = mRootView.findViewById(R.id.refresh_layout);
        rvList = mRootView.findViewById(R.id.rv_list);
        rlInput = mRootView.findViewById(R.id.rl_input);
        rlInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new InputDialogFragment is created on each tap and added to this fragment's
                // child manager under a fixed tag.
                new InputDialogFragment().show(getChildFragmentManager(),"InputDialogFragment");
            }
        });
        // The swipe gesture is turned off. The spinner here is set on in code only as a loading
        // indicator for the first request.
        refreshLayout.setEnabled(false);
        refreshLayout.setRefreshing(true);
        requestData();
    }

    private void requestData() {
        // Without a valid circle id, the spinner stops and an error toast shows. No request is
        // made and page is left unchanged.
        if (circleId < 0) {
            refreshLayout.setRefreshing(false);
            ToastUtil.show("获取评论失败");
            return;
        }
        // Raised before the call, so the first request fetches page 1 and each later call asks for
        // the next page.
        page++;
        MainApiUrl.getInstance().getCircleCommentList(circleId,page,new CommonObserver<List<CircleComment>>() {
            @Override
            public void onSuccess(List<CircleComment> circleComments, String msg) {
                refreshLayout.setRefreshing(false);
                // The first successful response arrives before any adapter is attached, so it goes
                // to initAdapter whatever the page number.
                if(rvList.getAdapter()==null){
                    initAdapter(circleComments);
                }else if(page==1){
                    circleCommentAdapter.setList(circleComments);
                }else if(circleComments==null||circleComments.isEmpty()){
                    circleCommentAdapter.getLoadMoreModule().loadMoreEnd();
                }else{
                    // A non-empty later page is appended, and load-more is marked complete so the
                    // next page can be requested.
                    circleCommentAdapter.addData(circleComments);
                    circleCommentAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onFailure(String msg, int type) {
                // On failure the spinner stops and the message from the observer is shown as a
                // toast.
                refreshLayout.setRefreshing(false);
                ToastUtil.show(msg);
            }
        });
    }

    public long getCircleId() {
        return circleId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    private void initAdapter(List<CircleComment> circleComments) {
    }
}
