/*
 * Dispatches integer operation codes through zzb. Code 1 yields byte 1, code 3 the zzw result,
 * code 4 a new zznh, code 5 a zznf wrapping the static instance, and code 6 that instance itself;
 * other codes throw.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznh extends zzqm implements zzrr {
    private static final zznh zzb = new zznh();
    private int zzd;
    private Object zzf;
    private int zzg;
    private int zzh;
    /**
     * zzi and zzj share type zzte, and the array for code 3 lists zzqa.class as its last entry.
     */
    private zzte zzi;
    private zzte zzj;
    private int zzk;
    private int zze = 0;

    static {
        zzz(zznh.class, zzb);
    }

    @Override
    public final Object zzb(int operation, Object argument, Object extra) {
        Object constructor = null;

        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzw(zzb, "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        A_2.g,
                        "",
                        A_2.h,
                        "",
                        "",
                        "",
                        A_2.i,
                        zzqa.class
                });
            case 3:
                return new zznh();

            case 4:
                // zznf is given the shared static instance zzb rather than a new zznh.
                return new zznf(zzb);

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
