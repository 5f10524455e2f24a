// Stand-in for the push SDK's (com.onesignal, not to be had here) application service.
package com.onesignal.core.internal.application.impl;

public class a_2 {
    /** Runs the runnable for the service. */
    public static void a(a_2 service, Runnable runnable, a_2 other) {
        runnable.run();
    }
}
