// Stand-in for the maker SDK's API listener: receives every agent answer (method id, code, body).
package com.talvefen.sdk.volley;

public interface ApiListener {

    void OnFetchDataSuccess(int method, int code, String result);

    void OnFetchDataFailed(int method, Throwable error, String response);
}
