/*
 * Decides how the game web view handles navigation and load failures. Links whose address ends in
 * .pdf are handed to another app through a view intent, while every other link is loaded into the
 * same view. When a page fails to load, the error callbacks either ignore the failure or swap in a
 * built-in HTML error screen held in failureUrl. On API 23 and above, the newer error callback
 * keeps only main-frame failures and forwards them to the older one, so one when block holds all
 * the error rules.
 */
package kh.com.truemoney.truemoneymobile.ui.trueGame

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class TrueGameWebViewClient : WebViewClient() {
    /**
     * Both page-lifecycle overrides only defer to the base class and add no behavior of their own.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // The check is on the URL text, so a link such as doc.pdf?x=1 with a query after .pdf is
        // not treated as a PDF.
        if (request?.url.toString().endsWith(".pdf")) {
            // The MIME type is set explicitly so the system offers apps that open PDFs, and the
            // intent is started from the web view's context.
            val i = Intent(Intent.ACTION_VIEW)
            i.setDataAndType(Uri.parse(request?.url.toString()), "application/pdf")
            view?.context?.startActivity(i)
        } else {
            view?.loadUrl(request?.url.toString())
        }

        // Returning false lets the WebView carry on with the request as well, after the branch
        // above has acted on it.
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        // Timeouts and unknown errors leave the current page as it is, while every other code
        // replaces the view's content with the error screen.
        when (errorCode) {
            ERROR_TIMEOUT,
            ERROR_UNKNOWN -> {}
            else -> {
                // Show a custom error page
                view.loadDataWithBaseURL(null, failureUrl, "text/html", "UTF-8", null)
            }
        }
    }

    /**
     * From API 23 the framework calls this overload. It passes the code, description and URL on to
     * the older one so both share the same handling. It also fires for failed subresources, which
     * are skipped, so only a failed page is replaced.
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        req: WebResourceRequest,
        rerr: WebResourceError
    ) {
        // Redirect to deprecated method, so you can use it in all SDK versions
        if (req.isForMainFrame) onReceivedError(view,
            rerr.errorCode, rerr.description.toString(), req.url.toString())
    }

    /**
     * Despite its name this holds HTML markup, not an address: styles, an icon from the app's
     * assets folder and two lines of message text, plus a commented-out button block that the page
     * does not render. It is loaded with a null base URL.
     */
    private val failureUrl = "<style>\n" +
            "    .header-text {\n" +
            "        color: rgb(51, 51, 51);\n" +
            "        font-size: 18px;\n" +
            "        font-weight: bold;   \n" +
            "    }\n" +
            "    .desc-text {\n" +
            "        color: rgba(153, 153, 153, 1);\n" +
            "        font-size: 14px;\n" +
            "    }\n" +
            "    .error-page,\n" +
            "    .server-down-page,\n" +
            "    .server-comingsoon,\n" +
            "    .server-loadding {\n" +
            "        position: absolute;\n" +
            "        top: 0;\n" +
            "        background-color: rgb(255, 255, 255);\n" +
            "        width: 100%;\n" +
            "        height: 100%;\n" +
            "        display: flex;\n" +
            "        z-index: 99;\n" +
            "    }\n" +
            "    \n" +
            "    .error-page>div,\n" +
            "    .server-down-page>div,\n" +
            "    .server-comingsoon>div,\n" +
            "    .server-loadding>div {\n" +
            "        align-self: center;\n" +
            "        text-align: center;\n" +
            "    }\n" +
            "    \n" +
            "    </style>\n" +
            "    <link href=\"../../static/css/custom.css\" rel=\"stylesheet\" />\n" +
            "    <div class=\"server-down-page\" style=\"display:'';z-index: 99;\">\n" +
            "      <div style=\"margin: 0 auto;\">\n" +
            "        <img\n" +
            "          src=\"file:///android_asset/icError.png\"\n" +
            "          style=\"width: 50%; margin-bottom:5rem;\"\n" +
            "        />\n" +
            "        <p class=\"header-text fontPrompt-Medium\">ប្រតិបត្តិការមិនដំណើរការ\n" +
            "    \n" +
            "    </p>\n" +
            "        <p class=\"desc-text fontThonburi\">\n" +
            "          សូមព្យាយាមម្តងទៀត\n" +
            "        </p>\n" +
            "      </div>\n" +
            "      <!--\n" +
            "        <div style=\"position:absolute;bottom:20px; width:100%;\">\n" +
            "            <div style=\" width:90%;margin:0 auto;\">\n" +
            "                <a class=\"btn btn-lg btn-block ui orange button\" style=\"color:white !important;\" href=\"walletapp://wallet.example/app/660000000001?type=home\">\n" +
            "                    ตกลง\n" +
            "                </a>\n" +
            "            </div>\n" +
            "        </div>\n" +
            "      -->\n" +
            "    </div>\n" +
            "    "

}
