package com.google.android.gms.ads.mediation.rtb;

/**
 * Empty base type; the tests report a registered subclass under its canonical name.
 */
public abstract class RtbAdapter {
}
