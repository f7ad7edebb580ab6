/*
 * Turns a list index into the key computed for items[index].
 */
package kr.evrozo.photoclassifierhelper.ui.screens

import kr.evrozo.photoclassifierhelper.data.PhotoEntryEntity

internal class ItemKeyLookup(
    private val key: (PhotoEntryEntity) -> Any,
    private val items: List<PhotoEntryEntity>,
) : (Int) -> Any {
    /**
     * Throws on indexes outside items.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
