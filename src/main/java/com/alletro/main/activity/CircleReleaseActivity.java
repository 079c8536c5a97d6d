/*
 * Lets a logged-in user publish a post made of text plus pictures picked into a four-column grid,
 * whose adapter is capped at nine items. Tapping a grid item opens an external preview of the
 * current selection, and picker results come back through onActivityResult to replace the grid's
 * list. Posting takes one of two paths: with pictures, uploadPics uploads them inside an RxJava
 * Observable on an io thread, joins the returned URLs and then calls postUserCircle; without
 * pictures, postUserCircle is called directly with the text alone. Both paths share one loading
 * popup, which postUserCircle dismisses when it succeeds or fails. A successful post sets
 * RESULT_OK and finishes, and the picture selector cache is deleted on destroy if write permission
 * is held.
 */
package com.alletro.main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.citypacker.GridItemDecoration;
import com.alletro.commons.image.GlideEngine;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.DpUtil;
import com.alletro.commons.utils.PictureSelectUtil;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.GridImageAdapter;
import com.alletro.main.bean.UserCircle;
import com.alletro.main.customs.PicsUpLoadRunnable;
import com.alletro.main.databinding.ActivityCircleReleaseBinding;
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

@Route(path = "/main/CircleReleaseActivity")
public class CircleReleaseActivity extends BaseActivity implements View.OnClickListener,
        GridImageAdapter.onAddPicClickListener {
    ActivityCircleReleaseBinding binding;
    /**
     * Holds the picked LocalMedia list, which decides the posting path in onClick and is handed
     * back to the picker in onAddPicClick.
     */
    GridImageAdapter gridImageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_release);
        // Routes the layout's iv_return and tv_post clicks to onClick below.
        binding.setClickListener(this);
        statusBarChoose(4);
        initAdapter();
    }

    private void initAdapter() {
        gridImageAdapter = new GridImageAdapter(this, this);
        // The span count 4 here and in the item decoration must match, so that the 5 dp spacing
        // lines up with the columns.
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 4));
        gridImageAdapter.setSelectMax(9);
        binding.rvList.setAdapter(gridImageAdapter);
        binding.rvList.addItemDecoration(new GridItemDecoration(4, DpUtil.dp2px(5)));

        /*
         * 点击预览照片
         */
        gridImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = gridImageAdapter.getData();
                // Preview is opened only when something is picked, and position indexes this same
                // list, so a tap on an empty grid does nothing.
                if (selectList.size() > 0) {
                    PictureSelector.create(CircleReleaseActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isWeChatStyle(true)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_return) {
            finish();
        } else if (id == R.id.tv_post) {
            // A logged-out user is sent to the login route and nothing is posted, while the typed
            // text and the picked pictures stay on screen.
            if (!CommonAppConfig.getInstance().isLogin()) {
                ARouter.getInstance().build("/main/LoginActivity").navigation();
                return;
            }
            //有图片
            if (gridImageAdapter != null && !gridImageAdapter.getData().isEmpty()){
                uploadPics(gridImageAdapter.getData());
            } else if (binding.etContent.getText().toString().length() > 0) {
                UserCircle userCircle = new UserCircle();
                userCircle.setDynamicContent(binding.etContent.getText().toString());
                userCircle.setUserId(CommonAppConfig.getInstance().getUserId());
                postUserCircle(userCircle);
            } else {
                ToastUtil.show("发布的内容不能为空");
            }
        }
    }

    private  void uploadPics(List<LocalMedia> pics) {
        // PicsUpLoadRunnable.run() is called directly inside subscribe, so its work starts on the
        // Schedulers.io() thread, and every observer callback below is delivered on the main
        // thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Throwable {
                new PicsUpLoadRunnable(pics, new RunnableFinishListener() {
                    @Override
                    public void onFinish(List<String> images) {
                        // The upload counts as failed unless it returns exactly one URL per picked
                        // picture; for example, 3 picks that return 2 URLs go to onError and show
                        // the failure toast.
                        if (images == null || images.size() != pics.size()) {
                            Throwable throwable = new Throwable();
                            emitter.onError(throwable);
                            return;
                        }
                        // The URLs are joined with a comma between entries and none trailing, so
                        // ["a","b","c"] becomes "a,b,c", which is stored as the post's image
                        // field.
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < images.size(); i++) {
                            if (i == 0) {
                                builder.append(images.get(i));
                            } else {
                                builder.append(",");
                                builder.append(images.get(i));
                            }
                        }
                        // Only onNext is emitted, never onComplete, so the popup shown at
                        // subscription is closed later by postUserCircle rather than by this
                        // stream.
                        emitter.onNext(builder.toString());
                    }

                    @Override
                    public void onError() {

                    }
                }).run();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The popup appears before the upload starts; postUserCircle later reuses
                        // the same popup and retitles it.
                        loadingPopupView.show();
                    }

                    @Override
                    public void onNext(@NonNull String picUrls) {
                        // The same user id as a text-only post.
                        long userId = CommonAppConfig.getInstance().getUserId();
                        UserCircle userCircle = new UserCircle();
                        // The text is read when the upload finishes, on the main thread, so edits
                        // made during the upload are included.
                        userCircle.setDynamicContent(binding.etContent.getText().toString());
                        userCircle.setUserId(userId);
                        userCircle.setDynamicImg(picUrls);
                        postUserCircle(userCircle);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingPopupView.dismiss();
                        // The Handler is created on the main thread, where onError is delivered,
                        // so the failure toast runs there 200 ms after the popup is dismissed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show("图片上传失败");
                            }
                        },200);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The common end of both posting paths: shows the popup titled as posting and sends the
     * UserCircle through MainApiUrl. On success it closes the screen with RESULT_OK; on failure it
     * shows the server's message and keeps the screen, so the user can tap post again.
     */
    private void postUserCircle(UserCircle userCircle) {
        loadingPopupView.setTitle("发布中");
        loadingPopupView.show();
        MainApiUrl.getInstance().postCircle(userCircle, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String requestDate) {
                loadingPopupView.dismiss();
                ToastUtil.show("发布成功");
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

    @Override
    public void onAddPicClick() {
        // Passes the current selection to the picker helper, or null if the adapter was never
        // built.
        PictureSelectUtil.selectMultiPics(this, gridImageAdapter == null ? null : gridImageAdapter.getData());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 is handled; results for any other request code are ignored.
        switch (requestCode) {
            // 图片选择
            case 188:
                if (resultCode == RESULT_OK && data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (gridImageAdapter != null) {
                        // The picker result replaces the whole grid list rather than adding to it,
                        // and then the grid is redrawn.
                        gridImageAdapter.setList(selectList);
                        gridImageAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearCache();
    }


    private void clearCache() {
        // The picture selector's cache directories are deleted only when write-storage permission
        // is granted; otherwise the cached files are left in place.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureCacheManager.deleteAllCacheDirFile(this);
        }
    }
}
