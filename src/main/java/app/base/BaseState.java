/*
 * Abstract base holding a public enabled flag and label, which start as false and an empty string.
 */
package app.base;

/**
 * BaseState : 基本状态
 */
public abstract class BaseState {

    public boolean enabled;
    public String label;

    public BaseState() {
        this.enabled = false;
        this.label = "";
    }
}
