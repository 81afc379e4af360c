/*
 * Shows a plain list of label names. Each bound row gets a new LabelClickListener holding its
 * position, which reports the tap and forwards it to listener. Unlike the category list, no row is
 * kept selected.
 */
package app.live.label.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.report.click.ClickReporter
import app.resources2.ItemClickListener
import app.resources2.R
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo

class LabelAdapter(private val data: List<LabelInfo>) : RecyclerView.Adapter<LabelAdapter.LabelViewHolder>() {
    var listener: ItemClickListener? = null

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.label_list_item, parent, false
        )
        return LabelViewHolder(view)
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.textView.text = data[position].name
        holder.view.setOnClickListener(LabelClickListener(this, position))
        ClickReporter.getInstance().reportBind(holder, position, getItemId(position))
    }

    class LabelViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The property is not nullable, so the holder's construction fails if the inflated layout
         * lacks this id.
         */
        val textView: TextView = view.findViewById(R.id.label_list_item_text)
    }
}
