/* Stand-in for the push SDK's log levels (PushPole, not served). */
package com.pushpole.sdk.internal.log;

public enum e_2 {
    DEBUG, INFO, WARN, ERROR, FATAL
}
