/*
 * Empty marker interface with an empty companion; LabelServiceImpl implements it.
 */
package app.resources2

interface ServiceLocator {
    companion object
}
