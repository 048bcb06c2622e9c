/*
 * A single notification with no arguments and no success or failure flag.
 */
package app.callbacks;

/**
 * Told when a step of the login / pay flow (bind-phone check, bind) is over, whatever its outcome.
 */
public interface AdRuleCallback {
    void onResult();
}
