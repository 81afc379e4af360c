/*
 * Shows search results as label names and highlights where the current keyword occurs in each
 * name. Binding picks either plain text or a highlighted span. It then gives the row a
 * SearchClickListener holding its position, which reports and forwards taps.
 */
package app.live.label.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.report.click.ClickReporter
import app.resources2.ItemClickListener
import app.resources2.R
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo
import util.HighlightUtil

class SearchAdapter(private val data: List<LabelInfo>) : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {
    /**
     * Read only while binding, so a new keyword changes the visible rows only after the caller
     * notifies the adapter.
     */
    var keyword: String = ""
    var listener: ItemClickListener? = null

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.search_list_item, parent, false
        )
        return SearchViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val labelText = data[position].name
        // Highlight the keyword only when one is set
        val span: CharSequence = if (keyword.isEmpty()) {
            labelText
        } else {
            // The color string is parsed in #AARRGGBB form on every bind.
            HighlightUtil.highlight(labelText, keyword, Color.parseColor(HIGHLIGHT_COLOR))
        }
        holder.textView.text = span
        holder.view.setOnClickListener(SearchClickListener(this, position))
        ClickReporter.getInstance().reportBind(holder, position, getItemId(position))
    }

    class SearchViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.search_list_item_text)
    }

    companion object {
        private const val HIGHLIGHT_COLOR = "#FFFF6010"
    }
}
