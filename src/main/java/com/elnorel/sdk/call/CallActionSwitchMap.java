/*
 * Gives five CallNotification.Action constants the case numbers 1 to 5, filled once when the class
 * is first loaded, so a switch can branch on an int instead of on the enum.
 */
package com.elnorel.sdk.call;

// Ordinal lookup table used by switch statements over CallNotification.Action.
public final class CallActionSwitchMap {
    /**
     * Sized to the enum's constant count, so every ordinal is a valid index; an action not set
     * below keeps the default 0, which matches no case label.
     */
    public static final int[] $SwitchMap$com$elnorel$sdk$call$CallNotification$Action = new int[CallNotification.Action.values().length];

    static {
        $SwitchMap$com$elnorel$sdk$call$CallNotification$Action[CallNotification.Action.elnorel_is_active_notification.ordinal()] = 1;
        $SwitchMap$com$elnorel$sdk$call$CallNotification$Action[CallNotification.Action.call_accepted.ordinal()] = 2;
        $SwitchMap$com$elnorel$sdk$call$CallNotification$Action[CallNotification.Action.open_door.ordinal()] = 3;
        $SwitchMap$com$elnorel$sdk$call$CallNotification$Action[CallNotification.Action.call_ended.ordinal()] = 4;
        $SwitchMap$com$elnorel$sdk$call$CallNotification$Action[CallNotification.Action.toggle_camera.ordinal()] = 5;
    }
}
