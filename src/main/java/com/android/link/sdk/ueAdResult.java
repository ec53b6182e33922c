/*
 * Outcomes passed to AdResultCallback; loads without a provider SDK report RESULT_FAILED.
 */
package com.android.link.sdk;

public enum ueAdResult {
    RESULT_1,
    RESULT_2,
    RESULT_3,
    RESULT_4,
    RESULT_5,
    RESULT_6,
    RESULT_7,
    RESULT_FAILED
}
