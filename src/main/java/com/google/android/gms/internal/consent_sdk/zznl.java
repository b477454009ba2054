/*
 * Handles the same integer operation codes as its sibling classes, with three int fields and no
 * class references in its array.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznl extends zzqm implements zzrr {
    private static final zznl zzb = new zznl();
    private int zzd;
    private int zze;
    private int zzf;

    static {
        zzz(zznl.class, zzb);
    }

    @Override
    public final Object zzb(int operation, Object argument, Object extra) {
        Object constructor = null;

        // Operation 5 reaches case 4 and returns a new zzni around zzb. Operation 6 reaches case
        // 5, stores zzb in constructor and returns it after the switch.
        switch (operation - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] fields = new Object[]{
                        "",
                        "",
                        A_2.j,
                        "",
                        A_2.k,

                };
                return zzw(zzb, "", fields);
            case 3:
                return new zznl();

            case 4:
                return new zzni(zzb);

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
