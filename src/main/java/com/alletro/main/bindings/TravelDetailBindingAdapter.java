/*
 * Data-binding adapters that turn bean values into view content: prices, sex labels and icons,
 * dates, flow-type labels, rating scores, good-review percentages and shortened region names. The
 * binding framework calls each static method for the XML attributes it declares. Two adapters
 * share the "sex" attribute, and the view type decides which one runs. Most adapters either clear
 * the view or show a default when input is null or zero, so old text does not stay. The shared
 * percent formatter is set up inside percentage on every call before it formats.
 */
package com.alletro.main.bindings;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.bean.RecordCapitalBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Holds only static adapters and one shared formatter, so the binding framework never needs an
 * instance.
 */
public class TravelDetailBindingAdapter {

    //生成百分比格式化器
    public static NumberFormat percentInstance = NumberFormat.getPercentInstance();

    /**
     * 加载网络图片，失败时记录日志
     */
    @BindingAdapter("glideUrl")
    public static void bindImageFromUrl(ImageView frescoView, String url) {
        // A null or empty URL skips the load, so the view keeps whatever drawable it already had.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(frescoView.getContext())
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Only logs the failure; returning false leaves the rest of the failure
                        // handling to Glide.
                        WLog.e("glide加载失败", e.getMessage() + "");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded drawable into the view itself.
                        return false;
                    }
                })
                .into(frescoView);
        }
    }

    /**
     * 绑定单个价格
     */
    @BindingAdapter("singlePrice")
    public static void bindSinglePrice(TextView textView, float price) {
        // Zero and negative prices show empty text. Example: 12.5f shows the currency sign from
        // TextUtil.getYuan() followed by "12.5".
        if (price > 0) {
            textView.setText(String.format("%s%s", TextUtil.getYuan(), price));
        } else {
            textView.setText("");
        }
    }

    /**
     * With requireAll = false, this runs even when one attribute is missing, which arrives as
     * null. The range text is shown only when both bounds are present.
     */
    @BindingAdapter(value = {"minPrice", "maxPrice"}, requireAll = false)
    public static void bindMinPrice(TextView textView, BigDecimal minPrice, BigDecimal maxPrice) {
        if (minPrice != null && maxPrice != null) {
            textView.setText(TextUtil.minMaxPriceExclusive(minPrice, maxPrice));
        } else {
            textView.setText("");
        }
    }

    /**
     * 绑定男女性别icon,0表示男
     *
     * @param imageView
     * @param sex
     */
    @BindingAdapter(value = {"sex"})
    public static void bindingSexIcon(ImageView imageView, Integer sex) {
        // Null clears the icon with resource id 0. Values other than 0 and 1 leave the previous
        // icon in place.
        if (sex == null) {
            imageView.setImageResource(0);
        } else if (sex == 0) {
            //暂时忽略其他性别
            imageView.setImageResource(R.drawable.ic_icon_sex_boy);
        } else if (1 == sex) {
            imageView.setImageResource(R.drawable.ic_icon_sex_girl);
        }
    }

    /**
     * 绑定性别字符串,0表示男
     *
     * @param textView
     * @param sex
     */
    @BindingAdapter(value = {"sex"})
    public static void bindingSex(TextView textView, Integer sex) {
        // Unlike the icon adapter, any value outside 0 and 1 clears the text.
        if (sex == null) {
            textView.setText("");
        } else if (sex == 0) {
            textView.setText("男");
        } else if (1 == sex) {
            textView.setText("女");
        } else {
            textView.setText("");
        }
    }

    @BindingAdapter(value = {"localTime"})
    public static void bindingLocalTimeString(TextView textView, LocalDate localDate) {
        // A null date leaves the existing text untouched. Otherwise the text is year-month-day
        // with zero-padded month and day.
        if (localDate != null) {
            textView.setText(localDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        }
    }

    @BindingAdapter(value = {"flowType"})
    public static void bindingPayStyleText(TextView textView, Integer flowType) {
        // The label text comes from RecordCapitalBean.flowTypeString. A null flow type clears the
        // view.
        if (flowType == null) {
            textView.setText("");
        } else {
            textView.setText(RecordCapitalBean.flowTypeString(flowType));
        }
    }

    @BindingAdapter(value = {"thisPriceSign", "price"}, requireAll = false)
    public static void bindPriceSign(TextView textView, String sign, BigDecimal price) {
        // A null price shows "--". Otherwise the sign is put before BigDecimal.toString(), which
        // keeps the scale, so 12.50 stays "12.50".
        if (price == null) {
            textView.setText("--");
        } else {
            textView.setText(String.format("%s%s", sign, price.toString()));
        }
    }

    /**
     * 产品专用计算得分方法
     * ratingTotal, ratingCount, scorePrefix
     */
    @BindingAdapter(value = {"ratingTotal", "ratingCount", "scorePrefix"}, requireAll = false)
    public static void bindProductScore(TextView textView, Float ratingTotal, Integer ratingCount, String scorePrefix) {
        // With no ratings, the full score 5.0 is shown after the prefix.
        if (ratingCount == null || ratingCount == 0) {
            textView.setText(String.format("%s 5.0", scorePrefix));
        } else {
            float total = ratingTotal == null ? 0 : ratingTotal;
            // Example: a total of 18 over 4 ratings gives 4.5. Any result above 5 is capped at 5.
            float average = total / ratingCount;
            if (average > 5) {
                average = 5;
            }
            // The "0.0" pattern keeps one decimal, so 4.46 shows as "4.5".
            textView.setText(String.format(scorePrefix + " %s", new DecimalFormat("0.0").format(average)));
        }
    }

    /**
     * 计算排序得分
     * ratingCount,ratingQuality,ratingInterest,ratingNicety,ratingTravel,sortSuffix
     */
    @BindingAdapter(value = {"ratingCount", "ratingQuality", "ratingInterest", "ratingNicety", "ratingTravel", "sortSuffix"}, requireAll = false)
    public static void bindTotalScore(TextView textView, Integer ratingCount, Float ratingQuality, Float ratingInterest, Float ratingNicety, Float ratingTravel, String sortSuffix) {
        // With no ratings, 5.0 is shown. A null suffix becomes an empty string here and below.
        if (ratingCount == null || ratingCount == 0) {
            textView.setText(String.format("5.0%s", sortSuffix == null ? "" : sortSuffix));
        } else {
            //得分=(质量+乐趣+美妙+旅游)/(4*次数)
            float q = ratingQuality == null ? 0 : ratingQuality;
            float i = ratingInterest == null ? 0 : ratingInterest;
            float n = ratingNicety == null ? 0 : ratingNicety;
            float t = ratingTravel == null ? 0 : ratingTravel;

            // The four totals are averaged per rating. Example: 2 ratings with totals 9, 8, 10 and
            // 9 give 36 / 8 = 4.5. Any result above 5 is capped at 5.
            float average = (q + i + n + t) / (4 * ratingCount);
            if (average > 5) {
                average = 5;
            }
            textView.setText(String.format("%s%s", new DecimalFormat("0.0").format(average), sortSuffix == null ? "" : sortSuffix));
        }
    }

    /**
     * 显示完整具体的日期范围
     * @param startDate
     * @param travelDays
     */
    @BindingAdapter(value = {"startDate", "travelDays"}, requireAll = false)
    public static void bindTravelDate(TextView textView, org.joda.time.LocalDate startDate, Integer travelDays) {
        // Example: 3 days shows start~start+2. Null, 0 or 1 shows the start date alone; no
        // start date leaves the text as it is.
        if (startDate == null) return;
        if (travelDays != null && travelDays != 0 && travelDays != 1) {
            // Joda LocalDate.toString() prints ISO year-month-day for both ends of the range.
            textView.setText(String.format("%s~%s", startDate.toString(), startDate.plusDays(travelDays - 1).toString()));
        } else {
            //传0 或1都只按照一天处理
            textView.setText(startDate.toString());
        }
    }

    /**
     * 计算好评率
     * @param commentCount
     * @param starCount
     */
    @BindingAdapter(value = {"commentCount", "starCount"}, requireAll = false)
    public static void bindNiceCommentPercentage(TextView textView, Integer commentCount, Integer starCount) {
        // With no comments, the rate shows 100%.
        if (commentCount == null || commentCount == 0) {
            textView.setText(String.format("好评率%s", "100%"));
        } else {
            int star = starCount == null ? 0 : starCount;
            // A missing star count counts as 0. Example: 8 stars over 10 comments gives 0.8, which
            // shows as "80%" after the label.
            textView.setText(String.format("好评率%s", percentage(commentCount, star)));
        }
    }

    @BindingAdapter(value = {"travelRegion"})
    public static void bindRegion(TextView textView, String regionString) {
        // Null or empty region text clears the view.
        if (TextUtils.isEmpty(regionString)) {
            textView.setText("");
        } else {
            // Keeps the text before the first "市", then removes every "省" and space. Example: "广东省
            // 广州市天河区" becomes "广东 广州" and then "广东广州".
            int regionIndex = regionString.indexOf("市");
            String targetRegion;
            if (regionIndex >= 0) {
                String city = regionString.substring(0, regionIndex);
                targetRegion = city.replace("省", "").replace(" ", "");
            } else {
                // Without "市", the whole string is kept and only "省" and spaces are removed.
                targetRegion = regionString.replace("省", "").replace(" ", "");
            }
            textView.setText(targetRegion);
        }
    }

    /**
     * 计算百分比
     *
     * @param total 总数
     * @param num   数量
     * @return
     */
    public static String percentage(int total, int num) {
        // Sets zero fraction digits on the shared instance each time, so the result is a whole
        // percent. Example: 2 of 3 gives 0.666…, which shows as "67%".
        percentInstance.setMaximumFractionDigits(0);
        // The cast to double comes first so that integer division does not drop every result below
        // 1 to 0. Callers here pass only a non-zero total.
        return percentInstance.format(((double) num) / total);
    }
}
