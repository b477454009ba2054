/*
 * Abstract base whose constructor sets the final field zzb to M.d.
 */
package com.google.android.gms.internal.consent_sdk;

public abstract class zzqk extends zzqm implements zzrr {
    protected final M zzb;

    public zzqk() {
        this.zzb = M.d;
    }
}
