/*
 * Two fixed lists. Because audioExtensions keeps the dot and is matched case-sensitively,
 * "song.mp3" matches while "SONG.MP3" does not.
 */
package app.media

/**
 * Audio formats the audio scan accepts (MusicFileScanner).
 * audioExtensions: file-name suffixes, compared case-sensitively with endsWith.
 * downloadFormats: suffixes without the dot, and also the labels the signature check returns.
 */
object AudioFormats {
    val audioExtensions: List<String> = listOf(".mp3", ".wav", ".aac", ".ogg", ".m4a", ".flac", ".amr", ".opus")
    val downloadFormats: List<String> = listOf("mp3", "aac", "wav", "ogg")
}
