/*
 * Wraps an OkHttp RequestBody to report upload progress. writeTo sends the delegate's bytes
 * through a buffered CountingSink, which forwards each chunk to the real sink and then gives the
 * listener the running total. Content type and length come from the delegate.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ProgressRequestBody(
    delegate: RequestBody,
    listener: ProgressListener
) :
    RequestBody() {
    private val delegate: RequestBody
    private val listener: ProgressListener

    override fun contentLength(): Long {
        // -1, meaning unknown length, is also returned if the delegate throws IOException.
        var contentLength: Long = -1
        try {
            contentLength = delegate.contentLength()
        } catch (ignored: IOException) {
        }
        return contentLength
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val countingSink = CountingSink(sink, contentLength())

        val bufferedSink = countingSink.buffer()
        delegate.writeTo(bufferedSink)
        // Flushing pushes the last buffered bytes through CountingSink, so the final update fires
        // before writeTo returns.
        bufferedSink.flush()
    }

    inner class CountingSink(delegate: Sink, contentLength: Long) :
        ForwardingSink(delegate) {
        private val contentLength: Long
        private var bytesWritten: Long = 0

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // done turns true once the total reaches contentLength; with a length of -1 it is true
            // on the first write.
            listener.update(bytesWritten, contentLength, bytesWritten >= contentLength)

        }

        init {
            this.contentLength = contentLength
        }
    }

    init {
        this.delegate = delegate
        this.listener = listener
    }
}
