/*
 * Concrete binding for fragment_home_test, whose root is a ScrollView. It collects the root and 41
 * id-bearing views into a 42-slot array and hands them to FragmentHomeTestBinding. The layout has
 * no binding variables, expressions or included layouts, so the dirty-flag cycle only records that
 * a first pass is pending. invalidateAll sets bit 0x1, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.alletro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alletro.main.R;

public class FragmentHomeTestBindingImpl extends FragmentHomeTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Ids map to slots 1 to 41, and slot 0 is kept for the root. The constructor reads every
        // slot by these numbers, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.rv_menu, 2);
        sViewsWithIds.put(R.id.ll_announcement, 3);
        sViewsWithIds.put(R.id.tv_announcement_content, 4);
        sViewsWithIds.put(R.id.iv_invite, 5);
        sViewsWithIds.put(R.id.iv_realize, 6);
        sViewsWithIds.put(R.id.tv_realise_title, 7);
        sViewsWithIds.put(R.id.tv_realise_slogan, 8);
        sViewsWithIds.put(R.id.gl_realise_25, 9);
        sViewsWithIds.put(R.id.gl_realise_50, 10);
        sViewsWithIds.put(R.id.gl_realise_75, 11);
        sViewsWithIds.put(R.id.iv_realise_icon1, 12);
        sViewsWithIds.put(R.id.tv_realise_item_title1, 13);
        sViewsWithIds.put(R.id.iv_realise_icon2, 14);
        sViewsWithIds.put(R.id.tv_realise_item_title2, 15);
        sViewsWithIds.put(R.id.iv_realise_icon3, 16);
        sViewsWithIds.put(R.id.tv_realise_item_title3, 17);
        sViewsWithIds.put(R.id.iv_realise_icon4, 18);
        sViewsWithIds.put(R.id.tv_realise_item_title4, 19);
        sViewsWithIds.put(R.id.layout_service_recommend, 20);
        sViewsWithIds.put(R.id.iv_service_recommend, 21);
        sViewsWithIds.put(R.id.tv_title_service, 22);
        sViewsWithIds.put(R.id.tv_service_more, 23);
        sViewsWithIds.put(R.id.rv_service, 24);
        sViewsWithIds.put(R.id.iv_city_free_travel, 25);
        sViewsWithIds.put(R.id.tv_title_hot_city, 26);
        sViewsWithIds.put(R.id.tv_hot_city_more, 27);
        sViewsWithIds.put(R.id.rv_hot_city, 28);
        sViewsWithIds.put(R.id.rv_hot_city_text, 29);
        sViewsWithIds.put(R.id.layout_home_beauty, 30);
        sViewsWithIds.put(R.id.tv_title_home_beauty, 31);
        sViewsWithIds.put(R.id.iv_home_beauty_more, 32);
        sViewsWithIds.put(R.id.rv_beauty, 33);
        sViewsWithIds.put(R.id.layout_home_village, 34);
        sViewsWithIds.put(R.id.tv_title_home_village, 35);
        sViewsWithIds.put(R.id.iv_home_village_more, 36);
        sViewsWithIds.put(R.id.rv_village, 37);
        sViewsWithIds.put(R.id.layout_home_off_line, 38);
        sViewsWithIds.put(R.id.tv_title_home_off_line, 39);
        sViewsWithIds.put(R.id.iv_home_off_line_more, 40);
        sViewsWithIds.put(R.id.rv_off_line, 41);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings scans the tree under root and returns an array of size 42, one more than the
     * highest slot.
     */
    public FragmentHomeTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, which is why onFieldChange never has work to do.
        // Arguments follow the superclass parameter order; for example, banner comes from slot 1
        // and ivCityFreeTravel from slot 25.
        super(bindingComponent, root, 0
            , (com.alletro.commons.banner.RatioBanner) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.alletro.commons.custom.MarqueeTextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root ScrollView, held privately because the superclass has no field for
        // it; its tag is cleared once it is stored.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then marks one pending
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. Assigning it replaces the all-ones starting
                // value of the field, so before the constructor's call the flags are all set and
                // pending work is already reported.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only between an invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable id and value are neither read nor stored, and the result is true for every
        // call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only resets the flags under the same lock the other
        // methods use, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
