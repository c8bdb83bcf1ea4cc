/*
 * An activity that adds nothing of its own to BaseActivity.
 */
package kh.com.truemoney.truemoneymobile.huawie;

import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

public class HuaweiAnalysis extends BaseActivity {
}
