// Stand-in for RichText (com.zzhoujay.richtext), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.zzhoujay.richtext;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zzhoujay.richtext.callback.ImageFixCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for RichText (com.zzhoujay.richtext.RichText): renders HTML into a TextView with
 * Html.fromHtml. Links go to the url-click listener (when it returns false, or there is none, they
 * open with ACTION_VIEW); images are tappable (image-click listener with all image sources and the
 * tapped index) and load in the background from data: URIs, files or http(s) (kept in the cache
 * directory once initCacheDir has run), reporting to the ImageFixCallback on the main thread and
 * scaled down to the view's width. A rendering is bound to the TextView's context; clear(context)
 * stops its pending images.
 */
public class RichText {

    private static final Map<Object, List<RichText>> BOUND = new WeakHashMap<>();
    private static final Map<TextView, RichText> BY_VIEW = new WeakHashMap<>();
    private static final ExecutorService LOADER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "RichText-image");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile File cacheDir;

    private final RichTextConfig config;
    private final TextView textView;
    private volatile boolean cancelled;

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /**
     * Downloaded images are kept in the app's cache directory, under richText.
     */
    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        if (dir.isDirectory() || dir.mkdirs()) {
            cacheDir = dir;
        }
    }

    /**
     * Stops the image loads of every rendering bound to tag (the TextView's context).
     */
    public static void clear(Object tag) {
        List<RichText> list;
        synchronized (BOUND) {
            list = BOUND.remove(tag);
        }
        if (list != null) {
            for (RichText richText : list) {
                richText.cancelled = true;
            }
        }
    }

    void render() {
        Context context = textView.getContext();
        synchronized (BOUND) {
            RichText previous = BY_VIEW.put(textView, this);
            if (previous != null) {
                previous.cancelled = true;
            }
            List<RichText> list = BOUND.get(context);
            if (list == null) {
                list = new ArrayList<>();
                BOUND.put(context, list);
            }
            list.add(this);
        }

        final List<String> imageUrls = new ArrayList<>();
        final List<ImageHolder> holders = new ArrayList<>();
        final List<UrlDrawable> drawables = new ArrayList<>();
        final int placeholderWidth = availableWidth();
        Html.ImageGetter imageGetter = src -> {
            ImageHolder holder = new ImageHolder(src, imageUrls.size());
            imageUrls.add(src);
            UrlDrawable drawable = new UrlDrawable();
            drawable.setContent(new ColorDrawable(Color.parseColor("#EEEEEE")), placeholderWidth, placeholderWidth / 2);
            holders.add(holder);
            drawables.add(drawable);
            if (config.imageFixCallback != null) {
                config.imageFixCallback.onInit(holder);
            }
            return drawable;
        };
        Spanned spanned = Html.fromHtml(config.source == null ? "" : config.source, Html.FROM_HTML_MODE_LEGACY,
                imageGetter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        boolean clickable = false;

        if (config.onImageClickListener != null) {
            for (ImageSpan imageSpan : text.getSpans(0, text.length(), ImageSpan.class)) {
                final int position = drawables.indexOf(imageSpan.getDrawable());
                if (position < 0) {
                    continue;
                }
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        config.onImageClickListener.imageClicked(Collections.unmodifiableList(imageUrls), position);
                    }
                }, text.getSpanStart(imageSpan), text.getSpanEnd(imageSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                clickable = true;
            }
        }
        for (URLSpan urlSpan : text.getSpans(0, text.length(), URLSpan.class)) {
            clickable = true;
            if (config.onUrlClickListener == null) {
                continue;
            }
            final String url = urlSpan.getURL();
            int start = text.getSpanStart(urlSpan);
            int end = text.getSpanEnd(urlSpan);
            text.removeSpan(urlSpan);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (!config.onUrlClickListener.urlClicked(url)) {
                        openUrl(widget.getContext(), url);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(text);
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        for (int i = 0; i < holders.size(); i++) {
            load(holders.get(i), drawables.get(i));
        }
    }

    private static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // nothing on the device opens this link
        }
    }

    private int availableWidth() {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0) {
            width = textView.getResources().getDisplayMetrics().widthPixels;
        }
        return Math.max(width, 1);
    }

    private void load(final ImageHolder holder, final UrlDrawable drawable) {
        final ImageFixCallback callback = config.imageFixCallback;
        if (callback != null) {
            callback.onLoading(holder);
        }
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                byte[] data = readImage(holder.getSource());
                // This stub decodes each image into a single still bitmap, so an animated GIF
                // shows only its first frame; the RichText library itself can play GIF images.
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) {
                    error = new IOException("cannot decode image " + holder.getSource());
                }
            } catch (Exception e) {
                error = e;
            }
            final Bitmap loaded = bitmap;
            final Exception failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (cancelled) {
                    return;
                }
                if (loaded == null) {
                    if (callback != null) {
                        callback.onFailure(holder, failure);
                    }
                    return;
                }
                int imageWidth = loaded.getWidth();
                int imageHeight = loaded.getHeight();
                int maxWidth = availableWidth();
                int width = imageWidth;
                int height = imageHeight;
                if (width > maxWidth) {
                    height = (int) ((long) height * maxWidth / width);
                    width = maxWidth;
                }
                if (callback != null) {
                    callback.onSizeReady(holder, imageWidth, imageHeight, new ImageHolder.SizeHolder(width, height));
                }
                holder.setSize(width, height);
                drawable.setContent(new BitmapDrawable(textView.getResources(), loaded), width, height);
                if (callback != null) {
                    callback.onImageReady(holder, width, height);
                }
                // The text is set again so its layout takes the image's new size.
                textView.setText(textView.getText());
            });
        });
    }

    private static byte[] readImage(String source) throws IOException {
        if (source == null || source.isEmpty()) {
            throw new IOException("empty image source");
        }
        if (source.startsWith("data:")) {
            int comma = source.indexOf(',');
            if (comma < 0 || !source.substring(0, comma).endsWith(";base64")) {
                throw new IOException("unsupported data URI");
            }
            return Base64.decode(source.substring(comma + 1), Base64.DEFAULT);
        }
        String lower = source.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://") || source.startsWith("//")) {
            String url = source.startsWith("//") ? "http:" + source : source;
            File dir = cacheDir;
            File cached = dir != null ? new File(dir, md5(url)) : null;
            if (cached != null && cached.isFile()) {
                try (InputStream in = new FileInputStream(cached)) {
                    return readAll(in);
                }
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                byte[] data;
                try (InputStream in = connection.getInputStream()) {
                    data = readAll(in);
                }
                if (cached != null) {
                    try (FileOutputStream out = new FileOutputStream(cached)) {
                        out.write(data);
                    }
                }
                return data;
            } finally {
                connection.disconnect();
            }
        }
        String path = lower.startsWith("file://") ? Uri.parse(source).getPath() : source;
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            return Integer.toHexString(text.hashCode());
        }
    }

    /**
     * The drawable an image span shows: a placeholder until the image is loaded.
     */
    private static final class UrlDrawable extends Drawable {
        private Drawable content;

        void setContent(Drawable content, int width, int height) {
            this.content = content;
            content.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (content != null) {
                content.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (content != null) {
                content.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (content != null) {
                content.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
