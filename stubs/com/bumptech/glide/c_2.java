// Stand-in for an R8 static-merge host (com.bumptech.glide.c_2): kotlinx-serialization's nullable serializer (i) and
// emoji2's MetadataListReader.read (m), named by app.reflect.ClassLookup, app.reflect.TypeArgsResolver and
// dispatch.DispatchRunnable; nothing in the app calls it.
package com.bumptech.glide;

public final class c_2 {
    private c_2() {
    }

    public static Object i(Object serializer) {
        return serializer;
    }

    public static Object m(java.nio.ByteBuffer buffer) {
        return null;
    }
}
