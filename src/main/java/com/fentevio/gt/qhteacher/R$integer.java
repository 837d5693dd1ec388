/*
 * Three integer resource IDs, type byte 0x08, entries 0 to 2, not numbered in name order.
 */
package com.fentevio.gt.qhteacher;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 0x7f080001;
    public static final int abc_config_activityShortDur = 0x7f080000;
    public static final int abc_max_action_buttons = 0x7f080002;
}
