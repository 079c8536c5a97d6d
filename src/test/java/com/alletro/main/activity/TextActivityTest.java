/*
 * Checks that TextActivity shows its "title" and "content" extras as a titled rich-text article,
 * and that images in the content become clickable pictures. open() builds the intent and passes it
 * to launch. The tests then read the toolbar title and tvContent, and one of them clicks an image
 * span and inspects the dialog it opens.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alletro.commons.dialogs.PhotoShowDialog;
import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A rich-text article with "title" and "content", opened from the balance help and the FAQ. */
public class TextActivityTest extends AppTestBase {

    /**
     * An inline base64 image in a data URI, so the img tags resolve without any network fetch.
     */
    private static final String PIXEL = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=";

    private static TextActivity open(String title, String content) {
        Intent intent = new Intent(app(), TextActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        return launch(intent, TextActivity.class);
    }

    @Test
    public void showsTheArticleUnderItsTitle() {
        String answer = app().getString(com.alletro.main.R.string.balance_question_answer);
        // The string resource is wrapped in a paragraph. The rendered text is trimmed because
        // paragraph markup can add line breaks around it.
        TextActivity a = open("余额信息", "<p>" + answer + "</p>");
        assertEquals("余额信息", a.binding.toolbar.tvTitle.getText().toString());
        assertEquals(answer, a.binding.tvContent.getText().toString().trim());

        a.binding.toolbar.llBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutATitleItReadsDetailsAndAPictureOpensTheViewerAtIt() {
        // With a null title the toolbar falls back to 详情.
        TextActivity a = open(null, "<p>行程须知</p><img src=\"" + PIXEL + "\"/><img src=\"" + PIXEL + "\"/>");
        assertEquals("详情", a.binding.toolbar.tvTitle.getText().toString());

        Spanned text = (Spanned) a.binding.tvContent.getText();
        ClickableSpan[] pictures = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, pictures.length);
        // The spans are sorted by start offset so that index 1 is the second picture in the text.
        java.util.Arrays.sort(pictures, java.util.Comparator.comparingInt(text::getSpanStart));
        pictures[1].onClick(a.binding.tvContent);
        // Pending main-looper work runs first, so the viewer has been shown before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer instanceof PhotoShowDialog && viewer.isShowing());
        TextView index = viewer.findViewById(com.alletro.commons.R.id.tv_index);
        // Clicking the second of two pictures must open the viewer at 2/2.
        assertEquals("2/2", index.getText().toString());
    }
}
