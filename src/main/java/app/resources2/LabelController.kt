/*
 * A single object that sends requests, loads images and stores text; it is what ControllerHolder
 * holds.
 */
package app.resources2

import app.label.net.RequestSender

interface LabelController : RequestSender, ImageLoader, TextStore {
}
