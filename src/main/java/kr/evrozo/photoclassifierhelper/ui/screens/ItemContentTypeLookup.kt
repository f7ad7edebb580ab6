/*
 * Maps a list index to contentType applied to items[index].
 */
package kr.evrozo.photoclassifierhelper.ui.screens

import kr.evrozo.photoclassifierhelper.data.PhotoEntryEntity

internal class ItemContentTypeLookup(
    private val contentType: (PhotoEntryEntity) -> Any?,
    private val items: List<PhotoEntryEntity>,
) : (Int) -> Any? {
    /**
     * Any index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
