package live.label.ui

import android.content.Context
import androidx.core.util.Consumer

/**
 * 标签视图接口，定义标签面板的基本行为
 * @param DATA 绑定的数据类型
 * @param RESULT 结果回调类型
 */
interface LabelView<DATA, RESULT> {

    /**
     * 设置结果回调监听器
     */
    fun setResultListener(consumer: Consumer<RESULT>)

    /**
     * 绑定数据到视图
     */
    fun bindData(data: DATA)

    /**
     * 视图可用性判断
     */
    fun isAvailable(): Boolean

    /**
     * 视图创建
     */
    fun onCreate(rootContext: Context)

    /**
     * 视图销毁
     */
    fun onDestroy()
}
