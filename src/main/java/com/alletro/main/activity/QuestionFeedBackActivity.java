/*
 * Collects feedback text and up to nine images picked from the device and posts them to the
 * server. The submit action takes one of two paths. With no images, non-empty text is posted
 * directly through postFeedBack. With images, uploadPics uploads them on an IO thread, joins the
 * returned URLs with commas, then calls postFeedBack with the text and that string. Picked images
 * live only in the grid adapter, which is filled from the picker result in onActivityResult and
 * read again on submit; a successful post sets RESULT_OK and closes the screen.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.citypacker.GridItemDecoration;
import com.alletro.commons.image.GlideEngine;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.DpUtil;
import com.alletro.commons.utils.PictureSelectUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.GridImageAdapter;
import com.alletro.main.bean.FeedBackBean;
import com.alletro.main.customs.PicsUpLoadRunnable;
import com.alletro.main.databinding.ActivityQuestionFeedBackBinding;
import com.alletro.main.introfaces.RunnableFinishListener;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 问题反馈
 */
public class QuestionFeedBackActivity extends BaseActivity implements View.OnClickListener, GridImageAdapter.onAddPicClickListener {
    ActivityQuestionFeedBackBinding binding;
    GridImageAdapter gridImageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityQuestionFeedBackBinding) DataBindingUtil.setContentView(this, R.layout.activity_question_feed_back);
        setInitHeight(binding.statusView.getId());
        binding.toolbarTitle.tvRight.setTextColor(Color.BLACK);
        binding.toolbarTitle.ivReturn.setColorFilter(Color.BLACK);
        binding.toolbarTitle.tvTitle.setText("意见反馈");
        binding.toolbarTitle.rlBackground.setBackgroundColor(Color.WHITE);
        binding.toolbarTitle.tvTitle.setTextColor(Color.BLACK);
        binding.toolbarTitle.tvRight.setText("提交");
        // This later call replaces the black title color set above, so the resource color is what
        // shows.
        binding.toolbarTitle.tvTitle.setTextColor(getColor(R.color.textColor_title));
        binding.toolbarTitle.setClickListener(this);
        binding.setClickListener(this);
        initAdapter();
    }

    private void initAdapter() {
        gridImageAdapter = new GridImageAdapter(this, this);
        // Four columns, with a 5 dp spacing converted to pixels for the decoration; the adapter
        // caps the selection at 9 images.
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 4));
        gridImageAdapter.setSelectMax(9);
        binding.rvList.setAdapter(gridImageAdapter);
        binding.rvList.addItemDecoration(new GridItemDecoration(4, DpUtil.dp2px(5)));
        gridImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> datas = gridImageAdapter.getData();
                // The preview opens only when at least one image exists, starting at the tapped
                // position within the current list.
                if (datas.size() > 0) {
                    PictureSelector.create(QuestionFeedBackActivity.this)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .isWeChatStyle(true) // 是否开启微信图片选择风格
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, datas);
                }
            }
        });
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results arrive under request code 188. The returned selection replaces the
        // adapter's whole list rather than being appended, since onAddPicClick hands the current
        // list to the picker.
        if (requestCode == 188) {
            if (resultCode == RESULT_OK && data != null) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (gridImageAdapter != null) {
                    gridImageAdapter.setList(selectList);
                    gridImageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_manager) {
            //提交
            if (gridImageAdapter == null || gridImageAdapter.getData().isEmpty()) {
                //判断没有本地选择的图片
                if (binding.etContent.getText().toString().length() > 0) {
                    // Text is checked only on this path, and only for a length above zero, so text
                    // made only of spaces passes.
                    FeedBackBean feedBackBean = new FeedBackBean();
                    feedBackBean.setFeedBackContent(binding.etContent.getText().toString());
                    postFeedBack(feedBackBean);
                } else {
                    ToastUtil.show("提交的内容不能为空");
                }
            } else {
                // With images selected the text is not checked, so feedback with images alone can
                // be sent.
                uploadPics(gridImageAdapter.getData());
            }
        }
    }

    private void postFeedBack(FeedBackBean feedBackBean) {
        // The shared loading popup is retitled here. On success the result is RESULT_OK and the
        // screen closes; on failure the popup closes and the form stays open for another try.
        loadingPopupView.setTitle("提交中");
        loadingPopupView.show();
        MainApiUrl.getInstance().postFeedBack(feedBackBean, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                loadingPopupView.dismiss();
                ToastUtil.show("提交成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                loadingPopupView.dismiss();
                ToastUtil.show(msg);
            }
        });
    }

    private void uploadPics(List<LocalMedia> datas) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Throwable {
                // The runnable is started by calling run() directly, on the IO thread this
                // subscribe runs on, not on a new thread.
                new PicsUpLoadRunnable(datas, new RunnableFinishListener() {
                    @Override
                    public void onFinish(List<String> picList) {
                        // A missing list, or one whose size differs from the selection, counts as
                        // failure, so a partial upload is never posted.
                        if (picList == null || picList.size() != datas.size()) {
                            emitter.onError(new Throwable());
                        } else {
                            // Joins the URLs with commas and no trailing separator. For example,
                            // [a, b, c] gives "a,b,c", and a single URL gives just that URL.
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i = 0; i < picList.size(); i++) {
                                if (i == 0) {
                                    stringBuilder.append(picList.get(i));
                                } else {
                                    stringBuilder.append(",").append(picList.get(i));
                                }
                            }
                            emitter.onNext(stringBuilder.toString());
                        }
                    }

                    @Override
                    public void onError() {
                        emitter.onError(new Throwable());
                    }
                }).run();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // onSubscribe runs on the subscribing thread, which is the main thread
                        // here because uploadPics is called from the click, so the popup can be
                        // shown directly.
                        loadingPopupView.show();
                    }

                    @Override
                    public void onNext(@NonNull String integer) {
                        // The text is read when the upload finishes, not when submit was pressed.
                        // postFeedBack then reuses the popup that is already showing.
                        FeedBackBean feedBackBean = new FeedBackBean();
                        feedBackBean.setFeedBackContent(binding.etContent.getText().toString());
                        feedBackBean.setFeedBackImg(integer);
                        postFeedBack(feedBackBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingPopupView.dismiss();
                        // A Handler built this way binds to the current looper, which is the main
                        // thread because of observeOn. The toast appears 200 ms after the popup is
                        // dismissed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show("图片上传失败");
                            }
                        }, 200);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onAddPicClick() {
        // Passes the current selection to the picker, or null if the adapter is missing.
        PictureSelectUtil.selectMultiPics(this, gridImageAdapter == null ? null : gridImageAdapter.getData());
    }
}
