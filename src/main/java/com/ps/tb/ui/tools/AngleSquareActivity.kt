/*
 * Shows a fullscreen camera preview with a tilt angle measured from the accelerometer and
 * magnetic-field sensors. onResume registers both sensors and onPause unregisters them. Each
 * sensor event stores that sensor's latest values and recomputes the orientation, taking pitch
 * relative to a zero point that the reset button captures. The signed angle drives the angle view,
 * while the text views show a display angle (optionally combined with a point picked on the square
 * view) and the complement of the absolute angle. The camera preview is started only after the
 * camera permission check succeeds and every requested permission is granted.
 */
package com.ps.tb.ui.tools

import android.Manifest
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.laikang.jtcameraview.JTCameraView
import com.ps.base.basic.BaseActivity
import com.ps.tb.R
import com.ps.tb.customview.AngleSquareView
import com.ps.tb.customview.AngleView
import java.text.DecimalFormat
import callback.ResultCallback
import permission.PermissionListener
import permission.PermissionRequester

class AngleSquareActivity : BaseActivity(), SensorEventListener, View.OnTouchListener {
    var sensorManager: SensorManager? = null
    var infoText: TextView? = null
    var angleText: TextView? = null
    var angleView: AngleView? = null
    var squareView: AngleSquareView? = null
    var resetButton: Button? = null
    var degreeFormat: DecimalFormat? = null
    /**
     * Pitch in radians captured by the reset button; it is subtracted before the conversion to
     * degrees.
     */
    var zeroOffset: Float = 0f
    var angle: Float = 0f
    var accelValues = FloatArray(3)
    var magnetValues = FloatArray(3)
    var orientation = FloatArray(3)
    /**
     * Sizes follow what SensorManager expects: 3×3 matrices stored as 9 floats, and orientation
     * holding azimuth, pitch and roll in radians.
     */
    var rotationMatrix = FloatArray(9)
    var inclinationMatrix = FloatArray(9)
    /**
     * Flipped on each touch-down on infoText.
     */
    var frozen: Boolean = true
    private var cameraView: JTCameraView? = null

    fun init() {
        cameraView = findViewById(R.id.b0)
        infoText = findViewById(R.id.V3)
        angleView = findViewById(R.id.c)
        squareView = findViewById(R.id.b)
        angleText = findViewById(R.id.n0)
        resetButton = findViewById(R.id.l)
        // Takes the current pitch as the new zero, so later angles are measured from this pose,
        // and shows 0 at once instead of waiting for the next sensor event.
        resetButton!!.setOnClickListener(View.OnClickListener { v: View? ->
            zeroOffset = orientation[1]
            angleView!!.setAngle(0f)
            infoText!!.setText("0.0°")
        })
        infoText!!.setOnTouchListener(this)
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        requestCameraPermission()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Formats to at most one decimal, for example 12.34 → "12.3°" and 5.0 → "5°".
        degreeFormat = DecimalFormat("#.#°")
        val attrs: WindowManager.LayoutParams = window.attributes
        attrs.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = attrs
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // requestWindowFeature has to run before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        getWindow()
            .setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        setContentView(R.layout.a)
        // Runs after setContentView because it looks up views by id.
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraView!!.t()
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor callbacks while the screen is not in the foreground; onResume registers
        // them again.
        sensorManager!!.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The accelerometer reports at game rate and the magnetometer at the slower UI rate;
        // updateAngles runs on events from either one.
        sensorManager!!.registerListener(
            this, sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_GAME
        )
        sensorManager!!.registerListener(
            this, sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
            SensorManager.SENSOR_DELAY_UI
        )
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            accelValues = event.values
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            magnetValues = event.values
        }

        updateAngles()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            frozen = !frozen
        }
        return false
    }

    fun updateAngles() {
        SensorManager.getRotationMatrix(
            rotationMatrix, inclinationMatrix,
            accelValues, magnetValues
        )
        SensorManager.getOrientation(rotationMatrix, orientation)
        SensorManager.getInclination(inclinationMatrix)
        // orientation[1] is pitch in radians; for example, 0.5236 rad with a zero offset of 0
        // gives 30°.
        angle = Math.toDegrees((orientation[1] - this.zeroOffset).toDouble()).toFloat()
        // Displayed angle is taken relative to the point picked on the square view
        var displayAngle = angle
        // With a picked point, the point's a is compared with half the view width: on the left
        // displayAngle = c − angle, otherwise angle + c. For example, with c 10 and angle 30, the
        // left side gives −20 and the right side gives 40.
        if (squareView!!.point != null) {
            if (squareView!!.point.a < squareView!!.width / 2) {
                displayAngle = squareView!!.point.c - angle
            } else {
                displayAngle += squareView!!.point.c
            }
        }
        // The angle view gets the signed angle, before abs is applied below.
        angleView!!.setAngle(angle)
        angle = Math.abs(angle)
        // Complement of the absolute tilt; for example, an angle of −30 gives 60.
        val shang = 90 - angle
        angleText!!.setText(degreeFormat!!.format(displayAngle.toDouble()))
        // Two lines: the display angle, then the complement.
        infoText!!.setText(
            """
             ${degreeFormat!!.format(displayAngle.toDouble())}
             ${degreeFormat!!.format(shang.toDouble())}
             """.trimIndent()
        )
    }

    fun requestCameraPermission() {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        checkPermissions(permissions, object : ResultCallback {
            override fun onResult(result: String) {
                // Only a result of "ok" from checkPermissions leads on to the PermissionRequester
                // request.
                if (result == "ok") {
                    PermissionRequester.with(this@AngleSquareActivity)
                        .permissions(Manifest.permission.CAMERA)
                        .request(object : PermissionListener {
                            override fun onDenied(
                                permissions: MutableList<String>, never: Boolean
                            ) {
                                super.onDenied(permissions, never)
                                // When the user chose never to be asked again, the app settings
                                // for those permissions are opened instead.
                                if (never) {
                                    PermissionRequester.openSettings(
                                        this@AngleSquareActivity, permissions
                                    )
                                }
                            }

                            override fun onGranted(
                                permissions: MutableList<String>, isAllGranted: Boolean
                            ) {
                                // The preview starts only when every requested permission was
                                // granted.
                                if (isAllGranted) {
                                    getCameraView()!!.o()
                                }
                            }
                        })
                }
            }
        })
    }

    fun getCameraView(): JTCameraView? {
        return cameraView
    }
}
