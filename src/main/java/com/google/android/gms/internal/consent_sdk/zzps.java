/*
 * IOException for running out of space in a flat byte array, keeping the IndexOutOfBoundsException
 * as its cause.
 */
package com.google.android.gms.internal.consent_sdk;

import java.io.IOException;

public final class zzps extends IOException {
    public zzps(long position, long limit, int length, IndexOutOfBoundsException cause) {
        // For position 10, limit 12 and length 5, the message ends with "Pos: 10, limit: 12, len:
        // 5".
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: "
                .concat("Pos: " + position + ", limit: " + limit + ", len: " + length), cause);
    }

    public zzps(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
