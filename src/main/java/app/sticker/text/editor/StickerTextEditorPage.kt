/*
 * A full-screen dialog fragment that edits one sticker's text and color with a live preview in a
 * TAVStickerView. The caller binds the sticker, text item and adapter with bindSticker and then
 * calls showDialog. onViewCreated fills the palette and wires the swatches, the input watcher and
 * the iv_close and tv_finish listeners, and only after that restores the item's text, so the
 * restore flows through InputTextWatcher into updateStickerText. Each text or color change is
 * written into a PAGText of the preview. checkWord runs the adapter's check off the main thread,
 * and handleCheckResult either commits text and color to the item and dismisses, or shows the
 * result's message.
 */
package app.sticker.text.editor

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tencent.minisdk.tavsticker.core.TAVStickerView
import com.tencent.minisdk.tavsticker.model.TAVSticker
import com.tencent.minisdk.tavsticker.model.TAVStickerTextItem
import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog
import app.sticker.R
import app.report.click.ClickReporter
import app.report.bind.ViewBinder
import app.contentcheck.result.ContentCheckResult
import app.sticker.flags.StickerPanel.PanelCallback
import io.reactivex.Observable
import org.libpag.PAGText

class StickerTextEditorPage: DialogFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): StickerTextEditorPage {
            val args = Bundle()
            val fragment = StickerTextEditorPage()
            fragment.arguments = args
            return fragment
        }


        /**
         * Palette in swatch order; initColorList copies these into colorList, and colorWhite is
         * also the default text color.
         */
        private val colorWhite = Color.parseColor("#ffffffff")
        private val colorBlack = Color.parseColor("#ff121212")
        private val colorRed = Color.parseColor("#ffff3232")
        private val colorYellow = Color.parseColor("#ffffd628")
        private val colorGreen = Color.parseColor("#ff0eb263")
        private val colorCyan = Color.parseColor("#ff0eb6d9")
        private val colorPurple = Color.parseColor("#ff6038e3")
        private val colorPink = Color.parseColor("#ffe11b89")
    }
    /**
     * sticker, textItem and adapter are set by bindSticker; while sticker or textItem is null, the
     * preview setup, the restore and the preview updates skip their work.
     */
    var sticker: TAVSticker? = null
    var textItem: TAVStickerTextItem? = null
    var adapter: PanelCallback? = null
    /**
     * Used as the fragment tag in showDialog and as the log tag in ErrorConsumer.
     */
    internal val tag = StickerTextEditorPage::class.java.simpleName

    /**
     * The swatch currently drawn at 1.25 scale; selectView shrinks it back to 1 when a different
     * swatch is chosen.
     */
    private var selectedView: View? = null

    /**
     * Index-aligned with colorList: colorViews[i] shows colorList[i], and onClick turns a tapped
     * view's index back into its color.
     */
    private var colorViews = ArrayList<ImageView>()

    private var colorList = ArrayList<Int>()

    /**
     * Set only in restoreTextItem, which keeps it between 1 and 40.
     */
    private var maxTextLength: Int = 40

    /**
     * Applied to the preview on every update, but written to the text item only when a content
     * check passes.
     */
    private var textColor: Int = colorWhite

    /**
     * When false, setupViews makes the swatch strip INVISIBLE rather than GONE, so the strip still
     * takes up its space.
     */
    private var colorPickerVisible: Boolean = true

    /**
     * Builds a title-less, full-window dialog with a translucent black background and a
     * placeholder layout; DialogFragment then makes the view returned by onCreateView the dialog's
     * content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rootView = RelativeLayout(activity)
        rootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = ReportDialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rootView)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#33000000")))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.sticker_text_editor_fragment, container, false)
        ViewBinder.bind(this, view)
        return view
    }

    /**
     * The decor view belongs to the activity and outlives this page, so the listener must come off
     * here or it keeps calling into a closed page.
     */
    override fun dismiss() {
        super.dismiss()


        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)

    }

    /**
     * Runs for every way the dialog closes, including a cancel by the back key, which does not
     * pass through dismiss(); bindSticker passes "isEdit" to the sticker's b, and this passes an
     * empty string.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sticker?.b("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)


        // Order matters: colorList must be filled before setupViews paints the swatches, and
        // setupViews must attach the watcher before restoreTextItem sets text, or the restored
        // text would never reach the preview.
        initColorList()

        setupViews()
        restoreTextItem()
    }

    /**
     * The contains checks keep colorList free of duplicates when the view is created again on the
     * same instance, because the list is a field that survives onDestroyView.
     */
    private fun initColorList() {
        if (!colorList.contains(colorWhite)) {
            colorList.add(colorWhite)
        }

        if (!colorList.contains(colorBlack)) {
            colorList.add(colorBlack)
        }

        if (!colorList.contains(colorRed)) {
            colorList.add(colorRed)
        }

        if (!colorList.contains(colorYellow)) {
            colorList.add(colorYellow)
        }

        if (!colorList.contains(colorGreen)) {
            colorList.add(colorGreen)
        }

        if (!colorList.contains(colorCyan)) {
            colorList.add(colorCyan)
        }

        if (!colorList.contains(colorPurple)) {
            colorList.add(colorPurple)
        }

        if (!colorList.contains(colorPink)) {
            colorList.add(colorPink)
        }
    }

    /**
     * Collects the seven swatch views in order one to seven, matching colorList's order, then
     * paints them.
     */
    private fun initColorViews() {
        colorViews.clear()
        colorViews.add(requireView().findViewById(R.id.font_color_one))
        colorViews.add(requireView().findViewById(R.id.font_color_two))
        colorViews.add(requireView().findViewById(R.id.font_color_three))
        colorViews.add(requireView().findViewById(R.id.font_color_four))
        colorViews.add(requireView().findViewById(R.id.font_color_five))
        colorViews.add(requireView().findViewById(R.id.font_color_six))
        colorViews.add(requireView().findViewById(R.id.font_color_seven))

        updateColorViews()
    }
    private fun updateColorViews() {
        // Here count is min(7, 8) = 7, so i runs 0 to 6 and colorPink, the eighth color, gets no
        // swatch.
        val count = Math.min(colorViews.size, colorList.size)
        for (i in 0 until count) {
            val colorView = colorViews[i]
            val color = colorList[i]
            colorView.setImageDrawable(this.createColorDrawable(color))
        }
    }


    /**
     * Added to the activity's decor view in setupViews and removed in both dismiss and
     * onDestroyView; InputLayoutListener is given this page.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = InputLayoutListener(this)

    @SuppressLint("CheckResult")
    internal fun checkWord(word: String, callback: (ContentCheckResult) -> Unit) {
        val list = ArrayList<String>()
        list.add(word)
        val observable: Observable<ContentCheckResult>? = adapter?.fetchStickers(list)
        observable!!.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(callback), ErrorConsumer(this))
    }

    /**
     * The color is restored first, so the setText below, which fires InputTextWatcher, previews
     * the text in the restored color.
     */
    fun restoreTextItem() {
        val item = this.textItem
        if (item != null) {
            this.textColor = item.v()

            val fontSize = item.s()
            // Values 1 to 39 are kept; anything below 1 or at least 40 becomes 40, e.g. 0 gives
            // 40, 25 gives 25 and 60 gives 40.
            this.maxTextLength = when {
                1 > fontSize || 40 <= fontSize -> 40
                else -> fontSize
            }

            val text = when {
                !TextUtils.isEmpty(item.u()) -> item.u()
                else -> item.p()
            }


            // When both sources are empty the field is left as it is and no preview update happens
            // here.
            if (!TextUtils.isEmpty(text)) {
                requireView().findViewById<EditText>(R.id.et_input).setText(text)
                requireView().findViewById<EditText>(R.id.et_input)
                    .setSelection(requireView().findViewById<EditText>(R.id.et_input).text.length)
            }
        }
    }

    private fun setupViews() {

        // Runs once per created view; onViewCreated must call initColorList first.
        val colorViewContainer = requireView().findViewById<HorizontalScrollView>(R.id.sv_color_view_container)

        colorViewContainer.visibility = if (colorPickerVisible) View.VISIBLE else View.INVISIBLE

        initColorViews()

        // All seven swatches share onClick, which picks the color by the view's position in
        // colorViews.
        requireView().findViewById<ImageView>(R.id.font_color_one).setOnClickListener(this::onClick)
        requireView().findViewById<ImageView>(R.id.font_color_two).setOnClickListener(this::onClick)
        requireView().findViewById<ImageView>(R.id.font_color_three).setOnClickListener(this::onClick)
        requireView().findViewById<ImageView>(R.id.font_color_four).setOnClickListener(this::onClick)
        requireView().findViewById<ImageView>(R.id.font_color_five).setOnClickListener(this::onClick)
        requireView().findViewById<ImageView>(R.id.font_color_six).setOnClickListener(this::onClick)
        requireView().findViewById<ImageView>(R.id.font_color_seven).setOnClickListener(this::onClick)


        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener(ResetClickListener(this))
        requireView().findViewById<TextView>(R.id.tv_finish).setOnClickListener(SendClickListener(this))

        // Posted so focus and the keyboard are requested after this setup finishes, not in the
        // middle of it.
        requireView().findViewById<EditText>(R.id.et_input).post(FocusInputRunnable(this))

        // The value of sticker.b() is used as an asset path when it is non-empty; otherwise
        // sticker.f() is used as a file path, and if both are empty nothing is loaded.
        if (!TextUtils.isEmpty(sticker?.b())) {
            requireView().findViewById<TAVStickerView>(R.id.tav_sticker_view).setStickerAssetPath(sticker?.b())
        } else if (!TextUtils.isEmpty(sticker?.f())) {
            requireView().findViewById<TAVStickerView>(R.id.tav_sticker_view).setStickerPath(sticker?.f())
        }

        this.attachTextWatcher()

        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    private fun attachTextWatcher() {
        requireView().findViewById<EditText>(R.id.et_input).addTextChangedListener(InputTextWatcher(this))
    }

    /**
     * Blank or whitespace-only input is shown as a fixed fallback string; other input is used
     * untrimmed. Does nothing without a bound text item.
     */
    fun updateStickerText(inputText: String) {
        var text = inputText
        if (TextUtils.isEmpty(text.trim())) {
            text = "点击输入文字"
        }
        val item = this.textItem
        if (item != null) {
            val path = item.n()
            // Uses the nullable view rather than requireView, so a call after the view is
            // destroyed skips the preview instead of throwing.
            val view = view?.findViewById<TAVStickerView>(R.id.tav_sticker_view)
            val pagText: PAGText? = view?.pagFile?.getTextData(path)
            if (pagText != null) {
                pagText.text = text
                pagText.fillColor = textColor
                pagText.fontFamily = item.q()
                // The PAGText looked up by item.n() gets the text, textColor and item.q() as font
                // family, then is handed back through view.a; sticker.R() below runs even when no
                // PAGText was found.
                view?.a(path, pagText)
            }

            sticker?.R()
        }
    }

    /**
     * Removes the listener again for closes that skip dismiss(), such as a cancel by the back key.
     */
    override fun onDestroyView() {
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }



    /**
     * Each click is reported first. indexOf finds a swatch because colorViews holds the same view
     * instances; e.g. font_color_three gives index 2, which is colorRed.
     */
    override fun onClick(v: View?) {
        ClickReporter.getInstance().reportClick(v)
        if (v != null) {
            when (v.id) {
                R.id.font_color_one -> this.selectColor(colorViews.indexOf(v), v)
                R.id.font_color_two -> this.selectColor(colorViews.indexOf(v), v)
                R.id.font_color_three -> this.selectColor(colorViews.indexOf(v), v)
                R.id.font_color_four -> this.selectColor(colorViews.indexOf(v), v)
                R.id.font_color_five -> this.selectColor(colorViews.indexOf(v), v)
                R.id.font_color_six -> this.selectColor(colorViews.indexOf(v), v)
                R.id.font_color_seven -> this.selectColor(colorViews.indexOf(v), v)
            }
        }

    }

    private fun selectColor(index: Int, view: View) {
        // An index outside colorList, such as -1 from indexOf, falls back to Color.WHITE.
        textColor = if (index in 0 until this.colorList.size) colorList[index] else Color.WHITE
        this.selectView(view)

        // Re-renders the current field text so the new color shows at once.
        val inputText = requireView().findViewById<EditText>(R.id.et_input).text.toString()
        this.updateStickerText(inputText)
    }

    /**
     * Tapping the already selected swatch leaves it at 1.25; choosing a different one first
     * restores the old swatch to scale 1.
     */
    fun selectView(view: View) {
        val currSelectView = this.selectedView
        if (currSelectView != null && currSelectView.id != view.id) {
            this.scaleView(currSelectView, 1f)
        }
        this.scaleView(view, 1.25f)
        this.selectedView = view
    }

    private fun scaleView(view: View, scale: Float) {
        // API 11 and later use the view's scale properties, which leave the layout size unchanged.
        if (Build.VERSION.SDK_INT >= 11) {
            view.scaleX = scale
            view.scaleY = scale
        } else {
            // Older platforms: resize the layout and remember the applied scale in a view tag
            val scaleCache = view.getTag(Int.MIN_VALUE)
            // Dividing by the cached scale undoes the earlier resize: width 100 at scale 1.25
            // becomes 125, and going back to scale 1 gives 125 / 1.25 = 100.
            val oldScale =
                if (scaleCache == null) 1.0f else scaleCache as Float
            val layoutParams = view.layoutParams
            layoutParams.width = (layoutParams.width / oldScale * scale).toInt()
            layoutParams.height = (layoutParams.height / oldScale * scale).toInt()
            view.setTag(Int.MIN_VALUE, scale)
        }
    }

    /**
     * Round swatch icon filled with the color and outlined in white; its size and stroke width
     * come from dimension resources.
     */
    private fun createColorDrawable(color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(color)
        drawable.setStroke(resources.getDimensionPixelSize(R.dimen.d02), resources.getColor(R.color.white))
        drawable.setSize(
            resources.getDimensionPixelSize(R.dimen.d24),
            resources.getDimensionPixelSize(R.dimen.d24)
        )
        drawable.shape = GradientDrawable.OVAL
        return drawable
    }

    /**
     * The isVisible guard here and in showDialog avoids dismissing a page that is not showing and
     * showing a visible one a second time.
     */
    fun dismissIfVisible() {
        if (isVisible) {
            dismiss()
        }
    }

    /**
     * Expected before showDialog, since onViewCreated reads sticker, textItem and
     * colorPickerVisible, and checkWord needs adapter. Passes "isEdit" to the sticker's b right
     * away.
     */
    fun bindSticker(
        tavSticker: TAVSticker, textItem: TAVStickerTextItem,
        colorPickerVisible: Boolean, adapter: PanelCallback
    ) {
        tavSticker.b("isEdit")
        this.sticker = tavSticker
        this.textItem = textItem
        this.colorPickerVisible = colorPickerVisible
        this.adapter = adapter
    }

    fun showDialog(supportFragmentManager: FragmentManager) {
        if (!this.isVisible) {
            this.show(supportFragmentManager, tag)
        }
    }

    /**
     * A valid result writes the input, or the fixed fallback string when it is empty, and
     * textColor into the item through d and c, calls sticker.R() and closes the page. An invalid
     * result only shows its message through the adapter and leaves the dialog open for more
     * editing.
     */
    internal fun handleCheckResult(result: ContentCheckResult, input: String) {
        if (result.valid) {
            val item = this.textItem
            if (item != null) {
                item.d(if (TextUtils.isEmpty(input)) "点击输入文字" else input)
                item.c(this.textColor)
            }

            sticker?.R()
            this.dismissIfVisible()
        } else {
            adapter?.showMessage(result.message)
        }
    }
}
