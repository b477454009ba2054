package app.audio

/** VideoFragment's callbacks (see MediaTabListCallback). */
class VideoListCallback(fragment: VideoFragment, kind: Int) : MediaTabListCallback(fragment, kind)
