/*
 * Key function that ignores the item and always returns null.
 */
package com.elvodex.sniffer.ui

object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
