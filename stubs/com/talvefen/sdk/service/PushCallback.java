// Stand-in for the maker SDK's second push callback type (the control screen's); the same events as
// IPushCallback, so PushBinder.registerCallback takes both.
package com.talvefen.sdk.service;

public interface PushCallback extends IPushCallback {

    abstract class Stub extends IPushCallback.Stub implements PushCallback {

        public Stub() {
        }
    }
}
