/*
 * Shows the app's version on an about screen and opens an app-info dialog when the version text is
 * clicked twice within 500 ms. showVersion runs once the views are bound, and it also sets the
 * screen title.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.talvefen.sdk.util.AndroidUtil;
import com.talvefen.standard.template.util.DialogUtil;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_about)
public class AboutActivity extends BaseActivity {
	@ViewById
	TextView versionText;

	@AfterViews
	void showVersion() {
        showTitle(R.string.menu_item_about_text);
		// If the version lookup or the text building throws, the label falls back to "Unknown", so
		// the screen still opens.
		try {
			String versionName = AndroidUtil.getVersionName();
			versionText.setText(getString(R.string.app_about_version_code) + " " + versionName + com.talvefen.standard.template.util.AppUtil.getEmptyValue());
		} catch (Exception e) {
			e.printStackTrace();
			versionText.setText("Unknown");
		}
	}

    /**
     * Time of the click that opened the current double-click window. Starting at 0 makes the first
     * click always open a window rather than show the dialog.
     */
    private long lastClickTime = 0;

	@Click(R.id.textView_version)
	void onVersionClick(View view) {
        // a second click within 500 ms shows the info dialog
        if (System.currentTimeMillis() - lastClickTime > 500)
            lastClickTime = System.currentTimeMillis();
        else {
            DialogUtil.createSimpleDialog(this, AndroidUtil.getAppInfo()).show();
        }
	}
}
