package y5

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** BottomSheetDialog under its shrunk name (the web payment sheet's dialog extends it). */
open class g_2(context: Context, theme: Int) : BottomSheetDialog(context, theme)
