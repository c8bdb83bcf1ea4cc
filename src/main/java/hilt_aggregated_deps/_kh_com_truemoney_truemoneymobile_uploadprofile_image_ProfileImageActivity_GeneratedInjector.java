/*
 * Empty marker class whose annotation adds the ProfileImageActivity injector as an entry point of
 * Hilt's activity component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Only the annotation carries data, and Hilt reads it from this package.
 */
@AggregatedDeps(
    components =
        "dagger.hilt.android.components.ActivityComponent",
    entryPoints =
        {
            "kh.com.truemoney.truemoneymobile.uploadprofile.image.ProfileImageActivity_GeneratedInjector"
        }
)
public class _kh_com_truemoney_truemoneymobile_uploadprofile_image_ProfileImageActivity_GeneratedInjector {
}
