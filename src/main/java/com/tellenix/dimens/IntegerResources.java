/*
 * Declares three named int constants, ordered by name; javac inlines them into callers.
 */
package com.tellenix.dimens;

public final class IntegerResources {
    public static final int abc_config_activityDefaultDur = 2131296257;
    public static final int abc_config_activityShortDur = 2131296256;
    public static final int abc_max_action_buttons = 2131296258;
}
