package com.talvefen.standard.template.util;

import android.content.Context;

/**
 * app context bean
 */
public final class AppContextBean extends BaseBean {

	private Context context;

	/** factory method {@link #newInstance(Context)} must be used **/
	private AppContextBean(Context context) {
		this.context = context;
		// init runs on construction and again on every setContext.
		init();
	}

	/**
	 * create a new instance with the given context
	 * 
	 * @param context
	 * @return
	 */
	public static AppContextBean newInstance(Context context) {
		// The constructor is private, so this is the only way to get an instance.
		return new AppContextBean(context);
	}

	/**
	 * Expand: init when the context is changed
	 */
	private void init() {
	}

	/**
	 * see{@link #context}
	 */
	public void setContext(Context context) {
		this.context = context;
		// init
		init();
	}
	
	

}
