/*
 * Emits a running fold that starts from a seed: each upstream item is combined with the current
 * accumulated value, and the value held before that item is passed downstream. The final
 * accumulated value is handed to the superclass's complete(...) when the upstream finishes.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscribers.SinglePostCompleteSubscriber;

import org.reactivestreams.Subscriber;

final class ScanSeedSubscriber<T, R> extends SinglePostCompleteSubscriber<T, R> {

    private static final long serialVersionUID = -1776795561228106469L;

    private BiFunction<R, ? super T, R> accumulator;

    ScanSeedSubscriber(Subscriber<? super R> actual, BiFunction<R, ? super T, R> accumulator, R value) {
        super(actual);
        this.accumulator = accumulator;
        this.value = value;
    }

    @Override
    public final void onNext(T t) {
        R v = value;

        R u;
        try {
            u = ObjectHelper.requireNonNull(accumulator.apply(v, t), "The accumulator returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.cancel();
            onError(ex);
            return;
        }

        value = u;
        produced++;

        downstream.onNext(v);
    }

    @Override
    public final void onError(Throwable t) {
        value = null;
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        complete(value);
    }
}
