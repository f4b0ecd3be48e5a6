package com.google.android.gms.cl.data;

/**
 * Replacement for the junk-scan SDK's junk kinds.
 */
public enum JunkType {
    APPCACHE,
    ADCACHE,
    OBSOLUTEAPK,
    RESIDUALJUNK,
    MEMORYJUNK
}
