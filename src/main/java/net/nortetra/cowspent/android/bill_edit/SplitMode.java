/*
 * Three split choices for a bill: EVEN, CUSTOM and PERCENT.
 */
package net.nortetra.cowspent.android.bill_edit;

public enum SplitMode {
    EVEN,
    CUSTOM,
    PERCENT
}
