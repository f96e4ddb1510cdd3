/*
 * A CountDownTimer tied to one button and its CountdownButtonHelper. The button's text is captured
 * in the constructor and put back on finish, so the timer must be built before the caller changes
 * that text.
 */
package com.talvefen.standard.template.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Counts down on the button's text with fmt (one %d for the seconds left). At the end the button
 * is enabled again with its old text and the helper's callback, if any, is told.
 */
class ButtonCountDownTimer extends CountDownTimer {

	private final CountdownButtonHelper helper;
	private final Button button;
	private final String fmt;
	private final CharSequence originalText;

	ButtonCountDownTimer(CountdownButtonHelper helper, long millisInFuture, long countDownInterval, Button button, String fmt) {
		super(millisInFuture, countDownInterval);
		this.helper = helper;
		this.button = button;
		this.fmt = fmt;
		this.originalText = button.getText();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Rounds to the nearest second: 59600 ms shows 60 and 59400 ms shows 59.
		button.setText(String.format(fmt, Math.round(millisUntilFinished / 1000f)));
	}

	@Override
	public void onFinish() {
		button.setEnabled(true);
		button.setText(originalText);
		// helper.callback is read when the timer finishes, so a callback set after the start is
		// still called.
		if (helper.callback != null) {
			helper.callback.onFinish();
		}
	}
}
