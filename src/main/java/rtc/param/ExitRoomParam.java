/*
 * Field-less marker payload for leaving a room; only BaseParam's fields apply.
 */
package rtc.param;

public class ExitRoomParam extends BaseParam {
}
