/*
 * Shows a bottom share sheet with two share targets and a hidden function list, and turns a tap
 * into a share call followed by a callback and dismissal. The constructor supplies the click
 * listener and an optional ShareInfo. When the sheet is set up, it builds both lists and, if the
 * ShareInfo has a cover picture, starts a background load of a 64×64 thumbnail into shareBitmap.
 * The share click handler reads shareBitmap when the user taps, so a tap before the load finishes
 * shares with whatever value it holds then.
 */
package com.alletro.commons.dialogs;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.R;
import com.alletro.commons.adapters.ShareItemAdapter;
import com.alletro.commons.bean.share.ShareInfo;
import com.alletro.commons.bean.share.ShareItemBean;
import com.alletro.commons.interfaces.ShareItemClickListener;
import com.alletro.commons.utils.ShareUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShareFragmentDialog extends CommonFragmentDialog {
    RecyclerView rvShareChoose;
    RecyclerView rvFunction;
    ShareItemAdapter shareItemAdapter;
    ShareItemAdapter functionItemAdapter;
    ShareItemClickListener shareItemClickListener;
    /**
     * May be null. A null value, or type 0, selects a link share built from its URL, title and
     * description; any other type shares its image instead.
     */
    ShareInfo shareInfo;//链接分享信息

    /**
     * Written only on the main thread by urlToBitmap's observer; it stays null when there is no
     * cover picture, and until the load finishes.
     */
    Bitmap shareBitmap = null;//分享的小图


    /**
     * Both arguments may be null; every use of either is null-checked, except the image path,
     * which is reached only when shareInfo is non-null.
     */
    public ShareFragmentDialog(ShareItemClickListener shareItemClickListener, ShareInfo shareInfo) {
        this.shareItemClickListener = shareItemClickListener;
        this.shareInfo = shareInfo;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.AnimationDialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Bottom gravity together with the AnimationDialog window animation makes the dialog open
        // as a sheet along the lower edge.
        window.setGravity(Gravity.BOTTOM);
    }

    public ShareItemClickListener getShareItemClickListener() {
        return shareItemClickListener;
    }

    public void setShareItemClickListener(ShareItemClickListener shareItemClickListener) {
        this.shareItemClickListener = shareItemClickListener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init looks up views in mRootView, so it runs here, once the dialog's view exists.
        init();
    }

    private void init() {
        mRootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rvShareChoose = mRootView.findViewById(R.id.rv_share);
        shareItemAdapter = new ShareItemAdapter(getShareList());
        shareItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (shareItemAdapter != null) {
                    // Type 1 or 2 comes from getShareList; any other value skips the switch but
                    // still reaches the callback and dismiss below.
                    int type = shareItemAdapter.getData().get(position).getType();
                    String defaultTitle = "游伴";
                    String defaultDescription = "专为女性打造的旅游产品";
                    switch (type) {
                        case 1:
                            // Each empty or missing field falls back on its own. For example, a
                            // type-0 ShareInfo with a URL but an empty title shares that URL with
                            // defaultTitle and defaultDescription.
                            if (shareInfo == null || shareInfo.getType() == 0)
                                ShareUtils.shareWxWebFriend(requireActivity(), shareInfo != null && !TextUtils.isEmpty(shareInfo.getWebUrl()) ? shareInfo.getWebUrl() : CommonAppConfig.getInstance().getRegisterH5Url(),
                                        shareInfo != null && !TextUtils.isEmpty(shareInfo.getTitle()) ? shareInfo.getTitle() : defaultTitle,
                                        shareInfo != null && !TextUtils.isEmpty(shareInfo.getDescription()) ? shareInfo.getDescription() : defaultDescription,
                                        shareBitmap);
                            else
                                ShareUtils.shareWxImageFriend(requireActivity(), shareInfo.getImage());
                            break;
                        case 2:
                            if (shareInfo == null || shareInfo.getType() == 0)
                                ShareUtils.shareWxWebCircle(requireActivity(), shareInfo != null && !TextUtils.isEmpty(shareInfo.getWebUrl()) ? shareInfo.getWebUrl() : CommonAppConfig.getInstance().getRegisterH5Url(),
                                        shareInfo != null && !TextUtils.isEmpty(shareInfo.getTitle()) ? shareInfo.getTitle() : defaultTitle,
                                        shareInfo != null && !TextUtils.isEmpty(shareInfo.getDescription()) ? shareInfo.getDescription() : defaultDescription,
                                        shareBitmap);
                            else
                                ShareUtils.shareWxImageCircle(requireActivity(), shareInfo.getImage());
                            break;
                    }
                }
                // The listener gets the same item type after the share call, and the dialog is
                // dismissed on every tap, whether or not a share ran.
                if (shareItemClickListener != null) {
                    shareItemClickListener.onShareClick(((ShareItemBean) adapter.getItem(position)).getType());
                }
                dismiss();  //分享后要关闭界面
            }
        });
        rvShareChoose.setAdapter(shareItemAdapter);
        rvFunction = mRootView.findViewById(R.id.rv_function);
        // Item types 11 and 12 are never handled by the switch above; they only reach
        // shareItemClickListener.
        functionItemAdapter = new ShareItemAdapter(getFunctionList());
        functionItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (shareItemClickListener != null) {
                    shareItemClickListener.onShareClick(((ShareItemBean) adapter.getItem(position)).getType());
                }
                dismiss();  //分享后要关闭界面
            }
        });
        rvFunction.setAdapter(functionItemAdapter);
        //功能列表不显示
        rvFunction.setVisibility(View.GONE);

        // Only null is filtered out; an empty string still starts a load.
        if (shareInfo != null && shareInfo.getCoverPic() != null) {
            urlToBitmap(shareInfo.getCoverPic());
        }
    }

    /**
     * Loads the cover picture off the main thread and stores the result as the share thumbnail.
     */
    private void urlToBitmap(final String shareUrl) {
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
                    Bitmap bitmap = null;
                    try {
                        // This call blocks until Glide finishes, which is why it runs on the io
                        // scheduler; any failure leaves bitmap null.
                        bitmap = Glide.with(requireContext()).asBitmap().load(shareUrl).submit(64, 64).get();
                    } catch (Exception e) {
                        // 加载失败时发送 null
                    } finally {
                        emitter.onNext(bitmap);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        shareBitmap = bitmap;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.share_layout;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    private List<ShareItemBean> getShareList() {
        List<ShareItemBean> shareItemBeanList = new ArrayList<>();
        // Types 1 and 2 are the values that the switch in init dispatches on; list order sets the
        // order shown.
        ShareItemBean weChatItem = new ShareItemBean(1, R.mipmap.icon_wechat, "分享微信好友");
        ShareItemBean weChatCircleItem = new ShareItemBean(2, R.mipmap.icon_wechat_friends, "分享微信朋友圈");
        shareItemBeanList.add(weChatItem);
        shareItemBeanList.add(weChatCircleItem);
        return shareItemBeanList;
    }

    private List<ShareItemBean> getFunctionList() {
        List<ShareItemBean> functionItemBeanList = new ArrayList<>();
        ShareItemBean copyUrlItem = new ShareItemBean(11, R.drawable.ic_icon_copy_url, "复制网址");
        ShareItemBean refreshItem = new ShareItemBean(12, R.drawable.ic_icon_refresh, "刷新");
        functionItemBeanList.add(copyUrlItem);
        functionItemBeanList.add(refreshItem);
        return functionItemBeanList;
    }

    /**
     * Neither bitmap is recycled here: the ShareInfo image stays the caller's and the thumbnail
     * belongs to Glide's pool.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
