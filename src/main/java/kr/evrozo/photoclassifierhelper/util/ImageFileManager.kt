package kr.evrozo.photoclassifierhelper.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Photos and their watermarked copies live in the app's own pictures folder, which the manifest's
 * FileProvider shares.
 */
object ImageFileManager {
    fun createImageFile(context: Context): File = File.createTempFile("IMG_", ".jpg", picturesDir(context))

    /**
     * An edit writes over the existing watermark file; a new photo gets a new file.
     */
    fun resolveWatermarkedFile(
        context: Context,
        originalFile: File,
        existingWatermarkPath: String? = null,
    ): File = existingWatermarkPath?.let(::File)
        ?: File.createTempFile("${originalFile.nameWithoutExtension}_WM_", ".jpg", picturesDir(context))

    fun contentUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)

    private fun picturesDir(context: Context): File = File(context.filesDir, "pictures").apply { mkdirs() }
}
