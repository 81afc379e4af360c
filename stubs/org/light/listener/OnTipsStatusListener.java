// Stand-in for the outside Light effects engine SDK (org.light), written from its callers: a plain
// renderer that applies no effect - the output is the camera texture it was given.
package org.light.listener;

/** Told when an effect wants a hint shown to the user (such as "open your mouth") or hidden. */
public interface OnTipsStatusListener {
    void tipsNeedShow(String text, String icon, int type, int duration);

    void tipsNeedHide(String text, String icon, int type);
}
