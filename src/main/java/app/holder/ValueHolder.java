/*
 * TaskFlowable base carrying one value whose reference is fixed at construction.
 */
package app.holder;

import task.TaskFlowable;

public abstract class ValueHolder extends TaskFlowable {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
