package kh.com.truemoney.truemoneymobile.app;

import android.graphics.ImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * Decoding a picture file in the test host. An ImageView given a file's Uri opens the file's descriptor and hands it
 * to ImageDecoder; Robolectric's (legacy graphics) ImageDecoder reads pictures from streams but has nothing for a
 * descriptor, so here the descriptor is read as a stream, as a phone's decoder reads the file. A test whose screens
 * show taken pictures names it in its {@code @Config(shadows = ...)}.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class PictureFileDecoder extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fileDescriptor, long length, boolean preferAnimation,
            ImageDecoder.Source source) throws IOException {
        return nCreate(new FileInputStream(fileDescriptor), new byte[16 * 1024], preferAnimation, source);
    }
}
