package kotlinx.coroutines.future;

import java.util.function.BiFunction;

/**
 * A completion handler for CompletableFuture.handle: it gets the result or the failure.
 */
public interface a_2 extends BiFunction<Object, Throwable, Object> {
}
