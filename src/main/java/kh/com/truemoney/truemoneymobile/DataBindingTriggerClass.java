/*
 * Empty class carrying the @BindingBuildInfo annotation for the androidx data binding build.
 */
package kh.com.truemoney.truemoneymobile;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {}
