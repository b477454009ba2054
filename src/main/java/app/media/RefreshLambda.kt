package app.media

import kotlinx.coroutines.CoroutineScope

class RefreshLambda(
    private val owner: VideoScanner,
    private val targetFolderPath: String?
) : suspend (CoroutineScope) -> Unit {
    /**
     * This throws NullPointerException when targetFolderPath is null, otherwise reads
     * videoFolderCount.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        targetFolderPath!!
        VideoScanner.videoFolderCount
    }
}
