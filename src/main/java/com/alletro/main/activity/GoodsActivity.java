/*
 * Shows a points-exchange product detail screen. It reads a goods id from the launching intent,
 * fetches that product, and fills a banner, rich-text sections and a quantity stepper from the
 * result. The chosen count is kept between initView, resetInfo and the pay-points label, and is
 * bounded by stock. The exchange button opens the order screen with the product and count, and a
 * RESULT_OK return fetches the product again, which resets the count. The toolbar fades from
 * transparent to opaque white over the first 200 pixels of scrolling.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.alletro.commons.banner.NumIndicator;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.bean.PointGoodBean;
import com.alletro.main.databinding.ActivityGoodsBinding;
import com.alletro.main.retorfit.MainApiUrl;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.zzhoujay.richtext.RichText;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsActivity extends BaseActivity implements View.OnClickListener {

    ActivityGoodsBinding binding;
    /**
     * Stays -1 when the intent carries no id; onCreate skips the request for any negative value.
     */
    long goodId = -1;
    /**
     * Null until a successful response brings a non-null product; resetInfo and onClick check it
     * before reading stock or price.
     */
    PointGoodBean goodBean;
    /**
     * Kept between 0 and the stock size: initView sets it to 1 or 0, and resetInfo moves it one
     * step at a time.
     */
    private int currentBuyCount = 0;
    ActivityResultLauncher<Intent> orderLauncher;

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        // Sets the RichText cache directory before initView renders any rich text.
        RichText.initCacheDir(this);

        goodId = getIntent().getLongExtra("goodId", -1);
        binding.toolbarTitle.ivReturn.setColorFilter(Color.parseColor("#333333"));
        // The toolbar starts fully transparent so it matches the alpha that the scroll listener
        // computes at scrollY 0.
        binding.llToolbar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
        binding.toolbarTitle.tvTitle.setTextColor(Color.argb((int) (0 * 255), 0x33, 0x33, 0x33));
        initListener();

        // With no valid id nothing is fetched, goodBean stays null, and the exchange button only
        // shows a toast.
        if (goodId >= 0) {
            requestGoodData(goodId);
        }

        // Registration happens inside onCreate, because the Activity Result API rejects launchers
        // registered once the activity is started.
        initLauncher();
    }

    private void initLauncher() {
        orderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only a RESULT_OK return re-fetches the product; initView then re-reads stock and
                // resets the count to 1 or 0.
                if(result.getResultCode() == RESULT_OK){
                    requestGoodData(goodId);
                }
            }
        });
    }

    private void initListener() {
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Maps scroll offset to opacity: scrollY 100 gives 0.5 and an alpha of 127, while
                // scrollY 300 gives 1.5, which is clamped to 1 and an alpha of 255.
                float alpha = scrollY / 200f;
                if (alpha > 1) alpha = 1;
                if (alpha < 0) alpha = 0f;
                binding.llToolbar.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
                binding.toolbarTitle.tvTitle.setTextColor(Color.argb((int) (alpha * 255), 0x33, 0x33, 0x33));
            }
        });
    }

    /**
     * 获取数据
     */
    private void requestGoodData(Long goodId) {
        MainApiUrl.getInstance().getPointGoodInfoById(goodId, new CommonObserver<PointGoodBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is added to the shared composite only when that composite
                // exists.
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(d);
                }
                showLoading();
            }

            @Override
            public void onSuccess(PointGoodBean goodBean, String msg) {
                // A null body leaves the view and goodBean untouched, but the loading indicator is
                // still hidden.
                if (goodBean != null) {
                    initView(goodBean);
                    GoodsActivity.this.goodBean = goodBean;
                    // The product is also handed to the data-binding layout so its expressions can
                    // read it.
                    binding.setPointGoodBean(GoodsActivity.this.goodBean);
                }
                // Loading is hidden 500 ms after the response, on both the success and the failure
                // path.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        hideLoading();
                    }
                }, 500);
            }

            @Override

            public void onFailure(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        hideLoading();
                    }
                }, 500);
            }

        });
    }


    private void initView(PointGoodBean goodBean) {
        if (goodBean == null) return;
        initBanner(goodBean.getGoodsAlbum());
        binding.tvGoodName.setText(goodBean.getGoodsName());
        binding.toolbarTitle.tvTitle.setText(goodBean.getGoodsName());
        // A missing score is shown as 0.
        binding.tvPointPrice.setText(String.valueOf(goodBean.getBuyScore() == null ? 0 : goodBean.getBuyScore()));

        // Empty image text clears the rich-text view and hides its heading.
        if (!TextUtils.isEmpty(goodBean.getImageText())) {
            RichText.from(goodBean.getImageText()).into(binding.tvText);
            binding.tvHtmlTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvText.setText("");
            binding.tvHtmlTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(goodBean.getGoodsNote())) {
            RichText.from(goodBean.getGoodsNote()).into(binding.tvGoodInstruction);
        }

        // With stock of, say, 5, the count starts at 1, minus is disabled and plus is enabled.
        // With stock of 1, both buttons are disabled. Null or non-positive stock gives a count of
        // 0.
        if (goodBean.getStockSize() != null && goodBean.getStockSize() > 0) {
            binding.tvBuyCount.setText("1");
            currentBuyCount = 1;
            binding.tvMinus.setEnabled(false);
            binding.tvPlus.setEnabled(goodBean.getStockSize() > 1);
            binding.tvPayPoint.setText(goodBean.getBuyScore() != null ? String.valueOf(goodBean.getBuyScore()) : "0");
        } else {
            binding.tvBuyCount.setText("0");
            currentBuyCount = 0;
            binding.tvMinus.setEnabled(false);
            binding.tvPlus.setEnabled(false);
            binding.tvPayPoint.setText(goodBean.getBuyScore() != null ? String.valueOf(goodBean.getBuyScore()) : "0");
        }
    }

    /**
     * true 加 false 减
     */
    private void resetInfo(boolean flag) {
        // Increments only while the count is below stock; otherwise it refreshes the button states
        // and shows an out-of-stock toast.
        if (flag) {
            if (goodBean != null) {
                // Null stock counts as 0, so plus can never raise the count.
                long stock = goodBean.getStockSize() == null ? 0 : goodBean.getStockSize();
                if (currentBuyCount < stock) {
                    currentBuyCount++;
                    binding.tvBuyCount.setText(String.valueOf(currentBuyCount));
                    binding.tvPlus.setEnabled(currentBuyCount < stock);
                    binding.tvMinus.setEnabled(currentBuyCount > 0);
                } else {
                    binding.tvPlus.setEnabled(currentBuyCount < stock);
                    binding.tvMinus.setEnabled(currentBuyCount > 0);
                    ToastUtil.show("已超出库存");
                }
                // The total is score times count, e.g. 50 × 3 = 150, and 0 when the score is null.
                binding.tvPayPoint.setText(String.valueOf(goodBean.getBuyScore() != null ? (goodBean.getBuyScore() * (long) currentBuyCount) : 0));
            }
        } else {
            if (goodBean != null) {
                // The count never drops below 0; reaching 0 disables minus and leaves plus enabled
                // whenever stock is positive.
                if (currentBuyCount > 0) {
                    long stock = goodBean.getStockSize() == null ? 0 : goodBean.getStockSize();
                    currentBuyCount--;
                    binding.tvBuyCount.setText(String.valueOf(currentBuyCount));
                    binding.tvPlus.setEnabled(currentBuyCount < stock);
                    binding.tvMinus.setEnabled(currentBuyCount > 0);
                }
                binding.tvPayPoint.setText(String.valueOf(goodBean.getBuyScore() != null ? (goodBean.getBuyScore() * (long) currentBuyCount) : 0));
            }
        }
    }

    private void initBanner(List<String> urls) {
        // On a refresh the existing adapter just gets the new URLs, so the lifecycle observer,
        // indicator and adapter are set up only once.
        if (binding.banner.getAdapter() != null) {
            ((BannerImageAdapter) binding.banner.getAdapter()).setDatas(urls);
        } else {
            BannerImageAdapter bannerImageAdapter = new BannerImageAdapter<String>(urls) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    // Each banner page loads its URL with Glide into the holder's image view.
                    Glide.with(GoodsActivity.this).load(data).into(holder.imageView);
                }
            };
            // Sets up the banner with a number indicator and with auto-looping turned off.
            binding.banner.addBannerLifecycleObserver(this)
                    .setAdapter(bannerImageAdapter)
                    .setIndicator(new NumIndicator(this))
                    .setIndicatorGravity(2)
                    .isAutoLoop(false);
        }
    }


    @Override
    public void onClick(View view) {
        // Exchange needs a loaded product and a count of at least 1; the count is 0 when the
        // product has no stock.
        if (view.getId() == R.id.btn_point_exchange) {
            if (goodBean == null) {
                ToastUtil.show("未获取商品信息");
                return;
            }
            if (currentBuyCount < 1) {
                ToastUtil.show("至少兑换一件商品");
                return;
            }
            Intent intent = new Intent(this, PointGoodOrderActivity.class);
            Bundle bundle = new Bundle();
            // The product and the chosen count are passed under the keys "good" and "size".
            bundle.putSerializable("good", goodBean);
            bundle.putInt("size", currentBuyCount);
            intent.putExtras(bundle);
            // Launching through orderLauncher lets a RESULT_OK return trigger the refresh.
            orderLauncher.launch(intent);
        } else if (view.getId() == R.id.tv_minus) {
            resetInfo(false);
        } else if (view.getId() == R.id.tv_plus) {
            resetInfo(true);
        }

    }
}
