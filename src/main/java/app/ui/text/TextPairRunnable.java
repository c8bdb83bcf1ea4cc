package app.ui.text;

import kh.com.truemoney.truemoneymobile.utils.extension.TextViewExtensionKt;

import kotlin.Pair;

// Runs a text view extension on the given pair; the index selects which one.
public final class TextPairRunnable implements Runnable {
    public final int index;
    public final Pair pair;

    public TextPairRunnable(Pair pair, int index) {
        this.index = index;
        this.pair = pair;
    }

    @Override
    public final void run() {
        int index = this.index;
        Pair pair = this.pair;
        // Index 0 runs clearAsErrorMessage. Every other value runs clearPfError, so only these two
        // behaviours exist whatever the index.
        switch (index) {
            case 0:
                TextViewExtensionKt.clearAsErrorMessage(pair);
                return;
            default:
                TextViewExtensionKt.clearPfError(pair);
        }
    }
}
