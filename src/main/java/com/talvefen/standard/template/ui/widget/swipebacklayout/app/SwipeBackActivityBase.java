package com.talvefen.standard.template.ui.widget.swipebacklayout.app;

import com.talvefen.standard.template.ui.widget.swipebacklayout.SwipeBackLayout;

/**
 * Contract shared by the swipe-back activities, which delegate to a SwipeBackActivityHelper.
 */
public interface SwipeBackActivityBase
{

	/**
	 * @return the SwipeBackLayout associated with this activity.
	 */
	public abstract SwipeBackLayout getSwipeBackLayout();

	/**
	 * Turns the edge-swipe gesture of the attached layout on or off.
	 */
	public abstract void setSwipeBackEnabled(boolean enable);

	/**
	 * Scroll out contentView and finish the activity
	 */
	public abstract void scrollToFinishActivity();

}
