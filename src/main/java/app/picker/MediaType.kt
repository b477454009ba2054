/*
 * The ordinals follow the declaration order, from AUDIO at 0 to DOCUMENT at 3.
 */
package app.picker

// The kind of media a list, scan or action is about; passed between screens as a Serializable extra.
enum class MediaType {
    AUDIO,
    VIDEO,
    IMAGE,
    DOCUMENT
}
