/*
 * Shows a cancellable, full-width dialog pinned to the top of the window that explains a
 * permission before it is requested. showForPermission stores the permission string and then shows
 * the dialog. bindViews later reads that stored value to pick the title and description. A
 * StringCustom component registered for this dialog under the permission name takes priority over
 * the built-in description strings.
 */
package app.permission.tips

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import app.common.DisplayUtils
import app.res4.LayoutRes2
import app.res4.StyleRes
import app.live.ids2.StringResources
import app.live.ids2.ViewIds
import app.minicard.ui.dialog.BaseDialogFragment

import com.tencent.ilive.uicomponent.UIOuter
import com.tencent.ilive.uicomponent.custom.ability.StringCustom

import live.uicomponent.UIComponentRegistry

import net.telmeza.ServiceRegistry

import java.util.HashMap

/**
 * 权限申请前的使用说明
 */
class PermissionTipsDialog : BaseDialogFragment(), UIOuter {

    /**
     * bindViews reads this, so it must be set before the views are bound; an empty or unrecognised
     * value leaves both text views with whatever the layout supplies.
     */
    private var permission: String = ""
    private var titleView: TextView? = null
    private var descView: TextView? = null
    private var containerView: View? = null

    private var cache: HashMap<*, *>? = null

    /**
     * The assignment comes before showFrom so the value is already in place when the dialog binds
     * its views.
     */
    fun showForPermission(permission: String, context: Context) {
        this.permission = permission
        showFrom(context)
    }

    override fun getTheme(): Int {
        return StyleRes.PermissionTipsDialogStyle
    }

    /**
     * Fetches UIComponentRegistry from ServiceRegistry and asks it for a StringCustom registered
     * against this dialog class under the given key; yields null if the registry or the component
     * is absent.
     */
    private fun getCustomText(key: String): String? {
        val componentRegistry = ServiceRegistry.get(UIComponentRegistry::class.java)
        val stringCustom: StringCustom? = componentRegistry?.findComponent(PermissionTipsDialog::class.java, key, StringCustom::class.java)
        return stringCustom?.resolveString()
    }

    private fun setDescription(permission: String) {
        // A non-empty custom text replaces the default description, and the early return skips the
        // built-in strings; null or empty text falls through to the when below.
        val customText = getCustomText(permission)
        if (!TextUtils.isEmpty(customText)) {
            descView?.text = customText
            return
        }

        // Only audio, camera and read-storage have built-in texts; any other permission leaves the
        // description view untouched.
        when(permission) {
            Manifest.permission.RECORD_AUDIO -> {
                descView?.setText(StringResources.permission_tips_desc_audio)
            }
            Manifest.permission.CAMERA -> {
                descView?.setText(StringResources.permission_tips_desc_camera)
            }
            Manifest.permission.READ_EXTERNAL_STORAGE -> {
                descView?.setText(StringResources.permission_tips_desc_storage)
            }
        }
    }

    private fun setTitle(permission: String) {
        // Unlike the description, the title has no custom-text override and uses the built-in
        // strings only.
        when(permission) {
            Manifest.permission.RECORD_AUDIO -> {
                titleView?.setText(StringResources.permission_tips_title_audio)
            }
            Manifest.permission.CAMERA -> {
                titleView?.setText(StringResources.permission_tips_title_camera)
            }
            Manifest.permission.READ_EXTERNAL_STORAGE -> {
                titleView?.setText(StringResources.permission_tips_title_storage)
            }
        }
    }

    /**
     * The sheet inflates its own layout in onCreateView, so the component view is not used.
     */
    override fun onCreate(view: View) {
    }

    override fun getLayoutId(): Int {
        return LayoutRes2.layout_permission_tips
    }

    override fun getDialogTag(): String {
        return PermissionTipsDialog::class.java.name
    }

    /**
     * Makes the dialog dismissible by back press and by touching outside, stretches the window to
     * full width and anchors it at the top.
     */
    override fun applyWindowStyle() {
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.TOP
        window?.attributes = params
    }

    override fun bindViews() {
        titleView = rootView.findViewById(ViewIds.permission_tips_title_tv)
        descView = rootView.findViewById(ViewIds.permission_tips_desc_tv)
        containerView = rootView.findViewById(ViewIds.permission_tips_container)

        // 横屏时调整提示框的顶部边距
        if (DisplayUtils.isLandscape(rootView.context)) {
            // In landscape the top margin becomes 48dp minus the status bar height; for example,
            // if dipToPx returns 96 and the status bar is 50px, the margin is 46px.
            val params = containerView?.layoutParams as FrameLayout.LayoutParams?
            params?.let {
                val diff = 48F
                val diff2 = DisplayUtils.dipToPx(rootView.context, diff) - DisplayUtils.getStatusBarHeight(rootView.context)
                params.topMargin = diff2
            }
        }

        // Texts are set only after the findViewById calls, because the setters do nothing while
        // the view fields are still null.
        setTitle(permission)
        setDescription(permission)
    }

    override fun bindListeners() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    private fun clearCache() {
        cache?.clear()
    }
}
