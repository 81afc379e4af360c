/*
 * Shows a list of categories, each with a name and a picture, and keeps one row marked as
 * selected. Each bound row gets a new CategoryClickListener holding that row's position. The
 * listener reports the tap, tells the outside listener and moves selectedPosition.
 */
package app.live.label.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.report.click.ClickReporter
import app.resources2.ControllerHolder
import app.resources2.ItemClickListener
import app.resources2.R
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.CateInfo

class CategoryAdapter(private val data: List<CateInfo>) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    /**
     * Index of the highlighted row. It starts at 0, so the first category shows as selected before
     * any tap.
     */
    var selectedPosition: Int = 0
    var listener: ItemClickListener? = null

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.category_list_item, parent, false
        )
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.textView?.text = data[position].name
        holder.view.setOnClickListener(CategoryClickListener(this, position))
        holder.textView?.isSelected = selectedPosition == position
        // The image loader comes from the shared ControllerHolder, so no image is loaded while no
        // controller has been set.
        ControllerHolder.getController()?.loadImage(holder.imageView, data[position].pic)
        // getItemId is not overridden, so the reported id is RecyclerView's default NO_ID.
        ClickReporter.getInstance().reportBind(holder, position, getItemId(position))
    }

    class CategoryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView? = view.findViewById(R.id.category_list_item_text)
        val imageView: ImageView? = view.findViewById(R.id.category_list_item_image)

        init {
            val bg = view.findViewById<View>(R.id.category_list_item_bg)
            if (bg != null) {
                // Makes the background view clip what it draws to its outline.
                bg.clipToOutline = true
            }
        }
    }
}
