/*
 * Lets a service provider pick tags from a server-supplied list and submit the chosen ids to the
 * profile-edit endpoint. The "type" intent extra picks the mode: 1 edits personal labels with no
 * cap set here, and 3 edits service capabilities capped at four picks. The same value is sent when
 * fetching the list, and it decides which EditUserInfo field is filled on save. Labels chosen
 * earlier arrive in the "labels" extra and are marked selected once the fetched list is bound.
 * Saving joins the selected ids into a comma-separated string; a successful reply returns
 * RESULT_OK and closes the page.
 */
package com.alletro.main.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.NvyouServicerLabel;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.SelectableTagAdapter;
import com.alletro.main.bean.EditUserInfo;
import com.alletro.main.databinding.ActivityServiceLabelBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 服务标签、服务能力
 */
public class ServiceLabelActivity extends BaseActivity implements View.OnClickListener{

    ActivityServiceLabelBinding binding;
    SelectableTagAdapter tagAdapter;

    /**
     * Mode flag: 1 and 3 are the only values with their own title and save branch, and only 3 sets
     * a selection cap. Any other value keeps the title set earlier in onCreate, and the save
     * button then does nothing.
     */
    private int type = 1;
    /**
     * Labels the caller already had selected, read with an unchecked cast from the "labels" extra.
     * They are applied to the adapter only after the fetched list is set.
     */
    List<NvyouServicerLabel> oldLabels;

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_label);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvRight.setTextColor(Color.BLACK);
        binding.toolbar.ivReturn.setColorFilter(Color.BLACK);
        binding.toolbar.tvTitle.setText("小二标签");
        binding.toolbar.tvTitle.setTextColor(Color.BLACK);
        binding.toolbar.tvRight.setText("保存");
        binding.toolbar.tvRight.setTextColor(getColor(R.color.background_red));

        oldLabels = (List<NvyouServicerLabel>) getIntent().getSerializableExtra("labels");
        //tips:注意1代表的是小二标签
        type = getIntent().getIntExtra("type",1);
        if (type == 1){
            binding.toolbar.tvTitle.setText("小二标签");
        }else if (type == 3){
            binding.toolbar.tvTitle.setText("服务能力");
        }
        requestLabels();

    }

    private void requestLabels() {
        // The type is passed to the request so the server returns the matching label set. A
        // failure only shows a toast and leaves the page without a list.
        MainApiUrl.getInstance().getLabelList(type,new CommonObserver<List<NvyouServicerLabel>>(){
            @Override
            public void onSuccess(List<NvyouServicerLabel> data, String msg) {
                // Null data is ignored, and so is any later delivery once an adapter exists, so
                // the list and the selection are built only once. Until this runs, tagAdapter is
                // null, so type 1 saving takes the "nothing selected" branch and type 3 saving
                // does nothing.
                if (data == null || binding.rvList.getAdapter() != null) return;
                initAdapter(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    private void initAdapter(List<NvyouServicerLabel> list) {
        tagAdapter = new SelectableTagAdapter();
        // Vertical scrolling is switched off in this layout manager, so the tag list does not
        // scroll on its own. Items flow in rows that wrap and are aligned to the start.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        binding.rvList.setLayoutManager(flexboxLayoutManager);
        binding.rvList.setAdapter(tagAdapter);

        // The cap is set before setList and addSelected, so it is in place before any item is
        // marked. Type 1 keeps the adapter's default cap.
        if (type == 3) tagAdapter.setMaxSelectCount(4);

        tagAdapter.setList(list);
        tagAdapter.addSelected(oldLabels);
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A true result from selectPos is treated as a refused pick at the cap. The toast
                // quotes the current maximum, e.g. 4 in capability mode.
                if (tagAdapter.selectPos(position)){
                    ToastUtil.show(String.format("只能选择%s个标签呐", tagAdapter.getMaxSelectCount()));
                }
            }
        });
    }

    private void modifyLabel(EditUserInfo userInfo) {
        MainApiUrl.getInstance().editUserInfo(userInfo, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
                // The loading popup opens as soon as the request is subscribed. Success and
                // failure both dismiss it, so it does not stay up after a reply.
                loadingPopupView.show();
            }

            @Override
            public void onSuccess(String data, String msg) {
                loadingPopupView.dismiss();
                setResult(Activity.RESULT_OK);
                ToastUtil.show("提交成功");
                finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
                loadingPopupView.dismiss();
            }
        });
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back){
            finish();
        } else if (id == R.id.ll_manager){
            //小二标签 获取已选择的标签idlist
            if (type == 1){
                // Personal labels need at least one pick. A missing adapter (list not loaded yet),
                // a null selection map or an empty one shows the same toast as an empty joined
                // string.
                if (tagAdapter != null && tagAdapter.getSelected() != null && tagAdapter.getSelected().size()>0){
                    StringBuilder labelIds = new StringBuilder("");
                    boolean isFirst = true;
                    // Ids are joined in the selection map's key iteration order, with commas
                    // between them and none at the end, e.g. keys 12, 7, 30 give "12,7,30".
                    for (Long longId : tagAdapter.getSelected().keySet()) {
                        if (isFirst){
                            labelIds.append(String.valueOf(longId));
                            isFirst = false;
                        }else {
                            labelIds.append(",").append(String.valueOf(longId));
                        }
                    }
                    if (!TextUtils.isEmpty(labelIds.toString())){
                        EditUserInfo editUserInfo = new EditUserInfo();
                        editUserInfo.setLabelIds(labelIds.toString());
                        modifyLabel(editUserInfo);
                    } else {
                        ToastUtil.show("至少选择一个标签");
                    }

                }else {
                    ToastUtil.show("至少选择一个标签");
                }
            } else if (type == 3) {
                // Service capability may be emptied: an empty selection sends the literal "0"
                // instead of an empty string, but only once the list has loaded. With no adapter
                // the click is ignored.
                if (tagAdapter != null && tagAdapter.getSelected() != null && tagAdapter.getSelected().size()>0){
                    StringBuilder serviceCapability = new StringBuilder("");
                    boolean isFirst = true;
                    for (Long longId : tagAdapter.getSelected().keySet()) {
                        if (isFirst){
                            serviceCapability.append(String.valueOf(longId));
                            isFirst = false;
                        }else {
                            serviceCapability.append(",").append(String.valueOf(longId));
                        }
                    }
                    if (!TextUtils.isEmpty(serviceCapability.toString())){
                        EditUserInfo editUserInfo = new EditUserInfo();
                        editUserInfo.setServiceCapability(serviceCapability.toString());
                        modifyLabel(editUserInfo);
                    } else {
                       //要传0
                        EditUserInfo editUserInfo = new EditUserInfo();
                        editUserInfo.setServiceCapability("0");
                        modifyLabel(editUserInfo);
                    }
                }else if (tagAdapter != null) {
                    //要传0
                    EditUserInfo editUserInfo = new EditUserInfo();
                    editUserInfo.setServiceCapability("0");
                    modifyLabel(editUserInfo);
                }
            }
        }
    }
}
