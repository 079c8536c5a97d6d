// Stand-in for AndRatingBar (per.wsj.library), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Stand-in for AndRatingBar (per.wsj.library.AndRatingBar): a RatingBar whose
 * OnRatingChangeListener hears every rating change, whether the user's or setRating's.
 */
public class AndRatingBar extends AppCompatRatingBar {

    private OnRatingChangeListener mOnRatingChangeListener;

    public AndRatingBar(Context context) {
        super(context);
        init();
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (mOnRatingChangeListener != null) {
                mOnRatingChangeListener.onRatingChanged(AndRatingBar.this, rating);
            }
        });
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating);
    }
}
