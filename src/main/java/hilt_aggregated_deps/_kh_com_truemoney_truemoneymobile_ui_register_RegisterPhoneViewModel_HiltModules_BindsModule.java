/*
 * Empty marker class that installs the RegisterPhoneViewModel BindsModule into Hilt's ViewModel
 * component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Its KeyModule partner targets ActivityRetainedComponent, so the two markers name different
 * components.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ViewModelComponent",
    modules =
        "kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneViewModel_HiltModules.BindsModule"
)
public class _kh_com_truemoney_truemoneymobile_ui_register_RegisterPhoneViewModel_HiltModules_BindsModule {
}
