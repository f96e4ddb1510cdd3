/*
 * Disables a button while a ButtonCountDownTimer, given this helper, the button and fmt, counts
 * down. callback is package-private and can be set with setCallback.
 */
package com.talvefen.standard.template.util;

import android.os.CountDownTimer;
import android.widget.Button;

public class CountdownButtonHelper {

	private Button button;
	private CountDownTimer timer;
	CountdownCallback callback;

	public void setCallback(CountdownCallback callback) {
		this.callback = callback;
	}

	public CountdownButtonHelper(Button button,String fmt, int seconds,int count) {
		this.button = button;
		// Both values are turned into milliseconds; for example, seconds 60 and count 1 give 60000
		// and 990.
		timer = new ButtonCountDownTimer(this,seconds * 1000, count * 1000 - 10, button, fmt);
	}

	public void startCountdown() {
		button.setEnabled(false);
		timer.start();
	}

	public interface CountdownCallback {
		void onFinish();
	}
}
