/*
 * Wraps an activity's window content in a FrameLayout and lets a ViewDragHelper, ruled by
 * SwipeDragCallback, drag it from the left edge. attachToActivity must run first, because it sets
 * activity and contentView, and the callback reads both. The callback writes contentLeft,
 * scrollPercent and overThreshold straight into this layout. onLayout places contentView at
 * contentLeft, and computeScroll drives the settle animation one frame at a time. Registered
 * listeners hear about edge touches, the threshold crossing and drag state changes.
 */
package com.talvefen.standard.template.ui.widget.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an activity's content; a drag from the left edge slides the content away and, once it
 * has left the screen, finishes the activity.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * The only edge the helper tracks, and the one tryCaptureView checks for.
     */
    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;

    /** Share of the width past which a released drag finishes the screen. */
    static final float SCROLL_THRESHOLD = 0.3f;

    final ViewDragHelper dragHelper;
    final List<SwipeListener> listeners = new ArrayList<>();
    Activity activity;
    View contentView;
    /**
     * Current x of contentView, written on every drag move so that a relayout keeps the dragged
     * position instead of snapping back to 0.
     */
    int contentLeft;
    float scrollPercent;
    /**
     * Makes onScrollOverThreshold fire once per drag; it is cleared on each new edge touch.
     */
    boolean overThreshold;
    private boolean enable = true;

    public interface SwipeListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();
    }

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The callback reads dragHelper from this layout, but only when touches arrive, so the
        // field is assigned by then.
        dragHelper = ViewDragHelper.create(this, new SwipeDragCallback(this));
        dragHelper.setEdgeTrackingEnabled(EDGE_LEFT);
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    /**
     * Moves the window's content into this layout and puts this layout into the window.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        // Resource id of the theme's windowBackground, or 0 when the theme has none, in which case
        // setBackgroundResource(0) leaves the content without a background.
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
        decorChild.setBackgroundResource(background);
        // A view may have only one parent, so decorChild is detached from the decor before
        // addView.
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    public void scrollToFinishActivity() {
        // Slides the content to its full width; onViewPositionChanged then sees scrollPercent
        // reach 1 and finishes the activity. contentView is null until attachToActivity has run.
        dragHelper.smoothSlideViewTo(contentView, contentView.getWidth(), 0);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enable) {
            return false;
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (contentView != null) {
            // The bounds passed in are ignored; the content always sits at y 0 and x contentLeft.
            contentView.layout(contentLeft, 0, contentLeft + contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        }
    }

    @Override
    public void computeScroll() {
        // While the helper is still moving the view, each frame posts the next invalidate, which
        // calls computeScroll again until it settles.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
