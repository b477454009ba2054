// Stand-in for an R8 static-merge host (com.bumptech.glide.c_2): m = emoji2's package-private
// MetadataListReader.read (named by dispatch.DispatchRunnable) and i = kotlinx-serialization's nullable serializer
// (public, but its callers app.reflect.ClassLookup and TypeArgsResolver hand it the stand-in app.reflect.TypeSerializer,
// not a KSerializer); nothing in the app calls it.
package com.bumptech.glide;

public final class c_2 {
    private c_2() {
    }

    /**
     * This returns the serializer as is, while kotlinx's nullable wraps non-nullable serializers.
     */
    public static Object i(Object serializer) {
        return serializer;
    }

    public static Object m(java.nio.ByteBuffer buffer) {
        return null;
    }
}
