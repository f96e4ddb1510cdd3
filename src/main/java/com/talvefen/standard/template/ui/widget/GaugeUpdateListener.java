/*
 * Copies each animated integer from a ValueAnimator into the gauge's current value and invalidates
 * the view so the next draw shows it; the animator's values must be Integers or the cast fails.
 */
package com.talvefen.standard.template.ui.widget;

import android.animation.ValueAnimator;

class GaugeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PowerGaugeView gaugeView;

    GaugeUpdateListener(PowerGaugeView view) {
        this.gaugeView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        gaugeView.currentValue = (Integer) valueAnimator.getAnimatedValue();
        gaugeView.invalidate();
    }
}
