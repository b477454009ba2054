// Stand-in for FirebaseApp under its obfuscated name (Y4.f_2, d = persistence key) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package Y4

class f_2 {
    fun d(): String? = null
}
