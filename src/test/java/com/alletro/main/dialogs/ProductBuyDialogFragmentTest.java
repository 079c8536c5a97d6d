/*
 * Opens a product's buy sheet from its detail page as signed-in user 1001 and works its views: the
 * package list, the month price calendar, the adult and child counters and the purchase button.
 * openBuySheet and tapDay are public and static for other tests to reuse. Days are taken relative
 * to today with joda LocalDate, so no test depends on a fixed date. Prices, stock and leads are
 * those of products 2001–2003, and the buying test checks the extras handed to
 * OrderEnsureActivity.
 */
package com.alletro.main.dialogs;

import static com.alletro.main.activity.BookingSupport.idle;
import static com.alletro.main.activity.BookingSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.BookingSupport;
import com.alletro.main.activity.OrderEnsureActivity;
import com.alletro.main.activity.OrderEnsureActivityTest;
import com.alletro.main.activity.TravelDetailActivity;
import com.alletro.main.activity.TravelDetailActivityTest;
import com.alletro.main.bean.PackageBean;
import com.alletro.main.calendars.calendar.CalendarPageView;
import com.alletro.main.calendars.calendar.MonthCalendar;
import com.alletro.stubserver.StoredRows;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.junit.Test;

/** The buy sheet: package, travel date on the price calendar, counts, and on to the order. */
public class ProductBuyDialogFragmentTest extends AppTestBase {

    /** A logged-in user's buy sheet for a product, opened from its detail page. */
    public static View openBuySheet(long productId) throws Exception {
        // Signing in comes before the detail page opens.
        signIn(1001);
        TravelDetailActivity a = TravelDetailActivityTest.open(productId);
        a.findViewById(R.id.tv_book).performClick();
        idle();
        // The sheet is found by its fragment tag once the book tap has been idled.
        ProductBuyDialogFragment buy = BookingSupport.shown(a, "ProductBuyDialogFragment");
        // The root of the dialog's window, so later lookups cover the whole sheet.
        View root = buy.getDialog().findViewById(R.id.tv_purchase).getRootView();
        // The package list has an adapter only once packages are answered, and the extra idle lets
        // its rows bind.
        awaitUntil(() -> ((RecyclerView) root.findViewById(R.id.rv_types)).getAdapter() != null);
        idle();
        return root;
    }

    /** Taps a day on the calendar page of its month. */
    public static void tapDay(View sheet, LocalDate day) {
        // Each child of the calendar is one month page, and the loop picks the page whose month
        // and year match the day.
        MonthCalendar calendar = sheet.findViewById(R.id.choose_spec);
        for (int i = 0; i < calendar.getChildCount(); i++) {
            CalendarPageView page = (CalendarPageView) calendar.getChildAt(i);
            if (page.getPageDate().getMonthOfYear() == day.getMonthOfYear() && page.getPageDate().getYear() == day.getYear()) {
                // A page's children are week rows of seven cells, counted from the first day of
                // the week that holds the 1st. If that week starts 3 days before the 1st, the 10th
                // has index 12, which is row 1, cell 5.
                LocalDate first = CalendarPageView.firstDayOfWeek(day.withDayOfMonth(1));
                int index = Days.daysBetween(first, day).getDays();
                ((ViewGroup) page.getChildAt(index / 7)).getChildAt(index % 7).performClick();
                idle();
                return;
            }
        }
        // The day's month has no page in the calendar.
        throw new AssertionError("no page for " + day);
    }

    private static String text(View sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    private static void click(View sheet, int id) {
        sheet.findViewById(id).performClick();
        idle();
    }

    @Test
    public void aDayShowsItsPriceAndAnotherPackageItsOwn() throws Exception {
        View sheet = openBuySheet(2002);
        LocalDate tomorrow = new LocalDate().plusDays(1);
        tapDay(sheet, tomorrow);
        MonthCalendar calendar = sheet.findViewById(R.id.choose_spec);
        // The first checked date is the one tapped.
        assertEquals(tomorrow, calendar.getTotalCheckedDateList().get(0));
        assertTrue(text(sheet, R.id.tv_user_choose_result).contains("套餐类型：标准套餐 | 出行日期：" + tomorrow));
        // ¥399 is the standard package's day price for product 2002.
        assertNotNull(BookingSupport.findText(calendar, "¥399"));

        LocalDate nextMonth = new LocalDate().plusMonths(1);
        // Tapping next month's label moves the calendar to page 1. tapDay then finds tomorrow's
        // page by its month, whichever page is current.
        BookingSupport.findText(sheet.findViewById(R.id.indicator), nextMonth.getMonthOfYear() + "月").performClick();
        idle();
        assertEquals(1, calendar.getCurrentItem());
        tapDay(sheet, tomorrow);

        RecyclerView packages = sheet.findViewById(R.id.rv_types);
        // Choosing the second package, 尊享套餐, brings its own day prices into the calendar.
        packages.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertNotNull(BookingSupport.findText(calendar, "¥549"));
        assertTrue(text(sheet, R.id.tv_user_choose_result).contains("套餐类型：尊享套餐"));
    }

    @Test
    public void countsShowUnitPricesTheFeeAndTheTotal() throws Exception {
        View sheet = openBuySheet(2002);
        tapDay(sheet, new LocalDate().plusDays(1));
        // The total uses unit prices only: 2 × 399 + 1 × 199 = 997. The guide fee shows apart as
        // ¥20 for each of the 3 persons, and one child fewer leaves 798.
        click(sheet, R.id.tv_adult_plus);
        click(sheet, R.id.tv_adult_plus);
        click(sheet, R.id.tv_child_plus);
        assertEquals("2", text(sheet, R.id.tv_adult_count));
        assertEquals("1", text(sheet, R.id.tv_child_count));
        assertEquals("单价：¥399", text(sheet, R.id.tv_adult_spec_price));
        assertEquals("单价：¥199", text(sheet, R.id.tv_child_spec_price));
        assertEquals("库存：20件", text(sheet, R.id.tv_adult_spec_stock));
        assertEquals("导游服务费", text(sheet, R.id.tv_extra_spend_title));
        assertEquals("¥20 X3人", text(sheet, R.id.tv_extra_spend_price));
        assertEquals("¥997.0起", text(sheet, R.id.tv_total_price));
        assertTrue(text(sheet, R.id.tv_user_choose_result).endsWith("成人：2位 儿童：1位"));

        click(sheet, R.id.tv_child_minus);
        assertEquals("0", text(sheet, R.id.tv_child_count));
        assertEquals("¥798.0起", text(sheet, R.id.tv_total_price));
    }

    @Test
    public void aProductWithNoTopPriceCountsBeforeADayIsChosen() throws Exception {
        // With no stored maxPrice, the total is shown as a range from ¥399 even before a day is
        // chosen.
        StoredRows.set("products", "productId", 2002, "maxPrice", null);
        View sheet = openBuySheet(2002);
        click(sheet, R.id.tv_adult_plus);
        assertTrue(text(sheet, R.id.tv_total_price).startsWith("¥399-"));
    }

    @Test
    public void aProductForAdultsOnlyHidesTheChildRows() throws Exception {
        // Product 2001 sells only to adults, so both child rows are hidden.
        View sheet = openBuySheet(2001);
        assertEquals(View.GONE, sheet.findViewById(R.id.rl_child).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.rl_child_price).getVisibility());
    }

    @Test
    public void buyingNeedsADateAndACountThenOpensTheOrder() throws Exception {
        View sheet = openBuySheet(2002);
        // The checks run in order: a missing date is reported first, then a zero count.
        click(sheet, R.id.tv_purchase);
        assertEquals("请先选择出行日期", toast());

        LocalDate day = new LocalDate().plusDays(2);
        tapDay(sheet, day);
        click(sheet, R.id.tv_purchase);
        assertEquals("请先添加购买数量", toast());

        click(sheet, R.id.tv_adult_plus);
        click(sheet, R.id.tv_child_plus);
        click(sheet, R.id.tv_purchase);
        // The order screen gets the product, package 3003, the chosen day and both counts as
        // extras.
        Intent order = awaitStartedActivity();
        assertEquals(OrderEnsureActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(2002L, (long) ((NvyouLineProduct) order.getSerializableExtra("productInfo")).getProductId());
        assertEquals(3003L, ((PackageBean) order.getSerializableExtra("package")).getPackageId());
        assertEquals(day, order.getSerializableExtra("selectedSpec"));
        assertEquals(1, order.getIntExtra("adultCount", 0));
        assertEquals(1, order.getIntExtra("childCount", 0));
        // The sheet is dismissed once the order screen is started.
        assertFalse(sheet.isAttachedToWindow());
        // Opens the order screen with the same Intent to check its pay price.
        OrderEnsureActivity confirm = OrderEnsureActivityTest.openOrder(order);
        assertEquals("¥618.00", text(confirm.findViewById(R.id.tv_pay_price).getRootView(), R.id.tv_pay_price));
    }

    @Test
    public void daysWithinTheLeadTimeAreNotForSaleAndCountsStopAtTheStock() throws Exception {
        // Product 2003's second package has a lead time, so tomorrow is refused when buying.
        View sheet = openBuySheet(2003);
        RecyclerView packages = sheet.findViewById(R.id.rv_types);
        packages.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        tapDay(sheet, new LocalDate().plusDays(1));
        click(sheet, R.id.tv_adult_plus);
        click(sheet, R.id.tv_purchase);
        assertEquals("选择套餐的出行日期不存在", toast());

        // A day three ahead is for sale. The adult count of 1 carries over, so one tap reaches the
        // stock of 2, which disables plus, and a further tap leaves 2.
        tapDay(sheet, new LocalDate().plusDays(3));
        click(sheet, R.id.tv_adult_plus);
        assertEquals("2", text(sheet, R.id.tv_adult_count));
        assertEquals("库存：2件", text(sheet, R.id.tv_adult_spec_stock));
        assertFalse(sheet.findViewById(R.id.tv_adult_plus).isEnabled());
        click(sheet, R.id.tv_adult_plus);
        assertEquals("2", text(sheet, R.id.tv_adult_count));
    }
}
