// Stand-in for the maker SDK's result callback (used by the avatar upload).
package com.talvefen.sdk.callback;

public interface ResultCallback {

    void onSuccess();

    void onFail(String msg);
}
