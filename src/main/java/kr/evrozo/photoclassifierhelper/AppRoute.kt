/*
 * Defines navigation route strings and builds editor routes.
 */
package kr.evrozo.photoclassifierhelper

import android.net.Uri

object AppRoute {
    const val Main = "main"
    const val Gallery = "gallery"
    const val Camera = "camera"
    const val Editor = "editor?photoId={photoId}&sourcePath={sourcePath}"

    /**
     * Uri.encode stops an & or / in sourcePath from breaking the query.
     */
    fun editor(photoId: Long = -1L, sourcePath: String = ""): String =
        "editor?photoId=$photoId&sourcePath=${Uri.encode(sourcePath)}"
}
