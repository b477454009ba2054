// Stand-in for kotlinx-serialization's serializer lookup (serializersForParameters / parametrizedSerializerOrNull)
// that R8 merged into app.reflect.TypeArgsResolver; nothing in the app calls it. It finds nothing.
package app.serialization

import app.providers.TypeArgumentsProvider
import kotlin.reflect.KClass

object SerializerLookup {
    /**
     * Always null, even where kotlinx-serialization would find serializers.
     */
    fun serializersFor(module: Any, types: List<Any>, failOnMissing: Boolean): List<Any?>? = null

    fun parametrizedSerializer(clazz: KClass<*>, serializers: List<Any?>, typeArguments: TypeArgumentsProvider): Any? = null
}
