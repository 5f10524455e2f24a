/*
 * Receives a scheduling outcome; the tests read null as success.
 */
package core;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
