/*
 * Adds a new traveler record or deletes an existing one, and the mode comes from the "type" intent
 * extra. onCreate reads the extras and sets up the title, the traveler-type label and the styling
 * of the submit button. onClick sends a submit tap either to addIdCardInfo, after isComplete
 * passes, or to deleteCardInfo. Each request observer adds its Disposable to the shared
 * mCompositeDisposable and shows loadingPopupView. On success the observer sets shouldRefresh and
 * leaves through onBackPressed, so the caller gets RESULT_OK and can reload its list. onDestroy
 * clears the disposables.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.bean.UserIDCardInfo;
import com.alletro.main.databinding.ActivityTravelerCreateBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

public class TravelerCreateActivity extends BaseActivity implements View.OnClickListener {

    ActivityTravelerCreateBinding binding;
    private long type = 1;//1 添加 0删除
    private long cardType = 0;//0成人 1儿童
    private boolean shouldRefresh = false;// 是否需要刷新列表
    /**
     * Record passed under the "info" extra in delete mode; it supplies the personCardId to delete
     * and the values bound into the layout.
     */
    private UserIDCardInfo oldInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_traveler_create);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);

        // The extra defaults to 0, so an intent without "type" opens the screen in delete mode
        // even though the field starts at 1.
        type = getIntent().getLongExtra("type",0);

        if(type == 1){
            binding.toolbar.tvTitle.setText("添加旅行者");
            // A missing "cardType" extra gives -1, so no label is set and isComplete's range check
            // rejects the submit.
            cardType = getIntent().getLongExtra("cardType",-1);
            if(cardType == 1){
                binding.tvTravelerType.setText("儿童");
            }else if(cardType == 0){
                binding.tvTravelerType.setText("成人");
            }
            binding.tvNext.setText("提交");
            binding.tvNext.setTextColor(getResources().getColor(R.color.N_white,null));
            binding.tvNext.setBackgroundResource(R.drawable.btn_red_blue_20);
        }else{
            binding.toolbar.tvTitle.setText("删除旅行者");
            oldInfo = (UserIDCardInfo) getIntent().getSerializableExtra("info");
           if(oldInfo!=null){
               // A null personType counts as adult (0), and any value other than "0" counts as
               // child (1): "1" gives 1, and so does "2".
               if (oldInfo.getPersonType() == null){
                   cardType = 0;
               }else{
                   cardType = oldInfo.getPersonType().equals("0")?0:1;
               }
               // Name and card number become non-focusable and clickable, so a tap reaches onClick
               // and shows a toast instead of opening the keyboard.
               binding.etName.setFocusable(false);
               binding.etCardNumber.setFocusable(false);
               binding.etName.setOnClickListener(this);
               binding.etCardNumber.setOnClickListener(this);

               // Data binding fills the layout's fields from the stored record.
               binding.setInfo(oldInfo);

               if(cardType == 1){
                   binding.tvTravelerType.setText("儿童");
               }else if(cardType == 0){
                   binding.tvTravelerType.setText("成人");
               }
           }
            binding.tvNext.setText("删除");
            binding.tvNext.setTextColor(getResources().getColor(R.color.background_red,null));
            binding.tvNext.setBackgroundResource(R.drawable.bg_btn_gray_20);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            onBackPressed();
        }else if(id == R.id.tv_next){
            if (type == 1){
                if(isComplete()){
                    addIdCardInfo();
                }
            }else{
                // Deleting needs a non-null personCardId; without one the tap does nothing.
                if(oldInfo!= null && oldInfo.getPersonCardId()!=null){
                    deleteCardInfo(oldInfo.getPersonCardId());
                }
            }
        }else if (id == R.id.et_name || id == R.id.et_card_number){
            ToastUtil.show("姓名与证件号码不可修改");
        }
    }
    private void deleteCardInfo(Long personCardId) {
        MainApiUrl.getInstance().deleteUserIdCard(personCardId, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // A Disposable is only tracked while the composite is live; after onDestroy sets
                // it to null, late subscriptions are no longer cleared.
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
                loadingPopupView.show();
            }

            @Override
            public void onSuccess(String data, String msg) {
                ToastUtil.show("删除成功");
                shouldRefresh = true;
                // shouldRefresh is already true at this point, so onBackPressed returns RESULT_OK
                // and closes the screen.
                onBackPressed();
            }

            @Override
            public void onFailure(String msg, int statusCode) {
                ToastUtil.show(msg);
                loadingPopupView.dismiss();
            }
        });
    }

    /**
     * Sends the current field values with oldInfo's personCardId to editUserIdCard, so oldInfo
     * must be non-null. On success it stays on screen, clears the card and phone fields, and
     * dismisses the popup after 200 ms.
     */
    private void editICardInfo(){
        UserIDCardInfo info = new UserIDCardInfo();
        info.setPersonCardId(oldInfo.getPersonCardId());
        info.setName(binding.etName.getText().toString().trim());
        info.setIdCard(binding.etCardNumber.getText().toString().trim());
        info.setPersonType(String.valueOf(cardType));
        info.setTel(binding.etPhoneNumber.getText().toString().trim());

        MainApiUrl.getInstance().editUserIdCard(info, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
                loadingPopupView.show();
            }

            @Override
            public void onSuccess(String data, String msg) {
                ToastUtil.show("添加成功");
                binding.etCardNumber.setText("");
                binding.etPhoneNumber.setText("");
                shouldRefresh = true;

                // The dismissal is delayed 200 ms through a Handler rather than done at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingPopupView.dismiss();
                    }
                },200);
            }

            @Override
            public void onFailure(String msg, int statusCode) {
                ToastUtil.show(msg);
                loadingPopupView.dismiss();
            }
        });
    }

    /**
     * Builds a new record from the trimmed name, card number and phone, with cardType sent as "0"
     * or "1". On success the screen closes with RESULT_OK, and on failure it shows the server
     * message and dismisses the popup.
     */
    private void addIdCardInfo() {
        UserIDCardInfo info = new UserIDCardInfo();
        info.setName(binding.etName.getText().toString().trim());
        info.setIdCard(binding.etCardNumber.getText().toString().trim());
        info.setPersonType(String.valueOf(cardType));
        info.setTel(binding.etPhoneNumber.getText().toString().trim());

        MainApiUrl.getInstance().addUserIdCard(info, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
                loadingPopupView.show();
            }

            @Override
            public void onSuccess(String data, String msg) {
                ToastUtil.show("添加成功");

                shouldRefresh = true;
                onBackPressed();
            }

            @Override
            public void onFailure(String msg, int statusCode) {
                ToastUtil.show(msg);
                loadingPopupView.dismiss();
            }
        });
    }
    /**
     * Checks in order and toasts the first failure: the trimmed name needs at least 2 characters
     * ("Li" passes, "L" fails), the card number needs at least 10, and cardType must be 0 or 1. In
     * delete mode the record and its id must also be present.
     */
    private boolean isComplete() {
        if (binding.etName.getText().toString().trim().length() < 2) {
            ToastUtil.show("请完善游客姓名");
            return false;
        }
        if (binding.etCardNumber.getText().toString().trim().length() < 10) {
            ToastUtil.show("请完善游客证件号码");
            return false;
        }
        if (cardType > 1 || cardType < 0){
            ToastUtil.show("请先选择旅客类型");
            return false;
        }
        if(type == 0){
            if(oldInfo == null){
                ToastUtil.show("该用户数据不见了");
                return false;
            }else if(oldInfo.getPersonCardId() == null){
                ToastUtil.show("该用户数据不见了");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Every exit reports to the caller whether anything changed, and both back-arrow and
        // system back come through here.
        setResult(shouldRefresh ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null) {
            // Clearing disposes pending requests, so their callbacks do not touch a destroyed
            // activity. Setting the field to null makes later onSubscribe calls skip registration.
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

}
