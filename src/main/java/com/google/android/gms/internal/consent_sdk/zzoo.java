/*
 * Three int fields and a zzqq field created through zzs(), with the same operation dispatch as the
 * other classes. The code 3 array lists A_2.p twice.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzoo extends zzqm implements zzrr {
    private static final zzoo zzb = new zzoo();
    private int zzd;
    private int zze;
    private int zzf;
    /**
     * Initialized for every instance, including zzb and each new zzoo returned for operation 4.
     */
    private zzqq zzg = zzs();

    static {
        zzz(zzoo.class, zzb);
    }

    @Override
    public final Object zzb(int operation, Object argument, Object extra) {
        Object constructor = null;

        switch (operation - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] fields = new Object[]{
                        "",
                        "",
                        "",
                        A_2.p,
                        "",
                        A_2.p,
                };
                return zzw(zzb, "", fields);
            case 3:
                return new zzoo();

            case 4:
                // Operation 5 returns a zzol built around zzb.
                return new zzol(zzb);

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
