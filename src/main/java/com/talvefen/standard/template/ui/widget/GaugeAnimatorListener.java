/*
 * Chains a second animation onto the end of another one: when the watched animator finishes, the
 * gauge value moves 10 units further, down if reverse is set and up otherwise, over 600 ms with a
 * decelerating curve.
 */
package com.talvefen.standard.template.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

class GaugeAnimatorListener implements Animator.AnimatorListener {
    final PowerGaugeView gaugeView;
    final boolean reverse;

    GaugeAnimatorListener(PowerGaugeView view, boolean reverse) {
        super();
        this.gaugeView = view;
        this.reverse = reverse;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Example: with currentValue 50 and reverse false the new animator runs from 50 to 60, and
        // GaugeAnimationUpdater writes each frame back into the same gauge.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(gaugeView.currentValue, reverse ? gaugeView.currentValue - 10 : gaugeView.currentValue + 10);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(600L);
        valueAnimator.addUpdateListener(new GaugeAnimationUpdater(this));
        valueAnimator.start();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
