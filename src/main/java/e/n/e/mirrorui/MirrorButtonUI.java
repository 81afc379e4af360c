package e.n.e.mirrorui;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * UI外部接口
 */
public interface MirrorButtonUI extends UIOuter {
}
