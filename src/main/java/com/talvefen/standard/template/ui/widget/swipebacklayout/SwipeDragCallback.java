/*
 * ViewDragHelper rules for SwipeBackLayout, working directly on that layout's package fields. A
 * drag is captured only from the left edge and moves horizontally between 0 and the view's width.
 * Each move updates contentLeft and scrollPercent, triggers a relayout and may notify listeners or
 * finish the activity. On release the content settles either fully out or back to 0.
 */
package com.talvefen.standard.template.ui.widget.swipebacklayout;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

/**
 * Drag rules of SwipeBackLayout: only an edge touch captures the content, which moves to the right
 * only; once it is fully out the activity finishes.
 */
class SwipeDragCallback extends ViewDragHelper.Callback {
    final SwipeBackLayout layout;

    SwipeDragCallback(SwipeBackLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean tryCaptureView(View view, int pointerId) {
        // onEdgeTouch and the reset of the threshold flag happen on any left-edge touch, even when
        // the touched view is not contentView.
        boolean edge = layout.dragHelper.isEdgeTouched(SwipeBackLayout.EDGE_LEFT, pointerId);
        if (edge) {
            layout.overThreshold = false;
            for (SwipeBackLayout.SwipeListener listener : layout.listeners) {
                listener.onEdgeTouch(SwipeBackLayout.EDGE_LEFT);
            }
        }
        return edge && view == layout.contentView;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // Any non-zero range lets the helper take over horizontal drags that begin on clickable
        // children; the bounds come from clampViewPositionHorizontal instead.
        return 1;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // With a width of 1080, a left of -20 becomes 0 and a left of 1200 becomes 1080.
        return Math.min(child.getWidth(), Math.max(left, 0));
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        layout.contentLeft = left;
        // For example, left 324 on a width of 1080 gives 0.3, which reaches SCROLL_THRESHOLD.
        layout.scrollPercent = Math.abs((float) left / changedView.getWidth());
        layout.invalidate();
        if (!layout.overThreshold && layout.scrollPercent >= SwipeBackLayout.SCROLL_THRESHOLD) {
            layout.overThreshold = true;
            for (SwipeBackLayout.SwipeListener listener : layout.listeners) {
                listener.onScrollOverThreshold();
            }
        }
        // Moves at full width can repeat, so the isFinishing check makes finish run once;
        // overridePendingTransition(0, 0) drops the exit animation because the content is already
        // off screen.
        if (layout.scrollPercent >= 1 && !layout.activity.isFinishing()) {
            layout.activity.finish();
            layout.activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        // Any rightward fling, or more than 30% dragged, sends the view out. With a width of 1080,
        // 400 px (0.37) goes out at zero velocity, while 300 px (0.28) with a leftward fling goes
        // back to 0.
        int left = xvel > 0 || layout.scrollPercent > SwipeBackLayout.SCROLL_THRESHOLD ? releasedChild.getWidth() : 0;
        layout.dragHelper.settleCapturedViewAt(left, 0);
        layout.invalidate();
    }

    @Override
    public void onViewDragStateChanged(int state) {
        for (SwipeBackLayout.SwipeListener listener : layout.listeners) {
            listener.onScrollStateChange(state, layout.scrollPercent);
        }
    }
}
