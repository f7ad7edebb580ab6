package kr.evrozo.photoclassifierhelper.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.File

object WatermarkRenderer {
    /**
     * Draws the lines, white on a dark band, along the bottom of a copy of the original and writes
     * that copy as JPEG. Throws when the original cannot be decoded.
     */
    fun render(originalFile: File, watermarkedFile: File, lines: List<String>) {
        val original = BitmapFactory.decodeFile(originalFile.absolutePath)
            ?: error("사진을 읽을 수 없습니다: ${originalFile.name}")
        val bitmap = original.copy(Bitmap.Config.ARGB_8888, true)
        original.recycle()

        val canvas = Canvas(bitmap)
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = maxOf(bitmap.width, bitmap.height) / 40f
        }
        val padding = textPaint.textSize / 2
        val lineHeight = textPaint.fontSpacing
        val bandTop = bitmap.height - lineHeight * lines.size - padding * 2
        canvas.drawRect(
            0f,
            bandTop,
            bitmap.width.toFloat(),
            bitmap.height.toFloat(),
            Paint().apply { color = Color.argb(150, 0, 0, 0) },
        )
        lines.forEachIndexed { index, line ->
            canvas.drawText(line, padding, bandTop + padding + lineHeight * (index + 1) - textPaint.descent(), textPaint)
        }

        watermarkedFile.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        bitmap.recycle()
    }
}
