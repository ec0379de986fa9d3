/*
 * Drives the bill editor and the QR scanner activity together under Robolectric. The fresh
 * database holds one local project with one member and one bill. Activities are built through
 * start, which records their controllers so that close can tear them down. The camera is fed a
 * generated PNG named in the camera.image system property. Because the scanner works off the main
 * thread, await pumps the main looper until a condition holds. The scanner's result is handed back
 * to the editor by hand, either with receiveResult or with a callback adapter.
 */
package net.nortetra.cowspent.android.helper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Calendar
import javax.imageio.ImageIO
import net.nortetra.cowspent.FreshDatabase
import net.nortetra.cowspent.android.bill_edit.EditBillActivity
import net.nortetra.cowspent.model.DBBill
import net.nortetra.cowspent.model.DBBillOwer
import net.nortetra.cowspent.model.DBMember
import net.nortetra.cowspent.model.DBProject
import net.nortetra.cowspent.model.ProjectType
import net.nortetra.cowspent.persistence.CowspentDatabase
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.ActivityResultData
import unnamed.TaskCallbackAdapter

/** The bill editor's scan of a receipt: the scanner's camera, its result, and the editor that reads it. */
@RunWith(RobolectricTestRunner::class)
class QrCodeScanTest {
    private lateinit var db: CowspentDatabase
    /**
     * Every activity a test started, in order, so that close can stop each one.
     */
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private var projectId = 0L
    private var billId = 0L

    @Before
    fun bill() {
        // Runs before any database access in the test, so each test starts from the same rows.
        FreshDatabase.reset()
        db = CowspentDatabase.getInstance(ApplicationProvider.getApplicationContext())
        projectId = db.addProject(DBProject(0, "trip", "", "Trip", "", null, ProjectType.LOCAL))
        // The member id returned here serves as both payer and sole ower of the bill below.
        val ann = db.insert(DBMember(0, 0, projectId, "Ann", true, 1.0, 0, null, null, null, null, null))
        val bill = DBBill(0, 0, projectId, ann, 5.0, 1_700_000_000, "Groceries", 0, "n", "n", 0, "", 0)
        bill.billOwers = listOf(DBBillOwer(0, 0, ann))
        // The editor opens on this bill through the projectId and billId extras.
        billId = db.addBill(bill)
    }

    @After
    fun close() {
        // System properties live for the whole JVM, so the image path must not carry over into
        // later tests.
        System.clearProperty("camera.image")
        // Activities are torn down in reverse, so the scanner goes before the editor that started
        // it. runCatching keeps one failing teardown from skipping the rest.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Runs whatever the teardown posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <A : Activity> start(controller: ActivityController<A>): A {
        controllers += controller
        // setup() takes the activity through create, start and resume before it is returned.
        return controller.setup().get()
    }

    private fun editor(): EditBillActivity = start(
        Robolectric.buildActivity(
            EditBillActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), EditBillActivity::class.java)
                .putExtra("projectId", projectId).putExtra("billId", billId)
                .putExtra("projectType", ProjectType.LOCAL.id)
        )
    )

    /** The main looper and the camera's threads, until [done] (at most 10 s). */
    private fun await(done: () -> Boolean) {
        // Each round moves the main looper's clock on 16 ms and sleeps 10 ms of real time, so work
        // on other threads can progress. The condition is checked once more after the loop, so a
        // timeout fails with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    /** A picture of a QR code that holds [text], as the camera sees it. */
    private fun picture(text: String): File {
        // With width and height 0, the writer uses the code's own size.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0)
        val image = BufferedImage(matrix.width * 4, matrix.height * 4, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until image.height) for (x in 0 until image.width) {
            // Each module becomes a 4×4 block, black where the matrix bit is set and white
            // elsewhere.
            image.setRGB(x, y, if (matrix.get(x / 4, y / 4)) 0 else 0xffffff)
        }
        // The file is removed when the JVM exits; only its path goes into the property.
        return File.createTempFile("receipt", ".png").also { it.deleteOnExit(); ImageIO.write(image, "png", it) }
    }

    @Test
    fun theCameraSeesAReceiptAndTheEditorTakesItsDateAndAmount() {
        // With the permission granted, the scanner opens the camera instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        System.setProperty("camera.image", picture("t=20240315T1845&s=42.50&fn=9289000100468593&i=1234&fp=1748281123&n=1").path)
        val editor = editor()
        editor.scanQrCode()
        // The intent the editor sent is reused to build the scanner, so its extras match the
        // request.
        val started = shadowOf(editor).nextStartedActivityForResult
        val scanner = start(Robolectric.buildActivity(QrCodeScannerActivity::class.java, started.intent))
        // The scanner finishes itself once it has read the code from the image.
        await { scanner.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        // Passing the same intent back matches the result to the editor's pending request.
        shadowOf(editor).receiveResult(started.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        val state = editor.getBillEditor()
        assertEquals("42.5", state.amountText.value)
        // The expected time is local, with seconds and milliseconds cleared. It is divided by 1000
        // because the editor's timestamp is in seconds.
        val date = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 15, 18, 45) }
        assertEquals(date.timeInMillis / 1000, state.timestamp.longValue)
    }

    @Test
    fun anA17CodeWithoutADateGivesTheAmountOnlyAndAnotherCodeNothing() {
        val editor = editor()
        val state = editor.getBillEditor()
        val timestamp = state.timestamp.longValue
        // Gives the editor a scanner result directly, with the code text in the extra the scanner
        // would set, so no camera is involved.
        val scanned = { text: String ->
            TaskCallbackAdapter(5, editor).accept(
                ActivityResultData(Activity.RESULT_OK, Intent().putExtra("net.nortetra.cowspent.android.helper.key_qr_code", text))
            )
        }

        scanned("_R1_REG-1_4711__3,00_1,50_0,00_0,00_0,00_0")
        assertEquals("4.5", state.amountText.value)
        // This code carries no date, so the timestamp the editor opened with stays.
        assertEquals(timestamp, state.timestamp.longValue)

        scanned("https://example.org/menu")
        // A text that is not a receipt only raises this toast; the amount read before is kept.
        assertEquals("This QR code is not a receipt the app can read", ShadowToast.getTextOfLatestToast())
        assertEquals("4.5", state.amountText.value)
    }

    @Test
    fun aRefusedCameraEndsTheScannerWithoutAResult() {
        // No CAMERA grant here, so the scanner must request it.
        val scanner = start(Robolectric.buildActivity(QrCodeScannerActivity::class.java))
        // The request may arrive only after setup, hence the wait.
        await { shadowOf(scanner).lastRequestedPermission != null }
        val request = shadowOf(scanner).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)

        // A denial ends the scanner with RESULT_CANCELED and no result data.
        scanner.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(scanner.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).resultCode)
    }
}
