/*
 * Holds a single zzqq field and answers operation codes through zzb like its siblings, building a
 * two-entry array for code 3.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zznn extends zzqm implements zzrr {
    private static final zznn zzb = new zznn();
    /**
     * Evaluated per instance, so the static zzb and each new zznn from operation 4 get their own
     * call to zzs().
     */
    private zzqq zzd = zzs();

    static {
        zzz(zznn.class, zzb);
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
                        A_2.g,

                });
            case 3:
                return new zznn();

            case 4:
                return new zznm(zzb);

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
