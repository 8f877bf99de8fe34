/*
 * Shows a captured media file full screen, either a video played by MediaPlayer onto a surface
 * view or a still image. onCreate calls init first, which reads the paths and type from the
 * launching intent and sets up the player and surface holder. For a video, a preview waits under
 * the play button, which hides it and calls playRecord. Completion brings the button back. onStop
 * stops the player, and onDestroy also releases it.
 */
package com.zenroro.prisons.carema

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.SurfaceHolder
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.zenroro.families.R
import com.zenroro.families.carema.ResizeAbleSurfaceView
import com.zenroro.families.carema.TYPE_IMAGE
import com.zenroro.families.carema.TYPE_VIDEO

import java.io.File

class PlayActivity : AppCompatActivity() {
    private lateinit var mMediaPlayer: MediaPlayer
    private lateinit var mSurfaceHolder: SurfaceHolder
    private val TAG = "PlayActivity"
    private var path: String = ""
    private var imgPath: String = ""
    private var dirPath: String? = null
    private var isBack = false
    private var mCamera: Camera? = null
    private var mRecorder: MediaRecorder? = null
    private var mPlayFlag = false
    private var mStartedFlag = false
    private var nv21Data: ByteArray? = null
    private var playerReleaseEnable = false
    private var recorderReleaseEnable = false
    private var startTime: Long = 0
    private var stopTime: Long = 0
    private var timer = 0
    private val maxSec = 10
    private var cameraReleaseEnable = true
    private var mType = TYPE_VIDEO
    private var currentCameraType: Int = Camera.CameraInfo.CAMERA_FACING_FRONT
    private var type = -1


    private fun init() {
        // Both path extras must be present: if either is missing, the non-null assertion throws a
        // NullPointerException inside onCreate.
        path = this.intent?.getStringExtra("path")!!
        imgPath = this.intent?.getStringExtra("imagePath")!!

        // With no type extra this stays -1, so neither branch in onCreate runs and the views keep
        // their layout visibility.
        type = this.intent?.getIntExtra("type", -1)!!
        mMediaPlayer = MediaPlayer()

        //配置SurfaceView
        mSurfaceHolder = findViewById<ResizeAbleSurfaceView>(R.id.surfaceview).holder
        //配置 MediaPlayer
        mMediaPlayer.release()
        mMediaPlayer = MediaPlayer()
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.play_video_record)
        init()


        //开启播放
        findViewById<Button>(R.id.mBtnPlay).setOnClickListener {
            findViewById<ImageView>(R.id.img).visibility = View.GONE
            findViewById<Button>(R.id.mBtnPlay).visibility = View.GONE

            playRecord()
        }

        // Video: the file at path is loaded into the image view as a preview until the play button
        // is pressed.
        if (type == TYPE_VIDEO) {
            findViewById<ImageView>(R.id.img).visibility = View.VISIBLE

            val uri = Uri.fromFile(File(path))
            Glide.with(this).load(uri).into(findViewById<ImageView>(R.id.img))
        }
        if (type == TYPE_IMAGE) {
            findViewById<Button>(R.id.mBtnPlay).visibility = View.GONE
            findViewById<ImageView>(R.id.img).visibility = View.VISIBLE
            // The bitmap is mirrored left to right below, and this 180-degree rotation turns it
            // again, so the net result is a top-to-bottom flip of the stored image.
            findViewById<ImageView>(R.id.img).rotation = 180f
            findViewById<ResizeAbleSurfaceView>(R.id.surfaceview).visibility = View.GONE
            val bitmap = BitmapFactory.decodeFile(imgPath)
            val matrix = Matrix()
            matrix.postScale(-1f, 1f) // 左右镜像翻转
            // If decodeFile cannot read imgPath it returns null, and reading its width throws
            // before anything is shown.
            val flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            findViewById<ImageView>(R.id.img).setImageBitmap(flippedBitmap)
        }



    }

    override fun onResume() {
        super.onResume()
    }


    override fun onStop() {
        super.onStop()
        // Playback is stopped but not released, so the player can still be reset and reused later.
        if (mPlayFlag) stopPlay()
        if (mStartedFlag) {
            Log.d("页面stop", "")
        }
    }

    override fun onDestroy() {
        // The player is stopped only while it is playing, then released; it cannot be used after
        // release, so this runs last before the superclass call.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying) mMediaPlayer.stop()
            mMediaPlayer.release()
        }
        super.onDestroy()
    }


    private fun playRecord() {
        findViewById<ResizeAbleSurfaceView>(R.id.surfaceview).resize(720, 1280)
        // reset returns the player to the idle state, so setDataSource can be called again each
        // time the user replays the video.
        mMediaPlayer.reset()
        mMediaPlayer.setDisplay(mSurfaceHolder)


        try {
            mMediaPlayer.setDataSource(path)
            // Prepares synchronously; on failure the preview and play button are shown again.
            mMediaPlayer.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
            findViewById<ImageView>(R.id.img).visibility = View.VISIBLE
            findViewById<Button>(R.id.mBtnPlay).visibility = View.VISIBLE
        }
        mMediaPlayer.setOnPreparedListener {
            mMediaPlayer.start()
        }
        // When playback ends only the play button comes back; pressing it runs playRecord again
        // from reset.
        mMediaPlayer.setOnCompletionListener {
            findViewById<ImageView>(R.id.img).visibility = View.GONE
            findViewById<Button>(R.id.mBtnPlay).visibility = View.VISIBLE


        }

    }

    private fun stopPlay() {
        if (mMediaPlayer.isPlaying) {
            mMediaPlayer.stop()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


}
