/*
 * Guesses whether the app runs on an emulator by matching Build fields against known emulator
 * values and by probing for files that emulator images contain. isEmulator returns true as soon as
 * one check matches. The Build checks run before the file checks. Nothing is cached, so each call
 * reads Build and the file system again.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import android.os.Build

import java.io.File

class EmulatorDetector {
    private val genyFiles =
        arrayListOf("/dev/socket/genyd", "/dev/socket/baseband_genyd")

    private val pipes = arrayListOf("/dev/socket/qemud", "/dev/qemu_pipe")

    /**
     * Unlike genyFiles and pipes, these and the andy and nox entries are relative names, which
     * File resolves against the process working directory.
     */
    private val x86Files = arrayListOf(
        "ueventd.android_x86.rc",
        "x86.prop",
        "ueventd.ttVM_x86.rc",
        "init.ttVM_x86.rc",
        "fstab.ttVM_x86",
        "fstab.vbox86",
        "init.vbox86.rc",
        "ueventd.vbox86.rc"
    )

    private val andyFiles = arrayListOf("fstab.andy", "ueventd.andy.rc")

    private val noxFiles =
        arrayListOf("fstab.nox", "init.nox.rc", "ueventd.nox.rc")

        //region Public functions

    /**
     * check if it runs in an Android emulator
     */
    fun isEmulator() = checkHasEmulatorBuildConfig() || checkHasEmulatorFiles()

    //endregion

    //region Private functions

    private fun checkHasEmulatorBuildConfig(): Boolean = checkGoogleEmulator() || checkManufacturer() || checkModel() ||
            checkHardware() || checkFingerprint() || checkProduct() || checkBoard() || checkBrand() ||
            checkHost() || checkOthers()

    /**
     * Both families need manufacturer Google and brand google. The sdk_gphone_ family needs a
     * user/release-keys fingerprint, and the sdk_gphone64_ family also accepts userdebug/dev-keys.
     * Because && binds tighter than ||, each family's four conditions group together.
     */
    private fun checkGoogleEmulator(): Boolean = Build.MANUFACTURER == "Google" && Build.BRAND == "google" &&
            (Build.FINGERPRINT.startsWith("google/sdk_gphone_") &&
                    Build.FINGERPRINT.endsWith(":user/release-keys") &&
                    Build.PRODUCT.startsWith("sdk_gphone_") &&
                    Build.MODEL.startsWith("sdk_gphone_") ||
                    Build.FINGERPRINT.startsWith("google/sdk_gphone64_") &&
                    (Build.FINGERPRINT.endsWith(":userdebug/dev-keys") || Build.FINGERPRINT.endsWith(":user/release-keys")) &&
                    Build.PRODUCT.startsWith("sdk_gphone64_") &&
                    Build.MODEL.startsWith("sdk_gphone64_"))

    /**
     * Only the droid4x test lowercases the model; the other three are case-sensitive.
     */
    private fun checkModel(): Boolean =
        (Build.MODEL.contains("google_sdk")
                || Build.MODEL.lowercase().contains("droid4x")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86"))

    private fun checkManufacturer(): Boolean = Build.MANUFACTURER.contains("Genymotion")

    /**
     * goldfish and vbox86 must match exactly, while nox matches anywhere in the lowercased
     * hardware name, so NOX_hw counts.
     */
    private fun checkHardware(): Boolean = Build.HARDWARE == "goldfish" ||
            Build.HARDWARE == "vbox86" ||
            Build.HARDWARE.lowercase().contains("nox")

    private fun checkFingerprint(): Boolean =
        (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown"))

    private fun checkProduct(): Boolean =
        (Build.PRODUCT == "sdk"
                || Build.PRODUCT == "google_sdk"
                || Build.PRODUCT == "sdk_x86"
                || Build.PRODUCT == "vbox86p"
                || Build.PRODUCT.lowercase().contains("nox"))

    private fun checkBoard(): Boolean = Build.BOARD.lowercase().contains("nox")

    /**
     * Brand and device must both start with generic; either one alone does not match.
     */
    private fun checkBrand(): Boolean =
        Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")

    private fun checkHost(): Boolean = Build.HOST.startsWith("Build")

    /**
     * A QC_Reference_Phone board counts as an emulator unless the manufacturer is Xiaomi, compared
     * ignoring case.
     */
    private fun checkOthers(): Boolean =
        (Build.BOARD == "QC_Reference_Phone" && !"Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true))

    //endregion

    //region check Emulator Files

    private fun checkHasEmulatorFiles(): Boolean =
        (checkFiles(genyFiles) || checkFiles(andyFiles) || checkFiles(noxFiles) || checkFiles(x86Files))
                || checkFiles(pipes)

    /**
     * Returns true at the first path that exists and skips the rest; an empty list gives false.
     */
    private fun checkFiles(targets: ArrayList<String>): Boolean {
        targets.forEach { pipe ->
            val file = File(pipe)
            if (file.exists()) return true
        }
        return false
    }

    //endregion
}
