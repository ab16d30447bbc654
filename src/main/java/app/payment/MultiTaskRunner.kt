/*
 * Runs one of many small zero-argument jobs, chosen by switchId, with the captured arg cast to
 * whatever that job needs. Some ids go to dispatchAction, which finds a payment fragment and
 * reports a PaymentWay to its listener. Others go to buildMessage, which formats log text. The
 * rest are handled inline: loading X.509 certificates from raw resources, building a polymorphic
 * serial descriptor, creating a one-thread dispatcher and listing classpath roots, including
 * read-only file systems opened over jar files. switchId and arg are fixed at construction, so an
 * instance always repeats the same job.
 */
package app.payment

import a2.PathUtils
import af.ResourceRoots
import af.ZipArchiveEntry
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.emoji2.text.a_2
import app.torlanor.PaymentWay
import ca.BistroPaymentFragment
import ca.BistroPaymentState
import ca.BistroPaymentViewModelImpl
import cb.AuthToken
import e.ZipEndRecord
import h1.IndexedLambda
import app.selection.MobilePaymentFragment
import app.selection.MobilePaymentState
import app.selection.MobilePaymentViewModelImpl
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.CertificateFactory
import java.util.Collections
import java.util.concurrent.Executors
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import ui.productitem.SbolPayFragment
import ui.productitem.SbolPayViewModelImpl
import billing.model.ProductFormat
import m7.CommonUtils
import app.tinkoff.TinkoffPaymentFragment
import app.tinkoff.TinkoffPaymentState
import app.tinkoff.TinkoffPaymentViewModelImpl
import na.WebPayFragment
import na.WebPayViewModelImpl
import pd.KotlinIntrinsics
import qa.LoggedRequest
import ra.CertificateRes
import se.ContextDescriptor
import se.DescriptorImpl
import se.OpenPolymorphicKind
import ta.CertificateLoader
import va.HttpResult
import wb.ComponentHolder
import wb.DefaultComponent
import xb.SupportedComponent
import ze.FileSystems
import ze.ZipArchiveFileSystem

/**
 * arg must have the type that the chosen branch casts it to; a mismatch only fails, with
 * ClassCastException, when invoke runs, not when the object is built.
 */
class MultiTaskRunner (
    val switchId: Int,
    val arg: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Action ids return Unit so that every branch yields a value; any id outside 0..19, negative
     * ones included, falls to the classpath scan at the end.
     */
    override fun invoke(): Any? = when (switchId) {
        0  -> { dispatchAction(); Unit }
        1  -> buildMessage()
        2  -> buildMessage()
        3  -> { dispatchAction(); Unit }
        4  -> { dispatchAction(); Unit }
        5  -> { dispatchAction(); Unit }
        6  -> { dispatchAction(); Unit }
        7  -> { dispatchAction(); Unit }
        8  -> buildMessage()
        9  -> {
            val cf = CertificateFactory.getInstance("X.509")
            val ids = listOf(
                CertificateRes.first, CertificateRes.second, CertificateRes.third,
                CertificateRes.fourth, CertificateRes.fifth, CertificateRes.sixth
            )
            val activity = arg as CertificateLoader
            // One CertificateFactory serves all six resources, each stream is closed by use right
            // after parsing, and the certificates come back in the order of ids.
            ids.map { resId ->
                activity.context.resources.openRawResource(resId).use { stream ->
                    cf.generateCertificate(stream)
                }
            }
        }
        10 -> buildMessage()
        // The holder's current component is reused only when it is a SupportedComponent;
        // otherwise, null included, a new DefaultComponent is returned.
        11 -> (arg as ComponentHolder).current as? SupportedComponent ?: DefaultComponent()
        12 -> buildMessage()
        13 -> buildMessage()
        14 -> buildMessage()
        // Every call makes a new executor with a single thread, so work sent to the returned
        // dispatcher runs one task at a time in submission order.
        15 -> Executors.newSingleThreadExecutor(
            a_2("sequentialWork", 1)
        ).asCoroutineDispatcher()
        // asList wraps the array rather than copying it, so later writes to the array show through
        // the list.
        16 -> (arg as Array<*>).asList()
        17 -> arg
        18 -> {
            val c = OpenPolymorphicKind.INSTANCE
            val e = arg as PolymorphicSerializer<*>
            // The descriptor is named kotlinx.serialization.Polymorphic, has OPEN polymorphic kind
            // and no fixed element descriptors, and is paired with the serializer's base class.
            ContextDescriptor(
                CommonUtils.buildSerialDescriptor("kotlinx.serialization.Polymorphic", c,
                    arrayOf<SerialDescriptor>(), IndexedLambda(28, e)
                ), e.baseClass
            )
        }
        19 -> {
            val descriptor = arg as DescriptorImpl
            KotlinIntrinsics.descriptorHashCode(descriptor, descriptor.typeParameters)
        }
        else -> {
            // The result puts jar roots first and directory roots second, because list2 + list
            // concatenates in that order.
            val classLoader = arg as ClassLoader
            // Only URLs with the file protocol become roots on the system file system; all others
            // are dropped here.
            val list  = Collections.list(classLoader.getResources(""))
                .mapNotNull { url ->
                    if (url.protocol != "file") null
                    else Pair(FileSystems.SYSTEM, PathUtils.fromFile(File(url.toURI())))
                }
            // Each jar is found through its manifest URL, which has the form
            // jar:file:/x/a.jar!/META-INF/MANIFEST.MF.
            val list2 = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                .mapNotNull { url ->
                    val manifestStr = url.toString()
                    if (!manifestStr.startsWith("jar:file:", false)) return@mapNotNull null
                    val bangIndex = manifestStr.lastIndexOf("!")
                    if (bangIndex == -1) return@mapNotNull null
                    // Cutting at 4 drops the jar: prefix, and cutting at the last ! drops the
                    // entry path, so the example above yields file:/x/a.jar.
                    val jarPath = manifestStr.substring(4, bangIndex)
                    val jarRoot = PathUtils.fromFile(File(URI.create(jarPath)))
                    val fileSystem = FileSystems.SYSTEM
                    // The jar is held open only while its central directory is read, and use
                    // closes it even when parsing throws.
                    val zipFileSystem = fileSystem.openReadOnly(jarRoot).use { f ->
                        var scanOffset = f.size() - 22
                        if (scanOffset < 0L) throw IOException("not a zip: size=" + f.size())
                        // The trailing comment is at most 65535 bytes, so the scan goes back at
                        // most 65536 bytes from the first candidate. For a 100000-byte file it
                        // tries offsets 99978 down to 34442.
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        // Scan backwards for the end of central directory record.
                        var record: ZipEndRecord
                        while (true) {
                            // A new source is opened at each candidate offset and closed in
                            // finally, so every failed byte costs one open.
                            val ba = KotlinIntrinsics.buffer(f.source(scanOffset))
                            try {
                                if (ba.readIntLe() == 101010256) {
                                    // Disk numbers and counts are unsigned 16-bit values, hence
                                    // the masking. A count for this disk that differs from the
                                    // total, or any disk other than 0, means a multi-part archive,
                                    // which is rejected.
                                    val diskNumber = ba.readShortLe().toInt() and 0xffff
                                    val diskWithCentralDir = ba.readShortLe().toInt() and 0xffff
                                    val entryCount = (ba.readShortLe().toInt() and 0xffff).toLong()
                                    val totalEntryCount = (ba.readShortLe().toInt() and 0xffff).toLong()
                                    if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the 4-byte central directory size; entries are read by
                                    // count, so the size is not needed.
                                    ba.skip(4L)
                                    // The mask reads the offset as an unsigned 32-bit value.
                                    val cdStart = ba.readIntLe().toLong() and 4294967295L
                                    val commentSize = ba.readShortLe().toInt() and 0xffff
                                    record = ZipEndRecord(commentSize, entryCount, cdStart)
                                    // The comment is read only to consume it; its text is
                                    // discarded.
                                    ba.readUtf8(commentSize.toLong())
                                    break
                                }
                            } finally {
                                ba.close()
                            }
                            // No signature at this offset: the scan steps back one byte and
                            // retries until it passes the stop offset.
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }

                        // A ZIP64 locator may precede the end record and override its values.
                        val zip64LocatorOffset = scanOffset - 20
                        if (zip64LocatorOffset > 0L) {
                            KotlinIntrinsics.buffer(f.source(zip64LocatorOffset)).use { locator ->
                                if (locator.readIntLe() == 117853008) {
                                    val diskWithCentralDir = locator.readIntLe()
                                    val zip64RecordOffset = locator.readLongLe()
                                    // The locator must report exactly one disk, with the ZIP64
                                    // record on disk 0.
                                    if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Follows the locator's absolute offset to the ZIP64 end
                                    // record, whose signature must match exactly or the archive is
                                    // reported as bad.
                                    KotlinIntrinsics.buffer(f.source(zip64RecordOffset)).use { zip64 ->
                                        val signature = zip64.readIntLe()
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + ZipSupport.hex(101075792) +
                                                        " but was " + ZipSupport.hex(signature)
                                            )
                                        }
                                        // Skips the 8-byte record size and the two 2-byte version
                                        // fields.
                                        zip64.skip(12L)
                                        val diskNumber = zip64.readIntLe()
                                        val diskWithCdStart = zip64.readIntLe()
                                        val entryCount = zip64.readLongLe()
                                        // The 64-bit count for this disk must equal the total,
                                        // just as in the 16-bit check.
                                        if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCdStart != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the 8-byte central directory size.
                                        zip64.skip(8L)
                                        val cdOffset = zip64.readLongLe()
                                        // Only the entry count and the central directory offset
                                        // are replaced; the comment length from the plain record
                                        // is kept.
                                        record = ZipEndRecord(record.commentByteCount, entryCount, cdOffset)
                                    }
                                }
                            }
                        }

                        val entries = ArrayList<ZipArchiveEntry>()
                        KotlinIntrinsics.buffer(f.source(record.centralDirectoryOffset)).use { b ->
                            val entryCount = record.entryCount
                            var offset = 0L
                            // offset only counts entries and is not a byte position; exactly
                            // entryCount headers are read one after another.
                            while (offset < entryCount) {
                                val entry = ZipSupport.readEntry(b)
                                // Every local header must lie before the central directory, or the
                                // whole archive is rejected.
                                if (entry.offset >= record.centralDirectoryOffset) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Rejected entries are still read from the stream, which keeps the
                                // next header aligned, but they stay out of the index.
                                if (PathUtils.shouldKeep(entry.path)) entries.add(entry)
                                offset++
                            }
                        }
                        val index = ZipSupport.buildIndex(entries)
                        // The index built from the kept entries backs a read-only zip file system
                        // rooted at the jar path.
                        ZipArchiveFileSystem(jarRoot, fileSystem, index)
                    }
                    // Each accepted jar is paired with ResourceRoots.ROOT as its lookup root.
                    Pair(zipFileSystem, ResourceRoots.ROOT)
                }

            list2 + list
        }
    }

    /**
     * When arg is a View, the fragment that owns it is looked up, and otherwise arg is taken as
     * the fragment. A null viewModel makes the call do nothing. For ids 3, 4 and 6 the state is
     * set to INSTANCE before the listener is told, so the listener already sees the new state.
     */
    fun dispatchAction() {
        val find = if (arg is View) FragmentManager.findFragment<Fragment>(arg) else arg
        when (switchId) {
            // Id 0 forwards to the error screen's action handler and selects no payment way.
            0 -> (find as PaymentErrorFragment).getViewModel().onActionClicked()
            3 -> (find as BistroPaymentFragment).viewModel?.let {
                (it as BistroPaymentViewModelImpl).state.value = BistroPaymentState.INSTANCE
                it.paymentMethodListener.onSelected(PaymentWay.BISTRO)
            }
            4 -> (find as MobilePaymentFragment).viewModel?.let {
                (it as MobilePaymentViewModelImpl).state.value = MobilePaymentState.INSTANCE
                it.paymentMethodListener.onSelected(PaymentWay.MOBILE)
            }
            // The SBOLPAY path notifies the listener without setting any state first.
            5 -> (find as SbolPayFragment).viewModel?.let {
                (it as SbolPayViewModelImpl).paymentMethodListener.onSelected(PaymentWay.SBOLPAY)
            }
            6 -> (arg as TinkoffPaymentFragment).viewModel?.let {
                (it as TinkoffPaymentViewModelImpl).state.value = TinkoffPaymentState.INSTANCE
                it.paymentMethodListener.onSelected(PaymentWay.TINKOFF)
            }
            else -> (arg as WebPayFragment).viewModel?.let {
                (it as WebPayViewModelImpl).paymentMethodListener.onSelected(PaymentWay.WEBPAY)
            }
        }
    }

    /**
     * Only id 14 reaches the token branch from invoke. The body read for id 8 can throw
     * IOException, hence the annotation.
     */
    @Throws(IOException::class)
    fun buildMessage(): String? = when (switchId) {
        // A null Uri prints null as the path instead of throwing.
        1  -> "checkUrlLoading() uri.path(\"${(arg as Uri?)?.path})\""
        2  -> "initWebPaymentViewModel: $arg"
        // Yields null when the response has no body.
        8  -> (arg as HttpResult).response.body?.string()
        // An exception without a message yields an empty string rather than null.
        10 -> (arg as IllegalArgumentException).message.orEmpty()
        12 -> {
            val request = arg as LoggedRequest
            "--> [" + KotlinIntrinsics.requestTag(request) + "] " + ProductFormat.httpMethodName(request.method) + " " + request.url
        }
        13 -> "invalidate token: cause=${arg}"
        else -> {
            // Only tokens longer than 16 characters are shown, masked down to their first and last 8.
            val token = arg as AuthToken?
            val tokenLen = token?.value
                ?.takeIf { it.isNotEmpty() }
                ?.let { token?.value?.length }
                ?.takeIf { it > 16 }
            // For a 20-character token abcdefghijklmnopqrst the hint is abcdefgh*mnopqrst. A null,
            // empty or 16-character token gives an empty hint.
            val tokenHint = if (tokenLen != null)
                token?.value?.substring(0, 8) + "*" +
                        token?.value?.substring(tokenLen - 8, tokenLen)
            else ""
            "Validate token = $tokenHint"
        }
    }

}
