/*
 * Decodes images, builds database helpers, loads a word list, runs screen actions and builds log
 * messages, all behind one zero-argument function object. The integer kind picks the branch in
 * invoke, and the untyped payload is cast to whatever that branch needs. Kinds that only cause
 * side effects go through runAction and return Unit. Kinds that only produce log text go through
 * describe. The image branch makes a bounds-only pass, then an optional EXIF read, then a sampled
 * decode, and last a matrix transform for rotation or mirroring.
 */
package app.dispatch

import adapters.SourceAdapter
import analytics.AnalyticsEvent
import analytics.AnalyticsSinkImpl
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.lifecycle.ViewModel
import app.cards.PaymentViewModel
import app.model.Invoice
import app.payment.PaymentMethod
import app.ui.animation.ActionState
import cardform.CardFormFragment
import app.ui.screens.CardSavingFragment
import common.cancelPending
import common.getOrNull
import decode.BitmapDecoder
import decode.DecodeResult
import decode.DecodeUtils
import decode.ExceptionCatchingSource
import decode.ExifInfo
import decode.ExifInputStream
import decode.ExifSupport
import decode.ResourceMetadata
import events.PaymentCompleteEvent
import exif.ExifReader
import app.payment.PaymentParameters
import flow.CloseReason
import flow.FlowWrapper
import geometry.Size
import graphics.isHardware
import host.ValueProvider
import imageloader.ImageLoaderImpl
import imagerequest.RequestDefaults
import app.invoice.InvoiceHolderImpl
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import app.loading.LoadingFragment
import app.loading.LoadingViewModel
import logging.toJsonStr
import logging.toStateString
import parameters.ScreenParams
import paymentresult.PaymentResult
import res.RawIds
import app.router.InternalRouter
import sizing.toPx
import sms.SmsFragment
import sqlitehelper.DatabaseHelperHolder
import sqlitehelper.DatabaseOpenHelper
import status.InvoiceStatusResult
import status.LoadInfoResult
import tasks.TaskSource
import util.buffer
import util.release
import wordlist.WordListLoader
import wordmodel.WordListDto

// One function object for many small callbacks; kind selects which body runs.
class ActionFunction(@JvmField val kind: Int, @JvmField val payload: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The payload must match the type that the kind's branch casts to; a mismatch throws
     * ClassCastException when the function is invoked.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> run { val p = payload as ScreenLaunchParams; ScreenStateHolder(p.firstInvoice, p.screenConfig) }
        1 -> run { (payload as SessionResetter).reset(); Unit }
        2 -> (payload as ValueProvider).provide()
        3 -> run {
            val holder = payload as DatabaseHelperHolder
            val helper: SQLiteOpenHelper
            // A file name is placed in the no-backup directory only when that flag is set;
            // otherwise the name, which may be null, goes to the helper as given.
            if (holder.fileName != null && holder.useNoBackupDir) {
                val file = File(holder.context.noBackupFilesDir, holder.fileName)
                helper = DatabaseOpenHelper(holder.context, file.absolutePath, androidx.fragment.app.l_2(3, null), holder.callback, holder.lenientRecovery)
            } else {
                helper = DatabaseOpenHelper(holder.context, holder.fileName, androidx.fragment.app.l_2(3, null), holder.callback, holder.lenientRecovery)
            }
            // The write-ahead logging setting is applied to the helper before it is returned.
            helper.setWriteAheadLoggingEnabled(holder.writeAheadLogging)
            helper
        }
        4 -> (payload as ImageLoaderImpl).defaultsLazy.value as RequestDefaults
        5 -> run {
            val decoder = payload as BitmapDecoder
            val options = BitmapFactory.Options()
            val exceptionSource = ExceptionCatchingSource(decoder.imageSource.source())
            val buffered = exceptionSource.buffer()
            // First pass reads only the bounds and mime type.
            options.inJustDecodeBounds = true
            // peek reads ahead without consuming the buffer, so the same bytes are still there for
            // the EXIF read and the final decode.
            BitmapFactory.decodeStream(buffered.peek().inputStream(), null, options)
            // Read failures recorded by the wrapping source are rethrown here instead of going on
            // with partial data.
            exceptionSource.exception?.let { throw it }
            options.inJustDecodeBounds = false
            val outMimeType = options.outMimeType
            // Mode ordinal 0 skips EXIF, 1 reads it only for mime types listed as supported, and 2
            // always reads it.
            val mode = decoder.exifMode.ordinal
            val exifInfo = if (mode == 0) {
                ExifInfo.NONE
            } else if (mode == 1 && (outMimeType == null || !ExifSupport.supportedMimeTypes.contains(outMimeType))) {
                ExifInfo.NONE
            } else if (mode == 1 || mode == 2) {
                val exif = ExifReader(ExifInputStream(buffered.peek().inputStream()))
                val orientation = exif.orientation()
                // EXIF orientations 2, 4, 5 and 7 are the mirrored variants.
                val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                // Maps the EXIF orientation code to a clockwise rotation.
                val rotation = when (exif.orientation()) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                ExifInfo(rotation, isFlipped)
            } else {
                throw NoWhenBranchMatchedException()
            }
            exceptionSource.exception?.let { throw it }
            options.inMutable = false
            val sdkInt = Build.VERSION.SDK_INT
            val decodeOptions = decoder.options
            if (sdkInt >= 26) {
                val colorSpace = decodeOptions.colorSpace
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
            }
            options.inPremultiplied = decodeOptions.premultiplied
            val rotation = exifInfo.rotationDegrees
            var config = decodeOptions.config
            val isFlipped = exifInfo.isFlipped
            // Rotating or mirroring redraws the pixels through a Canvas, so an unset or hardware
            // config is replaced by ARGB_8888.
            if ((isFlipped || rotation > 0) && (config == null || config.isHardware())) {
                config = Bitmap.Config.ARGB_8888
            }
            // RGB_565 has no alpha channel, so it is used only for JPEG, which carries none.
            if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            // A source that reports RGBA_F16 keeps that config unless hardware was requested.
            options.inPreferredConfig = if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
            val metadata = decoder.imageSource.metadata()
            val context = decodeOptions.context
            val size = decodeOptions.size
            // Resource images requested at original size are scaled by BitmapFactory from the
            // resource density to the screen density, with no sampling.
            if (metadata is ResourceMetadata && size == Size.ORIGINAL) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.density
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val outWidth = options.outWidth
                if (outWidth > 0) {
                    val outHeight = options.outHeight
                    if (outHeight > 0) {
                        // Width and height are swapped for 90 and 270 degrees because the target
                        // size applies to the rotated output.
                        val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                        val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                        val scale = decodeOptions.scale
                        val dstWidth = if (size == Size.ORIGINAL) srcWidth else toPx(size.width, scale)
                        val dstHeight = if (size == Size.ORIGINAL) srcHeight else toPx(size.height, scale)
                        // highestOneBit rounds the ratio down to a power of two, for example
                        // 4000/1000 = 4 gives 4 and 3000/1000 = 3 gives 2.
                        val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                        // Ordinal 0 takes the smaller ratio, so the decode still covers the target
                        // in both dimensions. Ordinal 1 takes the larger ratio, so the image fits
                        // inside the target. With 4000x3000 and a 1000x1000 target, ordinal 0
                        // gives a sample size of 2.
                        var sampleSize = when (scale.ordinal) {
                            0 -> Math.min(widthRatio, heightRatio)
                            1 -> Math.max(widthRatio, heightRatio)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // A ratio is 0 when the source is smaller than the target, so the sample
                        // size is clamped to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        val sample = sampleSize.toDouble()
                        val widthScale = dstWidth / (srcWidth / sample)
                        val heightScale = dstHeight / (srcHeight / sample)
                        // Continuing the example with sample 2, widthScale = 1000/2000 = 0.5 and
                        // heightScale = 1000/1500 ≈ 0.667. Ordinal 0 takes the max, 0.667, and
                        // ordinal 1 takes the min, 0.5.
                        var scaleFactor = when (scale.ordinal) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (decodeOptions.preventUpscale && scaleFactor > 1.0) {
                            scaleFactor = 1.0
                        }
                        // The leftover scale is expressed as the ratio inTargetDensity /
                        // inDensity. Int.MAX_VALUE on one side keeps as much precision as
                        // possible; a factor of 2.0 gives inDensity ≈ MAX/2 and inTargetDensity =
                        // MAX.
                        options.inScaled = scaleFactor != 1.0
                        if (options.inScaled) {
                            if (scaleFactor > 1.0) {
                                options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                            }
                        }
                    } else {
                        // When the bounds pass gives no usable size, the image is decoded
                        // unsampled and unscaled.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
            }
            // use closes the buffered source once the full decode is done.
            val decoded = buffered.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
            exceptionSource.exception?.let { throw it }
            var bitmap = checkNotNull(decoded) {
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
            }
            // Setting the bitmap to the display density keeps the drawable from scaling it again.
            bitmap.density = context.resources.displayMetrics.densityDpi
            // Applies the EXIF flip and rotation to the decoded pixels.
            if (isFlipped || rotation > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotation > 0) {
                    matrix.postRotate(rotation.toFloat(), centerX, centerY)
                }
                val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(rect)
                // Rotating about the center can move the bounds off the origin. For 90 degrees on
                // 200x100, the mapped rect spans x 50..150 and y -50..150, so a translate of (-50,
                // 50) brings it back to (0, 0).
                if (rect.left != 0.0f || rect.top != 0.0f) {
                    matrix.postTranslate(-rect.left, -rect.top)
                }
                val output = if (rotation == 90 || rotation == 270) {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(output).drawBitmap(bitmap, matrix, DecodeUtils.paint)
                // The source bitmap is recycled once its pixels are drawn into the output.
                bitmap.recycle()
                bitmap = output
            }
            val drawable = BitmapDrawable(context.resources, bitmap)
            // The flag is true whenever the result is not at full source resolution, whether from
            // sampling or from density scaling.
            DecodeResult(drawable, options.inSampleSize > 1 || options.inScaled)
        }
        6 -> SourceAdapter(2, payload as TaskSource)
        11 -> run {
            val loader = payload as WordListLoader
            // Any failure while opening, reading or parsing the raw resource yields an empty set.
            runCatching {
                val stream = loader.context.resources.openRawResource(RawIds.wordList)
                val reader = BufferedReader(InputStreamReader(stream, "UTF8"))
                val json = loader.json
                val text = reader.use { it.readText() }
                json.decodeFromString<WordListDto>(text).items.map {
                    // A fixed marker in each item is replaced by a fixed word; duplicates then
                    // collapse in toSet.
                    it.replace("\ud83d\udd12", String(charArrayOf('a', 'c', 'm', 'e')))
                }.toSet()
            }.getOrDefault(emptySet())
        }
        // A null close reason falls back to closing by the user.
        15 -> (payload as CloseReason?) ?: CloseReason.CLOSED_BY_USER
        // These kinds only build a log string, with no side effects.
        7, 8, 9, 10, 12, 13, 14, 16, 17, 18, 19, 20, 21, 22, 24, 25 -> describe()
        // Side-effect kinds return Unit; kinds not listed also end up in runAction.
        23, 26, 27, 28 -> run { runAction(); Unit }
        else -> run { runAction(); Unit }
    }

    /**
     * Runs the side effect for the kind; any kind without its own branch treats the payload as a
     * PaymentViewModel and tracks a default analytics event.
     */
    fun runAction() {
        when (kind) {
            23 -> { val f = payload as CardSavingFragment; f.viewModel.handleAction(f.sender) }
            // Pending finish-code delivery is cancelled before the screen closes.
            26 -> { val f = payload as LoadingFragment; val vm = f.viewModel.value as LoadingViewModel; cancelPending(vm.finishCodeReceiver); (vm.router as InternalRouter).closeScreen() }
            27 -> { val f = payload as CardFormFragment; release(f.binding.cardView) }
            28 -> { val f = payload as SmsFragment; val vm = f.environment(); cancelPending(vm.finishCodeReceiver); (vm.router as InternalRouter).closeScreen() }
            else -> { val vm = payload as PaymentViewModel; (vm.analytics as AnalyticsSinkImpl).track(AnalyticsEvent.DEFAULT) }
        }
    }

    /**
     * Builds log text that includes the payload; kind 25 and other unlisted kinds reach the else
     * branch, which expects a PaymentResult.
     */
    fun describe(): String = when (kind) {
        7 -> "set invoiceId (${(payload as InvoiceHolderImpl).invoiceId})"
        8 -> "getPaymentStatusForExecutedInvoice(waitSec: ${payload as Long}) starting..."
        9 -> "getInvoiceStatus() completed ${payload as InvoiceStatusResult}"
        10 -> "selectPaymentMethod(${payload as PaymentMethod?})"
        12 -> "onNewIntent intent: ${payload as Intent}"
        13 -> "validateOrWrapWithDefaultTheme theme(${(payload as FlowWrapper).state.snapshot().toJsonStr()})"
        14 -> "notifyPaymentComplete() ${payload as PaymentCompleteEvent}"
        16 -> "loadInvoiceDetails onSuccess resultInfo = ${payload as LoadInfoResult}"
        17 -> "closeFragment: ${(payload as IllegalStateException).message}"
        18 -> "create: got ${getOrNull(payload as ViewModel)}"
        19 -> "pushPaymentSuccessScreen ${payload as ScreenParams}"
        // The cast only checks the payload type; the text does not depend on it.
        20 -> run { payload as InternalRouter; "addCard (via null)" }
        21 -> "pushInvoiceDetailsScreen actionButtonStyle(${payload as ActionState})"
        22 -> "pushPaymentErrorScreen ${payload as PaymentParameters}"
        24 -> run { val p = payload as Invoice; "getInvoiceDetails completed: invoice(${p.id}) loyaltyInfoState(${p.loyaltyInfo.toStateString()})" }
        else -> "createInvoiceForProduct createPurchaseModel.update: ${payload as PaymentResult}"
    }
}
