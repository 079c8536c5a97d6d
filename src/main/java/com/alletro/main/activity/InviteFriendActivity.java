/*
 * Builds the "invite friends" page from two independent server calls started in `onCreate`. The
 * invite call fills in the invite-code text and a QR code, loads the user's avatar, and caches the
 * invite code under the current user ID in `SPUtil`. The rebate call fills in the earnings and
 * invite-count figures. The WeChat share buttons snapshot the `rlBackground` view as a bitmap, and
 * they do nothing until the avatar has finished loading.
 */
package com.alletro.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.king.zxing.util.CodeUtils;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.share.ShareInfo;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.BitmapUtils;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.ShareUtils;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.bean.UserInviteInfo;
import com.alletro.main.databinding.ActivityInviteFriendBinding;
import com.alletro.main.dialogs.PosterShowFragment;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我要邀请
 */

@Route(path = "/main/InviteFriendActivity")
public class InviteFriendActivity extends BaseActivity implements View.OnClickListener {
    ActivityInviteFriendBinding binding;
    /**
     * `copy` fills in `mClipData` and `cm`; the clipboard manager is looked up lazily the first
     * time `copy` runs.
     */
    private ClipData mClipData;
    private ClipboardManager cm;
    private UserInviteInfo userInviteInfo;
    /**
     * Set only by Glide's `onResourceReady`. If the user info is null or the load fails, it stays
     * false and both share buttons silently do nothing.
     */
    private boolean isHeadLoaded = false;
    private boolean isCodeLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_friend);
        setInitHeight(binding.statusView.getId());
        binding.toolbar.setClickListener(this);
        binding.setClickListener(this);
        // The two requests run independently, and either response may arrive first.
        requestInviteCode();
        requestReturn();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {    //返回
            finish();
        } else if (id == R.id.ll_wx) {    //微信
            // Waiting for the avatar keeps the shared snapshot from going out with an empty head
            // image.
            if (isHeadLoaded) {
                share(1);
            }
        } else if (id == R.id.ll_wx_friends) {    //朋友圈
            if (isHeadLoaded) {
                share(2);
            }
        } else if (id == R.id.ll_profit) {    //详细收益
            // Both the earnings entry and the points entry open `RebateActivity`.
            startActivity(new Intent(this, RebateActivity.class));
        } else if (id == R.id.ll_point) {    //积分详情
            startActivity(new Intent(this, RebateActivity.class));
        }
    }

    /**
     * @param type 分享方式 1 微信好友  2 朋友圈
     */
    private void share(int type) {
        // The bitmap is taken from the view at tap time, so it holds whatever invite code, QR code
        // and avatar are showing then.
        Bitmap bitmap = BitmapUtils.getBitmapByView(binding.rlBackground);
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setType(1);
        shareInfo.setImage(bitmap);
        // Only 1 (friend) and 2 (moments) are handled; any other type does nothing.
        switch (type) {
            case 1:
                //微信好友
                ShareUtils.shareWxImageFriend(this, shareInfo.getImage());
                break;
            case 2:
                //微信朋友圈
                ShareUtils.shareWxImageCircle(this, shareInfo.getImage());
                break;
        }
    }

    private void showPoster() {
        // A null poster list shows no dialog; an empty list still opens it.
        if (userInviteInfo.getPosterList() != null) {
            PosterShowFragment posterShowFragment = new PosterShowFragment((ArrayList) userInviteInfo.getPosterList());
            posterShowFragment.show(getSupportFragmentManager(), "PosterShowFragment");
        }
    }

    private void initView() {
        if (userInviteInfo != null) {
            // A null invite code is shown as an empty string, giving just "邀请码:".
            binding.tvInviteCode.setText(String.format("邀请码:%s", userInviteInfo.getInviteCode() != null ? userInviteInfo.getInviteCode() : ""));
            // The QR text is the link plus "?inviteCode=" plus the code. For example, link L with
            // code AB12 encodes "L?inviteCode=AB12", drawn as a 600-pixel QR bitmap with no logo.
            Bitmap qrCodeBitmap = CodeUtils.createQRCode(userInviteInfo.getLink() + "?inviteCode=" + (userInviteInfo.getInviteCode() != null ? userInviteInfo.getInviteCode() : ""), 600, null);
            binding.ivCode.setImageBitmap(qrCodeBitmap);
        }

        ExpertInfo userInfo = CommonAppConfig.getInstance().getUserInfo();
        if (userInfo != null) {
            // The listener returns false in both methods, so Glide still puts the image or error
            // handling onto `ivUserHead` itself.
            Glide.with(this)
                    .load(userInfo.getUserHeader())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            isHeadLoaded = true;
                            return false;
                        }
                    })
                    .into(binding.ivUserHead);
        }
    }

    /**
     * 复制
     */
    private void copy(String label, String content) {
        if (cm == null) {
            //获取剪贴板管理器
            cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        }
        // 创建普通字符型ClipData
        mClipData = ClipData.newPlainText(label, content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);

        // A confirmation toast is shown after every copy, whatever the content.
        ToastUtil.show("已复制到剪切板");

    }


    private void requestReturn() {
        MainApiUrl.getInstance()
                .userRebate(new CommonObserver<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The data is a JSON string. A missing or empty `rebate` or `directNum` is
                        // shown as "0".
                        if (data != null) {
                            JSONObject jsonObject = JSON.parseObject(data);
                            String rebate = jsonObject.getString("rebate");
                            String directNum = jsonObject.getString("directNum");
                            binding.tvProfit.setText(TextUtils.isEmpty(rebate) ? "0" : rebate);
                            binding.tvInviteCount.setText(TextUtils.isEmpty(directNum) ? "0" : directNum);
                        }
                    }

                    // Failure is ignored, so the figures keep their layout defaults.
                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
    }

    private void requestInviteCode() {
        MainApiUrl.getInstance().userInvite(new CommonObserver<UserInviteInfo>() {
                    @Override
                    public void onSuccess(UserInviteInfo data, String msg) {
                        if (data != null) {
                            userInviteInfo = data;
                            initView();
                            //保存邀请码 给专家选择
                            if (!TextUtils.isEmpty(data.getInviteCode())) {
                                long currentId = CommonAppConfig.getInstance().getUserId();
                                if (currentId > 0) {
                                    // A one-entry map from user ID to code is serialized with
                                    // fastjson. It replaces any earlier value under
                                    // `user_invite_code` on each successful response.
                                    Map<Long, String> map = new HashMap<>(1);
                                    map.put(currentId, data.getInviteCode());
                                    String json = JSON.toJSONString(map);
                                    SPUtil.getInstance().encode("user_invite_code", json);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtil.show("获取邀请码失败");
                    }
                }
        );
    }
}
