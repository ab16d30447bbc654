package graphics

import android.graphics.Bitmap
import android.os.Build

/** Whether the bitmap config is HARDWARE (API 26 on). */
fun Bitmap.Config.isHardware(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this == Bitmap.Config.HARDWARE
