/*
 * Runs submitted tasks on a schedule of its own.
 */
package unnamed;

public interface TaskExecutor {
    void execute(Runnable runnable);
}
