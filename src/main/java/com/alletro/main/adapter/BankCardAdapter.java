/*
 * Lists the user's bank cards with name, logo and masked card number, supports load-more paging,
 * and removes a card by position with a fallback search by id.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.BankCardInfo;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardInfo, BaseViewHolder> implements LoadMoreModule {

    public BankCardAdapter(List<BankCardInfo> data) {
        super(R.layout.item_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardInfo item) {
        helper.setText(R.id.tv_bank_name, item.getBankName());
        String card = cardNumber(item.getAccountNo());
        helper.setText(R.id.tv_card_number, card);
        Glide.with(getContext()).load(item.getBankLogo()).into((ImageView) helper.getView(R.id.iv_bank_logo));
    }

    /**
     * Keeps the first and last four characters, e.g. "6222021234567890" becomes "6222 **** 7890";
     * null, or numbers of eight characters or fewer, show as an empty string.
     */
    private String cardNumber(String number) {
        if (number != null && number.length() > 8) {
            return number.substring(0, 4) + " **** " + number.substring(number.length() - 4);
        } else {
            return "";
        }
    }


    /**
     * Removes the card whose id matches deleteData; a null card or id does nothing, and an index
     * past the end of the list skips removal entirely.
     */
    public void delete(BankCardInfo deleteData, int index) {
        if (deleteData == null || deleteData.getId() == null) {
            return;
        }
        if (index + 1 <= getData().size()) {//下标不越界
            if (getData().get(index).getId().equals(deleteData.getId())) {//下标相同直接删除
                removeAt(index);
            } else {//下标不一致则按id查找，找到删除
                for (int i = 0; i < getData().size(); i++) {
                    if (getData().get(i).getId().equals(deleteData.getId())) {
                        removeAt(i);
                        break;
                    }
                }
            }
        }
    }

}
