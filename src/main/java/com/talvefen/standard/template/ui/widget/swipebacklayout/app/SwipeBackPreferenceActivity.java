/*
 * Adds swipe-back to a PreferenceActivity using the same helper sequence as SwipeBackActivity: the
 * layout is inflated in onCreate, attached in onPostCreate, and searched when the normal view
 * lookup fails. Its scrollToFinishActivity only forwards to the layout, with no SwipeBackUtils
 * call before it.
 */
package com.talvefen.standard.template.ui.widget.swipebacklayout.app;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;

import com.talvefen.standard.template.ui.widget.swipebacklayout.SwipeBackLayout;

/**
 * PreferenceActivity with swipe-back support.
 */
public class SwipeBackPreferenceActivity extends PreferenceActivity implements SwipeBackActivityBase {
	private SwipeBackActivityHelper swipeBackHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		swipeBackHelper = new SwipeBackActivityHelper(this);
		swipeBackHelper.initSwipeBackLayout();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		swipeBackHelper.attachLayoutToActivity();
	}

	@Override
	public View findViewById(int id) {
		View v = super.findViewById(id);
		// The null check covers lookups made before onCreate has assigned the helper, such as
		// during super.onCreate.
		if (v == null && swipeBackHelper != null)
			return swipeBackHelper.findViewInLayout(id);
		return v;
	}

	@Override
	public SwipeBackLayout getSwipeBackLayout() {
		// Valid only after onCreate, since swipeBackHelper is null before then.
		return swipeBackHelper.getSwipeBackLayout();
	}

	@Override
	public void setSwipeBackEnabled(boolean enable) {
		getSwipeBackLayout().setEnableGesture(enable);
	}

	@Override
	public void scrollToFinishActivity() {
		getSwipeBackLayout().scrollToFinishActivity();
	}
}
