/*
 * Shows a single-choice list of reason strings, with choosePos holding the selected index or -1
 * for none; setChoosePos moves or toggles the choice and redraws the affected rows, and getReason
 * reads the chosen text back.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.customs.SmoothCheckBox;

import java.util.List;

public class AfterApplyReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    int choosePos = -1;

    public AfterApplyReasonAdapter(List<String> data) {
        super(R.layout.item_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The checkbox ignores taps, so its state comes only from choosePos.
        helper.<SmoothCheckBox>getView(R.id.cb_select).setClickable(false);

        // A row is checked when its text equals the text at choosePos, so the match is by value,
        // not by position.
        if (choosePos >= 0 && getData().size() > 0 && getData().get(choosePos).equals(item)) {
            helper.<SmoothCheckBox>getView(R.id.cb_select).setChecked(true);
        } else {
            helper.<SmoothCheckBox>getView(R.id.cb_select).setChecked(false);
        }

        helper.setText(R.id.tv_reason, item);
    }

    public int getChoosePos() {
        return choosePos;
    }

    public String getReason() {
        String res = "";

        // Returns an empty string unless choosePos is a valid index into the data.
        if (choosePos >= 0 && choosePos + 1 <= getData().size()) {
            res = getData().get(choosePos);
        }

        return res;
    }


    public void setChoosePos(int choosePos) {

        // Choosing the selected row again clears the choice; choosing another row redraws the old
        // row first, then the new one.
        if (this.choosePos == choosePos) {
            this.choosePos = -1;
            notifyItemChanged(choosePos);
        } else {
            if (this.choosePos >= 0) {

                int oldPos = this.choosePos;
                this.choosePos = choosePos;
                notifyItemChanged(oldPos);

            } else {
                this.choosePos = choosePos;
            }

            notifyItemChanged(this.choosePos);

        }
    }
}
