/*
 * Selects which of the two ad providers an AdManager call is aimed at.
 */
package com.android.link.sdk;

public enum Provider {
    ONE,
    TWO
}
