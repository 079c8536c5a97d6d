/*
 * Lets a signed-in user rate an order on five star scales, write a text review, attach pictures,
 * and post the review. onCreate wires the bindings and reads the order from the "orderInfo" intent
 * extra. The picture grid's adapter list is filled from the picker result in onActivityResult. It
 * is the source for both preview and upload. Pressing post checks login, ratings and order id,
 * then shows a loading popup. With no pictures it posts the review directly. With pictures,
 * uploadPics uploads them on an io thread and builds the review on the main thread with the
 * comma-joined URLs. postProductAppraise dismisses the popup on either outcome and closes the
 * screen only on success.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.UserComment;
import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.commons.citypacker.GridItemDecoration;
import com.alletro.commons.image.GlideEngine;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.DpUtil;
import com.alletro.commons.utils.PictureSelectUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.GridImageAdapter;
import com.alletro.main.customs.PicsUpLoadRunnable;
import com.alletro.main.databinding.ActivityUserProductAppraiseBinding;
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

import per.wsj.library.AndRatingBar;

/**
 * 用户发布评价
 */
@Route(path = "/main/UserProductAppraiseActivity")
public class UserProductAppraiseActivity extends BaseActivity implements View.OnClickListener, GridImageAdapter.onAddPicClickListener {

    ActivityUserProductAppraiseBinding binding;
    /**
     * Holds the selected LocalMedia list; a non-empty list sends posting through uploadPics
     * instead of straight to postProductAppraise.
     */
    GridImageAdapter gridImageAdapter;
    /**
     * Comes from the intent and may be null; onClick checks it before posting or opening the
     * product detail.
     */
    UserOrderInfo userOrderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_product_appraise);
        setInitHeight(binding.statusView.getId());
        binding.titleBar.tvTitle.setText("发表评价");
        binding.setClickListener(this);
        initListener();
        initAdapter();
        // Read after the listeners and adapter are set up; binding.setOrderInfo receives it even
        // when the extra is absent (null).
        userOrderInfo = (UserOrderInfo) getIntent().getSerializableExtra("orderInfo");
        binding.setOrderInfo(userOrderInfo);
    }

    private void initListener() {
        binding.setClickListener(this);
        binding.titleBar.setClickListener(this);
        binding.ratingStar1.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating) {
                // The float rating is formatted with %s, so a rating of 4.5 shows "4.5分" and the
                // default of 5 shows "5.0分"; the other four bars repeat this pattern with their
                // own labels.
                binding.tvScore1.setText(String.format("%s分", rating));
            }
        });
        // Each bar starts at full marks, so a user who touches nothing posts 5 on every scale.
        binding.ratingStar1.setRating(5);
        binding.ratingStar2.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating) {
                binding.tvScore2.setText(String.format("%s分", rating));
            }
        });
        binding.ratingStar2.setRating(5);
        binding.ratingStar3.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating) {
                binding.tvScore3.setText(String.format("%s分", rating));
            }
        });
        binding.ratingStar3.setRating(5);
        binding.ratingStar4.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating) {
                binding.tvScore4.setText(String.format("%s分", rating));
            }
        });
        binding.ratingStar4.setRating(5);
        binding.ratingStar5.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating) {
                binding.tvScore5.setText(String.format("%s分", rating));
            }
        });
        binding.ratingStar5.setRating(5);
    }

    private void initAdapter() {
        gridImageAdapter = new GridImageAdapter(this, this);
        // Four columns, matching the column count given to GridItemDecoration below together with
        // the 5dp spacing.
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 4));
        gridImageAdapter.setSelectMax(9);
        binding.rvList.setAdapter(gridImageAdapter);
        binding.rvList.addItemDecoration(new GridItemDecoration(4, DpUtil.dp2px(5)));
        gridImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> data = gridImageAdapter.getData();
                // Preview only opens when media exist; position indexes into the same list passed
                // to openExternalPreview.
                if (data.size() > 0) {
                    PictureSelector.create(UserProductAppraiseActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isWeChatStyle(true)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, data);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_post) {
            // Login is checked first, so a signed-out user is sent to the login route before any
            // validation or loading popup.
            if (!CommonAppConfig.getInstance().isLogin()) {
                ARouter.getInstance().build("/main/LoginActivity").navigation();
                return;
            }
            // Ratings are floats, so any bar below 1 (for example 0 or 0.5) blocks posting with a
            // single toast for all five.
            if (binding.ratingStar1.getRating() < 1 || binding.ratingStar2.getRating() < 1
                    || binding.ratingStar3.getRating() < 1 || binding.ratingStar4.getRating() < 1 || binding.ratingStar5.getRating() < 1) {
                ToastUtil.show("每项最低分为一分");
                return;
            }
            // The review is tied to the order id, so posting stops here when the order extra is
            // missing or has no id.
            if (userOrderInfo == null || userOrderInfo.getOrderId() == null) {
                ToastUtil.show("未获取对应订单信息");
                return;
            }
            // The popup shown here is dismissed by postProductAppraise's callbacks or by the
            // upload observer's onError; no path leaves it open after a result arrives.
            this.loadingPopupView.setTitle("提交中");
            this.loadingPopupView.show();
            // With pictures the review is only built after the upload succeeds in onNext; without
            // them it is built right here with no album field.
            if (gridImageAdapter != null && !gridImageAdapter.getData().isEmpty()) {
                uploadPics(gridImageAdapter.getData());
            } else {
                UserComment userComment = new UserComment();
                userComment.setCommentContent(binding.etContent.getText().toString());
                userComment.setUserId(CommonAppConfig.getInstance().getUserId());
                userComment.setOrderId(userOrderInfo.getOrderId());
                userComment.setProductId(userOrderInfo.getProductId());
                userComment.setStartNumber1(binding.ratingStar1.getRating());
                userComment.setStartNumber2(binding.ratingStar2.getRating());
                userComment.setStartNumber3(binding.ratingStar3.getRating());
                userComment.setStartNumber4(binding.ratingStar4.getRating());
                userComment.setStartNumber5(binding.ratingStar5.getRating());
                userComment.setProductSpec(userOrderInfo.getProductSpec());
                userComment.setServicerUserId(userOrderInfo.getServicerUserId());
                postProductAppraise(userComment);
            }
        } else if (id == R.id.iv_product_cover || id == R.id.tv_product_name || id == R.id.tv_product_name) {
            // Both ids are unboxed by Bundle.putLong, which takes a primitive long, so a null id
            // would throw; the null checks skip navigation instead.
            if (userOrderInfo != null && userOrderInfo.getProductId() != null && userOrderInfo.getServicerUserId() != null) {
                Intent intent = new Intent(this, TravelDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("productId", userOrderInfo.getProductId());
                bundle.putLong("expertId", userOrderInfo.getServicerUserId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    private void postProductAppraise(UserComment userComment) {
        // Logs the whole comment object at error level before sending.
        Log.e("UserComment", userComment.toString());
        // On success the toast, dismiss and finish end the flow. On failure the server message is
        // shown and the screen stays open with the user's input, so posting can be retried.
        MainApiUrl.getInstance().postUserProductAppraise(userComment, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtil.show("评价成功");
                loadingPopupView.dismiss();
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
    public void onAddPicClick() {
        // Passes the current selection, or null if the adapter has not been created, to the shared
        // picker helper.
        PictureSelectUtil.selectMultiPics(this, gridImageAdapter == null ? null : gridImageAdapter.getData());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result with request code 188, RESULT_OK and non-null data is handled; the
        // returned list is handed to the adapter and the whole grid is redrawn.
        if (requestCode == 188 && resultCode == RESULT_OK && data != null) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (gridImageAdapter != null) {
                gridImageAdapter.setList(selectList);
                gridImageAdapter.notifyDataSetChanged();
            }
        }
    }

    private void uploadPics(List<LocalMedia> pics) {
        // PicsUpLoadRunnable is run synchronously inside subscribe, so because of subscribeOn it
        // executes on an io thread rather than on a thread of its own.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                new PicsUpLoadRunnable(pics, new RunnableFinishListener() {
                    @Override
                    public void onFinish(List<String> picUrls) {
                        // Upload is all-or-nothing: fewer URLs than pictures, or a null list,
                        // becomes an error and no review is posted. Three pictures returning URLs
                        // a, b and c produce "a,b,c".
                        if (picUrls != null && picUrls.size() == pics.size()) {
                            StringBuilder picAlbums = new StringBuilder();
                            for (int i = 0; i < picUrls.size(); i++) {
                                if (i == 0) {
                                    picAlbums.append(picUrls.get(i));
                                } else {
                                    picAlbums.append(",").append(picUrls.get(i));
                                }
                            }
                            // Exactly one value is emitted and onComplete is never signalled, so
                            // the empty onComplete below never runs.
                            emitter.onNext(picAlbums.toString());
                        } else {
                            emitter.onError(new Throwable());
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
                    public void onSubscribe(Disposable d) {
                        // Shows the popup again; it is already visible from onClick, so this call
                        // leaves it on screen through the upload.
                        loadingPopupView.show();
                    }

                    @Override
                    public void onNext(String picUrls) {
                        // Runs on the main thread because of observeOn, so reading the EditText
                        // and rating bars here is allowed. userOrderInfo was already null-checked
                        // in onClick.
                        UserComment userComment = new UserComment();
                        userComment.setCommentContent(binding.etContent.getText().toString());
                        userComment.setUserId(CommonAppConfig.getInstance().getUserId());
                        userComment.setOrderId(userOrderInfo.getOrderId());
                        userComment.setProductId(userOrderInfo.getProductId());
                        userComment.setStartNumber1(binding.ratingStar1.getRating());
                        userComment.setStartNumber2(binding.ratingStar2.getRating());
                        userComment.setStartNumber3(binding.ratingStar3.getRating());
                        userComment.setStartNumber4(binding.ratingStar4.getRating());
                        userComment.setStartNumber5(binding.ratingStar5.getRating());
                        userComment.setProductSpec(userOrderInfo.getProductSpec());
                        userComment.setServicerUserId(userOrderInfo.getServicerUserId());
                        userComment.setCommentAlbum(picUrls);
                        postProductAppraise(userComment);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The popup is dismissed first, and the failure toast is posted 200 ms
                        // later through a Handler on the main looper.
                        loadingPopupView.dismiss();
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
}
