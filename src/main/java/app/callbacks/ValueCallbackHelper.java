/*
 * Exposes a single static register entry point that accepts a Braze IValueCallback.
 */
package app.callbacks;

import com.braze.events.IValueCallback;

public final class ValueCallbackHelper<T> {

  // Intentionally does nothing.
  public static void register(final IValueCallback iValueCallback) {
  }
}
