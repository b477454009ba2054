// Stand-in for kotlinx-serialization's empty SerializersModule (app.modules.SerializerModules.defaultModule) that R8
// merged into app.reflect.TypeArgsResolver; nothing in the app calls it.
package app.modules

object SerializerModules {
    /**
     * A bare Any, where kotlinx-serialization's empty module is a real SerializersModule.
     */
    val defaultModule: Any = Any()
}
