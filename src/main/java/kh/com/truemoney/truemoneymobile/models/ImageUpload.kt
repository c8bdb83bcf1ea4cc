/*
 * Models for image upload responses, using plain, mutable and nullable fields throughout.
 */
package kh.com.truemoney.truemoneymobile.models

object ImageUpload {

    class Response {
        var data: String? = null
        var status: Status? = null
    }

    /**
     * Unlike Response, its data is an object holding a file URL and a uuid.
     */
    class DecryptResponse {
        var data: Data? = null
        var status: Status? = null
    }

    class Data {
        var fileUrl: String? = null
        var uuid: String? = null
    }
}
