/*
 * Reports a load's outcome: onLoaded on success, or onFailed with its cause.
 */
package loading;

public interface LoadCallback {
    void onLoaded();

    void onFailed(Throwable throwable);
}
