/*
 * Shows strings as a grid inside an attached popup and reports a tap to an OnSelectListener. The
 * constructor stores the strings, listener and optional layout ids before building content.
 * onCreate then wires the RecyclerView to an EaseAdapter and picks the column count. Each tap
 * forwards its position and may close the popup.
 */
package com.alletro.commons.custom;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.alletro.commons.R;
import com.alletro.commons.adapters.EaseAdapter;

import java.util.List;

/**
 * Description: 水平展示的Attach气泡
 *
 */
public class HorizonAttachPopupView extends AttachPopupView {

    RecyclerView recyclerView;
    List<String> tips;
    protected int bindItemLayoutId;
    protected int bindLayoutId;

    public HorizonAttachPopupView(@NonNull Context context, List<String> stringList, OnSelectListener selectListener) {
        // Zero layout ids select the bundled custom_attach_popup layout.
        this(context, stringList, selectListener, 0, 0);
    }

    private OnSelectListener selectListener;

    public HorizonAttachPopupView(@NonNull Context context, List<String> stringList, OnSelectListener selectListener, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.selectListener = selectListener;
        this.tips = stringList;
        this.bindItemLayoutId = bindItemLayoutId;
        // Runs after every field is set, so bindLayoutId is ready if getImplLayoutId is consulted.
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId == 0 ? R.layout.custom_attach_popup : bindLayoutId;
    }

    @Override
    protected void onCreate() {
        // Any layout passed as bindLayoutId must contain a RecyclerView with this id.
        recyclerView = findViewById(R.id.recyclerView);
        EaseAdapter easeAdapter = new EaseAdapter(tips);
        easeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (selectListener != null) {
                    // Only the position carries information; the text argument is always an empty
                    // string.
                    selectListener.onSelect(position, "");
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }
        });
        int size = tips.size();
        // Caps the grid at five columns, so 3 tips give one row of 3 and 7 tips give 5 columns
        // over two rows. An empty list gives 0, which GridLayoutManager rejects, so tips needs at
        // least one entry.
        int spanCount = size > 4 ? 5 : size;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),spanCount));
        recyclerView.setAdapter(easeAdapter);
        applyDarkTheme();
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }

}
