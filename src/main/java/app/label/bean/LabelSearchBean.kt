/*
 * Holds one mutable search text string, which is empty unless one is passed in.
 */
package app.label.bean

data class LabelSearchBean(var searchText: String = "")
