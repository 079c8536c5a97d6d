/*
 * Changes the app bar's scroll behavior so that a new nested scroll stops any fling of the bar
 * that is still animating. The XML-inflation constructor creates its own scroller and writes it
 * into a superclass field by reflection. onNestedPreScroll later aborts that scroller before
 * handing the event to the normal handling.
 */
package com.alletro.main.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    private OverScroller mScroller;

    public CustomBehavior() {
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);
    }

    // Replaces the scroller of the grandparent behavior class so that flings can be aborted here
    private void getParentScroller(Context context) {
        // Guard keeps the first scroller if this is called more than once.
        if (mScroller != null) {
            return;
        }
        mScroller = new OverScroller(context);
        try {
            // Climbs two levels up from the runtime class to reach the class that declares the
            // scroller field; if the field is missing or inaccessible the exception is ignored and
            // mScroller stays set only locally.
            Class<?> temp = this.getClass();
            for (int i = 0; i < 2; i++) {
                temp = temp.getSuperclass();
            }
            Field superField = temp.getDeclaredField("mScroller");
            superField.setAccessible(true);
            superField.set(this, mScroller);
        } catch (Exception e) {
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // mScroller is null when the no-argument constructor was used, since only the other
        // constructor creates it.
        if (mScroller != null) {
            if (mScroller.computeScrollOffset()) {
                mScroller.abortAnimation();
            }
        }
        // Type 1 is a non-touch, fling-driven scroll; when the bar's offset is 0 the target's
        // nested scroll of that type is stopped before the parent class handles this pre-scroll.
        if (type == 1 && getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }
}
