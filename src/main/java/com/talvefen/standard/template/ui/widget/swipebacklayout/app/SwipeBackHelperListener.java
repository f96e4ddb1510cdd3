/*
 * Swipe listener registered by SwipeBackActivityHelper.initSwipeBackLayout. An edge touch passes
 * the helper's activity to SwipeBackUtils.convertActivityToTranslucent, and scroll-state and
 * threshold events are ignored.
 */
package com.talvefen.standard.template.ui.widget.swipebacklayout.app;

import com.talvefen.standard.template.ui.widget.swipebacklayout.SwipeBackLayout;
import com.talvefen.standard.template.ui.widget.swipebacklayout.SwipeBackUtils;

class SwipeBackHelperListener implements SwipeBackLayout.SwipeListener
{
	final SwipeBackActivityHelper helper;

	SwipeBackHelperListener(SwipeBackActivityHelper helper)
	{
		this.helper = helper;
	}

	@Override
	public void onEdgeTouch(int edgeFlag)
	{
		SwipeBackUtils.convertActivityToTranslucent(helper.activity);
	}

	@Override
	public void onScrollStateChange(int state, float scrollPercent)
	{
		// do nothing
	}

	@Override
	public void onScrollOverThreshold()
	{
		// do nothing
	}

}
