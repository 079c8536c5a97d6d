/*
 * Runs a bottom-sheet purchase dialog where the user picks one package, one travel date on a month
 * calendar that shows each day's price and stock, and adult and child counts, then moves on to the
 * order confirmation route. Data comes from two LiveData observers on the view model: the spec
 * list fills specsAllMap with a date-to-price map and a date range per package, and the product
 * detail supplies the price range and whether child rows show. The shared state is packageId,
 * adultCount, childCount, specsAllMap and the calendar's checked date; change(date) recomputes
 * prices, stock hints, count clamping and button states, and showChooseSpecInfo rebuilds the
 * summary line. The purchase click checks product, package, date, counts and stock in that order
 * before navigating.
 */
package com.alletro.main.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.indicators.BoldPagerTitleView;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.adapter.ProductPackageFlexAdapter;
import com.alletro.main.bean.DaySpecBean;
import com.alletro.main.bean.MonthSpecBean;
import com.alletro.main.bean.PackageBean;
import com.alletro.main.bean.ProductSpecs;
import com.alletro.main.calendars.calendar.BaseCalendar;
import com.alletro.main.calendars.calendar.MonthCalendar;
import com.alletro.main.calendars.enums.CheckModel;
import com.alletro.main.calendars.enums.DateChangeBehavior;
import com.alletro.main.calendars.listener.OnCalendarChangedListener;
import com.alletro.main.calendars.listener.OnClickDisableDateListener;
import com.alletro.main.calendars.painter.CalendarAdapter;
import com.alletro.main.viewmodel.TravelDetailViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * 支持自由选择规格（单选） 订单日历
 */
public class ProductBuyDialogFragment extends CommonDialogFragment implements View.OnClickListener {
    /**
     * Set only by the two-argument constructor; when null, initObserve registers nothing, so the
     * dialog never receives specs or product data.
     */
    TravelDetailViewModel viewModel;
    /**
     * Filled by the detail observer; until then change() returns at once and a purchase tap only
     * shows a toast.
     */
    NvyouLineProduct productDetail;
    private List<ProductSpecs> specsList;
    /**
     * Keyed by spec id and filled by the spec observer. Entries are added or replaced, never
     * removed, and a lookup with an id that has no entry (including -1) returns null.
     */
    private Map<Long, PackageBean> specsAllMap = new HashMap<>(5);
    /**
     * -1 means no package is chosen; checks use >= 0.
     */
    private long packageId = -1;
    /**
     * Both counts start at 0. The minus paths never take them below 0, and change() can lower them
     * to fit the selected day's stock.
     */
    private int adultCount = 0;
    private int childCount = 0;
    /**
     * Month labels for the indicator tabs. They are rebuilt on every spec emission that has a
     * preselected package, and tab i is meant to match calendar page i.
     */
    List<String> names = new ArrayList<>();
    TextView tvTotalPrice;
    TextView tvUserChooseResult;
    TextView tvStartCity;
    RecyclerView rvPackage;
    TextView tvAdultMinus;
    TextView tvAdultPlus;
    TextView tvChildMinus;
    TextView tvChildPlus;
    TextView tvAdultCount;
    TextView tvChildCount;
    TextView tvChildPrice;
    TextView tvAdultPrice;
    TextView tvChildStock;
    TextView tvAdultStock;
    LinearLayout llExtraSpend;
    TextView tvExtraSpendTitle;
    TextView tvExtraSpendPrice;
    TextView tvPurchase;
    ImageView ivClose;
    NestedScrollView scrollView;
    RelativeLayout rlChild;
    RelativeLayout rlChildPrice;
    MagicIndicator indicator;
    /**
     * Created on the first non-empty spec emission; later emissions reuse it via setList.
     */
    ProductPackageFlexAdapter productPackageAdapter;
    /**
     * Renders calendar cells from the day map of whichever package resetData last applied.
     */
    CalendarShowAdapter specAdapter;
    MonthCalendar chooseSpec;

    /**
     * With this constructor viewModel stays null and packageId stays -1, so no data arrives and no
     * package counts as chosen.
     */
    public ProductBuyDialogFragment() {
    }

    /**
     * A packageId of 0 or more preselects that package; a negative one leaves the choice to the
     * user.
     */
    public ProductBuyDialogFragment(TravelDetailViewModel viewModel, long packageId) {
        this.viewModel = viewModel;
        this.packageId = packageId;
    }

    /**
     * Sets the window's layout attributes to full width and 90% of CommonUtil's max height for the
     * activity, anchored to the bottom with the dialog animation style.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.AnimationDialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (CommonUtil.getMaxHeight(getActivity()) * 0.9);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_buy;
    }

    /**
     * init must run before initObserve, because both observers write to views and the calendar
     * that init looks up.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        initObserve();
    }

    private void initObserve() {
        if (null != viewModel) {
            viewModel.getProductSpecs().observe(this, new Observer<List<ProductSpecs>>() {
                @Override
                public void onChanged(List<ProductSpecs> productSpecs) {
                    // Null or empty emissions are ignored, so the previous map, calendar and
                    // selection stay in place.
                    if (productSpecs == null || productSpecs.isEmpty()) {
                        return;
                    }
                    WLog.e("商品规格", productSpecs + "");
                    // On the first emission the adapter does not exist yet and is built; later
                    // emissions replace its list and reapply the current selection.
                    if (rvPackage.getAdapter() == null) {
                        initPackageAdapter(productSpecs);
                    } else {
                        productPackageAdapter.setSelectedId(packageId);
                        productPackageAdapter.setList(productSpecs);
                    }
                    // Today is the start of every package's range and the base for the limitDay
                    // lead-time filter.
                    LocalDate todayDate = new LocalDate();
                    for (int i = 0; i < productSpecs.size(); i++) {
                        // Specs with no product id never enter specsAllMap, so they cannot be
                        // priced or bought even though the package list still shows them.
                        if (null != productSpecs.get(i).getProductId()) {
                            PackageBean pb = new PackageBean();
                            pb.setProductId(productSpecs.get(i).getProductId());
                            pb.setPackageId(productSpecs.get(i).getSpecId());
                            pb.setPackageName(productSpecs.get(i).getSpecName());
                            pb.setDuringDays(productSpecs.get(i).getDayNum() == null ? 0 : productSpecs.get(i).getDayNum());
                            pb.setIsUsercar(productSpecs.get(i).getIsUsercar());
                            pb.setServiceFee(productSpecs.get(i).getServiceFee());
                            pb.setIsInsurance(productSpecs.get(i).getIsInsurance());
                            pb.setChildRemark(productSpecs.get(i).getChildRemark());
                            LocalDate minDate = null;
                            LocalDate maxDate = null;
                            // Every specPriceList element must be a MonthSpecBean with a non-empty
                            // day list. The first and last day of each month list are taken as its
                            // earliest and latest day, and the running min and max are widened
                            // across months.
                            for (int j = 0; j < productSpecs.get(i).getSpecPriceList().size(); j++) {
                                if (j == 0) {
                                    List<DaySpecBean> dates = ((MonthSpecBean) productSpecs.get(i).getSpecPriceList().get(j)).getMothday();
                                    minDate = dates.get(0).getDay();
                                    maxDate = dates.get(dates.size() - 1).getDay();
                                } else {
                                    List<DaySpecBean> dates = ((MonthSpecBean) productSpecs.get(i).getSpecPriceList().get(j)).getMothday();
                                    if (minDate != null) {
                                        if (dates.get(0).getDay().isBefore(minDate)) {
                                            minDate = dates.get(0).getDay();
                                        }
                                    }
                                    if (maxDate != null) {
                                        if (dates.get(dates.size() - 1).getDay().isAfter(maxDate)) {
                                            maxDate = dates.get(dates.size() - 1).getDay();
                                        }
                                    }
                                }

                            }
                            // Both branches set today, so the calendar never opens before the
                            // current day.
                            if (null != minDate) {
                                pb.setStartTime(todayDate);
                            } else {
                                pb.setStartTime(todayDate);
                            }
                            // The range ends at the latest priced day, but never before today. If
                            // all priced days are already past, the range shrinks to today alone.
                            if (null != maxDate) {
                                pb.setEndTime(todayDate.isAfter(maxDate) ? todayDate : maxDate);
                            } else {
                                pb.setEndTime(todayDate);
                            }
                            // All months are flattened into one list so the lead-time filter can
                            // run once over every priced day.
                            List<DaySpecBean> mmDaySpecBean = new ArrayList<>();
                            for (int j = 0; j < productSpecs.get(i).getSpecPriceList().size(); j++) {
                                mmDaySpecBean.addAll(((MonthSpecBean) productSpecs.get(i).getSpecPriceList().get(j)).getMothday());
                            }
                            Map<LocalDate, DaySpecBean> datePrices = new HashMap<>();
                            // A null limitDay or -1 keeps every day. Any other value keeps only
                            // days more than limitDay days after today. For example, limitDay 2
                            // drops today, +1 and +2 and keeps +3; past days have a negative delta
                            // and are dropped too. If a date appears twice, the later entry wins
                            // in the map.
                            Integer limitDay = productSpecs.get(i).getLimitDay();
                            for (DaySpecBean day : mmDaySpecBean) {
                                if (limitDay != null) {
                                    if (limitDay != -1) {//不为-1时才开启
                                        int delta = Days.daysBetween(todayDate, day.getDay()).getDays();
                                        if (delta > limitDay) {//最小可选天数，当天+N
                                            datePrices.put(day.getDay(), day);
                                        }
                                    } else {
                                        datePrices.put(day.getDay(), day);
                                    }
                                } else {
                                    datePrices.put(day.getDay(), day);
                                }

                            }
                            pb.setDaySpecs(datePrices);
                            WLog.e("商品规格setDaySpecs", pb.toString());
                            // A spec id seen in an earlier emission gets its bean replaced here.
                            specsAllMap.put(pb.getPackageId(), pb);
                        }
                    }
                    // With a preselected package, the calendar gets that package's map and range
                    // and the month tabs are rebuilt. The preselected id must have an entry in the
                    // map.
                    if (specsAllMap.size() > 0) {
                        if (packageId >= 0) {
                            resetData(specsAllMap.get(packageId));
                            names.clear();
                            PackageBean packageBean = specsAllMap.get(packageId);
                            LocalDate minDate = packageBean.getStartTime();
                            LocalDate maxDate = packageBean.getEndTime();
                            // Tabs come from month numbers only, wrapping past December. For
                            // example, start month 11 and end month 2 give x > y, so the loops add
                            // 11月, 12月 and then 1月, 2月. When start and end fall in the same month,
                            // there is one tab.
                            int x = minDate.getMonthOfYear();
                            int y = maxDate.getMonthOfYear();
                            if (x > y) {
                                // 跨年：先补到12月，再从1月到结束月
                                for (int j = 0; j < 12 - x + 1; j++) {
                                    names.add(x + j + "月");
                                }
                                for (int j = 0; j < y; j++) {
                                    names.add(j + 1 + "月");
                                }
                            } else {
                                for (int j = 0; j < y - x + 1; j++) {
                                    names.add(x + j + "月");
                                }
                            }
                            initIndicator();
                        } else {
                            // With nothing preselected, the calendar shows the first spec's
                            // prices, but packageId stays -1, so no package counts as chosen until
                            // the user taps one.
                            resetData(specsAllMap.get(productSpecs.get(0).getSpecId()));
                        }

                    }
                    // Refreshed after every spec emission so the package name reflects the newly
                    // built map.
                    showChooseSpecInfo();
                }
            });
            viewModel.getDetailProduct().observe(this, new Observer<NvyouLineProduct>() {
                @Override
                public void onChanged(NvyouLineProduct nvyouLineProduct) {
                    // Null details are ignored and the previous product stays in use.
                    if (nvyouLineProduct != null) {
                        productDetail = nvyouLineProduct;
                        // Until a date and counts are chosen, the total field shows the product's
                        // min–max range behind the currency prefix from TextUtil.getYuan().
                        tvTotalPrice.setText(String.format("%s%s-%s", TextUtil.getYuan(), productDetail.getMinPrice(), productDetail.getMaxPrice()));
                        // buyType 1 hides both child rows; any other value shows them.
                        if (productDetail.getBuyType() != 1) {
                            rlChild.setVisibility(View.VISIBLE);
                            rlChildPrice.setVisibility(View.VISIBLE);
                        } else {
                            rlChild.setVisibility(View.GONE);
                            rlChildPrice.setVisibility(View.GONE);
                        }
                        showChooseSpecInfo();
                    }
                }
            });
        }
    }

    /**
     * Swaps the calendar's price map and limits the selectable interval to the package's start and
     * end, passed as Joda's ISO yyyy-MM-dd strings. packageBean must not be null.
     */
    private void resetData(PackageBean packageBean) {
        specAdapter.setMaps(packageBean.getDaySpecs());
        chooseSpec.setDateInterval(packageBean.getStartTime().toString(), packageBean.getEndTime().toString());
    }

    /**
     * Looks up every view, wires the calendar and click listeners, and shows the initial zero
     * counts. Only calendar events with CLICK behaviour reach change(), so paging between months
     * does not recompute prices.
     */
    private void init() {
        scrollView = mRootView.findViewById(R.id.scrollView);
        chooseSpec = mRootView.findViewById(R.id.choose_spec);
        specAdapter = new CalendarShowAdapter();
        chooseSpec.setCalendarAdapter(specAdapter);
        // The rest of the class only ever reads the first checked date, which matches this
        // single-selection mode that starts with nothing checked.
        chooseSpec.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        chooseSpec.setLastNextMonthClickEnable(false);
        // Taps on days outside the allowed interval are swallowed with no feedback.
        chooseSpec.setOnClickDisableDateListener(new OnClickDisableDateListener() {
            @Override
            public void onClickDisableDate(LocalDate date) {

            }
        });
        chooseSpec.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior
                    behavior) {
                if (behavior == DateChangeBehavior.CLICK) {
                    change(localDate);
                }
            }
        });
        indicator = mRootView.findViewById(R.id.indicator);
        // Keeps the month tabs in step with the calendar's paging.
        ViewPagerHelper.bind(indicator, chooseSpec);
        ivClose = mRootView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        tvTotalPrice = mRootView.findViewById(R.id.tv_total_price);
        tvUserChooseResult = mRootView.findViewById(R.id.tv_user_choose_result);
        tvStartCity = mRootView.findViewById(R.id.tv_city_start);
        rvPackage = mRootView.findViewById(R.id.rv_types);
        tvAdultMinus = mRootView.findViewById(R.id.tv_adult_minus);
        tvAdultPlus = mRootView.findViewById(R.id.tv_adult_plus);
        tvChildMinus = mRootView.findViewById(R.id.tv_child_minus);
        tvChildPlus = mRootView.findViewById(R.id.tv_child_plus);
        tvAdultMinus.setOnClickListener(this);
        tvAdultPlus.setOnClickListener(this);
        tvChildMinus.setOnClickListener(this);
        tvChildPlus.setOnClickListener(this);
        rlChild = mRootView.findViewById(R.id.rl_child);
        rlChildPrice = mRootView.findViewById(R.id.rl_child_price);
        tvAdultCount = mRootView.findViewById(R.id.tv_adult_count);
        tvChildCount = mRootView.findViewById(R.id.tv_child_count);
        tvAdultCount.setText(String.valueOf(adultCount));
        tvChildCount.setText(String.valueOf(childCount));
        tvChildPrice = mRootView.findViewById(R.id.tv_child_spec_price);
        tvAdultPrice = mRootView.findViewById(R.id.tv_adult_spec_price);
        tvChildStock = mRootView.findViewById(R.id.tv_child_spec_stock);
        tvAdultStock = mRootView.findViewById(R.id.tv_adult_spec_stock);
        llExtraSpend = mRootView.findViewById(R.id.ll_extra_spend);
        tvExtraSpendTitle = mRootView.findViewById(R.id.tv_extra_spend_title);
        tvExtraSpendPrice = mRootView.findViewById(R.id.tv_extra_spend_price);
        tvPurchase = mRootView.findViewById(R.id.tv_purchase);
        tvPurchase.setOnClickListener(this);

    }

    /**
     * Builds the "已选：" line from three optional parts: the package name when one is chosen, the
     * travel date only when the chosen package has a price entry for it, and the nonzero counts.
     * Separators are added only before the date and count parts.
     */
    private void showChooseSpecInfo() {
        StringBuilder msg = new StringBuilder("已选：");
        if (packageId >= 0 && !specsAllMap.isEmpty()) {
            msg.append("套餐类型：");
            msg.append(specsAllMap.get(packageId).getPackageName());
        }
        if (chooseSpec.getTotalCheckedDateList() != null && chooseSpec.getTotalCheckedDateList().size() > 0
                && specsAllMap.get(packageId).getDaySpecs().get(chooseSpec.getTotalCheckedDateList().get(0)) != null) {
            msg.append(" | ");
            msg.append("出行日期：");
            msg.append(chooseSpec.getTotalCheckedDateList().get(0).toString());
        }
        if (adultCount != 0 || childCount != 0) {
            msg.append(" | ");
            msg.append("购买数量：");
            if (adultCount != 0) {
                msg.append("成人：");
                msg.append(adultCount);
                msg.append("位 ");
            }
            if (childCount != 0) {
                msg.append("儿童：");
                msg.append(childCount);
                msg.append("位");
            }
        }
        tvUserChooseResult.setText(msg.toString());
    }

    /**
     * Lays package chips out in wrapping rows. Vertical scrolling is turned off so the dialog's
     * NestedScrollView handles scrolling. A tap on a chip with a null id, or on the chip already
     * selected, does nothing.
     */
    private void initPackageAdapter(List<ProductSpecs> productSpecs) {
        productPackageAdapter = new ProductPackageFlexAdapter(productSpecs);
        productPackageAdapter.setSelectedId(packageId);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(requireActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setFlexDirection(FlexDirection.ROW); // 主轴为水平方向，起点在左端。
        layoutManager.setFlexWrap(FlexWrap.WRAP); // 按正常方向换行
        layoutManager.setJustifyContent(JustifyContent.FLEX_START); // 主轴的起点对齐。
        layoutManager.setAlignItems(AlignItems.STRETCH);//交叉轴方向拉伸填满。

        rvPackage.setLayoutManager(layoutManager);
        rvPackage.setAdapter(productPackageAdapter);
        productPackageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (productPackageAdapter.getData().get(position) != null) {
                    Long packageId = productPackageAdapter.getData().get(position).getSpecId();
                    if (packageId == null) return;
                    if (packageId == productPackageAdapter.getSelectedId()) {
                        return;
                    } else {
                        productPackageAdapter.setSelectedId(packageId);
                        // The local packageId shadows the field, so the field has to be set
                        // explicitly through the outer class reference.
                        ProductBuyDialogFragment.this.packageId = packageId;
                        if (specsAllMap.size() > 0) {
                            if (packageId >= 0) {
                                resetData(specsAllMap.get(ProductBuyDialogFragment.this.packageId));
                                // The checked date is kept across a package switch. If the new
                                // package has no price for it, change() clears the unit prices and
                                // re-enables all four count buttons.
                                change(chooseSpec.getTotalCheckedDateList() == null || chooseSpec.getTotalCheckedDateList().size() == 0 ? null : chooseSpec.getTotalCheckedDateList().get(0));
                            }
                        }

                    }
                }
            }
        });

    }


    /**
     * Builds one tab per entry in names, and tapping tab i jumps the calendar to page i. The
     * adjust mode set to false just before setNavigator is the one in force, so tabs keep their
     * natural width instead of sharing the bar equally.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(requireActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(requireActivity());
                simplePagerTitleView.setMinScale(0.9f);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setText(names.get(i));
                simplePagerTitleView.setNormalColor(requireActivity().getColor(R.color.textColor_title));
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        chooseSpec.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.5f));
                indicator.setColors(Color.RED);
                indicator.setAlpha(0.5f);
                return indicator;
            }
        });
        commonNavigator.setAdjustMode(false);
        indicator.setNavigator(commonNavigator);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    /**
     * Every count button updates its count first and then calls change() with the first checked
     * date, or null, so totals, stock hints and button states are recomputed from the new counts.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_adult_minus) {
            adultCountChange(false);
            change(chooseSpec.getTotalCheckedDateList() == null || chooseSpec.getTotalCheckedDateList().size() == 0 ? null : chooseSpec.getTotalCheckedDateList().get(0));
        } else if (v.getId() == R.id.tv_adult_plus) {
            adultCountChange(true);
            change(chooseSpec.getTotalCheckedDateList() == null || chooseSpec.getTotalCheckedDateList().size() == 0 ? null : chooseSpec.getTotalCheckedDateList().get(0));
        } else if (v.getId() == R.id.tv_child_minus) {
            childCountChange(false);
            change(chooseSpec.getTotalCheckedDateList() == null || chooseSpec.getTotalCheckedDateList().size() == 0 ? null : chooseSpec.getTotalCheckedDateList().get(0));
        } else if (v.getId() == R.id.tv_child_plus) {
            childCountChange(true);
            change(chooseSpec.getTotalCheckedDateList() == null || chooseSpec.getTotalCheckedDateList().size() == 0 ? null : chooseSpec.getTotalCheckedDateList().get(0));
        } else if (v.getId() == R.id.tv_purchase) {
            // The purchase button is disabled for 500 ms to absorb double taps, then re-enabled on
            // the main thread's looper, even when a validation toast returns early.
            tvPurchase.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvPurchase.setEnabled(true);
                }
            }, 500);
            if (productDetail == null) {
                ToastUtil.show("商品信息不见啦");
                return;
            }
            // Also catches packageId -1, because the map has no entry for it.
            if (specsAllMap.get(packageId) == null) {
                ToastUtil.show("请先选择套餐");
                return;
            }
            if (chooseSpec.getTotalCheckedDateList() != null && chooseSpec.getTotalCheckedDateList().size() != 0) {
                // Zero people with a date checked is refused, and the view scrolls down by its own
                // height.
                if (adultCount == 0 && childCount == 0) {
                    ToastUtil.show("请先添加购买数量");
                    scrollView.smoothScrollTo(0, scrollView.getHeight());
                    return;
                } else {
                    // A checked date can lack a price entry, for example when it falls inside the
                    // package's limitDay lead time.
                    if (specsAllMap.get(packageId).getDaySpecs().get(chooseSpec.getTotalCheckedDateList().get(0)) == null) {
                        ToastUtil.show("选择套餐的出行日期不存在");
                        return;
                    } else {
                        // Adults and children share one stock figure. For example, stock 4 with 3
                        // adults and 2 children gives 5 > 4, which is refused. Any exception while
                        // reading stock gets the same over-stock toast.
                        try {
                            int stock = specsAllMap.get(packageId).getDaySpecs().get(chooseSpec.getTotalCheckedDateList().get(0)).getStock();
                            if (adultCount + childCount > stock) {
                                ToastUtil.show("购买数量超出库存");
                                return;
                            }
                        } catch (Exception exception) {
                            ToastUtil.show("购买数量超出库存");
                            return;
                        }
                    }
                }
            } else {
                ToastUtil.show("请先选择出行日期");
                return;
            }
            // Passes the product, the whole package bean, the chosen date and both counts as
            // extras, then closes the dialog. The serializable extras must implement Serializable.
            ARouter.getInstance().build("/main/OrderEnsureActivity")
                    .withSerializable("productInfo", productDetail)
                    .withSerializable("package", specsAllMap.get(packageId))
                    .withSerializable("selectedSpec", chooseSpec.getTotalCheckedDateList().get(0))
                    .withInt("adultCount", adultCount)
                    .withInt("childCount", childCount)
                    .navigation();
            dismiss();
        }
    }


    /**
     * With a null date, shows the product's price range and clears the unit rows. With a date and
     * a chosen package, it either clears the rows and enables all buttons (no price entry for that
     * date) or shows unit prices, stock, extra fee and total, clamping counts to stock. With
     * packageId below 0 and a date, nothing is updated.
     */
    private void change(LocalDate date) {
        if (productDetail == null) return;
        if (date == null) {
            // A missing min or max price is printed as the text "null" rather than failing.
            tvTotalPrice.setText(String.format("%s%s-%s", TextUtil.getYuan(), productDetail.getMinPrice() == null ? "null" : productDetail.getMinPrice().toString(), productDetail.getMaxPrice() == null ? "null" : productDetail.getMaxPrice().toString()));
            showChooseSpecInfo();
            tvChildStock.setText("");
            tvChildPrice.setText("");
            tvAdultStock.setText("");
            tvAdultPrice.setText("");
        } else {
            // Prices and stock are only shown once a package is chosen. Otherwise only the summary
            // line is refreshed.
            if (packageId >= 0) {
                if (specsAllMap.get(packageId) != null && specsAllMap.get(packageId).getDaySpecs() != null) {
                    if (specsAllMap.get(packageId).getDaySpecs().containsKey(date)) {
                        DaySpecBean daySpecBean = specsAllMap.get(packageId).getDaySpecs().get(date);
                        if (daySpecBean != null) {
                            // With no one selected, only the plus buttons are enabled and the fee
                            // row is hidden with INVISIBLE, which keeps its space; the populated
                            // branch uses GONE.
                            if (adultCount == 0 && childCount == 0) {
                                tvChildStock.setText("");
                                tvChildPrice.setText("");
                                tvAdultStock.setText("");
                                tvAdultPrice.setText("");
                                tvAdultPlus.setEnabled(true);
                                tvAdultMinus.setEnabled(false);
                                tvChildPlus.setEnabled(true);
                                tvChildMinus.setEnabled(false);
                                tvTotalPrice.setText(String.format("%s%s-%s", TextUtil.getYuan(), productDetail.getMinPrice() == null ? "null" : productDetail.getMinPrice().toString(), productDetail.getMaxPrice() == null ? "null" : productDetail.getMaxPrice().toString()));
                                llExtraSpend.setVisibility(View.INVISIBLE);
                                tvExtraSpendTitle.setText("");
                                tvExtraSpendPrice.setText("");
                            } else {
                                // Each unit row shows only when its own count is nonzero, and both
                                // rows show the same per-day stock.
                                if (adultCount == 0) {
                                    tvAdultStock.setText("");
                                    tvAdultPrice.setText("");
                                } else {
                                    tvAdultStock.setText(String.format("库存：%s件", String.valueOf(daySpecBean.getStock())));
                                    tvAdultPrice.setText(String.format("单价：%s%s", TextUtil.getYuan(), daySpecBean.getAdultPrice()));
                                }
                                if (childCount == 0) {
                                    tvChildStock.setText("");
                                    tvChildPrice.setText("");
                                } else {
                                    tvChildStock.setText(String.format("库存：%s件", String.valueOf(daySpecBean.getStock())));
                                    tvChildPrice.setText(String.format("单价：%s%s", TextUtil.getYuan(), daySpecBean.getChildPrice()));
                                }
                                WLog.e("隐藏导服费", adultCount + " " + childCount);
                                // A flag of 1 shows a flat fee and 0 shows the fee "X n人" for all
                                // people. null clears the texts, and any other value leaves the
                                // previous texts in place. Missing fees show as 0.
                                if (adultCount != 0 || childCount != 0) {
                                    llExtraSpend.setVisibility(View.VISIBLE);
                                    Integer IsUsercar = specsAllMap.get(packageId).getIsUsercar();//1领队模式 0导游模式
                                    BigDecimal ServiceFee = specsAllMap.get(packageId).getServiceFee();
                                    if (IsUsercar == null) {
                                        tvExtraSpendTitle.setText("");
                                        tvExtraSpendPrice.setText("");
                                    } else if (IsUsercar == 1) {
                                        tvExtraSpendTitle.setText("领队费");
                                        tvExtraSpendPrice.setText(String.format("%s%s", TextUtil.getYuan(), ServiceFee == null ? "0" : ServiceFee.toString()));
                                    } else if (IsUsercar == 0) {
                                        tvExtraSpendTitle.setText("导游服务费");
                                        tvExtraSpendPrice.setText(String.format("%s%s X%s人", TextUtil.getYuan(), ServiceFee == null ? "0" : ServiceFee.toString(), adultCount + childCount));
                                    }
                                } else {
                                    llExtraSpend.setVisibility(View.GONE);
                                }
                                // The total is adults × adult price + children × child price, with
                                // missing prices counted as 0. For example, 2 × 100 + 1 × 60 gives
                                // 260.0, shown as "¥260.0起". The service fee is displayed but not
                                // added.
                                double totalPrice = adultCount * (daySpecBean.getAdultPrice() == null ? 0 : daySpecBean.getAdultPrice().doubleValue()) + childCount * (daySpecBean.getChildPrice() == null ? 0 : daySpecBean.getChildPrice().doubleValue());
                                tvTotalPrice.setText(String.format("%s%s起", TextUtil.getYuan(), totalPrice));
                                // When the combined count exceeds stock, adults win. Stock 3 with
                                // 4 adults and 1 child becomes 3 adults and 0 children. Stock 5
                                // with 3 adults and 4 children keeps 3 adults and cuts children to
                                // 2. In both cases both plus buttons are disabled and a toast
                                // reports the change.
                                if (childCount + adultCount > daySpecBean.getStock()) {
                                    if (adultCount >= daySpecBean.getStock()) {
                                        adultCount = daySpecBean.getStock();
                                        tvAdultCount.setText(String.valueOf(adultCount));

                                        tvAdultPlus.setEnabled(false);
                                        tvAdultMinus.setEnabled(adultCount > 0);

                                        childCount = 0;
                                        tvChildCount.setText(String.valueOf("0"));
                                        tvChildPlus.setEnabled(false);
                                        tvChildMinus.setEnabled(false);
                                        ToastUtil.show("购买数量发生变化");
                                    } else {
                                        tvAdultCount.setText(String.valueOf(adultCount));
                                        tvAdultPlus.setEnabled(false);
                                        tvAdultMinus.setEnabled(adultCount > 0);

                                        childCount = daySpecBean.getStock() - adultCount;
                                        tvChildCount.setText(String.valueOf(childCount));
                                        tvChildPlus.setEnabled(false);
                                        tvChildMinus.setEnabled(childCount > 0);
                                        ToastUtil.show("购买数量发生变化");
                                    }
                                } else if (childCount + adultCount == daySpecBean.getStock()) {
                                    tvAdultCount.setText(String.valueOf(adultCount));
                                    tvAdultPlus.setEnabled(false);
                                    tvAdultMinus.setEnabled(adultCount > 0);

                                    tvChildCount.setText(String.valueOf(childCount));
                                    tvChildPlus.setEnabled(false);
                                    tvChildMinus.setEnabled(childCount > 0);

                                } else {
                                    tvAdultCount.setText(String.valueOf(adultCount));
                                    tvAdultPlus.setEnabled(true);
                                    tvAdultMinus.setEnabled(adultCount > 0);

                                    tvChildCount.setText(String.valueOf(childCount));
                                    tvChildPlus.setEnabled(true);
                                    tvChildMinus.setEnabled(childCount > 0);
                                }
                            }
                        } else {
                            tvTotalPrice.setText(String.format("%s%s-%s", TextUtil.getYuan(), productDetail.getMinPrice() == null ? "null" : productDetail.getMinPrice().toString(), productDetail.getMaxPrice() == null ? "null" : productDetail.getMaxPrice().toString()));
                        }
                    } else {
                        tvChildStock.setText("");
                        tvChildPrice.setText("");
                        tvAdultStock.setText("");
                        tvAdultPrice.setText("");
                        tvAdultPlus.setEnabled(true);
                        tvAdultMinus.setEnabled(true);
                        tvChildPlus.setEnabled(true);
                        tvChildMinus.setEnabled(true);
                    }
                }
                showChooseSpecInfo();
            }


        }

    }

    /**
     * The plus step runs only if selectedSpecCanChange allows it, which is never while no package
     * is chosen. After any change, both buttons are re-evaluated from the new count. Pressing
     * minus at 0 just rewrites 0 and refreshes the buttons.
     */
    private void adultCountChange(boolean isPlus) {
        if (isPlus) {//增加
            if (selectedSpecCanChange(adultCount, true, true)) {
                adultCount++;
                tvAdultCount.setText(String.valueOf(adultCount));
                tvAdultMinus.setEnabled(selectedSpecCanChange(adultCount, false, true));
                tvAdultPlus.setEnabled(selectedSpecCanChange(adultCount, true, true));
            } else {
                tvAdultPlus.setEnabled(false);
            }
        } else {//减少
            if (adultCount <= 0) {
                adultCount = 0;
                tvAdultCount.setText(String.valueOf(adultCount));
                tvAdultMinus.setEnabled(selectedSpecCanChange(adultCount, false, true));
                tvAdultPlus.setEnabled(selectedSpecCanChange(adultCount, true, true));
            } else {
                if (selectedSpecCanChange(adultCount, false, true)) {
                    adultCount--;
                    tvAdultCount.setText(String.valueOf(adultCount));
                    tvAdultMinus.setEnabled(selectedSpecCanChange(adultCount, false, true));
                    tvAdultPlus.setEnabled(selectedSpecCanChange(adultCount, true, true));
                } else {
                    tvAdultMinus.setEnabled(false);
                }
            }

        }
    }

    /**
     * Mirrors adultCountChange for children; the stock check counts adults and children together.
     */
    private void childCountChange(boolean isPlus) {
        if (isPlus) {//增加
            if (selectedSpecCanChange(childCount, true, false)) {
                childCount++;
                tvChildCount.setText(String.valueOf(childCount));
                tvChildMinus.setEnabled(selectedSpecCanChange(childCount, false, false));
                tvChildPlus.setEnabled(selectedSpecCanChange(childCount, true, false));
            } else {
                tvChildPlus.setEnabled(false);
            }
        } else {//减少
            if (childCount <= 0) {
                childCount = 0;
                tvChildCount.setText(String.valueOf(childCount));
                tvChildMinus.setEnabled(selectedSpecCanChange(childCount, false, false));
                tvChildPlus.setEnabled(selectedSpecCanChange(childCount, true, false));
            } else {
                if (selectedSpecCanChange(childCount, false, false)) {
                    childCount--;
                    tvChildCount.setText(String.valueOf(childCount));
                    tvChildMinus.setEnabled(selectedSpecCanChange(childCount, false, false));
                    tvChildPlus.setEnabled(selectedSpecCanChange(childCount, true, false));
                } else {
                    tvChildMinus.setEnabled(false);
                }
            }
        }

    }

    /**
     * With no package chosen, it always returns false. With no checked date, or a date without a
     * price, it returns true, so counts are unbounded until change() clamps them. Otherwise minus
     * needs a count of at least 1, and plus needs the combined total below stock. For example,
     * stock 4 with 2 adults and 2 children blocks plus for both types.
     */
    private boolean selectedSpecCanChange(int currentCount, boolean isPlus, boolean isAdult) {
        if (packageId < 0) return false;
        if (chooseSpec.getTotalCheckedDateList() == null || chooseSpec.getTotalCheckedDateList().size() == 0)
            return true;
        // A checked date this package has no price for (e.g. within its booking lead time) counts
        // as no date; buying it is refused later.
        DaySpecBean daySpec = specsAllMap.get(packageId).getDaySpecs().get(chooseSpec.getTotalCheckedDateList().get(0));
        if (daySpec == null) return true;
        int stock = daySpec.getStock();
        if (!isPlus) {
            return currentCount >= 1;
        } else {
            return stock > childCount + adultCount;
        }
    }


    @Override
    protected boolean canCancel() {
        return true;
    }

    public List<ProductSpecs> getSpecsList() {
        return specsList;
    }

    public void setSpecsList(List<ProductSpecs> specsList) {
        this.specsList = specsList;
    }

    /**
     * Draws each calendar cell from the map: priced days show the adult price and stock. Unpriced
     * days in the current month use the disabled style, and days from adjacent months are left
     * blank.
     */
    public static class CalendarShowAdapter extends CalendarAdapter {
        /**
         * Holds the reference handed in by resetData; while null, every day is drawn without a
         * price.
         */
        Map<LocalDate, DaySpecBean> maps;//拥有数据的,在 this 中查找

        @Override
        public View getCalendarItemView(Context context) {
            return LayoutInflater.from(context).inflate(R.layout.item_calendar_price_count, null);
        }

        /**
         * Today's number stays black even without a price, unlike other unpriced current-month
         * days. The highlight depends only on whether the day is checked.
         */
        @Override
        public void onBindToadyView(View itemView, LocalDate todayDate, List<LocalDate> checkedDateList) {
            View content = itemView.findViewById(R.id.ll_content);
            TextView tv_item = itemView.findViewById(R.id.tv_item);
            tv_item.setTextColor(Color.BLACK);
            tv_item.setText(String.valueOf(todayDate.getDayOfMonth()));
            if (maps != null && maps.containsKey(todayDate)){
                ((TextView) itemView.findViewById(R.id.tv_price)).setText(TextUtil.getYuan() + maps.get(todayDate).getAdultPrice());
                ((TextView) itemView.findViewById(R.id.tv_price)).setTextColor(Color.RED);
                ((TextView) itemView.findViewById(R.id.tv_count)).setText(maps.get(todayDate).getStock() + "件");
                ((TextView) itemView.findViewById(R.id.tv_count)).setTextColor(Color.GRAY);
            }else {
                ((TextView) itemView.findViewById(R.id.tv_price)).setText("");
                ((TextView) itemView.findViewById(R.id.tv_count)).setText("");
            }
            if (checkedDateList.contains(todayDate)) {
                content.setBackgroundResource(R.drawable.bg_orange_8);
            } else {
                content.setBackgroundResource(0);
            }
        }

        /**
         * Unpriced days are handed to onBindDisableDateView, so they look the same as days outside
         * the allowed interval.
         */
        @Override
        public void onBindCurrentMonthOrWeekView(View itemView, LocalDate localDate, List<LocalDate> checkedDateList) {
            View content = itemView.findViewById(R.id.ll_content);
            TextView tv_item = itemView.findViewById(R.id.tv_item);
            tv_item.setTextColor(Color.BLACK);
            tv_item.setText(String.valueOf(localDate.getDayOfMonth()));
            if (maps != null && maps.containsKey(localDate)) {
                ((TextView) itemView.findViewById(R.id.tv_price)).setText(TextUtil.getYuan() + maps.get(localDate).getAdultPrice());
                ((TextView) itemView.findViewById(R.id.tv_price)).setTextColor(Color.RED);
                ((TextView) itemView.findViewById(R.id.tv_count)).setText(maps.get(localDate).getStock() + "件");
                ((TextView) itemView.findViewById(R.id.tv_count)).setTextColor(Color.GRAY);
                if (checkedDateList.contains(localDate)) {
                    content.setBackgroundResource(R.drawable.bg_orange_8);
                } else {
                    content.setBackgroundResource(0);
                }
            } else {
                onBindDisableDateView(itemView, localDate);
            }

        }

        /**
         * Clears price, stock and highlight, and draws the day number in light grey.
         */
        @Override
        public void onBindDisableDateView(View itemView, LocalDate disableDate) {
            ((TextView) itemView.findViewById(R.id.tv_price)).setText("");
            ((TextView) itemView.findViewById(R.id.tv_count)).setText("");
            TextView tv_item = itemView.findViewById(R.id.tv_item);
            tv_item.setTextColor(Color.parseColor("#E4E6EA"));
            tv_item.setText(String.valueOf(disableDate.getDayOfMonth()));
            View content = itemView.findViewById(R.id.ll_content);
            content.setBackgroundResource(0);
        }

        /**
         * Adjacent-month cells are cleared completely, including the day number, to match the
         * disabled clicks on those days set in init.
         */
        @Override
        public void onBindLastOrNextMonthView(View itemView, LocalDate indexDate, List<LocalDate> checkedDateList) {
            ((TextView) itemView.findViewById(R.id.tv_price)).setText("");
            ((TextView) itemView.findViewById(R.id.tv_count)).setText("");
            TextView tv_item = itemView.findViewById(R.id.tv_item);
            tv_item.setTextColor(Color.parseColor("#E4E6EA"));
            tv_item.setText("");
            View content = itemView.findViewById(R.id.ll_content);
            content.setBackgroundResource(0);
        }

        public void setMaps(Map<LocalDate, DaySpecBean> maps) {
            this.maps = maps;
        }

        /**
         * Returns true only when the day has a map entry with stock above 0. A null or empty map
         * makes every day unavailable.
         */
        public boolean isAvailable(LocalDate day) {
            if (maps == null || maps.size() == 0 || !maps.containsKey(day) || maps.get(day).getStock() <= 0) {
                return false;
            } else {
                return true;
            }
        }
    }
}
