/*
 * Uses the same operation dispatch as its sibling classes, over three int fields. Codes 1, 3, 4, 5
 * and 6 are handled, and every other code, including 2, throws.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznb extends zzqm implements zzrr {
    private static final zznb zzb = new zznb();
    private int zzd;
    private int zze;
    private int zzf;

    static {
        zzz(zznb.class, zzb);
    }

    @Override
    public final Object zzb(int operation, Object callSite, Object caller) {
        Object constructor = null;

        // Subtracting one maps operation 3 to case 2. That case passes zzb, a string and a
        // five-entry array holding the zzos.zza() result and A_2.f to zzw.
        switch (operation - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] fields = new Object[]{
                        "",
                        "",
                        zzos.zza(),
                        "",
                        A_2.f,

                };
                return zzw(zzb, "", fields);
            case 3:
                return new zznb();

            case 4:
                return new zzmy(zzb);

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
