package app.label.bean

/**
 * @description 标题栏bean
 */
data class TitleBarBean(var title: String)
