/*
 * Drives AngleSquareActivity under Robolectric with shadow accelerometer and magnetic sensors. It
 * checks two things: that the touched angle on the square view is shifted by the device's pitch,
 * and that a refused camera permission sends the user to the app details settings. Each test first
 * clears a FaceConfirmDialog through confirmTheExplanation, and any permission grant must come
 * before that call, because the click is what moves the activity on. Readings go through send,
 * which delivers them straight to the registered listeners, so the assertions can follow with no
 * looper run.
 */
package com.ps.tb.ui.tools

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.widget.TextView
import com.ps.base.dialog.FaceConfirmDialog
import com.ps.tb.R
import com.ps.tb.customview.AngleSquareView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class AngleSquareTest {
    private val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { shadowOf(sensors).addSensor(it) }
    private val magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { shadowOf(sensors).addSensor(it) }
    /**
     * Declared after both sensors, so they are already in the shadow SensorManager when setup()
     * takes the activity through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(AngleSquareActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun confirmTheExplanation() {
        idle()
        // The idle before this lets the dialog's fragment transaction run, so requireView has a
        // view; single() fails the test unless exactly one FaceConfirmDialog is attached.
        activity.supportFragmentManager.fragments.filterIsInstance<FaceConfirmDialog>().single()
            .requireView().requireViewById<TextView>(com.ps.base.R.id.l).performClick()
        idle()
    }

    /**
     * Builds one event carrying the given values for that sensor and hands it to every listener
     * the shadow SensorManager holds.
     */
    private fun send(sensor: Sensor, vararg values: Float) =
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build())

    @Test
    fun theTouchedAngleFollowsTheDevicesPitchOverTheCameraPicture() {
        shadowOf(activity.application).grantPermissions(CAMERA)
        confirmTheExplanation() // the preview starts
        val square = activity.requireViewById<AngleSquareView>(R.id.b)
        // 100 px left of and above the bottom centre: 45 degrees
        square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, square.width / 2f - 100, square.height - 100f, 0))
        assertEquals(45f, square.point.c, 0.01f)

        send(magnet, 0f, 30f, -40f)
        // The values are 9.81 × sin 30° and 9.81 × cos 30°, so the expected 75° is the touched 45°
        // plus this 30° pitch.
        send(accelerometer, 0f, 4.905f, 8.496f) // top raised by 30 degrees
        assertEquals("75°", activity.requireViewById<TextView>(R.id.n0).text.toString())
        assertEquals("75°\n60°", activity.requireViewById<TextView>(R.id.V3).text.toString())
    }

    @Test
    fun aCameraDeniedForGoodOpensTheSettings() {
        confirmTheExplanation()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(CAMERA), asked.requestedPermissions.toList())
        // No grant was made in this test, so replying PERMISSION_DENIED to the recorded request is
        // what the activity turns into the settings intent.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
