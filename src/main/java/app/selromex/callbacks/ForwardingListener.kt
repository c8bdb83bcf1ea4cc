/*
 * Adapts one object to many single-method callback interfaces, forwarding each callback to a
 * static helper on another class with the stored target and argument plus the callback's own
 * parameters. Where one interface has several possible destinations, kind picks the destination,
 * and the same kind number means different things in different callbacks (1 selects the camera
 * provider in attachCompleter but the inbox in onRefresh). Callbacks with a single destination
 * never read kind. Target and argument are cast only when a callback fires, so a mismatched triple
 * constructs fine and fails later with ClassCastException.
 */
package app.selromex.callbacks

import android.app.Dialog
import android.content.Context
import android.view.View

import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.Response
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettings
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient

import java.io.File
import java.util.Date

import kh.com.truemoney.truemoneymobile.databinding.ActivityMoneyDropGiftHistoryBinding
import kh.com.truemoney.truemoneymobile.databinding.FragmentInboxBinding
import kh.com.truemoney.truemoneymobile.databinding.FragmentRateBinding
import kh.com.truemoney.truemoneymobile.databinding.FragmentRecentAdvanceBinding
import kh.com.truemoney.truemoneymobile.restructure.common.SystemUIConfigurator
import kh.com.truemoney.truemoneymobile.restructure.presentation.moneyExchange.RateFragment
import kh.com.truemoney.truemoneymobile.restructure.presentation.scan.CameraXQRScanner
import kh.com.truemoney.truemoneymobile.ui.kyc.takePhoto.SelfieWithIDCardViewModel
import kh.com.truemoney.truemoneymobile.ui.main.inbox.InboxFragmentKt
import kh.com.truemoney.truemoneymobile.ui.moneyDrop.moneyDropGiftHistory.MoneyDropGiftHistoryActivity
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances.PaidFragment
import kh.com.truemoney.truemoneymobile.ui.salaryAdvance.recentAdvances.UnpaidFragment
import kh.com.truemoney.truemoneymobile.selromex.OccupationListenner
import kh.com.truemoney.truemoneymobile.selromex.VerifyYourInformation

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Deferred

import org.json.JSONObject

// One listener object for several callback types; kind selects which target method runs.
class ForwardingListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Config.OptionMatcher,
        CallbackToFutureAdapter.Resolver<Any?>,
        OnApplyWindowInsetsListener,
        ViewIndexingTrigger.OnShakeListener,
        FileDownloadTask.Callback,
        SynchronizationGuard.CriticalSection<Any?>,
        Continuation<Any?, Any?>,
        ImageAnalysis.Analyzer,
        Response.Listener<Any?>,
        OccupationListenner,
        SwipeRefreshLayout.OnRefreshListener
{
    // Every instance forwards here regardless of kind; the BooleanRef is a mutable holder, so the
    // scanner helper and whoever built this listener share one flag across frames.
    override fun analyze(image: ImageProxy) {
        CameraXQRScanner.analyzeImage(target as Ref.BooleanRef, argument as CameraXQRScanner, image)
    }

    // The completer is handed on so the callee can resolve the future; whatever the callee returns
    // becomes this method's result, which CallbackToFutureAdapter uses as the future's debug tag.
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            1 -> {
                val provider = target as ProcessCameraProvider
                // Argument and target swap positions here: the CameraX instance comes first and
                // the provider second.
                return ProcessCameraProvider.c(argument as CameraX, provider, completer)
            }
            else -> return CoroutineAdapterKt.a(target as Deferred<*>, argument, completer)
        }
    }

    // Runs inside the synchronization guard's critical section; kind 6 expects an Iterable
    // argument, and every other kind expects a Map.
    override fun execute(): Any? = when (kind) {
        6 -> Uploader.g(target as Uploader, argument as Iterable<*>)
        else -> Uploader.c(target as Uploader, argument as Map<*, *>)
    }

    // The returned insets go back to the view system unchanged; kind 3 uses the in-app message
    // wrapper path, and any other kind expects target to be a one-argument function.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = when (kind) {
        3 -> DefaultInAppMessageViewWrapper.a(target as View, argument as DefaultInAppMessageViewWrapper, view, insets)
        else -> SystemUIConfigurator.applyWindowInsets(target as Function1<*, *>, argument as View, view, insets)
    }

    override fun onClickAmountMoneyTransfer(amount: Int) {
        // The Dialog argument lets the callee act on the dialog that offered the choice once an
        // amount is picked.
        VerifyYourInformation.selectOccupation(target as VerifyYourInformation, argument as Dialog, amount)
    }

    override fun onComplete(file: File) {
        // Runs when the file download finishes, pairing the downloaded file with the Model given
        // at construction.
        ModelManager.TaskHandler.Companion.b(target as ModelManager.TaskHandler, argument as Model, file)
    }

    // The boolean comes straight from the builder helper and is returned to the option matcher's
    // caller.
    override fun onOptionMatched(option: Config.Option<*>): Boolean =
        CaptureRequestOptions.Builder.a(target as CaptureRequestOptions.Builder, argument as Config, option)

    // Kinds 0 to 3 are matched explicitly; 4, negatives and any other value fall to the
    // unpaid-advances case.
    override fun onRefresh() {
        when (kind) {
            0 -> RateFragment.handleRefresh(target as FragmentRateBinding, argument as RateFragment)
            1 -> InboxFragmentKt.handleRefresh(target as InboxFragmentKt, argument as FragmentInboxBinding)
            2 -> MoneyDropGiftHistoryActivity.handleRefresh(
                target as MoneyDropGiftHistoryActivity,
                argument as ActivityMoneyDropGiftHistoryBinding
            )
            // Kinds 3 and the fallback both take a FragmentRecentAdvanceBinding and differ only in
            // the fragment type.
            3 -> PaidFragment.handleRefresh(target as PaidFragment, argument as FragmentRecentAdvanceBinding)
            else -> UnpaidFragment.handleRefresh(target as UnpaidFragment, argument as FragmentRecentAdvanceBinding)
        }
    }

    override fun onResponse(response: Any?) {
        // The response is cast to JSONObject, so a non-JSON payload throws ClassCastException
        // here.
        SelfieWithIDCardViewModel.handleResponse(target as SelfieWithIDCardViewModel, argument as Context, response as JSONObject)
    }

    override fun onShake() {
        // The shake carries no data, so only the stored settings and string reach the callee.
        CodelessManager.b(target as FetchedAppSettings, argument as String)
    }

    // The returned value becomes the continuation task's result, and an exception thrown here
    // fails that task; kind 8 needs a Date, kind 9 a Map, and any other kind a Task.
    override fun then(task: Task<Any?>): Any? = when (kind) {
        8 -> ConfigFetchHandler.d(target as ConfigFetchHandler, argument as Date, task)
        9 -> ConfigFetchHandler.e(target as ConfigFetchHandler, argument as Map<*, *>, task)
        else -> ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient, argument as Task<*>, task)
    }
}
