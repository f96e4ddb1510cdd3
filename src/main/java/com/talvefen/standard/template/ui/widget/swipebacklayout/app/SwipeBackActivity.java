/*
 * Adds swipe-back to an AppCompat activity by delegating to a SwipeBackActivityHelper created in
 * onCreate. onCreate prepares the window and inflates the layout. onPostCreate then attaches the
 * layout, and it runs after the whole onCreate chain, so attachment comes after a subclass's own
 * onCreate work. View lookups fall back to the inflated layout, and the other methods forward to
 * the helper's SwipeBackLayout.
 */
package com.talvefen.standard.template.ui.widget.swipebacklayout.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.talvefen.standard.template.ui.widget.swipebacklayout.SwipeBackLayout;
import com.talvefen.standard.template.ui.widget.swipebacklayout.SwipeBackUtils;

/**
 * Activity with swipe-back support.
 * 
 * SwipeBackActivity does not need to add SwipeBackLayout in your layout.
 * 
 * Scroll to end, and finish Activity:
 * 
 * <pre>
 * scrollToFinishActivity();
 * </pre>
 * 
 */
public class SwipeBackActivity extends AppCompatActivity implements SwipeBackActivityBase
{
	private SwipeBackActivityHelper swipeBackHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		swipeBackHelper = new SwipeBackActivityHelper(this);
		swipeBackHelper.initSwipeBackLayout();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		swipeBackHelper.attachLayoutToActivity();
	}

	@Override
	public View findViewById(int id)
	{
		View v = super.findViewById(id);
		// The null check covers calls made before the helper exists, such as any made during
		// super.onCreate.
		if (v == null && swipeBackHelper != null)
			return swipeBackHelper.findViewInLayout(id);
		return v;
	}

	@Override
	public SwipeBackLayout getSwipeBackLayout()
	{
		// Valid only after onCreate; before that swipeBackHelper is null and this throws
		// NullPointerException, as does setSwipeBackEnabled.
		return swipeBackHelper.getSwipeBackLayout();
	}

	@Override
	public void setSwipeBackEnabled(boolean enable)
	{
		getSwipeBackLayout().setEnableGesture(enable);
	}

	@Override
	public void scrollToFinishActivity()
	{
		SwipeBackUtils.convertActivityToTranslucent(this);
		getSwipeBackLayout().scrollToFinishActivity();
	}
}
