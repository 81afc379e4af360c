/*
 * Draws guide lines over a sticker container while a sticker is dragged or transformed, and gives
 * a haptic pulse when a guide appears. While attached, the view is registered with
 * StickerEventDispatcher. Its touch and transform callbacks store the touch flag, sticker centre,
 * rotation and operation mode in fields. onDraw reads those fields: drags get centre guides at the
 * view midpoints, and other modes get angle guides. Guides are drawn only while touching and while
 * the last StickerView added through addView is active. Vibration is throttled by the time of the
 * previous frame that showed a guide.
 */
package e.n.e.ua.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import app.live.api.log.Logger2
import app.live.feature.sticker.R
import app.sticker.event.StickerEventDispatcher
import app.sticker.event.StickerTransformListener
import e.n.e.ua.vibrate.VibratorHelper
import e.n.E.a.e.view.DimensionUtils
import app.sticker.manager.StickerContainerView
import app.sticker.manager.StickerView
import com.tencent.minisdk.tavsticker.model.TAVSticker
import com.tencent.minisdk.tavsticker.model.TAVStickerOperationMode

/**
 * 带辅助线的StickerContentView
 *
 */
class StickerContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StickerContainerView(context, attrs, defStyleAttr), StickerTransformListener {

    private val TAG = StickerContentView::class.java.simpleName
    private var isTouching = false
    /**
     * Sticker centre and rotation in degrees, as last reported by onTransform; they are compared
     * against this view's width, height and fixed angles.
     */
    private var centerX = 0f
    private var centerY = 0f
    private var rotate = 0f
    private var linePaint: Paint = Paint()
    private var guidePaint: Paint = Paint()
    private val guidePath = Path()

    /**
     * A reused corner buffer that getPoints fills in place, so each call overwrites these same
     * four objects.
     */
    @JvmField
    var points = arrayListOf(PointF(), PointF(), PointF(), PointF())
    private var operationMode = TAVStickerOperationMode.OP_NONE
    private var guideVisible = false
    /**
     * Holds the time of the previous isThrottleExpired call, not the time of the previous
     * vibration.
     */
    private var lastDrawTime = 0L
    private var stickerView2: StickerView? = null
    init {
        linePaint.isAntiAlias = true
        linePaint.color = Color.WHITE
        linePaint.strokeWidth = resources.getDimension(R.dimen.d01p5)
        linePaint.style = Paint.Style.STROKE
        guidePaint.isAntiAlias = true
        guidePaint.color = Color.WHITE
        guidePaint.strokeWidth = resources.getDimension(R.dimen.d01p5)
        guidePaint.style = Paint.Style.STROKE
        // Dash and gap share one length, so the guide path alternates equal dashes and blanks,
        // starting at phase 0.
        val interval = resources.getDimension(R.dimen.d04)
        val effects = DashPathEffect(
            floatArrayOf(
                interval,
                interval
            ), 0f
        )
        guidePaint.pathEffect = effects
        // Container views skip onDraw by default; without this the guides would never be drawn.
        setWillNotDraw(false)
    }

    /**
     * Only the last child added through this overload is tracked. A child that is not a
     * StickerView clears it to null.
     */
    override fun addView(child: View?) {
        super.addView(child)
        stickerView2 = child as? StickerView
    }

    /**
     * 控制抖动频率,每250ms检查一下是否要执行震动
     **/
    private fun isThrottleExpired(): Boolean {
        // Every call moves lastDrawTime, so steady guide frames keep the throttle closed. For
        // example, calls at 1000, 1016 and 1300 ms after a long pause return true, false, true.
        val now = System.currentTimeMillis()
        val diff = Math.abs(now - lastDrawTime)
        lastDrawTime = now
        return diff > 250
    }

    /**
     * 判断当前的角度是否是水平方向
     */
    // 和横线的偏差小于2.0度
    private val isHorizontalAngle: Boolean
        get() = (Math.abs(rotate - 0f) < 2.0f
                || Math.abs(rotate - 180f) < 2.0f)

    // 贴纸中心与水平中线的距离小于阈值
    private val isNearCenterY: Boolean
        get() = Math.abs(height / 2f - centerY) < snapTolerance

    // 逆对角线
    private val isAntiDiagonal: Boolean
        get() = (Math.abs(rotate - 315f) < 2.0f
                || Math.abs(rotate - 135f) < 2.0f)

    /**
     * 是否是斜对角线方向
     */
    private val isDiagonal: Boolean
        get() = (Math.abs(rotate - 45f) < 2.0f
                // 对角线
                || Math.abs(rotate - 225f) < 2.0f)

    /**
     * 判断当前的角度是否是垂直方向
     */
    // 和竖线的偏差小于2.0度
    private val isVerticalAngle: Boolean
        get() = (Math.abs(rotate - 90f) < 2.0f
                || Math.abs(rotate - 270f) < 2.0f)

    // 贴纸中心与垂直中线的距离小于阈值
    private val isNearCenterX: Boolean
        get() = Math.abs(
            width / 2f - centerX
        ) < snapTolerance

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration here is what delivers onStateChanged and onTransform; it is paired with the
        // removal on detach.
        StickerEventDispatcher.addHandler(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        StickerEventDispatcher.removeHandler(this)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn when no sticker is being touched or no canvas is given.
        if (!isTouching || canvas == null) {
            return
        }
        // Reset on each frame; the draw helpers set it only when they actually add a guide, so
        // vibration reflects the current frame.
        guideVisible = false
        if (stickerView2?.isActive() == true) {
            // OP_DRAG gets midpoint lines, and any mode other than OP_DRAG and OP_NONE gets angle
            // guides.
            if (TAVStickerOperationMode.OP_DRAG == operationMode) {
                drawCenterGuides(canvas)
            } else if (TAVStickerOperationMode.OP_NONE != operationMode) {
                drawRotationGuides(canvas)
            }
        }
        // isThrottleExpired runs only when a guide is visible, so its timestamp tracks guide
        // frames alone.
        if (guideVisible && isThrottleExpired()) {
            VibratorHelper.vibrate()
        }
    }

    private fun getPoints(): ArrayList<PointF> {
        if (width > 0 && height > 0) {
            // The corners sit at centre ±size, forming a square whose diagonals run at 45 degrees.
            // For example, centre (540, 960) in a 1080x1920 view gives corners (-540,-120) and
            // (1620,2040). Before layout the points keep their previous values.
            val size = Math.min(width, height)
            points[0].set((centerX - size), (centerY - size))
            points[1].set((centerX + size), (centerY - size))
            points[2].set((centerX + size), (centerY + size))
            points[3].set((centerX - size), (centerY + size))
        }
        return points
    }

    /**
     * 绘制旋转引导
     * 45 135 225 315度角 引导虚线
     * 0 90 180 270度角 引导虚线
     */
    private fun drawRotationGuides(canvas: Canvas) {
        val unitArray = getPoints()
        // The path is cleared on each frame. Each matching check adds its own segment, and because
        // the 2-degree windows around 0, 45, 90 and so on do not overlap, at most one segment is
        // added.
        guidePath.reset()
        if (isVerticalAngle) {
            guideVisible = true
            guidePath.moveTo(centerX, 0f)
            guidePath.lineTo(centerX, height.toFloat())
        }
        if (isHorizontalAngle) {
            guideVisible = true
            guidePath.moveTo(0f, centerY)
            guidePath.lineTo(width.toFloat(), centerY)
        }
        // The anti-diagonal joins corner 1 to corner 3, while the diagonal below joins corner 0 to
        // corner 2.
        if (isAntiDiagonal) {
            guideVisible = true
            guidePath.moveTo(unitArray[1].x, unitArray[1].y)
            guidePath.lineTo(unitArray[3].x, unitArray[3].y)
        }
        if (isDiagonal) {
            guideVisible = true
            guidePath.moveTo(unitArray[0].x, unitArray[0].y)
            guidePath.lineTo(unitArray[2].x, unitArray[2].y)
        }
        // When no angle window matched, the path is empty and nothing is drawn.
        if (!guidePath.isEmpty) {
            canvas.drawPath(guidePath, guidePaint)
        }
    }

    /**
     * 绘制中心参考线
     */
    private fun drawCenterGuides(canvas: Canvas) {
        // The lines mark the view midpoints rather than the sticker centre. For example, width
        // 1080 with centerX 545 is 5 px from 540 and shows the line when snapTolerance exceeds 5.
        if (isNearCenterX) {
            guideVisible = true
            canvas.drawLine(
                width / 2f,
                0f,
                width / 2f,
                height.toFloat(),
                linePaint
            )
        }

        if (isNearCenterY) {
            guideVisible = true
            canvas.drawLine(
                0f,
                height / 2f,
                width.toFloat(),
                height / 2f,
                linePaint
            )
        }
    }

    override fun onStateChanged(sticker: TAVSticker, isTouching: Boolean, isSelected: Boolean) {
        // Clearing the mode when touch ends means a new touch starts with OP_NONE, which draws no
        // guides until onTransform reports a mode.
        this.isTouching = isTouching
        if (!this.isTouching) {
            operationMode = TAVStickerOperationMode.OP_NONE
        }
        Logger2.log(TAG,"onStickerStatusChanged -> sticker : $sticker, isTouching : $isTouching")
    }

    override fun onTransform(
        sticker: TAVSticker,
        mode: TAVStickerOperationMode,
        centerX: Float,
        centerY: Float,
        scale: Float,
        rotate: Float
    ) {
        // These values are only stored here; the next onDraw uses them.
        this.operationMode = mode
        this.centerX = centerX
        this.centerY = centerY
        this.rotate = rotate
        Logger2.log(TAG,
            "onStickerDataChanged -> sticker : $sticker, centerX : $centerX" + ", centerY : $centerY" +
                    ", scale : $scale, rotate : $rotate" + " , operationMode : " + mode.name
        )
    }

    /**
     * snapTolerance is four times dpToPx(2f), computed once for all instances; for example, 6 px
     * per 2 dp gives 24 px.
     */
    companion object {

        // 贴纸中心与中心参考线的判定距离
        val snapTolerance: Float = 4f * DimensionUtils.dpToPx(
            2f
        )
    }
}
