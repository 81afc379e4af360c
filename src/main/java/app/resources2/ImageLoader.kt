/*
 * Loads an image from a URL into a view; both arguments may be null.
 */
package app.resources2

import android.widget.ImageView

interface ImageLoader {
    fun loadImage(imageView: ImageView?, url: String?)
}
