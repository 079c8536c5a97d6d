/*
 * Renders grouped entries: each outer row shows a ClassifyListBean's group name above a
 * three-column grid of that group's entries. Every convert call builds a fresh InnerAdapter for
 * the row's nested RecyclerView. Taps on its cells are passed on to the InnerAdapterListener that
 * the owner sets.
 */
package com.alletro.main.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.ClassifyListBean;

import java.util.List;

public class OuterLayerAdapter extends BaseQuickAdapter<ClassifyListBean, BaseViewHolder> {

    /**
     * Holds the grid of whichever row was bound last, because it is reassigned on every convert.
     */
    RecyclerView rvProduct;
    InnerAdapterListener listener;

    public OuterLayerAdapter(List<ClassifyListBean> list) {
        super(R.layout.item_outer_layer, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassifyListBean item) {
        holder.setText(R.id.tv_title, item.getGroupName());
        InnerAdapter innerAdapter = new InnerAdapter(item.getProductGroupVOList());
        rvProduct = holder.getView(R.id.rv_items);
        rvProduct.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvProduct.setAdapter(innerAdapter);
        innerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The listener is read at tap time, so one set after binding still receives
                // clicks, and with none set taps are dropped. The position passed on is the cell's
                // index within the inner grid.
                if (listener != null)
                    listener.onItemClick(i, (ClassifyListBean) baseQuickAdapter.getItem(i));
            }
        });
    }

    public InnerAdapterListener getListener() {
        return listener;
    }

    public void setListener(InnerAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a tap on a cell in any row's inner grid.
     */
    public interface InnerAdapterListener {
        public void onItemClick(int position, ClassifyListBean bean);
    }
}
