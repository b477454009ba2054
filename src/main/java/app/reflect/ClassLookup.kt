/*
 * Maps a KClass to its serializer by trying SerializerRegistry first and BuiltinSerializers.map
 * second. Mode 0 returns what it finds as is, and mode 1 passes a found serializer through c_2.i.
 */
package app.reflect

import app.builtins.BuiltinSerializers
import app.builtins.SerializerRegistry
import kotlin.reflect.KClass

public class ClassLookup private constructor(private val mode: Int) : Function1<KClass<*>, Any?> {

    override fun invoke(type: KClass<*>): Any? {
        return when (mode) {
            0 -> {
                SerializerRegistry.find(type) ?: BuiltinSerializers.map[type] as TypeSerializer?
            }
            else -> {
                val lookup = SerializerRegistry.find(type) ?: BuiltinSerializers.map[type] as TypeSerializer?
                lookup?.let { com.bumptech.glide.c_2.i(it) }
            }
        }
    }

    public companion object {
        /**
         * The private constructor limits instances to these two shared ones.
         */
        public val lookup: ClassLookup = ClassLookup(0)
        public val lookupOrNull: ClassLookup = ClassLookup(1)
    }
}
