/*
 * Data holders: Data starts with a Prudential that is inactive and has a null landing_page_type.
 */
package kh.com.truemoney.truemoneymobile.models.vmc

object VirtualMasterCard {

    class Prudential {
        var active: Boolean = false
        var landing_page_type: String? = null
    }

    class Data {
        var prudential: Prudential = Prudential()
    }
}
