/*
 * Holds a long and an int field and dispatches operation codes through zzb. Unlike its siblings,
 * code 3 builds a d0_2 directly instead of calling zzw.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzqa extends zzqm implements zzrr {
    private static final zzqa zzb = new zzqa();
    private long zzd;
    private int zze;

    static {
        zzz(zzqa.class, zzb);
    }

    @Override
    public final Object zzb(int operation, Object argument, Object extra) {
        zzqa defaultInstance = null;

        // Operation 6 reaches case 5 and returns the static zzb, while operation 2 matches no case
        // and throws.
        switch (operation - 1) {
            case 0:
                return (byte) 1;

            case 2:
                return new d0_2(zzb, "", new Object[]{
                        "",
                        "",

                });
            case 3:
                return new zzqa();

            case 4:
                return new zzpy(zzb);

            case 5:
                defaultInstance = zzb;
                break;

            default:
                // Unknown operation: fails with a NullPointerException.
                throw null;
        }
        return defaultInstance;
    }
}
