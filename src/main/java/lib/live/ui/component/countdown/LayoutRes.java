package lib.live.ui.component.countdown;

/**
 * Resource ids of the count-down component, taken from the generated R class; count_down_container
 * is the layout that the component's ViewStub inflates.
 */
public final class LayoutRes {
    public static final int count_down_container = com.tencent.videolivekaibo.R.layout.count_down_container;
}
