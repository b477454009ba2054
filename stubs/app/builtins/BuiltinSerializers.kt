// Stand-ins for kotlinx-serialization's built-in serializer map and its class-serializer lookup
// (app.builtins.BuiltinSerializers / SerializerRegistry) that R8 merged into app.reflect.ClassLookup; nothing in
// the app calls them. Both know no serializer.
package app.builtins

import app.reflect.TypeSerializer
import kotlin.reflect.KClass

object BuiltinSerializers {
    /**
     * Empty here, whereas kotlinx-serialization's built-in map covers primitives, String and other
     * standard types.
     */
    val map: Map<KClass<*>, Any?> = emptyMap()
}

object SerializerRegistry {
    fun find(type: KClass<*>): TypeSerializer? = null
}
