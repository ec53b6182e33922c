/*
 * Callback through which an ad load reports its single ueAdResult outcome.
 */
package com.android.link.sdk;

public interface AdResultCallback {
    void onResult(ueAdResult result);
}
