// Stand-ins for kotlinx-serialization internals (SerializationException, KSerializer) that R8 merged into
// app.reflect.ClassLookup, TypeArgsResolver and MissingFieldsError; kotlinx-serialization is not used by the app,
// and nothing in the app calls these.
package app.reflect

/**
 * This extends RuntimeException, while SerializationException extends IllegalArgumentException.
 */
open class ReflectException(message: String?, cause: Throwable?) : RuntimeException(message, cause)

interface TypeSerializer
