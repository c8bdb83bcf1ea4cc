/*
 * Static helpers that act on a CompletableFuture or CompletionStage passed in: cancelling it,
 * completing it with a value, a Unit or an exception, and attaching handle callbacks. One more
 * helper turns an HTML string into styled text. The helpers keep no state, so each call touches
 * only its arguments.
 */
package kh.com.truemoney.truemoneymobile.adapters;

import android.text.Html;
import android.text.Spanned;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import kotlin.Unit;

import retrofit2.HttpException;

public final class FutureUtilsKt {
    public static Spanned htmlToSpanned(String html) {
        return Html.fromHtml(html, 63);
    }

    public static Object getOrDefaultValue(ConcurrentHashMap map, Object key) {
        // A missing key gives null, the same result as get. ConcurrentHashMap rejects a null key
        // with NullPointerException.
        return map.getOrDefault(key, null);
    }

    public static void cancelFuture(CompletableFuture future) {
        // Passing false means running work is not interrupted. A future that is not yet complete
        // still ends up cancelled.
        future.cancel(false);
    }

    public static void completeFuture(CompletableFuture future, Object value) {
        future.complete(value);
    }

    public static void completeFutureException(CompletableFuture future, Throwable exception) {
        future.completeExceptionally(exception);
    }

    public static void completeFutureWithResult(CompletableFuture future, Unit result) {
        future.complete(result);
    }

    public static void handleFuture(CompletableFuture future, BiFunction<Object, Throwable, Object> callback) {
        // The stage returned by handle is not kept. The callback still runs when the future
        // completes, but its return value reaches no caller.
        future.handle(callback);
    }

    public static void completeFutureWithHttpException(CompletableFuture future, HttpException exception) {
        future.completeExceptionally(exception);
    }

    public static void handleStage(CompletionStage stage, BiFunction callback) {
        stage.handle(callback);
    }
}
