// Stand-in for the kotlinx-serialization lambda that hands over a type's arguments (app.providers.TypeArgumentsProvider)
// that R8 merged into app.reflect.TypeArgsResolver; nothing in the app calls it.
package app.providers

class TypeArgumentsProvider(kind: Int, types: List<Any>)
