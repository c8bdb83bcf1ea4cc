/*
 * Gathers two unrelated kinds of static helpers: one-shot vibration effects that differ only in
 * duration and amplitude, and helpers that build relative paths and walk one directory level. No
 * state is shared, and every call builds a new effect or path. The walk turns checked I/O failures
 * into unchecked throws through a private generic rethrow helper.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.view;

import android.os.VibrationEffect;

import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

public final class VibrationAndPathUtils {
   /**
    * Lasts 50 ms at amplitude -1, which is VibrationEffect.DEFAULT_AMPLITUDE, the device's default
    * strength. The other effects change only these two numbers.
    */
   public static final VibrationEffect getBuzzVibration() {
      return VibrationEffect.createOneShot(50L, -1);
   }

   public static final VibrationEffect getShortVibration() {
      return VibrationEffect.createOneShot(25L, -1);
   }

   /**
    * Amplitude 2 on the 1 to 255 scale makes this the same 25 ms as the short effect, but much
    * weaker.
    */
   public static final VibrationEffect getTapVibration() {
      return VibrationEffect.createOneShot(25L, 2);
   }

   public static final VibrationEffect getAlertVibration() {
      return VibrationEffect.createOneShot(500L, -1);
   }

   public static final VibrationEffect getPulseVibration() {
      return VibrationEffect.createOneShot(100L, -1);
   }

   public static final VibrationEffect getLongVibration() {
      return VibrationEffect.createOneShot(400L, -1);
   }

   public static final Path pathFromCurrentDir(String[] more) {
      return Paths.get("", more);
   }

   /**
    * For example, {"a","b"} gives ../a/b, which is left unnormalized.
    */
   public static final Path pathFromParentDir(String[] more) {
      return Paths.get("..", more);
   }

   // Visits only the direct entries of the given path (depth 1).
   public static final void walkTree(Path path, Set set, FileVisitor visitor) {
      try {
         // At depth 1 the start directory gets pre- and post-visit calls, while each entry,
         // subdirectories included, goes to visitFile without being entered. Any throwable, such
         // as an IOException, leaves through sneakyThrow unwrapped.
         Files.walkFileTree(path, set, 1, visitor);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so nothing is checked and the original throwable propagates. The
      // method never returns; its RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
