/*
 * Holds six named int constants for drawable entries, rising from 2131558413 to 2131558431, with
 * no methods or state.
 */
package app.anchor.monitor.ui;

/**
 * Drawable resources.
 */
public final class DrawableResources {
	
	public static final int record_point = 2131558413;
	public static final int record_point_red = 2131558414;
	public static final int sign_full = 2131558428;
	public static final int sign_mid = 2131558429;
	public static final int sign_non = 2131558430;
	public static final int sign_week = 2131558431;
}
