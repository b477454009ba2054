package app.audio

/** ImageFragment's callbacks (see MediaTabListCallback). */
class ImageListCallback(fragment: ImageFragment, kind: Int) : MediaTabListCallback(fragment, kind)
