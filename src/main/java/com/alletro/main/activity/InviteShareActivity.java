/*
 * Shows an invite card built from the `UserInviteInfo` passed in the "info" extra: the invite-code
 * text, a QR code of the link plus the code, and the user's avatar. Tapping the card snapshots it
 * as a bitmap and opens the shared share dialog.
 */
package com.alletro.main.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.king.zxing.util.CodeUtils;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.share.ShareInfo;
import com.alletro.commons.dialogs.ShareFragmentDialog;
import com.alletro.commons.utils.BitmapUtils;
import com.alletro.main.R;
import com.alletro.main.bean.UserInviteInfo;
import com.alletro.main.databinding.ActivityInviteShareBinding;

/**
 * 邀请分享生成的名片，可以生成分享
 */

public class InviteShareActivity extends BaseActivity implements View.OnClickListener{

    ActivityInviteShareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_invite_share);
        setInitHeight(binding.statusView.getId());
        // Status bar style 2 goes with the white title bar and the black back icon set below.
        statusBarChoose(2);
        binding.toolbarTitle.ivReturn.setImageResource(R.drawable.ic_icon_back_black);
        binding.toolbarTitle.rlBackground.setBackgroundColor(getColor(R.color.white));
        binding.toolbarTitle.tvTitle.setText("邀请分享");
        binding.toolbarTitle.tvTitle.setTextColor(getColor(R.color.textColor_title));
        binding.toolbarTitle.setClickListener(this);
        binding.setClickListener(this);
        initView();
    }

    private void initView() {
        // A missing extra leaves the code text and QR code at their layout defaults, while the
        // avatar still loads.
        UserInviteInfo userInviteInfo = (UserInviteInfo) getIntent().getSerializableExtra("info");
        if (userInviteInfo != null) {
            binding.tvInviteCode.setText(String.format("邀请码:%s", userInviteInfo.getInviteCode() != null ? userInviteInfo.getInviteCode() : ""));
            // Same QR rule as the invite page: link, "?inviteCode=", then the code or an empty
            // string, at 600 pixels.
            Bitmap qrCodeBitmap = CodeUtils.createQRCode(userInviteInfo.getLink()+"?inviteCode="+(userInviteInfo.getInviteCode() != null ? userInviteInfo.getInviteCode() : ""), 600, null);
            binding.ivCode.setImageBitmap(qrCodeBitmap);
        }

        ExpertInfo userInfo = CommonAppConfig.getInstance().getUserInfo();
        if (userInfo != null) {
            Glide.with(this)
                    .load(userInfo.getUserHeader())
                    .into(binding.ivUserHead);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The card view itself is the share button, so tapping anywhere on it opens sharing.
        if (id == R.id.rl_background){
            //分享
            showShare();
        }else if (id == R.id.ll_back){
            //返回
            finish();
        }
    }

    /**
     * 分享
     */
    private void showShare() {
        // The snapshot is taken at tap time, so an avatar that Glide has not finished loading will
        // be missing from the image.
        Bitmap bitmap = BitmapUtils.getBitmapByView(binding.rlBackground);
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setType(1);
        shareInfo.setImage(bitmap);
        // The share dialog gets null as its first argument and a `ShareInfo` of type 1 carrying
        // the card bitmap.
        ShareFragmentDialog dialog = new ShareFragmentDialog(null, shareInfo);
        dialog.show(getSupportFragmentManager(), "ShareFragmentDialog");
    }
}
