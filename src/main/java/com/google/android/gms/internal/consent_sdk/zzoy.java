/*
 * Returns the zzqp value A_2.u on each call, nothing more.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzoy {
    public static zzqp zza() {
        return A_2.u;

    }
}
