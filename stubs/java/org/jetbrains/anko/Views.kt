// Stand-in for the Anko library, which no registry serves: only the members this app calls.
package org.jetbrains.anko

import android.graphics.drawable.ColorDrawable
import android.view.View

/** The view's background colour: 0 unless its background is a plain colour. */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)

/** Sets the background colour; View's own member of the same name is what a call resolves to. */
@JvmName("applyBackgroundColor")
fun View.setBackgroundColor(color: Int) = setBackgroundColor(color)
