/*
 * Holds the state behind a travel product detail screen and fills it from the server: the product,
 * its day-by-day route, specifications, comments, recommendations, the servicer's profile and the
 * collected flag, each exposed as LiveData. The product id must be set before the requests run.
 * Without it, requestProductDetail, requestProductSpec, requestComment and requestRecommend return
 * early, and the first two also show a toast. The result of requestProductDetail records the end
 * city and scenic-spot key that requestRecommend later sends, and it adopts the product's servicer
 * id and chains requestExpertInfo when no servicer id was set. Every request except
 * changeCollectedStatus registers its subscription with the inherited composite, and only that
 * toggle reacts to failure, by toasting the message.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.bean.BannerBean;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.bean.ProductDayRouteBean;
import com.alletro.commons.bean.UserComment;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.bean.ProductSpecs;
import com.alletro.main.bean.local.UserCollection;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class TravelDetailViewModel extends BaseViewModel {
    private MutableLiveData<List<BannerBean>> detailBanner = new MutableLiveData<>();
    private MutableLiveData<List<UserComment>> detailComment = new MutableLiveData<>();
    /**
     * Replaced wholesale by each requestRecommend reply, so a null reply clears what observers
     * saw.
     */
    private MutableLiveData<List<NvyouLineProduct>> detailRecommend = new MutableLiveData<>();
    /**
     * Set before any null check in requestProductDetail, so observers also receive a null product.
     */
    private MutableLiveData<NvyouLineProduct> detailProduct = new MutableLiveData<>();
    /**
     * 商品id
     */
    private long productId;
    /**
     * 结束的城市id
     */
    private long endCity;
    /**
     * 关键字
     */
    private String key;
    /**
     * 服务人id
     */
    private long expertId;

    /**
     * 是不是自己
     */
    private MutableLiveData<Boolean> isSelf = new MutableLiveData<>(false);

    /**
     * 服务人信息
     */
    private MutableLiveData<ExpertInfo> expertInfo = new MutableLiveData<>();

    /**
     * The value -1 marks each id as unknown; the guards test for less than zero, so any negative
     * id counts as unset.
     */
    public TravelDetailViewModel(Application application) {
        super(application);
        productId = -1;
        expertId = -1;
        endCity = -1;
    }

    /**
     * 请求商品的详情
     */
    public void requestProductDetail() {

        if (productId < 0) {
            ToastUtil.show("商品来源丢失");
            return;
        }

        MainApiUrl.getInstance().getProductDetail(getProductId(), new CommonObserver<NvyouLineProduct>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is tracked only while the inherited composite exists and has
                // not been disposed; after disposal the request still runs but is no longer
                // tracked. The same step repeats in the other requests.
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(NvyouLineProduct bean, String msg) {
                detailProduct.setValue(bean);

                // For a non-null product, endCity falls back to -1 when the server gives none, and
                // requestRecommend then sends null for the city. key takes the scenic-spot text as
                // it is, null included.
                if (bean != null) {
                    /**
                     * 记录结束的城市id
                     */
                    endCity = (bean.getEndCity() != null) ? bean.getEndCity() : -1;
                    key = bean.getScenicSpot();
                    // A servicer id already set through setExpertId wins here. The product's
                    // servicer is adopted only while expertId is still negative, and only in that
                    // case is the profile fetched from this method.
                    if (expertId < 0 && bean.getProductServicerId() != null) {
                        expertId = bean.getProductServicerId();
                        requestExpertInfo();
                    }

                }


            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        });
    }

    /**
     * One entry per day of the route, replaced on each requestRouteList reply.
     */
    private MutableLiveData<List<ProductDayRouteBean>> dayRouteList = new MutableLiveData<>();

    /**
     * 请求行程的每天路线
     */
    public void requestRouteList() {
        // Unlike the other product requests, this one sends productId without the negative-id
        // guard.
        MainApiUrl.getInstance().getProductRouteList(productId, new CommonObserver<List<ProductDayRouteBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<ProductDayRouteBean> bean, String msg) {
                if (bean != null && bean.size() > 0) {
                    // Every day after the first is collapsed, and the first keeps whatever
                    // expanded state the server gave. For a 3-day route, indices 1 and 2 are set
                    // to false and index 0 is left alone. An empty or null list is published
                    // unchanged.
                    for (int i = 1; i < bean.size(); i++) {
                        bean.get(i).setExpanded(false);
                    }
                }
                getDayRouteList().setValue(bean);
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        });
    }

    /**
     * 请求服务人的个人信息
     */
    public void requestExpertInfo() {
        // Without a servicer id there is nothing to ask for. requestProductDetail may fill the id
        // in later and call back into this method.
        if (expertId < 0) {
            return;
        }

        MainApiUrl.getInstance().getExpertInfo(getExpertId(), new CommonObserver<ExpertInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(ExpertInfo bean, String msg) {
                if (bean != null && bean.getUserId() != null) {
                    // The servicer id is compared with the "user_id" stored through SPUtil, which
                    // defaults to -1 when absent. Requiring expertId > 0 means a missing stored id
                    // never matches. For example, expertId 42 with stored 42 gives true, and with
                    // nothing stored gives false. The flag changes only when the profile and its
                    // user id are present; otherwise the previous value, initially false, stays.
                    isSelf.setValue(expertId > 0 && expertId == SPUtil.getInstance().decodeLong("user_id", -1));
                }

                // Published even when the profile is null or lacks a user id.
                getExpertInfo().setValue(bean);
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        });
    }


    private MutableLiveData<List<ProductSpecs>> productSpecs = new MutableLiveData<>();

    /**
     * 请求商品的规格
     */
    public void requestProductSpec() {
        if (productId < 0) {
            ToastUtil.show("商品来源丢失");
            return;
        }
        MainApiUrl.getInstance().getProductSpec(productId, new CommonObserver<List<ProductSpecs>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<ProductSpecs> bean, String msg) {
                // Unlike the other lists, specs use postValue and are published only when
                // non-empty, so an empty or null reply leaves the last specs in place.
                if (bean != null && bean.size() > 0) {
                    getProductSpecs().postValue(bean);
                }
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        });
    }

    /**
     * 请求有哪些评论
     */
    public void requestComment() {
        // Returns silently, without the toast that requestProductDetail shows.
        if (productId < 0) {
            return;
        }

        MainApiUrl.getInstance().getDetailCommentThree(getProductId(), new CommonObserver<List<UserComment>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }


            @Override
            public void onSuccess(List<UserComment> bean, String msg) {
                getDetailComment().setValue(bean);
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        });
    }

    /**
     * 请求有哪些推荐的行程
     */
    public void requestRecommend() {
        if (productId < 0) {
            return;
        }
        // An unknown end city goes out as null rather than -1. endCity and key are filled only by
        // requestProductDetail's reply, so calling this earlier sends null for both.
        MainApiUrl.getInstance().getRecommendProduct(endCity < 0 ? null : endCity, key, 1, productId, new CommonObserver<List<NvyouLineProduct>>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<NvyouLineProduct> bean, String msg) {
                getDetailRecommend().setValue(bean);
            }

            @Override
            public void onFailure(String msg, int errorCode) {
            }
        });
    }

    /**
     * Starts false, so until requestCollectedStatus answers, both the screen and
     * changeCollectedStatus treat the product as not collected.
     */
    private MutableLiveData<Boolean> isCollected = new MutableLiveData<>(false);

    public void requestCollectedStatus() {
        MainApiUrl.getInstance().getCollectionStatus(productId, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(String bean, String msg) {
                // Only the exact string "0" means not collected; any other reply, null included,
                // is taken as collected.
                if ("0".equals(bean)) {
                    getIsCollected().setValue(false);
                } else {
                    getIsCollected().setValue(true);
                }
            }

            @Override
            public void onFailure(String msg, int errorCode) {
            }
        });
    }

    /**
     * 已收藏时取消收藏，否则添加收藏
     */
    public void changeCollectedStatus(NvyouLineProduct lineProduct) {
        // Copies id, name, minimum price and picture from the product, which must be non-null
        // because its getters are called at once.
        UserCollection collection = new UserCollection();
        collection.setProductId(lineProduct.getProductId());
        collection.setName(lineProduct.getProductName());
        collection.setPrice(lineProduct.getMinPrice());
        collection.setPicture(lineProduct.getProductPic());
        collection.setCollectionType(13);

        // The current flag maps to isdel: true gives 1, and false or an unset value gives 0. The
        // value is captured here, so the success branch flips from the state the request was built
        // with, even if the flag changes while the request is in flight.
        int isAdd = getIsCollected().getValue() == null ? 0 : (getIsCollected().getValue() ? 1 : 0);

        collection.setIsdel(isAdd);
        // This subscription is not added to the composite. Both outcomes toast the server's
        // message.
        MainApiUrl.getInstance().addCollection(collection, new CommonObserver<String>() {
            @Override
            public void onSuccess(String bean, String msg) {
                // A success with isAdd 1 (was collected) sets the flag to false, and one with 0
                // sets it to true. A failure leaves the flag as it was.
                if (isAdd != 0) {
                    getIsCollected().setValue(false);
                } else {
                    getIsCollected().setValue(true);
                }

                ToastUtil.show(msg);
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                ToastUtil.show(msg);

            }
        });
    }

    public MutableLiveData<Boolean> getIsCollected() {
        return isCollected;
    }

    /**
     * Replacing a LiveData object means observers registered on the previous one no longer receive
     * what the requests publish. The same applies to each LiveData setter below.
     */
    public void setIsCollected(MutableLiveData<Boolean> isCollected) {
        this.isCollected = isCollected;
    }

    public MutableLiveData<List<ProductDayRouteBean>> getDayRouteList() {
        return dayRouteList;
    }

    public void setDayRouteList(MutableLiveData<List<ProductDayRouteBean>> dayRouteList) {
        this.dayRouteList = dayRouteList;
    }

    public MutableLiveData<List<ProductSpecs>> getProductSpecs() {
        return productSpecs;
    }

    public void setProductSpecs(MutableLiveData<List<ProductSpecs>> productSpecs) {
        this.productSpecs = productSpecs;
    }

    public MutableLiveData<Boolean> getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(MutableLiveData<Boolean> isSelf) {
        this.isSelf = isSelf;
    }

    public MutableLiveData<ExpertInfo> getExpertInfo() {
        return expertInfo;
    }

    public void setExpertInfo(MutableLiveData<ExpertInfo> expertInfo) {
        this.expertInfo = expertInfo;
    }

    public long getExpertId() {
        return expertId;
    }

    /**
     * Call this before requestProductDetail to keep the product's own servicer from being adopted.
     */
    public void setExpertId(long expertId) {
        this.expertId = expertId;
    }

    public long getProductId() {
        return productId;
    }

    public MutableLiveData<NvyouLineProduct> getDetailProduct() {
        return detailProduct;
    }

    public void setDetailProduct(MutableLiveData<NvyouLineProduct> detailProduct) {
        this.detailProduct = detailProduct;
    }

    /**
     * Only stores the id and loads nothing; the request methods must be called afterwards.
     */
    public void setProductId(long productId) {
        this.productId = productId;
    }

    public MutableLiveData<List<NvyouLineProduct>> getDetailRecommend() {
        return detailRecommend;
    }

    public void setDetailRecommend(MutableLiveData<List<NvyouLineProduct>> detailRecommend) {
        this.detailRecommend = detailRecommend;
    }

    public MutableLiveData<List<UserComment>> getDetailComment() {
        return detailComment;
    }

    public void setDetailComment(MutableLiveData<List<UserComment>> detailComment) {
        this.detailComment = detailComment;
    }

    public MutableLiveData<List<BannerBean>> getDetailBanner() {
        return detailBanner;
    }

    public void setDetailBanner(MutableLiveData<List<BannerBean>> detailBanner) {
        this.detailBanner = detailBanner;
    }

}
