/*
 * Builds a serializer for a generic class from serializers for its type arguments, resolved in
 * SerializerModules.defaultModule. Both modes hand the argument list to a TypeArgumentsProvider,
 * with kind 1 in mode 0 and kind 2 in mode 1. Mode 1 also passes a non-null result through c_2.i.
 */
package app.reflect

import app.modules.SerializerModules
import app.providers.TypeArgumentsProvider
import app.serialization.SerializerLookup
import kotlin.reflect.KClass

public class TypeArgsResolver private constructor(private val mode: Int) : Function2<KClass<*>, List<Any>, Any?> {

    override fun invoke(clazz: KClass<*>, types: List<Any>): Any? {
        return when (mode) {
            0 -> {
                val mode = SerializerModules.defaultModule
                // A null from serializersFor throws NullPointerException here, in both modes.
                val u = SerializerLookup.serializersFor(mode, types, true)!!
                SerializerLookup.parametrizedSerializer(clazz, u, TypeArgumentsProvider(1, types))
            }
            else -> {
                val mode = SerializerModules.defaultModule
                val u = SerializerLookup.serializersFor(mode, types, true)!!
                val c = SerializerLookup.parametrizedSerializer(clazz, u, TypeArgumentsProvider(2, types))
                val r = c?.let { com.bumptech.glide.c_2.i(it) }
                r
            }
        }
    }

    public companion object {
        /**
         * The private constructor limits instances to these two shared ones.
         */
        public val argsResolver: TypeArgsResolver = TypeArgsResolver(0)
        public val nullableArgsResolver: TypeArgsResolver = TypeArgsResolver(1)
    }
}
