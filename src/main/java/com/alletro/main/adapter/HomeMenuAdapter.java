/*
 * Builds home menu entries from MenuBean, each with a title, a main icon and an optional
 * right-side icon.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.ninegridpic.GlideImageUtils;
import com.alletro.main.R;
import com.alletro.main.bean.local.MenuBean;

public class HomeMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    public HomeMenuAdapter() {
        super(R.layout.item_menu_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_menu_name, item.getTitle());
        // A non-empty picture URL is loaded through GlideImageUtils; otherwise the bundled
        // drawable from getResId is shown.
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            GlideImageUtils.display(getContext(), item.getPicUrl(), (ImageView) helper.getView(R.id.iv_menu_icon));
        } else {
            helper.setImageResource(R.id.iv_menu_icon, item.getResId());
        }

        // With no right URL the right icon is hidden and cleared with resource 0. Clearing it
        // keeps a recycled row from showing an earlier entry's picture.
        if (!TextUtils.isEmpty(item.getPicRightUrl())) {
            helper.setGone(R.id.iv_menu_icon_right, false);
            GlideImageUtils.display(getContext(), item.getPicRightUrl(), (ImageView) helper.getView(R.id.iv_menu_icon_right));
        } else {
            helper.setGone(R.id.iv_menu_icon_right, true);
            helper.setImageResource(R.id.iv_menu_icon_right, 0);
        }


    }
}
