// Stand-in for the QRGenerator library, which no registry serves: only the members this app calls.
package androidmads.library.qrgenearator;

public final class QRGContents {
    /** The kinds of content a QR code is made from. */
    public static final class Type {
        /** Plain text, encoded as it is. */
        public static final String TEXT = "TEXT_TYPE";
    }
}
