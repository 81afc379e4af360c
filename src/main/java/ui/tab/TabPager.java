package ui.tab;

import androidx.annotation.NonNull;

/**
 * @brief Tab指示器关联的选择器
 */
public interface TabPager<A> {

    /**
     * @brief 获取已经存放item数据的总和。
     */
    int getCount();

    /**
     * @brief 根据给出的位置position来返回标题
     *
     * @param index Index of the page in the item set
     */
    CharSequence getPageTitle(int index);

    /**
     * @brief 获取当前项数据的索引，即所处在的页卡。
     */
    int getCurrentIndex();

    /**
     * @brief 设置当前页.
     *
     * @param index Index of the page in the item set
     */
    void setCurrentIndex(int index);

    /**
     * @brief 设置当前页，可指定是否平滑滚动.
     *
     * @param smoothScroll 是否平滑滚动到选定的项目
     * @param index        Index of the page in the item set
     */
    void setCurrentIndex(int index, boolean smoothScroll);

    /**
     * @brief 注册页面改变监听器
     *
     * @param listener The listener for notification of page changes
     */
    void addPageChangeListener(@NonNull PageChangeListener listener);

    /**
     * @brief 反注册页面改变监听器
     *
     * @param listener The listener for notification of page changes
     */
    void removePageChangeListener(@NonNull PageChangeListener listener);
}
