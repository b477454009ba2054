// Stand-in for Gson's UnsafeAllocator (construct.UnsafeSupport.allocator) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package construct;

public final class UnsafeSupport {
    public static final UnsafeSupport allocator = new UnsafeSupport();

    public Object allocate(Class<?> type) throws Exception {
        // Always throws; Gson's allocator normally allocates via Unsafe.
        throw new UnsupportedOperationException("Cannot allocate " + type);
    }
}
