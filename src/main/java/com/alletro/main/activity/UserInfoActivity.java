/*
 * Shows and edits the current user's profile. It first binds the profile cached under "user_info"
 * in SPUtil, then refreshes it from the server. requestUserInfo writes each reply back to that
 * cache, to the IM nick and avatar preferences, and to the LiveDataBus "user_info" channel.
 * Changing the head picture runs a chain: upLoadOne uploads the picked file, editUserHead saves
 * the returned URL, and editIMHeader pushes it to the IM profile. One loading popup opens when the
 * upload starts and closes at whichever step ends the chain. The nickname row opens an editor, and
 * an OK result from it triggers another refresh.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.model.EaseEvent;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.FileBean;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.commons.ninegridpic.ImageInfo;
import com.alletro.commons.ninegridpic.preview.ImagePreviewActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.commons.utils.PictureSelectUtil;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.im.HXIMHelper;
import com.alletro.im.utils.PreferenceManager;
import com.alletro.main.R;
import com.alletro.main.bean.EditUserInfo;
import com.alletro.main.databinding.ActivityUserInfoBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/UserInfoActivity")
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The profile being shown. It may be null when nothing is cached, so click handlers check it
     * before use.
     */
    ExpertInfo person;
    ActivityUserInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("个人信息");
        // The cached copy is bound first so the page fills before the network replies;
        // requestUserInfo then replaces it.
        person = SPUtil.getInstance().decodeParcelable("user_info", ExpertInfo.class);
        binding.setPerson(person);
        requestUserInfo();
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    private void requestUserInfo() {
        MainApiUrl.getInstance().getUserInfo(new CommonObserver<ExpertInfo>() {
            @Override
            public void onSuccess(ExpertInfo person, String msg) {
                // Only a non-null reply updates the cache, the field, the binding and the IM
                // preferences. Nick and avatar are written only when non-empty, so blank server
                // values leave the stored ones as they are.
                if (person != null) {
                    SPUtil.getInstance().encode("user_info", person);
                    UserInfoActivity.this.person = person;
                    binding.setPerson(person);
                    if (!TextUtils.isEmpty(person.getUserNickname()))
                        PreferenceManager.getInstance().setCurrentUserNick(person.getUserNickname());
                    if (!TextUtils.isEmpty(person.getUserHeader()))
                        PreferenceManager.getInstance().setCurrentUserAvatar(person.getUserHeader());

                }
                // The bus is posted even when the reply is null, so observers can receive null.
                LiveDataBus.getInstance().get("user_info", ExpertInfo.class).setValue(person);
            }

            // On failure the cached profile simply stays on screen.
            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.iv_user_head) {
            // There is no preview without a head URL.
            if (person == null || TextUtils.isEmpty(person.getUserHeader())) return;
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setThumbnailUrl(person.getUserHeader());
            // The head view's size and window position go to the preview, so it can start from
            // where the image sits.
            imageInfo.imageViewWidth = binding.ivUserHead.getWidth();
            imageInfo.imageViewHeight = binding.ivUserHead.getHeight();
            int[] location = new int[2];
            binding.ivUserHead.getLocationInWindow(location);
            imageInfo.imageViewX = location[0]; //获取ImageView当前location在窗口的X坐标
            // The status bar height is subtracted. For example, a view 300 px down the window with
            // a 60 px status bar is passed as 240.
            imageInfo.imageViewY = location[1] - CommonUtil.getStatusBarHeight(this); //获取ImageView当前location在窗口的Y坐标
            List<ImageInfo> imageInfoList = new ArrayList<>(1);
            imageInfoList.add(imageInfo);
            Intent intent1 = new Intent(this, ImagePreviewActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("IMAGE_INFO", (Serializable) imageInfoList);
            bundle1.putInt("CURRENT_ITEM", 0);
            intent1.putExtras(bundle1);
            startActivity(intent1);
            // Turns off the default activity transition for opening the preview.
            overridePendingTransition(0, 0);
        } else if (id == R.id.rl_head) {
            PictureSelectUtil.selectHead(this, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    // Only the first picked item is used. The path is chosen in this order: the
                    // compressed path, then the cropped path, then on Android Q and later the Q
                    // copy path (or the real path if that is empty), and below Q the plain path.
                    if (result.get(0).isCompressed()) {
                        upLoadOne(result.get(0).getCompressPath());
                    } else if (result.get(0).isCut()) {
                        upLoadOne(result.get(0).getCutPath());
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (!TextUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                            upLoadOne(result.get(0).getAndroidQToPath());
                        } else {
                            upLoadOne(result.get(0).getRealPath());
                        }
                    } else {
                        upLoadOne(result.get(0).getPath());
                    }

                }

                @Override
                public void onCancel() {

                }
            });
        } else if (id == R.id.rl_nickName) {
            // Request code 10 is the one onActivityResult checks to refresh the profile.
            startActivityForResult(new Intent(this, NickNameModifyActivity.class), 10);
        } else if (id == R.id.rl_phone_number) {
        } else if (id == R.id.rl_sex) {
        }
    }

    private void upLoadOne(String head) {
        loadingPopupView.show();
        MainApiUrl.getInstance().upLoadImage(new File(head), new CommonObserver<FileBean>() {
            @Override
            public void onSuccess(FileBean fileBean, String msg) {
                // A reply without a URL counts as a failed upload and ends the chain here.
                if (fileBean != null && fileBean.getUrl() != null) {
                    EditUserInfo editUserInfo = new EditUserInfo();
                    editUserInfo.setUserHeader(fileBean.getUrl());
                    editUserHead(editUserInfo);
                } else {
                    ToastUtil.show("图片上传失败");
                    loadingPopupView.dismiss();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
                loadingPopupView.dismiss();
            }
        });
    }

    private void editUserHead(EditUserInfo editUserInfo) {
        MainApiUrl.getInstance().editUserInfo(editUserInfo, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The edit request joins the base activity's composite only while that composite
                // is live.
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(String s, String msg) {
                // Once the server accepts, the new image shows at once, the IM profile is updated
                // and the profile is re-fetched. The popup stays open until editIMHeader finishes.
                Glide.with(UserInfoActivity.this).load(editUserInfo.getUserHeader()).into(binding.ivUserHead);
                editIMHeader(editUserInfo.getUserHeader());
                requestUserInfo();
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
                loadingPopupView.dismiss();
            }
        });
    }

    private void editIMHeader(final String newHeadUrl) {
        // Both IM callbacks move their work onto the UI thread with runOnUiThread, because they
        // touch views and LiveData setValue, which must run on the main thread.
        EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.AVATAR_URL, newHeadUrl, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Updates the local avatar stores and posts an "avatar_change" event
                        // carrying the new URL, for any screen listening on LiveDataXBus.
                        PreferenceManager.getInstance().setCurrentUserAvatar(newHeadUrl);
                        HXIMHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(newHeadUrl);
                        EaseEvent easeEvent = EaseEvent.create("avatar_change", EaseEvent.TYPE.CONTACT);
                        easeEvent.message = newHeadUrl;
                        //发送消息
                        LiveDataXBus.get().with("avatar_change").setValue(easeEvent);
                        WLog.e("IM头像更新 成功"," ");
                        loadingPopupView.dismiss();
                    }
                });
            }

            @Override
            public void onError(int error, final String errorMsg) {
                // An IM failure is only logged and closes the popup; the server-side head change
                // made earlier stays in place.
                WLog.e("IM头像更新 失败","errorMsg:"+errorMsg+" errorCode:"+error);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingPopupView.dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the nickname editor triggers a refresh; a cancelled edit changes
        // nothing.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            requestUserInfo();
        }
    }
}
