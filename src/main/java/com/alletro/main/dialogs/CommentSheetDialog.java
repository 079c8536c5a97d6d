/*
 * Shows the comments of one circle post in a bottom sheet and lets the user post a new comment or
 * reply to one. requestFirstData loads pages of first-level comments into commentList, and
 * firstCommentConvert flattens them into data, the adapter's row list. In data, each comment is
 * followed by its reply rows and then one CommentMoreBean row. Replies, new comments and
 * more-reply fetches insert into both lists at indexes derived from that layout and from each
 * comment's stored position plus startIndex. The canAddNewComment and isLoadingMore flags keep
 * sends and reply fetches from overlapping the requests they guard.
 */
package com.alletro.main.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.adapter.CircleCommentAdapter;
import com.alletro.main.bean.commentbean.CircleComment;
import com.alletro.main.bean.commentbean.CircleCommentDto;
import com.alletro.main.bean.commentbean.CircleCommentReplyDto;
import com.alletro.main.bean.commentbean.CircleCommentSecond;
import com.alletro.main.bean.commentbean.CommentMoreBean;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.ArrayList;
import java.util.List;

public class CommentSheetDialog extends BottomSheetDialog {
    SwipeRefreshLayout refreshLayout;
    RecyclerView rvList;
    RelativeLayout rlInput;
    View rootView;
    /**
     * Pixel top of the row whose reply button opened the input box; the list scrolls by it on open
     * and back by its negative on close.
     */
    private int offsetY;

    /**
     * Below zero, requestFirstData refuses to load, so setCircleId must be called before the
     * dialog starts.
     */
    long circleId = -1L;
    /**
     * Flat adapter rows: each first-level comment takes getSecondListCount() + 2 consecutive rows
     * (comment, its replies, a more row), or one type-4 placeholder when there are no comments.
     */
    List<MultiItemEntity> data = new ArrayList<>();
    /**
     * First-level comments in display order; a comment's index here equals its stored position
     * plus startIndex.
     */
    List<CircleComment> commentList = new ArrayList<>();
    //是否可以执行添加新评论，因为在加载一级评论时 不能执行新评论的添加
    private boolean canAddNewComment = true;
    private CircleCommentAdapter circleCommentAdapter;
    private InputTextMsgDialog inputTextMsgDialog;
    private int page = 0;//获取一级列表第几页
    private long totalCount = 22;
    private int positionCount = 0;
    //在列表顶部新增的一级评论数
    private int startIndex = 0;

    /**
     * Builds the views and adapter through init; only the public constructors take this path.
     */
    public CommentSheetDialog(Context context, int i) {
        super(context, i);
        init(context);

    }


    /**
     * Skips init, so no content view, list or adapter is set up.
     */
    protected CommentSheetDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CommentSheetDialog(Context context) {
        this(context, R.style.dialog);

    }

    /**
     * Pull-to-refresh is disabled but the spinner is shown until the first page arrives; the
     * adapter is attached here, before onStart triggers the first request.
     */
    private void init(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_comment, null);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        rvList = rootView.findViewById(R.id.rv_list);
        rlInput = rootView.findViewById(R.id.rl_input);
        rlInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputTextMsgDialog != null) {
                    inputTextMsgDialog.dismiss();
                }
                // A null row and position -1 make the input box post a new first-level comment
                // instead of a reply.
                initInputTextMsgDialog(null, false, null, -1);
            }
        });
        refreshLayout.setEnabled(false);
        refreshLayout.setRefreshing(true);
        initAdapter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Page is not reset, so each start of the dialog requests the next page.
        requestFirstData();

    }

    /**
     * position>=0时添加二级回复（isReply为true时回复的是二级回复），否则添加一级评论
     */
    private void addCircleComment(boolean isReply, MultiItemEntity itemInfo, int position, String content) {
        //请求接口，
        if (position >= 0) {
            CircleCommentReplyDto dto = new CircleCommentReplyDto();
            dto.setCuserId(CommonAppConfig.getInstance().getUserId());
            // Replying to a first-level comment needs only its id; replying to a reply also
            // records that reply's author and uses its parent comment id.
            if (!isReply) {
                CircleComment circleComment = (CircleComment) itemInfo;
                dto.setCommentId(circleComment.getId());
                WLog.e("圈子评论", "回复主楼：" + circleComment.toString());
            } else {
                CircleCommentSecond second = (CircleCommentSecond) itemInfo;
                dto.setBcuserId(second.getCuserId());
                dto.setCommentId(second.getCommentId());
                WLog.e("圈子评论", "回复回复：" + second.toString());
            }
            dto.setReplyContent(content);
            WLog.e("圈子评论", "回复dto：" + dto.toString());
            // Blocks further sends until this request finishes, whether it succeeds or fails.
            canAddNewComment = false;
            MainApiUrl.getInstance().addFirstCommentReply(dto, new CommonObserver<CircleCommentSecond>() {
                @Override
                public void onSuccess(CircleCommentSecond response, String message) {
                    WLog.e("圈子评论", "回复回复 返回：" + response.toString());
                    int index;
                    if (!isReply) {
                        // Converts the stored position back to a commentList index; new top
                        // comments have negative positions, so startIndex is added.
                        index = ((CircleComment) itemInfo).getPosition() + startIndex;
                    } else {
                        index = ((CircleCommentSecond) itemInfo).getPosition() + startIndex;
                    }
                    int addIndex = 0;
                    // Sums the rows of every comment above the target to find the target's row.
                    // Example: comments above with 1 and 0 replies give 3 + 2 = 5, so the comment
                    // is row 5 and the reply goes to row 6.
                    for (int i = 0; i < index; i++) {
                        //有多少条
                        addIndex += commentList.get(i).getSecondListCount() + 2;
                    }
                    // The reply takes its parent's position so a later reply to it resolves to the
                    // same commentList index.
                    response.setPosition(commentList.get(index).getPosition());
                    commentList.get(index).addReplyCount(1);
                    commentList.get(index).getSecondList().add(0, response);
                    //列表中移位
                    data.add(addIndex + 1, response);
                    circleCommentAdapter.notifyItemInserted(addIndex + 1);
                    ToastUtil.show("回复成功");
                    canAddNewComment = true;
                }

                @Override
                public void onFailure(String message, int code) {
                    ToastUtil.show("回复失败");
                    canAddNewComment = true;

                }
            });
        } else {
            //发送圈子第一级评论
            CircleCommentDto moreBean = new CircleCommentDto();
            moreBean.setDynamicId(circleId);
            moreBean.setContent(content);
            moreBean.setCuserId(CommonAppConfig.getInstance().getUserId());
            canAddNewComment = false;
            MainApiUrl.getInstance().addCircleFirstComment(moreBean, new CommonObserver<CircleComment>() {
                @Override
                public void onSuccess(CircleComment response, String message) {
                    addOneFirstCommentToList(response);
                    canAddNewComment = true;

                }

                @Override
                public void onFailure(String message, int code) {
                    ToastUtil.show("评论发送失败");
                    canAddNewComment = true;
                }
            });
        }
    }

    /**
     * 将新发送的一级评论插入到列表顶部
     */
    private void addOneFirstCommentToList(CircleComment response) {
        // Two or more rows means at least one comment block exists, so the new block is inserted
        // at the top without rebuilding the list.
        if (data != null && data.size() >= 2) {
            // Pre-increment gives -1 to the first new comment, -2 to the next, and so on; with
            // startIndex added, each maps to index 0.
            response.setPosition(-++startIndex);
            response.setReplyCount(0);
            commentList.add(0, response);
            data.add(0, response);
            CommentMoreBean moreBean = new CommentMoreBean();
            moreBean.setCommentId(response.getId());
            moreBean.setStatus(-1);
            moreBean.setPosition(response.getPosition());
            // Status -1 is used for the more row of a comment whose replies are all shown, here
            // because a new comment has none.
            data.add(1, moreBean);
            circleCommentAdapter.notifyItemRangeInserted(0,2);
            rvList.scrollToPosition(0);

        } else {
            // Only the placeholder or nothing is shown, so a full rebuild replaces it with the new
            // comment's block.
            commentList.add(0, response);
            firstCommentConvert(-1);
        }
    }

    /**
     * 请求第一级数据
     */
    private void requestFirstData() {
        // Stops the spinner and gives up when no post id was set.
        if (circleId < 0) {
            refreshLayout.setRefreshing(false);
            ToastUtil.show("获取评论失败");
            return;
        }
        // Page starts at 0 and is raised before the request, so the first call asks for page 1.
        page++;
        canAddNewComment = false;
        MainApiUrl.getInstance().getCircleCommentList(circleId, page, new CommonObserver<List<CircleComment>>() {

            @Override
            public void onSuccess(List<CircleComment> list, String message) {
                //至于是第一次加载还是加载更多，只要判断列表里是否有数据就行
                if (commentList == null || commentList.size() == 0) {
                    commentList.addAll(list);
                    firstCommentConvert(-1);
                    // An empty first page ends paging; otherwise scrolling down asks for the next.
                    if (list.isEmpty()) {
                        circleCommentAdapter.getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        circleCommentAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    if (list == null || list.size() == 0) {
                        circleCommentAdapter.getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        // Position of the last comment already shown; firstCommentConvert appends
                        // only the comments after it.
                        int lastNum = commentList.get(commentList.size()-1 ).getPosition();
                        commentList.addAll(list);
                        firstCommentConvert(lastNum);
                        circleCommentAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                }
                // The spinner only runs for the first page; it is stopped 300 ms after that page
                // arrives.
                if (page == 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.setRefreshing(false);

                        }
                    }, 300);
                }
                canAddNewComment = true;
            }

            @Override
            public void onFailure(String message, int code) {
                // Undoes the increment so the next load-more retries the same page.
                page--;
                circleCommentAdapter.getLoadMoreModule().loadMoreFail();
                refreshLayout.setRefreshing(false);
                ToastUtil.show(message);
                canAddNewComment = true;
            }
        });
    }

    /**
     * 将一级评论List转换为可适配的数据
     */
    private void firstCommentConvert(int lastIndex) {
        // Adds the type-4 row without clearing data; a later full rebuild clears it.
        if (commentList == null || commentList.isEmpty()) {
            data.add(new MultiItemEntity() {
                @Override
                public int getItemType() {
                    return 4;
                }
            });
        } else {
            if (lastIndex < 0) {
                // A full rebuild (negative lastIndex) starts from an empty row list, and
                // notifyDataSetChanged below redraws everything.
                data.clear();
            }
            int commentSize = commentList.size();
            int lastSize = data.size();
            if (lastIndex < 0) {
                // A full rebuild renumbers every comment from 0, so top-inserted comments lose
                // their negative positions and startIndex returns to 0.
                startIndex = 0;
                for (int position = 0; position < commentSize; position++) {
                    CircleComment circleComment = commentList.get(position);
                    if (circleComment == null) continue;
                    circleComment.setPosition(startIndex + position);
                    List<CircleCommentSecond> secondList = circleComment.getSecondList();
                    int replyCount = circleComment.getReplyCount();
                    // The more row's status is -1 when no further replies exist, 0 when some
                    // replies are shown but replyCount is higher, and the reply count itself when
                    // replies exist but none are shown.
                    if (secondList != null && secondList.size() != 0) {
                        if (replyCount > secondList.size()) {
                            circleComment.setPosition(position);
                            data.add(circleComment);
                            //每一个二级Model
                            for (int i = 0; i < secondList.size(); i++) {
                                CircleCommentSecond second = secondList.get(i);
                                second.setCommentId(circleComment.getId());
                                second.setPosition(position);
                                data.add(second);
                            }
                            CommentMoreBean moreBean = new CommentMoreBean();
                            moreBean.setCommentId(circleComment.getId());
                            moreBean.setPosition(position);
                            moreBean.setStatus(0);
                            data.add(moreBean);

                        } else {
                            circleComment.setPosition(position);
                            data.add(circleComment);
                            for (int i = 0; i < secondList.size(); i++) {
                                CircleCommentSecond second = secondList.get(i);
                                second.setCommentId(circleComment.getId());
                                second.setPosition(position);
                                data.add(second);
                            }
                            CommentMoreBean moreBean = new CommentMoreBean();
                            moreBean.setCommentId(circleComment.getId());
                            moreBean.setPosition(position);
                            moreBean.setStatus(-1);
                            data.add(moreBean);
                        }

                    } else {

                        if (replyCount <= 0) {
                            circleComment.setPosition(position);
                            data.add(circleComment);
                            CommentMoreBean moreBean = new CommentMoreBean();
                            moreBean.setCommentId(circleComment.getId());
                            moreBean.setStatus(-1);
                            moreBean.setPosition(position);
                            data.add(moreBean);
                        } else {
                            circleComment.setPosition(position);
                            data.add(circleComment);
                            CommentMoreBean moreBean = new CommentMoreBean();
                            moreBean.setCommentId(circleComment.getId());
                            moreBean.setStatus(replyCount);
                            moreBean.setPosition(position);
                            data.add(moreBean);
                        }

                    }
                }
            } else {
                //加载更多时，从上次的最后一条之后追加
                for (int position = lastIndex; position + 1 + startIndex < commentSize; position++) {
                    CircleComment circleComment = commentList.get(position + 1 + startIndex);
                    if (circleComment == null) continue;
                    circleComment.setPosition(position + 1);
                    List<CircleCommentSecond> secondList = circleComment.getSecondList();
                    int replyCount = circleComment.getReplyCount();
                    circleComment.setPosition(position + 1);
                    data.add(circleComment);
                    if (secondList.size() > 0) {
                        for (int j = 0; j < secondList.size(); j++) {
                            CircleCommentSecond second = secondList.get(j);
                            second.setPosition(position + 1);
                            data.add(second);
                        }
                        if (circleComment.getReplyCount() <= secondList.size()) {
                            CommentMoreBean moreBean = new CommentMoreBean();
                            moreBean.setCommentId(circleComment.getId());
                            moreBean.setPosition(position + 1);
                            moreBean.setStatus(-1);
                            data.add(moreBean);
                        } else {
                            CommentMoreBean moreBean = new CommentMoreBean();
                            moreBean.setCommentId(circleComment.getId());
                            moreBean.setPosition(position + 1);
                            moreBean.setStatus(0);
                            data.add(moreBean);
                        }

                    } else {

                        if (circleComment.getReplyCount() > 0) {
                            CommentMoreBean moreBean = new CommentMoreBean();
                            moreBean.setCommentId(circleComment.getId());
                            moreBean.setPosition(position + 1);
                            moreBean.setStatus(circleComment.getReplyCount());
                            data.add(moreBean);

                        } else {
                            CommentMoreBean moreBean = new CommentMoreBean();
                            moreBean.setCommentId(circleComment.getId());
                            moreBean.setPosition(position + 1);
                            moreBean.setStatus(-1);
                            data.add(moreBean);
                        }

                    }
                }
            }
            // When appending, the new rows start at the old size, so only that range is announced
            // as inserted.
            int newSize = data.size();
            int realStartPosition;
            if (lastSize > 0) {
                realStartPosition = lastSize;
            } else {
                realStartPosition = 0;
            }
            if (lastIndex < 0) {
                circleCommentAdapter.notifyDataSetChanged();
            } else {
                circleCommentAdapter.notifyItemRangeInserted(realStartPosition, newSize - lastSize);
            }

        }
    }


    private void initAdapter() {
        circleCommentAdapter = new CircleCommentAdapter(data);
        rvList.setAdapter(circleCommentAdapter);
        circleCommentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                requestFirstData();

            }
        });
        circleCommentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Type 3 is the more row under a comment; tapping it fetches further replies for
                // that comment.
                if (circleCommentAdapter.getData().get(position).getItemType() == 3) {
                    CommentMoreBean moreBean = (CommentMoreBean) circleCommentAdapter.getData().get(position);
                    if (moreBean == null || moreBean.getCommentId() == null) return;
                    // Ignores taps while one reply fetch is in flight.
                    if (isLoadingMore) return;
                    isLoadingMore = true;
                    MainApiUrl.getInstance().requestCommentSecondMore(moreBean.getCommentId(), new CommonObserver<
                            List<CircleCommentSecond>>() {
                        @Override
                        public void onSuccess(List<CircleCommentSecond> response, String message) {
                            if (response == null || response.size() == 0) {
                                moreBean.setStatus(-1);
                                circleCommentAdapter.notifyItemChanged(position);
                            } else {
                                int index = moreBean.getPosition() + startIndex;
                                // Compares the count shown before this batch plus the batch size
                                // with the total. Status stays 0 only if replies still remain.
                                if (commentList.get(index).getSecondListCount() + response.size() < commentList.get
                                        (index).getReplyCount()) {
                                    moreBean.setStatus(0);
                                    circleCommentAdapter.notifyItemChanged(position);
                                } else {
                                    moreBean.setStatus(-1);
                                    circleCommentAdapter.notifyItemChanged(position);
                                }
                                int addIndex = 0;
                                // Including the target comment makes addIndex the row just past
                                // its block. Example: blocks of 3 and 4 rows give 7, so the more
                                // row is at 6.
                                for (int i = 0; i <= index; i++) {
                                    //有多少条
                                    addIndex += commentList.get(i).getSecondListCount() + 2;
                                }
                                // Inserting at the more row's index pushes it below the new
                                // replies.
                                data.addAll(addIndex - 1, response);
                                circleCommentAdapter.notifyItemRangeInserted(addIndex - 1, response.size());
                                // This must follow the addIndex loop, which counts the replies
                                // shown before this batch.
                                commentList.get(index).getSecondList().addAll(response);
                            }
                            isLoadingMore = false;
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            ToastUtil.show("获取回复数据失败");
                            isLoadingMore = false;
                        }
                    });
                }
            }
        });
        circleCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_reply) {

                    int itemType = circleCommentAdapter.getData().get(position).getItemType();
                    // Type 1 rows are first-level comments and type 2 rows are replies; the flag
                    // passed tells addCircleComment which cast to use.
                    if (itemType == 1) {
                        initInputTextMsgDialog((View) view.getParent(), false, circleCommentAdapter.getData().get(position), position);
                    } else if (itemType == 2) {
                        initInputTextMsgDialog((View) view.getParent(), true, circleCommentAdapter.getData().get(position), position);

                    }
                }
            }
        });
    }


    /**
     * Set while a more-replies request runs, cleared on success or failure.
     */
    private boolean isLoadingMore = false;

    private void initInputTextMsgDialog(View view, final boolean isReply, MultiItemEntity itemInfo, final int position) {
        // This always nulls the field, so a new input dialog is created below each time; its
        // listener captures this call's target and position.
        dismissInputDialog();
        if (view != null) {
            //滑动到点击项的顶部位置，输入框关闭时再滑回
            offsetY = view.getTop();
            scrollLocation(offsetY);
        }
        if (null == inputTextMsgDialog) {
            inputTextMsgDialog = new InputTextMsgDialog(getContext(), R.style.dialog_center);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    if (canAddNewComment) {
                        addCircleComment(isReply, itemInfo, position, msg);
                    } else {
                        ToastUtil.show("正在加载回复,请稍后");
                    }
                }

                @Override
                public void dismiss() {
                    // This scrolls back by the offset stored at open, then clears it so an open
                    // without a row does not scroll back.
                    scrollLocation(-offsetY);
                    // Zeroing keeps an input box opened without a row from scrolling back again.
                    offsetY = 0;
                }
            });
        }
        // A reply hint names the author being answered; a new comment keeps the dialog's default
        // hint.
        if (position >= 0) {
            if (!isReply) {
                inputTextMsgDialog.setHint("回复 @" + ((CircleComment) itemInfo).getUserNickname() + ":");
            } else {
                inputTextMsgDialog.setHint("回复 @" + ((CircleCommentSecond) itemInfo).getUserNickname() + ":");
            }
        }
        showInputTextMsgDialog();
    }


    /**
     * 平滑滑动
     */
    public void scrollLocation(int y) {
        // Exceptions from the scroll are printed and ignored.
        try {
            rvList.smoothScrollBy(0, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both dismisses and cancels the input dialog before dropping the reference.
     */
    private void dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }


    private void showInputTextMsgDialog() {
        inputTextMsgDialog.show();
    }


    public long getCircleId() {
        return circleId;
    }

    /**
     * Must be set before the dialog starts, since onStart requests the first page right away.
     */
    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }
}
