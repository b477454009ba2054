/*
 * Three int fields plus the shared operation dispatch. Code 3 returns zzw applied to zzb, a string
 * and an array holding A_2.l and A_2.m.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznu extends zzqm implements zzrr {
    private static final zznu zzb = new zznu();
    private int zzd;
    private int zze;
    private int zzf;

    static {
        zzz(zznu.class, zzb);
    }

    @Override
    public final Object zzb(int operation, Object argument, Object extra) {
        Object constructor = null;

        // Operation 0 gives case -1 and, like any code above 6, falls to default and throws a
        // NullPointerException.
        switch (operation - 1) {
            case 0:
                return (byte) 1;

            case 2:
                return zzw(zzb, "", new Object[]{
                        "",
                        "",
                        A_2.l,
                        "",
                        A_2.m
                });
            case 3:
                return new zznu();

            case 4:
                return new zznq(zzb);

            case 5:
                constructor = zzb;
                break;

            default:
                // Unknown operation: fails with a NullPointerException.
                throw (RuntimeException) constructor;
        }
        return constructor;
    }
}
