/*
 * Field-less marker payload for a reset event; only BaseParam's fields apply.
 */
package rtc.param;

public class ResetParam extends BaseParam {
}
