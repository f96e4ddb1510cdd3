/*
 * Runs the control screen for an air purifier. On start it requests the device status and, through
 * ToolAgent.getAir, weather data. Status replies and pushed hardware commands are parsed into one
 * AirPurifying snapshot, and every widget is redrawn from that snapshot. User actions go through
 * the set* methods. When the device is online, each one sends a control command and leaves the
 * screen unchanged until the device reports back through onCmdReceived. When it is offline, it
 * edits the snapshot locally and redraws at once. The mode and wind-speed dialogs are built on
 * first use and reused after that.
 */
package com.talvefen.standard.template.ui.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.githang.statusbar.StatusBarCompat;
import com.talvefen.sdk.api.v2.agent.ToolAgent;
import com.talvefen.sdk.hardware.HardwareCmd;
import com.talvefen.sdk.util.Logger;
import com.talvefen.standard.template.bean.AirPurifying;
import com.talvefen.standard.template.bean.AirPurifying.Mode;
import com.talvefen.standard.template.bean.DeviceStatus;
import com.talvefen.standard.template.bean.Weather;
import com.talvefen.standard.template.ui.dialog.TimePickerDialog;
import com.talvefen.standard.template.util.AppUtil;
import com.talvefen.standard.template.util.DialogUtil;
import com.talvefen.standard.template.util.NumberUtil;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_air_purifying)
public class AirPurifyingConfigActivity extends BaseControlActivity {

	@ViewById(R.id.machine_switch_cb)
	CheckBox machineSwitch;

	@ViewById(R.id.ion_switch_cb)
	CheckBox ionSwitch;

	@ViewById(R.id.timing_switch_cb)
	CheckBox timingSwitch;

	@ViewById(R.id.lock_switch_cb)
	CheckBox lockSwitch;

	@ViewById(R.id.tv_pm25)
	TextView pm25Tv;

	@ViewById(R.id.indPm25TV)
	TextView indPm25Tv;

	@ViewById(R.id.indPm25DescTV)
	TextView indPm25DescTv;

	@ViewById(R.id.tempTV)
	TextView tempTv;

	@ViewById(R.id.tempDescTV)
	TextView tempDescTv;

	@ViewById(R.id.humidityTV)
	TextView humidityTv;

	@ViewById(R.id.humidityDescTV)
	TextView humidityDescTv;

	@ViewById(R.id.timingTv)
	TextView timingTv;

	@ViewById(R.id.speekTv)
	TextView speekTv;

	@ViewById(R.id.modeTv)
	TextView modeTv;

	@ViewById(R.id.filterTv)
	TextView filterTv;

	@ViewById(R.id.showLL)
	View showLayout;

	@ViewById(R.id.titleContent)
	View titleLayout;

	/**
	 * Current device snapshot that every view and guard reads. It is replaced only when a parse
	 * succeeds, so a payload that cannot be parsed keeps the previous state.
	 */
	AirPurifying airPurifying = new AirPurifying();

	private ToolAgent toolAgent;

	/**
	 * Both start at -1. showHumidity treats -1 as "no reading" and leaves the humidity views
	 * untouched.
	 */
	public int temp = -1;
	public int humidityPercent = -1;

	@Override
	protected void onAfterInit() {
		// The listener is registered before getAir is called, so the weather reply reaches
		// OnFetchDataSuccess as type 2900.
		toolAgent = new ToolAgent(context);
		toolAgent.registerAPIListener(this);
		toolAgent.getAir(null, null);
	}

	@Override
	protected void onInitData() {
		super.onInitData();
		showTitle(socketDevice.getTitle());
		// The reply comes back to OnFetchDataSuccess as type 2206, which passes its S00 field to
		// applyStatus.
		deviceAgent.getDeviceStatus(socketDevice.getId());
	}

	@Override
	public void OnFetchDataSuccess(int type, int code, String response) {
		switch (type) {
		case 2206: {
			// Any exception here, including a null response or a failed parse, is only printed, so
			// the screen keeps its last state.
			try {
				DeviceStatus deviceStatus = JSON.parseObject(response, DeviceStatus.class);
				deviceStatus.trimTime();
				applyStatus(deviceStatus.getS00());
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		case 2900: {
			try {
				Logger.d("##dev see the humidity-->" + response.toString());
				Weather weather = JSON.parseObject(response, Weather.class);
				// Only the text before the first '%' is parsed. For example, "62%" becomes 62.
				// Text without a '%' gives -1, so showHumidity leaves the views as they were.
				humidityPercent = weather.getHumidity().contains("%") ? NumberUtil.parseIntOrZero(weather.getHumidity().substring(0, weather.getHumidity().indexOf("%"))) : -1;
				showHumidity(humidityPercent);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		}
	}

	@Override
	public void onCmdReceived(HardwareCmd cmd) {
		// Pushed device data goes through the same parse-and-redraw path as a fetched status.
		applyStatus(cmd.data);
	}

	private void applyStatus(String status) {
		// When parse returns null the old snapshot stays, but the views are still redrawn from it.
		AirPurifying ap = AirPurifying.parse(status);
		if (ap != null) {
			airPurifying = ap;
		}
		refreshViews();
	}

	private AlertDialog speedDialog;
	private AlertDialog modeDialog;

	/**
	 * The whole redraw sits in one try block. If the device type is not numeric (Integer.parseInt
	 * throws) or any view call fails, the error is logged, widgets updated before the failure keep
	 * their new values, and the rest keep their old ones.
	 */
	private void refreshViews() {
		try {
			timingSwitch.setChecked(airPurifying.getTiming() > 0);
			lockSwitch.setChecked(airPurifying.isLocked());

			if (airPurifying.isOn()) {
				machineSwitch.setChecked(airPurifying.getStatus() == 1);
				ionSwitch.setChecked(airPurifying.getPlasma() == 1);
				// Type 1 shows the reading as PM2.5. For example, 120 shows "120", gets the air4
				// text (116–150) and the my_blue background (at least 70, at most 150). A negative
				// reading shows "0", matches no band and gets air7 with a green background.
				if (Integer.parseInt(socketDevice.getType()) == 1) {
					pm25Tv.setText(context.getString(R.string.pm));
					indPm25Tv.setText("" + 0);
					if (airPurifying.getInPm25() > 0) {
						indPm25Tv.setText("" + airPurifying.getInPm25());
					}
					indPm25DescTv.setText("");
					if (airPurifying.getInPm25() >= 0 && airPurifying.getInPm25() <= 35) {
						indPm25DescTv.setText(R.string.air1);
					} else if (airPurifying.getInPm25() >= 36 && airPurifying.getInPm25() <= 75) {
						indPm25DescTv.setText(R.string.air2);
					} else if (airPurifying.getInPm25() >= 76 && airPurifying.getInPm25() <= 115) {
						indPm25DescTv.setText(R.string.air3);
					} else if (airPurifying.getInPm25() >= 116 && airPurifying.getInPm25() <= 150) {
						indPm25DescTv.setText(R.string.air4);
					} else if (airPurifying.getInPm25() >= 151 && airPurifying.getInPm25() <= 250) {
						indPm25DescTv.setText(R.string.air5);
					} else if (airPurifying.getInPm25() >= 251 && airPurifying.getInPm25() <= 500) {
						indPm25DescTv.setText(R.string.air6);
					} else {
						indPm25DescTv.setText(R.string.air7);
					}
					// The colour thresholds are separate from the text bands. A reading of 72 gets
					// the air2 text but the blue colour.
					if (airPurifying.getInPm25() > 150) {
						titleLayout.setBackgroundResource(R.color.my_red);
						showLayout.setBackgroundResource(R.color.my_red);
						StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.my_red));
					} else if (airPurifying.getInPm25() >= 70) {
						titleLayout.setBackgroundResource(R.color.my_blue);
						showLayout.setBackgroundResource(R.color.my_blue);
						StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.my_blue));
					} else {
						titleLayout.setBackgroundResource(R.color.my_green);
						showLayout.setBackgroundResource(R.color.my_green);
						StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.my_green));
					}
				} else if (Integer.parseInt(socketDevice.getType()) == 2) {
					pm25Tv.setText(context.getString(R.string.formaldehyde));
					indPm25Tv.setText("0.00");
					if (airPurifying.getInPm25() > 0) {
						indPm25Tv.setText(AppUtil.formatPm25(airPurifying.getInPm25()));
					}
					indPm25DescTv.setText("mg/m³");
					if (airPurifying.getInPm25() >= 0 && airPurifying.getInPm25() <= 8) {
						titleLayout.setBackgroundResource(R.color.formaldehyde_green);
						showLayout.setBackgroundResource(R.color.formaldehyde_green);
						StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.formaldehyde_green));
					} else if (airPurifying.getInPm25() > 8 && airPurifying.getInPm25() <= 20) {
						titleLayout.setBackgroundResource(R.color.formaldehyde_yellow);
						showLayout.setBackgroundResource(R.color.formaldehyde_yellow);
						StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.formaldehyde_yellow));
					} else if (airPurifying.getInPm25() > 20 && airPurifying.getInPm25() <= 40) {
						titleLayout.setBackgroundResource(R.color.formaldehyde_orange);
						showLayout.setBackgroundResource(R.color.formaldehyde_orange);
						StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.formaldehyde_orange));
					} else {
						titleLayout.setBackgroundResource(R.color.formaldehyde_red);
						showLayout.setBackgroundResource(R.color.formaldehyde_red);
						StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.formaldehyde_red));
					}
				}

				filterTv.setText("0%");
				if (airPurifying.getFilter() > 0) {
					filterTv.setText(airPurifying.getFilter() + "%");
				}

				timingTv.setText("");
				if (airPurifying.getTiming() > 0) {
					timingTv.setText(airPurifying.getTiming() + getString(R.string.hour) + (airPurifying.isOn() ? getString(R.string.off) : getString(R.string.on)));
				}

				modeTv.setText("");
				// The mode is compared with the Mode ordinals. An unmatched value leaves the label
				// empty.
				if (airPurifying.getMode() == Mode.AUTO.ordinal()) {
					modeTv.setText(R.string.auto);
				} else if (airPurifying.getMode() == Mode.SLEEP.ordinal()) {
					modeTv.setText(R.string.sleep);
				} else if (airPurifying.getMode() == Mode.CUSTOM.ordinal()) {
					modeTv.setText(R.string.custom);
				}

				speekTv.setText("");
				if (airPurifying.getSpeek() == 1) {
					speekTv.setText(R.string.low);
				} else if (airPurifying.getSpeek() == 2) {
					speekTv.setText(R.string.medium);
				} else if (airPurifying.getSpeek() == 3) {
					speekTv.setText(R.string.high);
				} else if (airPurifying.getSpeek() == 4) {
					speekTv.setText(R.string.very_high);
				}

				// The temperature is stored in the public field before display. For example, 26
				// gives hot2, 25 gives hot3 and 9 gives hot5.
				temp = airPurifying.getTemp();
				tempTv.setText(temp + "℃");
				tempDescTv.setText("");
				if (temp > 30) {
					tempDescTv.setText(R.string.hot1);
				} else if (temp > 25 && temp <= 30) {
					tempDescTv.setText(R.string.hot2);
				} else if (temp >= 18 && temp <= 25) {
					tempDescTv.setText(R.string.hot3);
				} else if (temp >= 10 && temp < 18) {
					tempDescTv.setText(R.string.hot4);
				} else if (temp < 10) {
					tempDescTv.setText(R.string.hot5);
				}

			} else {
				indPm25DescTv.setText("");
				indPm25Tv.setText("0");
				tempTv.setText("0℃");
				tempDescTv.setText("");

				filterTv.setText("0%");
				modeTv.setText("");
				speekTv.setText("");

				titleLayout.setBackgroundResource(R.color.my_green);
				showLayout.setBackgroundResource(R.color.my_green);
				StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.my_green));
				machineSwitch.setChecked(false);
				ionSwitch.setChecked(false);
			}
			// This runs for both power states, so a set timer is also shown while isOn() is false.
			timingTv.setText("");
			if (airPurifying.getTiming() > 0) {
				timingTv.setText(airPurifying.getTiming() + getString(R.string.hour) + (airPurifying.isOn() ? getString(R.string.off) : getString(R.string.on)));
			}
		} catch (Exception e) {
			Logger.e(e);
		}
	}

	/**
	 * Bands from high to low: above 75 gives water1, 66–75 gives water2, 45–65 gives hot3, 35–44
	 * gives water3, and below 35 gives water4. For example, 70 gives water2.
	 */
	public void showHumidity(int humidityPercent) {

		if (humidityPercent != -1) {
			humidityTv.setText(humidityPercent + "%");
			humidityDescTv.setText("");
			if (humidityPercent > 75) {
				humidityDescTv.setText(R.string.water1);
			} else if (humidityPercent > 65) {
				humidityDescTv.setText(R.string.water2);
			} else if (humidityPercent >= 45) {
				humidityDescTv.setText(R.string.hot3);
			} else if (humidityPercent >= 35) {
				humidityDescTv.setText(R.string.water3);
			} else {
				humidityDescTv.setText(R.string.water4);
			}
		}

	}

	@CheckedChange({ R.id.machine_switch_cb, R.id.ion_switch_cb, R.id.lock_switch_cb, R.id.timing_switch_cb })
	protected void onSwitchChanged(CompoundButton cb, boolean isChecked) {
		// isPressed() passes only user touches, so the setChecked calls made by refreshViews never
		// send commands.
		if (cb.isPressed()) {
			// keep the shown state until the device reports the new one
			cb.setChecked(!isChecked);

			switch (cb.getId()) {
			case R.id.machine_switch_cb:
				if (!airPurifying.isLocked()) {
					// The dialog text is power_off while the device is on and power_on otherwise.
					// The requested state travels to the dialog listener as isChecked.
					DialogUtil.createHtmlDialog(context, airPurifying.isOn() ? getString(R.string.power_off) : getString(R.string.power_on), new AirPurifyingConfigModeDialogListener(this, isChecked)).showDialog();
				} else {
					showToast(R.string.please_open_lock);
				}
				break;
			case R.id.ion_switch_cb:
				if (!airPurifying.isLocked()) {
					if (airPurifying.isOn()) {
						// Checked sends 1 and unchecked sends 0. Both are refused while the
						// machine is locked or off.
						setPlasmaState(isChecked ? 1 : 0);
					} else {
						showToast(R.string.please_turn_on);
					}
				} else {
					showToast(R.string.please_open_lock);
				}
				break;
			case R.id.timing_switch_cb:
				if (airPurifying.isLocked()) {
					showToast(R.string.please_open_lock);
				} else {
					if (isChecked) {
						// The picker opens at the current timer hours, or at 1 when no timer is
						// set. Switching the timer off skips the picker and sends 0 hours.
						TimePickerDialog timePickerDialog = new TimePickerDialog(context, getString(R.string.timer), getString(R.string.hour), 1, airPurifying.getTiming() == 0 ? 1 : airPurifying.getTiming(), 8, 1, new AirPurifyingConfigTimeDialogListener(this));
						timePickerDialog.show();
					} else {
						setTimingHours(0);
					}

				}
				break;
			case R.id.lock_switch_cb:
				setLockState(isChecked ? 0 : 1);
				break;
			}
		}
	}

	/**
	 * Converts the snapshot mode into the button index of the mode dialog. An unrecognised mode
	 * falls back to index 0.
	 */
	private int getModeIndex() {
		int mode = 0;
		if (airPurifying.getMode() == Mode.AUTO.ordinal()) {
			mode = 0;
		} else if (airPurifying.getMode() == Mode.SLEEP.ordinal()) {
			mode = 1;
		} else if (airPurifying.getMode() == Mode.CUSTOM.ordinal()) {
			mode = 2;
		}

		return mode;
	}

	/**
	 * ids[i] fills buttons[i], so each id array and its button array must keep the same length and
	 * order. Wind speed n is selected at index n - 1.
	 */
	final int[] windSpeedIds = new int[] { R.id.wind_speed_1, R.id.wind_speed_2, R.id.wind_speed_3, R.id.wind_speed_4 };
	final int[] modeIds = new int[] { R.id.mode_1, R.id.mode_2, R.id.mode_3 };
	
	Button[] windSpeedButtons = new Button[windSpeedIds.length];
	Button[] modeButtons = new Button[modeIds.length];

	/**
	 * Fills the caller's button array as a side effect, so that later updateSelection calls on
	 * that array reach these buttons. The dialog is shown before the click listeners are attached,
	 * and the cancel view gets a dismiss listener bound to this dialog.
	 */
	private AlertDialog createSelectDialog(int layoutId, int[] ids, Button[] buttons, View.OnClickListener listener, int cancelId, int selectedIndex) {
		View view = LayoutInflater.from(context).inflate(layoutId, null);
		for (int i = 0; i < buttons.length; i++) {
			buttons[i] = (Button) view.findViewById(ids[i]);
		}

		updateSelection(buttons, selectedIndex);

		AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).show();

		for (Button button : buttons) {
			button.setOnClickListener(listener);
		}

		view.findViewById(cancelId).setOnClickListener(new AirPurifyingDialogDismissListener(this, alertDialog));

		return alertDialog;
	}

	private void showModeDialog() {
		// On reuse, the highlight is refreshed from the current snapshot before the dialog is
		// shown again.
		if (modeDialog != null) {
			updateSelection(modeButtons, getModeIndex());
			modeDialog.show();
		} else {
			modeDialog = createSelectDialog(R.layout.view_mode_dialog, modeIds, modeButtons, new AirPurifyingModeClickListener(this), R.id.mode_dialog_cancle, getModeIndex());
		}
	}

	private void showWindSpeedDialog() {
		if (speedDialog != null) {
			// Speeds 1–4 map to indexes 0–3. A speed of 0 gives -1, so no button is highlighted.
			updateSelection(windSpeedButtons, airPurifying.getSpeek() - 1);
			speedDialog.show();
		} else {
			speedDialog = createSelectDialog(R.layout.view_wind_speed_dialog, windSpeedIds, windSpeedButtons, new AirPurifyingSpeedClickListener(this), R.id.wind_speed_dialog_cancle, airPurifying.getSpeek() - 1);
		}
	}

	/**
	 * The null check covers button arrays whose dialog has not been built yet. An index outside
	 * the array leaves every button unselected.
	 */
	void updateSelection(Button[] buttons, int selectedIndex) {
		for (int i = buttons.length - 1; i >= 0; i--) {
			if (buttons[i] != null) {
				buttons[i].setSelected(i == selectedIndex);
			}
		}
	}

	/**
	 * The wind-speed dialog opens only when the device is unlocked, on and in custom mode. The
	 * mode dialog needs unlocked and on.
	 */
	@Click({ R.id.speek_btn, R.id.mode_btn })
	protected void onViewClick(View view) {
		if (airPurifying.isLocked()) {
			showToast(R.string.please_open_lock);
		} else {
			switch (view.getId()) {
			case R.id.speek_btn:
				if (airPurifying.isLocked()) {
					showToast(R.string.please_open_lock);
				} else if (airPurifying.isOn()) {
					if (airPurifying.isCustomMode()) {
						showWindSpeedDialog();
					} else {
						showToast(R.string.how_wind_speed);
					}
				} else {
					showToast(R.string.please_turn_on);
				}
				break;
			case R.id.mode_btn:
				if (airPurifying.isLocked()) {
					showToast(R.string.please_open_lock);
				} else if (airPurifying.isOn()) {
					showModeDialog();
				} else {
					showToast(R.string.please_turn_on);
				}
				break;
			}
		}
	}

	/**
	 * Online, this sends command 1 with the state as a decimal string and leaves the snapshot
	 * unchanged until the device reports. Offline, it sets the status, clears the timer and
	 * redraws.
	 */
	void setPowerState(int state) {
		if (socketDevice.isOnline()) {
			hardwareManager.control(1, socketDevice.getId(), "" + state);
		} else {
			airPurifying.setStatus(state);
			airPurifying.setTiming(0);
			refreshViews();
		}
	}

	/**
	 * Same pattern as setPowerState: command 4 online, or a local uv update offline.
	 */
	void setUvMode(int state) {
		if (socketDevice.isOnline()) {
			hardwareManager.control(4, socketDevice.getId(), "" + state);
		} else {
			airPurifying.setUv(state);
			refreshViews();
		}
	}

	/**
	 * Command 5 online, or a local plasma update offline.
	 */
	void setPlasmaState(int state) {
		if (socketDevice.isOnline()) {
			hardwareManager.control(5, socketDevice.getId(), "" + state);
		} else {
			airPurifying.setPlasma(state);
			refreshViews();
		}
	}

	/**
	 * Command 3 online. Offline it sets the mode and, like setPowerState, clears the timer.
	 */
	void setWorkMode(int mode) {
		if (socketDevice.isOnline()) {
			hardwareManager.control(3, socketDevice.getId(), "" + mode);
		} else {
			airPurifying.setMode(mode);
			airPurifying.setTiming(0);
			refreshViews();
		}
	}

	/**
	 * Command 2 online, or a local speed update offline. Values come from the wind-speed dialog.
	 */
	void setWindSpeed(int windSpeed) {
		if (socketDevice.isOnline()) {
			hardwareManager.control(2, socketDevice.getId(), "" + windSpeed);
		} else {
			airPurifying.setSpeek(windSpeed);
			refreshViews();
		}
	}

	/**
	 * Command 6 online, or a local timer update offline. Zero hours unchecks the timer switch on
	 * the next redraw.
	 */
	void setTimingHours(int timing) {
		if (socketDevice.isOnline()) {
			hardwareManager.control(6, socketDevice.getId(), "" + timing);
		} else {
			airPurifying.setTiming(timing);
			refreshViews();
		}
	}

	/**
	 * Command 7 online, or a local lock update offline. The lock value gates almost every other
	 * action on this screen.
	 */
	void setLockState(int state) {
		if (socketDevice.isOnline()) {
			hardwareManager.control(7, socketDevice.getId(), "" + state);
		} else {
			airPurifying.setLock(state);
			refreshViews();
		}
	}
}
