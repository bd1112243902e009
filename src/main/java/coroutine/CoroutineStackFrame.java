/*
 * Lets a frame return the frame that called it, so a chain of frames can be walked.
 */
package coroutine;

public interface CoroutineStackFrame {

    CoroutineStackFrame getCallerFrame();
}
