/*
 * Function object that ignores its argument and always returns null.
 */
package kr.evrozo.photoclassifierhelper.ui.screens

internal object NullContentType : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? = null
}
