// Guava's ListenableFuture under its obfuscated name (X4.c_2), named by app.topics.TopicsClient: points at the real class.
package X4

typealias c_2<V> = com.google.common.util.concurrent.ListenableFuture<V>
