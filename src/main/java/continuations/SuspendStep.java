/*
 * Adapts a suspendable body to Resumable. resumeWith runs invokeSuspend with the incoming result
 * and forwards whatever it produces to the completion, unless the body reports it is still
 * waiting.
 */
package continuations;

import coroutines.Resumable;

/**
 * One suspended call: resumeWith re-enters it and hands a finished outcome, a value or the error,
 * to the completion.
 */
public abstract class SuspendStep implements Resumable {
    public final Resumable completion;

    public SuspendStep(Resumable completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (RuntimeException e) {
            outcome = e;
        }
        // Compared by identity with the shared marker; a body that returns SUSPENDED must arrange
        // its own later resumeWith.
        if (outcome != SUSPENDED) {
            completion.resumeWith(outcome);
        }
    }
}
