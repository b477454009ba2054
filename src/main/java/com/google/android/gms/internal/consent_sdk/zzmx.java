/*
 * Holds five int or Object fields and answers integer operation codes through zzb. The static
 * instance zzb is the value returned for code 6 and is also handed to zzw and zzmf. The static
 * block runs after zzb is built, so zzz receives a non-null instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzmx extends zzqm implements zzrr {
    private static final zzmx zzb = new zzmx();
    private int zzd;
    private Object zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zze = 0;

    static {
        zzz(zzmx.class, zzb);
    }

    @Override
    public final Object zzb(int operation, Object callSite, Object caller) {
        Object constructor = null;

        // Codes start at 1. Operation 4 gives op 3 and a fresh zzmx, while operation 2 gives op 1,
        // matches nothing and reaches the throw.
        var op = operation - 1;
        if (op == 0) return (byte) 1;
        if (op == 2) {
            Object[] fields = new Object[]{
                    "",
                    "",
                    "",
                    "",
                    "",
                    zzoq.zza(),
                    "",
                    A_2.c,
                    zzmi.class,
                    zzml.class,
                    zzmv.class,
                    zzmo.class,
                    zzms.class,

            };
            return zzw(zzb, "", fields);
        }

        if (op == 3) return new zzmx();
        if (op == 4) return new zzmf(zzb);

        if (op == 5) {
            constructor = zzb;
            return constructor;
        }
        // Unknown operation: fails with a NullPointerException.
        throw null;
    }
}
