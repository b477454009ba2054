package app.audio

/** DocumentFragment's callbacks (see MediaTabListCallback). */
class DocumentListCallback(fragment: DocumentFragment, kind: Int) : MediaTabListCallback(fragment, kind)
