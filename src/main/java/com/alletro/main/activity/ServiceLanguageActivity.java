/*
 * Edits a service provider's list of language abilities locally and submits it as one comma-joined
 * string. The starting list comes from the "language" intent extra and is shown in an adapter
 * whose footer holds an add button. That button opens an input dialog, and each row's delete child
 * removes its entry. Adding and deleting set a change flag that both back paths check, so leaving
 * with unsaved edits asks for confirmation first. Saving sends the current rows, or "0" when none
 * remain, and on success returns RESULT_OK and closes the page.
 */
package com.alletro.main.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.LanguageAdapter;
import com.alletro.main.bean.EditUserInfo;
import com.alletro.main.databinding.ActivityServiceLanguageBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 语言能力
 */
public class ServiceLanguageActivity extends BaseActivity implements View.OnClickListener{

    ActivityServiceLanguageBinding binding;
    LanguageAdapter languageAdapter;

    /**
     * Cap on the number of languages; addNewLanguage refuses additions once the list reaches this
     * size.
     */
    private final int max_count = 20;
    List<String> oldLanguage = null;
    /**
     * Set by any delete click or successful add. beforeFinish clears it when it shows the
     * confirmation, so a second back press after choosing to stay closes without asking again.
     */
    private boolean isChange = false;

    View footView;

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_service_language);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvRight.setTextColor(Color.BLACK);
        binding.toolbar.ivReturn.setColorFilter(Color.BLACK);
        binding.toolbar.tvTitle.setText("语言能力");
        binding.toolbar.tvTitle.setTextColor(Color.BLACK);
        binding.toolbar.tvRight.setText("保存");
        binding.toolbar.tvRight.setTextColor(getColor(R.color.background_red));

        //语言列表
        oldLanguage = (List<String>) getIntent().getSerializableExtra("language");
        initAdapter(oldLanguage);
    }

    private void initAdapter(List<String> list) {
        // Only the first call builds the adapter, the delete handler and the footer; a later call
        // would just replace the rows.
        if (binding.rvList.getAdapter() == null){
            languageAdapter = new LanguageAdapter();
            binding.rvList.setAdapter(languageAdapter);

            //删除item
            languageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    if (id == R.id.tv_delete){
                        // The row text and its position are passed together, and deleteLanguage
                        // removes the row only if the text at that position still matches.
                        deleteLanguage(languageAdapter.getData().get(position), position);
                        isChange = true;
                    }
                }
            });

            //添加新数据
            footView = LayoutInflater.from(this).inflate(R.layout.view_foot_add_language, binding.rvList, false);
            View tv_add = footView.findViewById(R.id.tv_add);
            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new XPopup.Builder(ServiceLanguageActivity.this)
                            .hasStatusBarShadow(false)
                            .isDestroyOnDismiss(true)
                            .autoOpenSoftInput(false)
                            .isDarkTheme(false)
                            .asInputConfirm("添加语言能力", null,null,
                                    "如:普通话", new OnInputConfirmListener() {
                                        @Override
                                        public void onConfirm(String text) {
                                            text = text.trim();
                                            addNewLanguage(text);
                                        }
                                    }).show();
                }
            });
            languageAdapter.setFooterView(footView);
            //如果已达20条 隐藏添加按钮
            if (list != null && list.size()>=20){
                footView.setVisibility(View.GONE);
            }
            languageAdapter.setList(list);
        }else {
            languageAdapter.setList(list);
        }
    }

    private void addNewLanguage(String language) {
        if (TextUtils.isEmpty(language)){
            ToastUtil.show("输入的内容不能为空");
            return;
        }
        // Length is counted in Java chars after trimming, so "普通话" counts as 3 and a ninth
        // character is rejected.
        if (language.length() > 8){
            ToastUtil.show("描述最大长度为8");
            return;
        }
        if (languageAdapter!=null && languageAdapter.getData() != null){
            if (languageAdapter.getData().size() >= max_count){
                ToastUtil.show("添加的语言能力已超出"+max_count+"项");
                return;
            }
        }
        if (languageAdapter == null) return;
        //如果增加列表中已经有了 提示不能重复增加
        List<String> list = languageAdapter.getData();
        // Duplicates are found by exact, case-sensitive equality, so "English" and "english" are
        // both accepted.
        for (int i = 0; i<list.size(); i++){
            if (language.equals(list.get(i))){
                ToastUtil.show("语言能力不能重复添加");
                return;
            }
        }
        languageAdapter.addData(language);
        isChange = true;
    }
    private void deleteLanguage(String data, int position) {
        if (languageAdapter == null) return;
        String s = languageAdapter.getData().get(position);
        if (data.equals(s)){
            languageAdapter.removeAt(position);
            // Any successful removal shows the add footer again, whatever the remaining count.
            footView.setVisibility(View.VISIBLE);
        }
    }
    private void saveData() {
        //用逗号拼接语言能力
        StringBuilder languageAbility = new StringBuilder("");
        boolean isFirst = true;
        // Rows are joined in display order with commas, e.g. ["English", "普通话"] gives
        // "English,普通话". An empty list yields an empty string, which the next step replaces with
        // "0".
        for (int i = 0; i<languageAdapter.getData().size(); i++){
            if (isFirst){
                languageAbility.append(languageAdapter.getData().get(i));
                isFirst = false;
            }else {
                languageAbility.append(",").append(languageAdapter.getData().get(i));
            }
        }

        EditUserInfo editUserInfo = new EditUserInfo();
        editUserInfo.setLanguageAbility(TextUtils.isEmpty(languageAbility.toString()) ? "0":languageAbility.toString());
        //网络请求 修改语言能力
        modifyLanguage(editUserInfo);
    }

    private void modifyLanguage(EditUserInfo userInfo){
        MainApiUrl.getInstance().editUserInfo(userInfo, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(String data, String msg) {
                loadingPopupView.dismiss();
                ToastUtil.show("提交成功");
                setResult(Activity.RESULT_OK);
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
    public void onBackPressed() {
        // Back presses are routed through beforeFinish instead of the default behaviour, so the
        // system back and the toolbar back share the unsaved-changes check.
        beforeFinish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back){
            // 退出前给个提示
            beforeFinish();
        } else if (id == R.id.ll_manager){
            saveData();
        }
    }

    private void beforeFinish() {
        if (isChange){
            isChange = false;
            new XPopup.Builder(ServiceLanguageActivity.this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("修改内容未提交", "是否继续修改并提交？", "退出", "继续", null, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            finish();
                        }
                    }, false)
                    .show();
        }else {
            finish();
        }
    }
}
