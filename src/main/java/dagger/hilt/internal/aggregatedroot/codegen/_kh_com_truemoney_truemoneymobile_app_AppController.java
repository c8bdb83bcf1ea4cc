package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * The class body stays empty; it only marks AppController as the root of the component tree.
 */
@AggregatedRoot(
    root = "kh.com.truemoney.truemoneymobile.app.AppController",
    rootPackage = "kh.com.truemoney.truemoneymobile.app",
    originatingRoot = "kh.com.truemoney.truemoneymobile.app.AppController",
    originatingRootPackage = "kh.com.truemoney.truemoneymobile.app",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "AppController",
    originatingRootSimpleNames = "AppController"
)
public class _kh_com_truemoney_truemoneymobile_app_AppController {
}
