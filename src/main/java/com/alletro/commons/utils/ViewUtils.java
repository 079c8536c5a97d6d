package com.alletro.commons.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.R;

/**
 * Views that lists add around their rows: the empty-list view and a title head. Each is inflated
 * for the given RecyclerView (not attached to it), ready for an adapter's setEmptyView or
 * addHeaderView.
 */
public class ViewUtils {

    /**
     * Picture and text shown when the list is empty.
     */
    public static View getEmptyView(Context context, String text, int imageRes, RecyclerView recyclerView) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_common_empty, parentFor(context, recyclerView), false);
        ((ImageView) view.findViewById(R.id.iv_empty)).setImageResource(imageRes);
        ((TextView) view.findViewById(R.id.tv_empty)).setText(text);
        return view;
    }

    /**
     * As above with the default empty-list picture.
     */
    public static View getEmptyView(Context context, String text, RecyclerView recyclerView) {
        return getEmptyView(context, text, R.mipmap.icon_history_empty, recyclerView);
    }

    /**
     * The empty view with a button under the text (e.g. "add one"), which runs the listener.
     */
    public static View getEmptyViewWithBtn(Context context, String text, String buttonText,
                                           RecyclerView recyclerView, View.OnClickListener listener) {
        View view = getEmptyView(context, text, recyclerView);
        TextView button = view.findViewById(R.id.btn_empty);
        button.setText(buttonText);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(listener);
        return view;
    }

    /**
     * A bold title row for the top of a list.
     */
    public static View getHeadView(Context context, String title, RecyclerView recyclerView) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.view_common_head, parentFor(context, recyclerView), false);
        view.setText(title);
        return view;
    }

    /**
     * The title row with its own text size (sp) and left/right padding (dp).
     */
    public static View getHeadView(Context context, String title, int textSizeSp, int paddingDp, RecyclerView recyclerView) {
        TextView view = (TextView) getHeadView(context, title, recyclerView);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp,
                context.getResources().getDisplayMetrics());
        view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
        return view;
    }

    /**
     * The parent whose layout params the view is inflated with: the list, or (while the list has
     * no layout manager yet, when it cannot make them) a plain frame, as the adapter wraps these
     * views in its own layouts anyway.
     */
    private static ViewGroup parentFor(Context context, RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            return recyclerView;
        }
        return new FrameLayout(context);
    }
}
