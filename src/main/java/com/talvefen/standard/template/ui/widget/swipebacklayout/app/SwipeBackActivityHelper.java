/*
 * Prepares and holds the SwipeBackLayout for one activity. initSwipeBackLayout must run first: it
 * clears the window backgrounds, inflates the layout and registers a SwipeBackHelperListener.
 * attachLayoutToActivity comes after it. Before init, getSwipeBackLayout and findViewInLayout
 * return null.
 */
package com.talvefen.standard.template.ui.widget.swipebacklayout.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.talvefen.standard.template.ui.widget.swipebacklayout.SwipeBackLayout;
import com.talvefen.yazhi.airpurifying.R;

public class SwipeBackActivityHelper
{
	/**
	 * Package-private so SwipeBackHelperListener can reach the activity through helper.activity.
	 */
	Activity activity;
	private SwipeBackLayout swipeBackLayout;

	public SwipeBackActivityHelper(Activity activity)
	{
		this.activity = activity;
	}

	public void initSwipeBackLayout()
	{
		activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		activity.getWindow().getDecorView().setBackgroundDrawable(null);
		// The resource's root must be a SwipeBackLayout or the cast throws ClassCastException; the
		// null root leaves it without a parent until attached.
		swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(activity).inflate(R.layout.swipeback_layout, null);
		swipeBackLayout.addSwipeListener(new SwipeBackHelperListener(this));
	}

	public void attachLayoutToActivity()
	{
		swipeBackLayout.attachToActivity(activity);
	}

	public View findViewInLayout(int id)
	{
		View v = null;
		if (swipeBackLayout != null)
		{
			v = swipeBackLayout.findViewById(id);
		}
		return v;
	}

	public SwipeBackLayout getSwipeBackLayout()
	{
		return swipeBackLayout;
	}

}
