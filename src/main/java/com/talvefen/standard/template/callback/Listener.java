/*
 * Callback with a no-argument completion method and one carrying a message string.
 */
package com.talvefen.standard.template.callback;

public interface Listener {

    public abstract void onDone();

    public abstract void onResult(String message);
}
