/*
 * Int resource identifiers sharing the 0x7f0a high half, and as compile-time constants they are
 * inlined into callers.
 */
package unnamed;

public final class DimenIds {
  public static final int abc_config_activityDefaultDur = 0x7f0a0000;
  public static final int abc_config_activityShortDur = 0x7f0a0001;
  public static final int blur_dialog_animation_duration = 0x7f0a0003;
  public static final int cancel_button_image_alpha = 0x7f0a0004;
  public static final int status_bar_notification_info_maxnum = 0x7f0a002b;
}
