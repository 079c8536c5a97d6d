/*
 * Formats prices with TextUtil and checks both the resulting text and where each RelativeSizeSpan
 * falls. spans() flattens the spans into a space-separated "start-end@size" string, so one
 * assertion covers the start, end and size of every span. A format that adds no span yields an
 * empty string.
 */
package com.alletro.commons.utils;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;

import java.math.BigDecimal;

/**
 * TextUtil's price formats: the text, and which characters each size span covers.
 */
public class TextUtilTest extends AppTestBase {

    /** Each RelativeSizeSpan as "start-end@size". */
    private static String spans(SpannableString s) {
        StringBuilder b = new StringBuilder();
        for (RelativeSizeSpan span : s.getSpans(0, s.length(), RelativeSizeSpan.class)) {
            b.append(b.length() == 0 ? "" : " ").append(s.getSpanStart(span)).append('-')
                    .append(s.getSpanEnd(span)).append('@').append(span.getSizeChange());
        }
        return b.toString();
    }

    @Test
    public void priceExclusiveEnlargesTheAmountAfterTheSign() {
        SpannableString plain = TextUtil.priceExclusive("12.50");
        assertEquals("¥12.50", plain.toString());
        // In "¥12.50" the sign sits at 0, and the span 1-6 covers "12.50" at the default size of
        // 1.5.
        assertEquals("1-6@1.5", spans(plain));

        SpannableString prefixed = TextUtil.priceExclusive("总价:", "99.00", 1.2f);
        assertEquals("总价:¥99.00", prefixed.toString());
        // "总价:" takes three characters, so ¥ is at 3 and the amount "99.00" spans 4-9 at the given
        // 1.2.
        assertEquals("4-9@1.2", spans(prefixed));

        // A null price gets no size span at all.
        assertEquals("", spans(TextUtil.priceExclusive(null, 2f)));
    }

    @Test
    public void priceExclusiveOfARangeClipsItToTheText() {
        // The range 2-9 is clipped to the four characters of "¥ 12", giving 2-4. A start of 5 lies
        // past the end of "¥12", so no span is added.
        assertEquals("2-4@1.3", spans(TextUtil.priceExclusive("¥ 12", 2, 9, 1.3f)));
        assertEquals("", spans(TextUtil.priceExclusive("¥12", 5, 9, 1.3f)));
    }

    @Test
    public void priceExclusiveSmallShrinksTheSignAndTheDecimals() {
        SpannableString s = TextUtil.priceExclusiveSmall("12.34", 0.8f);
        assertEquals("¥12.34", s.toString());
        // Traced on "¥12.34": the sign covers 0-1 and the decimals ".34" cover 3-6, both at 0.8. A
        // price with no decimal part shrinks only the sign.
        assertEquals("0-1@0.8 3-6@0.8", spans(s));
        assertEquals("0-1@0.8", spans(TextUtil.priceExclusiveSmall("99", 0.8f)));
    }

    @Test
    public void aPriceRangeShowsOnePriceWhenTheBoundsMeetOrOneIsMissing() {
        assertEquals("¥100~200", TextUtil.minMaxPriceExclusive(new BigDecimal("100"), new BigDecimal("200")).toString());
        // Bounds equal in value (100.0 and 100) show one price, written as the minimum's text. A
        // missing bound shows the other one, and with both missing the text is empty.
        assertEquals("¥100.0", TextUtil.minMaxPriceExclusive(new BigDecimal("100.0"), new BigDecimal("100")).toString());
        assertEquals("¥300", TextUtil.minMaxPriceExclusive(null, new BigDecimal("300")).toString());
        assertEquals("", TextUtil.minMaxPriceExclusive(null, null).toString());
    }
}
