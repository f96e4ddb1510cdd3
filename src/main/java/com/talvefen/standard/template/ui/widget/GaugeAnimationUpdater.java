/*
 * Feeds each frame of the follow-up animation started by GaugeAnimatorListener into the gauge it
 * holds: the animated integer becomes the gauge's current value and the view is redrawn.
 */
package com.talvefen.standard.template.ui.widget;

import android.animation.ValueAnimator;

class GaugeAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    final GaugeAnimatorListener animatorListener;

    GaugeAnimationUpdater(GaugeAnimatorListener listener) {
        this.animatorListener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        animatorListener.gaugeView.currentValue = (Integer) valueAnimator.getAnimatedValue();
        animatorListener.gaugeView.invalidate();
    }
}
