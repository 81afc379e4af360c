/*
 * Stores and looks up string values by key; part of LabelController.
 */
package app.resources2

interface TextStore {
    fun lookup(key: String): String
    fun store(key: String, value: String)
}
