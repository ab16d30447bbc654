package graphics

import android.graphics.Bitmap
import android.os.Build

/** Whether the bitmap config is HARDWARE (API 26 on). */
fun Bitmap.Config.isHardware(): Boolean = Build.VERSION.SDK_INT >= 26 && this == Bitmap.Config.HARDWARE
