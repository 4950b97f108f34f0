/*
 * Forwards each observed value to the function and discards the function's result; the kind
 * argument is not kept.
 */
package base;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Passes each observed value to a function. */
public final class ObserverAdapter implements Observer<Object> {
    private final Function1<Object, ?> function;

    public ObserverAdapter(int kind, Function1<Object, ?> function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
