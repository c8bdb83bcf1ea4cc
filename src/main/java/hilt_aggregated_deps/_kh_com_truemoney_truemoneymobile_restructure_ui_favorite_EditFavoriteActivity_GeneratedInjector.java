/*
 * Empty marker class; its @AggregatedDeps annotation adds the
 * EditFavoriteActivity_GeneratedInjector entry point to Hilt's ActivityComponent, with nothing in
 * the body.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    entryPoints =
        "kh.com.truemoney.truemoneymobile.restructure.ui.favorite.EditFavoriteActivity_GeneratedInjector"
)
public class _kh_com_truemoney_truemoneymobile_restructure_ui_favorite_EditFavoriteActivity_GeneratedInjector {
}
