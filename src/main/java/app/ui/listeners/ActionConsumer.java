/*
 * Adapts a Kotlin one-argument function to a Play services task success listener, so each result
 * goes straight to the stored callback. The kind field picks a switch branch, but every branch
 * does the same null check and invocation, so kind does not change behavior.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionConsumer implements com.google.android.gms.tasks.OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public ActionConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object it) {
        switch (kind) {
            case 0: {
                Function1 it1 = callback;
                // Throws if callback is null, before the result is delivered.
                Intrinsics.checkNotNullParameter(it1, "$tmp0");
                it1.invoke(it);
                break;
            } case 1: {
                Function1 it1 = callback;
                Intrinsics.checkNotNullParameter(it1, "$tmp0");
                it1.invoke(it);
                break;
            } default: {
                Function1 it1 = callback;
                Intrinsics.checkNotNullParameter(it1, "$tmp0");
                it1.invoke(it);
                break;
            }
        }
    }
}
