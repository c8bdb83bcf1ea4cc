package kh.com.truemoney.truemoneymobile.app;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.Arrays;

import sun.misc.Unsafe;

/**
 * Part of the test host. A device's HttpURLConnection (OkHttp inside Android) sends PATCH; the JDK's, which the app's
 * Volley stack (HurlStack) opens under Robolectric, refuses it ("Invalid HTTP method: PATCH") before anything is sent.
 * PATCH is added to the JDK's list of methods, so the app's PATCH calls reach the server as they do on a device.
 */
final class HttpPatch {

    private HttpPatch() {
    }

    static synchronized void allow() {
        try {
            Class.forName(HttpURLConnection.class.getName(), true, null);
            Field methods = HttpURLConnection.class.getDeclaredField("methods");
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            Object base = unsafe.staticFieldBase(methods);
            long offset = unsafe.staticFieldOffset(methods);
            String[] known = (String[]) unsafe.getObject(base, offset);
            if (!Arrays.asList(known).contains("PATCH")) {
                String[] withPatch = Arrays.copyOf(known, known.length + 1);
                withPatch[known.length] = "PATCH";
                unsafe.putObject(base, offset, withPatch);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
