/*
 * Records a short video from the device camera while showing a script text with a countdown, or
 * takes a still photo if the recorder cannot be stopped cleanly, then checks the result for a face
 * before handing it on. The SurfaceHolder callbacks open and configure the camera once the
 * SurfaceView exists. The record button toggles startRecord and stopRecord, which attach a
 * MediaRecorder to the unlocked camera, write an MP4 under the app files directory and then
 * release recorder and camera. A Handler runnable polls the remaining countdown time in mTime and
 * stops recording when one second or less is left. Submit takes a video frame or the photo,
 * rotates it and runs FaceBank detection, and only a detected face starts VideoPlayActivity.
 */
package com.zenroro.families.carema

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.hardware.Camera
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.calrara.mylibrary.utils.LogUtil
import com.calrara.mylibrary.utils.ToastUtil
import com.zenroro.families.R
import com.zenroro.families.activitys.VideoPlayActivity
import com.zenroro.families.base.BaseApplication
import com.zenroro.families.bean.GoodsInfo
import com.zenroro.families.bean.LoveTextInfo
import com.zenroro.families.bean.MyPrisonInfo
import com.privador.facereg.facebank.FaceBank

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

import kotlin.concurrent.thread

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import me.jessyan.autosize.internal.CancelAdapt

import org.json.JSONException

/**
 * SurfaceHolder.Callback lets the surface lifecycle drive opening the camera; CancelAdapt is the
 * AutoSize library's marker interface that excludes this activity from its screen adaptation.
 */
class VideoRecordActivity : AppCompatActivity(), SurfaceHolder.Callback, CancelAdapt {

    internal val TAG = "VideoRecordActivity"

    /**
     * Created in startRecord; only touch it while recorderReleaseEnable is true, because it is
     * lateinit.
     */
    private lateinit var mRecorder: MediaRecorder// 录制视频的类
    private lateinit var mMediaPlayer: MediaPlayer// 播放视频的类
    /**
     * Assigned in surfaceCreated and by the camera switch handler; after release in stopRecord or
     * playRecord the reference is kept but must not be used again.
     */
    private var mCamera: Camera? = null

    private lateinit var mSurfaceHolder: SurfaceHolder
    /**
     * startRecord sets it first to the VideoRecorder directory and then to the full .mp4 file;
     * playback, cancel, submit and the no-face branch all read it.
     */
    private lateinit var path: String// 视频的路径
    /**
     * Set true once playRecord runs and never cleared, so every later onStop calls stopPlay.
     */
    private var mPlayFlag: Boolean = false
    var isRecording: Boolean = false
    /**
     * True from the start of startRecord until stopRecord; it keeps the recorder setup from
     * running twice and tells onStop that a recording is still open.
     */
    private var mStartedFlag: Boolean = false

    /**
     * Switches to TYPE_IMAGE only when stopping the recorder throws; cancel and submit then use
     * imgPath instead of the video.
     */
    private var mType: Int = TYPE_VIDEO   // 是图片还是视频，默认为视频

    private var startTime: Long = 0
    private var stopTime: Long = 0
    /**
     * Seconds left, recomputed by runnable from mTime on each poll.
     */
    private var timer: Int = 0
    /**
     * Only used as maxSec * 10, giving the 100 ms polling delay of runnable.
     */
    private val maxSec: Int = 10


    // 是否允许释放资源
    private var cameraReleaseEnable: Boolean = true
    /**
     * These flags record which resources onDestroy still has to release; each is cleared as soon
     * as the owning code releases that resource itself.
     */
    private var recorderReleaseEnable: Boolean = false
    private var playerReleaseEnable: Boolean = false

    // 控制摄像头翻转
    private var currentCameraType = Camera.CameraInfo.CAMERA_FACING_FRONT // 默认前置
    /**
     * Chooses the recorder orientation hint (90 or 270), the rotation parameters in surfaceCreated
     * and whether getPreviewSize forces 720 by 1280.
     */
    private var isBack = false

    /**
     * Milliseconds left for the current script item; a timeLength of 8 becomes 8000 here, shown as
     * "8秒", and onTick keeps overwriting it so runnable sees the time remaining.
     */
    private var mTime: Long = 15000  //  文字提示倒计时
    var countDownTimer: CountDownTimer? = null  //  文字提示倒计时器

    private var faceBank: FaceBank? = null

    private var loveTextInfo: LoveTextInfo? = null

    /**
     * Id of the script item on screen, sent with a successful submit.
     */
    private var loveTextId: String ?= null

    /**
     * Index into loveTextInfo.getObject(); nextText wraps it back to 0.
     */
    private var loveTextPosition = 0  //  播放话术的位置

    private var goodsInfo: GoodsInfo? = null
    private var familyInfo: MyPrisonInfo? = null

    private var showInfoList: List<ItemShowInfo>? = null

    private var mainBitmap: Bitmap? = null
    /**
     * Set in startRecord; saveImage writes photos here, so a photo can only be saved after a
     * recording was started.
     */
    private lateinit var dirPath: String
    /**
     * Defaults until getPreviewSize overwrites them; used as the recorder video size (swapped) and
     * as the thumbnail size on submit.
     */
    var bestPreviewWidth = 1920
    var bestPreviewHeight = 1080

    /**
     * Reads the intent extras, shows the first script item, builds the countdown timer and
     * registers the surface callback; it must run after setContentView because it looks up views.
     */
    private fun init() {
        val intent: Intent? = intent
        if (intent != null) {
            try {
                // The casts to non-null types throw when an extra is missing, and since all three
                // share one try, a missing text extra also leaves goodsInfo and familyInfo null;
                // only the family cast accepts null.
                loveTextInfo = intent.getSerializableExtra("text") as LoveTextInfo
                goodsInfo = intent.getSerializableExtra("goodsInfo") as GoodsInfo
                familyInfo = intent.getSerializableExtra("family") as MyPrisonInfo?
            } catch (e: Exception) {
                LogUtil.e(e.message)
            }

        }

        LogUtil.iSuccess("文字信息", loveTextInfo.toString() + "")
        LogUtil.iSuccess("背景信息", goodsInfo.toString() + "")
        LogUtil.iSuccess("亲属信息", familyInfo.toString() + "")

        if (loveTextInfo != null) {
            val objectList: MutableList<LoveTextInfo.ObjectBean> = loveTextInfo!!.getObject()
            // With no items the default 15000 ms and the layout's own text stay in place.
            if (objectList != null && objectList.size > 0) {
                val text: TextView = findViewById(R.id.tvContent)
                text.setText(objectList[0].getContent())

                loveTextId = objectList[0].getId()

                //  获取提示语所需的时间
                mTime = objectList[0].getTimeLength() * 1000.toLong()
            }
        }

        val timeTv: TextView = findViewById(R.id.tvTime)
        timeTv.setText("" + mTime / 1000 + "秒")      //  提示录制的时间

        val nextTv: TextView = findViewById(R.id.tvNext)
        nextTv.setOnClickListener {
            nextText()
        }

        // CountDownTimer fixes its duration when built, so it counts down the mTime value of this
        // moment; it is only started in startRecord and ticks once per second.
        countDownTimer = object : CountDownTimer(mTime, 1000) {
            override fun onFinish() {
                val time: TextView = findViewById(R.id.tvTime)
                time.setText("")
                time.visibility= View.GONE
            }
            override fun onTick(millisUntilFinished: Long) {
                mTime = millisUntilFinished
                val time: TextView = findViewById(R.id.tvTime)
                time.setText("" + millisUntilFinished / 1000 + "秒")
            }
        }

        mMediaPlayer = MediaPlayer()
        // Registering the callback is what later brings surfaceCreated and surfaceChanged, which
        // open and unlock the camera.
        mSurfaceview.holder.addCallback(this)
    }

    /**
     * 点击下一条话术
     */
    private fun nextText() {
        if (loveTextInfo == null || loveTextInfo!!.getObject() == null) {
            return
        }

        if (loveTextInfo != null) {
            val objectList: MutableList<LoveTextInfo.ObjectBean> = loveTextInfo!!.getObject()
            if (++loveTextPosition >= objectList.size) {
                loveTextPosition = 0
            }
            val objectBean = objectList[loveTextPosition]

            val text: TextView = findViewById(R.id.tvContent)
            text.setText(objectBean.getContent())
            loveTextId = objectBean.getId()
            //  获取提示语所需的时间
            mTime = objectBean.getTimeLength() * 1000.toLong()

            val timeTv: TextView = findViewById(R.id.tvTime)
            timeTv.setText("" + mTime / 1000 + "秒")      //  提示录制的时间
        }

        // A new timer is built because the old one keeps the previous item's duration; it is not
        // started here but by the next startRecord.
        countDownTimer = object : CountDownTimer(mTime, 1000) {
            override fun onFinish() {
                val time: TextView = findViewById(R.id.tvTime)
                time.setText("")
                time.visibility= View.GONE
            }
            override fun onTick(millisUntilFinished: Long) {
                mTime = millisUntilFinished
                val time: TextView = findViewById(R.id.tvTime)
                time.setText("" + millisUntilFinished / 1000 + "秒")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //  隐藏顶部栏
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_video_record)

        // init needs the inflated layout, so it must follow setContentView.
        init()

        //录制/停止按钮
        mBtnRecord.setOnClickListener {

            //录制的点击区域
            if (isRecording) {
                // 停止录制
                stopRecord()
            } else {
                // The flag is set before startRecord so a second tap goes to stopRecord.
                isRecording = true
                mBtnRecord.setBackgroundResource(R.mipmap.ic_luzhizhong)
                startRecord()
            }

        }

        //1.3 预览按钮  播放mp4区域
        mBtnPlay.setOnClickListener { playRecord() }

        //1.4 取消按钮
        mBtnCancle.setOnClickListener {
            // Deletes whichever file this take produced: the MP4 for video, the saved photo or
            // frame for an image.
            if (mType == TYPE_VIDEO) {
                stopPlay()
                // 删除录制的视频
                val videofile = File(path)
                if (videofile.exists() && videofile.isFile) {
                    videofile.delete()
                }
            } else {
                val videofile = File(imgPath)
                if (videofile.exists() && videofile.isFile) {
                    videofile.delete()
                }
            }
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        //确定
        mBtnSubmit.setOnClickListener {
            // 停止播放
            stopPlay()
            val intent = Intent(this, VideoPlayActivity::class.java)
            intent.putExtra("path", path) // 路径
            intent.putExtra("imagePath", imgPath) // 图片路径
            intent.putExtra("type", mType)

            // In video mode the frame comes from the MP4 through BitmapUtil at the chosen preview
            // size; in image mode it is the saved photo.
            var bmpObj: Bitmap? = null
            if (mType == TYPE_IMAGE) {
                bmpObj = BitmapFactory.decodeFile(imgPath)
            } else {
                bmpObj = BitmapUtil.getVideoThumbnail(path, 1, bestPreviewWidth, bestPreviewHeight)
            }
            // Detection runs on the frame turned by 90 degrees; a null frame stays null and counts
            // as no face.
            val bitmap: Bitmap? = rotateBitmap(bmpObj, 90)//图片涉嫌颠倒，旋转一下

            var face: Bitmap?=null

            // The FaceBank is built again on every submit from filesDir and the assets; an
            // IOException or JSONException leaves face null, which takes the no-face branch.
            try {
                // 获取 facebank 目录
                faceBank = FaceBank.createFaceBank(filesDir, "facebank", assets)
                // 检测人脸
                face = if (bitmap != null&&faceBank!=null) faceBank!!.detectFace(bitmap) else null
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Only a detected face forwards the media paths, type and intent extras and closes
            // this screen.
            if (face != null) {
                Log.i("sdsd","成功")

                intent.putExtra("goodsInfo", goodsInfo)
                intent.putExtra("family", familyInfo)
                intent.putExtra("loveTextId", loveTextId)

                startActivity(intent)
                finish()
            } else {

                Log.i("sdsd","失败")

                // 删除录制的视频
                val videofile = File(path)
                if (videofile.exists() && videofile.isFile) {
                    videofile.delete()
                }

                ToastUtil.show(this, "没有检测到人脸")
            }

        }

        close.setOnClickListener { finish() }

        // Releases the current camera, flips currentCameraType, then reopens it, restarts the
        // preview and unlocks it for MediaRecorder.
        llZhuan.setOnClickListener {

            if (mCamera != null) {
                mCamera?.setPreviewCallback(null)
                mCamera?.stopPreview()
                mCamera?.lock()
                mCamera?.release()
                mCamera = null
            }

            // From id 0 the next id is 1 with isBack false; from any other id the next is 0 with
            // isBack true.
            if (currentCameraType == 0) {
                tvOrientation.setText("前摄像头")
                currentCameraType = 1
                //    默认前置摄像头
                isBack = false
                val camera = mCamera
                if (camera != null) {
                    camera.setDisplayOrientation(0)
                    camera.setPreviewDisplay(mSurfaceHolder)

                    val parameters: Camera.Parameters? = mCamera?.getParameters()
                    val pairSize: Pair<Int, Int> = getPreviewSize()
                    if (parameters != null) {

                        // 设置尺寸
                        parameters.setPictureSize(pairSize.first, pairSize.second)
                        // 设置图片格式
                        parameters.setJpegQuality(100)
                        parameters.pictureFormat = ImageFormat.JPEG
                        // 设置对焦模式
                        parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE

                        prviewSizeList = parameters.getSupportedPreviewSizes()
                        videoSizeList = parameters.getSupportedVideoSizes()

                        val supportedPreviewSizes = camera.parameters.supportedPreviewSizes

                        Log.d("jxd", "optionSize : " + "mSurfaceView " + mSurfaceview.width.toString() + " * " + mSurfaceview.height)
                        val optionSize = getOptimalPreviewSize(supportedPreviewSizes, mSurfaceview.height,
                                mSurfaceview.width)
                        Log.d("jxd", "optionSize : " + optionSize!!.width + " * " + optionSize!!.height)
                        camera.parameters.setPreviewSize(optionSize!!.width, optionSize!!.height)
                        mCamera?.setParameters(camera.parameters)
                        // 设置预览
                        mCamera?.setPreviewDisplay(mSurfaceHolder)
                        mCamera?.startPreview()
                    }

                    if (isBack) {
                        camera.setParameters(parameters)
                    }
                }

            } else {
                tvOrientation.setText("后摄像头")
                currentCameraType = 0
                isBack = true
            }
            try {
                // An open failure is only printed, leaving mCamera null so the null-aware calls
                // below do nothing.
                mCamera = Camera.open(currentCameraType)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mCamera?.setDisplayOrientation(0)
            mCamera?.setPreviewDisplay(mSurfaceHolder)
            mCamera?.startPreview()
            // Unlocking hands the camera over so MediaRecorder.setCamera in startRecord can use
            // it.
            mCamera?.unlock()
        }

    }
    /**
     * Polls every 100 ms while recording; posting itself again keeps the loop going, and
     * stopRecord removes it.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            if (loveTextInfo != null) {
                timer = loveTextInfo!!.getObject()[loveTextPosition].getTimeLength() * 1000
            }

            // Whole seconds left from the countdown, e.g. mTime 2500 gives 2 and keeps polling,
            // 1900 gives 1 and stops the recording.
            timer = mTime.toInt() / 1000

            Log.d("计数器", "" + timer)
            if (timer > 1) {
                handler.postDelayed(this, (maxSec * 10).toLong())

                val time: TextView = findViewById(R.id.tvTime)
                time.visibility= View.VISIBLE
            } else {
                Log.d("到最大拍摄时间", "")
                // 结束录制
                stopRecord()
                System.currentTimeMillis()

                val time: TextView = findViewById(R.id.tvTime)
                time.visibility= View.GONE
            }
        }
    }
    /**
     * Created while the activity is constructed on the main thread, so runnable runs on the main
     * looper and may touch views.
     */
    var handler: Handler = Handler()

    var prviewSizeList: List<Camera.Size>? = null
    var videoSizeList: List<Camera.Size>? = null
    /**
     * Picks the supported size whose width-to-height ratio is within 0.1 of w/h and whose height
     * is closest to h; for w 1920, h 1080, a 640x480 size is skipped (ratio 1.33) and 1920x1080
     * beats 1280x720 (height difference 0 against 360).
     */
    private fun getOptimalPreviewSize(sizes: List<Camera.Size>?, w: Int, h: Int): Camera.Size? {
        val ASPECT_TOLERANCE = 0.1
        val targetRatio = w.toDouble() / h.toDouble()
        if (sizes == null) return null

        var optimalSize: Camera.Size? = null
        var minDiff = java.lang.Double.MAX_VALUE

        val targetHeight = h

        // Try to find an size match aspect ratio and size
        for (size in sizes) {
            val ratio = size.width.toDouble() / size.height
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue
            if (Math.abs(size.height - targetHeight) < minDiff) {
                optimalSize = size
                minDiff = Math.abs(size.height - targetHeight).toDouble()
            }
        }

        // Cannot find the one match the aspect ratio, ignore the requirement
        if (optimalSize == null) {
            minDiff = java.lang.Double.MAX_VALUE
            for (size in sizes) {
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size
                    minDiff = Math.abs(size.height - targetHeight).toDouble()
                }
            }
        }
        return optimalSize
    }

    override fun onStop() {
        super.onStop()
        if (mPlayFlag) {
            stopPlay()
        }
        // Leaving the screen while recording ends the take through the normal stop path.
        if (mStartedFlag) {
            Log.d("页面stop","")
            stopRecord()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release errors are swallowed so the activity can still finish.
        try {
            // 释放资源
            if (recorderReleaseEnable) {
                // The flag is set only in startRecord just before the recorder is created, so the
                // lateinit field is assigned when read here.
                mRecorder.release()
            }
            if (cameraReleaseEnable) {
                mCamera?.stopPreview()
                mCamera?.release()
            }
            if (playerReleaseEnable) {
                mMediaPlayer.release()
            }
        } catch (e: Exception) {
        }

    }


    /**
     * 开始录制
     */
    private fun startRecord() {
        mTvRecordTip.setText("停止")

        mTime = loveTextInfo!!.getObject()[loveTextPosition].getTimeLength() * 1000.toLong()

        // 开启倒计时
        countDownTimer!!.start()
        timer = 0

        // Setup runs only when no recording is open.
        if (!mStartedFlag) {
            mStartedFlag = true
            mLlRecordOp.visibility = View.INVISIBLE
            mBtnPlay.visibility = View.INVISIBLE
            mLlRecordBtn.visibility = View.VISIBLE
            mProgress.visibility = View.VISIBLE
            llZhuan.visibility = View.VISIBLE
            // First poll after 100 ms.
            handler.postDelayed(runnable, (maxSec * 10).toLong())

            recorderReleaseEnable = true
            mRecorder = MediaRecorder()// 创建mediaRecorder对象
            // MediaRecorder requires this order: camera and sources, then output format, then
            // encoders and sizes, then output file and prepare.
            mRecorder.reset()
            mRecorder.setCamera(mCamera)
            mRecorder.setPreviewDisplay(mSurfaceHolder!!.surface)// 预览
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)// 设置麦克风,无声道的必须放在outputformat前面，否则报错
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA)// 设置视频图像的来源
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)// 设置输出格式
            // 设置编码格式
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)// 设置音频编码格式
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)// 设置视频编码格式
            // Width and height are swapped: with 1920 by 1080 the recorder gets 1080 by 1920, and
            // with the front camera's forced 720 by 1280 it gets 1280 by 720.
            mRecorder.setVideoSize(bestPreviewHeight, bestPreviewWidth)
            mRecorder.setVideoFrameRate(30)// 设置录制的视频帧率
            mRecorder.setVideoEncodingBitRate(3 * 1024 * 1024)// 设置视频的比特率
            // The hint is stored in the MP4 so players rotate the video: 270 degrees for the front
            // camera, 90 for the back.
            if (!isBack) {
                mRecorder.setOrientationHint(270)
            } else {
                mRecorder.setOrientationHint(90)
            }
            // Hard cap of 30 s; the countdown normally stops the take earlier.
            mRecorder.setMaxDuration(30 * 1000)// 最大录制时间 单位:毫秒  0 则表示忽略该设置
            val fileDir: String =
                    """${BaseApplication.getInstance().filesDir.absolutePath}${File.separator}VideoRecorder"""
            path = fileDir
            run {
                val file1 = File(path)
                if (!file1.exists()) {
                    file1.mkdir()
                }
                dirPath = file1.absolutePath
                // The file name comes from getDate, so two takes within the same second share a
                // name.
                path = file1.absolutePath + "/" + getDate() + ".mp4"// 设置输出路径
                Log.d(TAG, "文件路径： $path")
                // Failures of prepare or start are swallowed; stop on a recorder that never
                // started then throws in stopRecord, which takes the photo branch.
                try {
                    mRecorder.setOutputFile(path)
                    mRecorder.prepare()
                    mRecorder.start()// 开始录制
                } catch (e: Exception) {
                }

                startTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * 停止录制
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun stopRecord() {
        mTvRecordTip.setText("录制")
        mBtnRecord.setBackgroundResource(R.mipmap.ic_weiluzhishi)
        isRecording = false

        // Like startRecord, this needs loveTextInfo with an item at loveTextPosition.
        mTime = loveTextInfo!!.getObject()[loveTextPosition].getTimeLength() * 1000.toLong()

        // 停止录制
        if (countDownTimer != null) {
            countDownTimer!!.cancel()//  取消时间倒计时

            val time: TextView = findViewById(R.id.tvTime)
            time.setText("")
            time.visibility= View.GONE
        }

        // The teardown runs only once per take; later calls only reset the button and countdown.
        if (mStartedFlag) {
            mStartedFlag = false
            // The record button stays disabled after a take; the user continues with play, cancel
            // or submit.
            mBtnRecord.isEnabled = false
            mBtnRecord.isClickable = false
            mLlRecordBtn.visibility = View.INVISIBLE
            mProgress.visibility = View.INVISIBLE
            llZhuan.visibility = View.INVISIBLE
            handler.removeCallbacks(runnable)
            stopTime = System.currentTimeMillis()

            try {
                // stop throws a RuntimeException when the take is too short, which moves control
                // to the photo branch below.
                mRecorder.stop()
                mRecorder.reset()
                mRecorder.release()
                recorderReleaseEnable = false
                val camera = mCamera
                if (camera != null) {
                    try {
                        // lock takes the camera back from the recorder before it is released.
                        camera.lock()
                        camera.stopPreview()
                        camera.release()
                    } catch (e: Exception) {
                    }

                }
                cameraReleaseEnable = false
                // 1.4 预览按钮
                mBtnPlay.visibility = View.VISIBLE

                // The first frame is extracted asynchronously; imgPath is set and the
                // cancel/submit row is shown only in the callback, so those buttons appear only
                // once imgPath is assigned.
                MediaUtils.getImageForVideo(path!!,object : MediaUtils.OnLoadVideoImageListener {
                    override fun onLoadImage(file: File?) {
                        Log.d(TAG, "获取到了第一帧")
                        imgPath = file!!.absolutePath
                        mLlRecordOp.visibility = View.VISIBLE
                    }
                })

            } catch (e: RuntimeException) {// 录制时间太短时，关闭或停止，会出现RuntimeException异常
                // From here the take is treated as a photo.
                mType = TYPE_IMAGE

                Log.e("拍摄时间过短", e.message!!)

                mRecorder.reset()
                mRecorder.release()
                recorderReleaseEnable = false

                val camera = mCamera
                if (camera != null) {
                    // The recorder still holds the unlocked camera; lock it back before the picture.
                    camera.lock()
                    // The third argument is the JPEG callback; the preview is still running, so
                    // the picture can be taken from the same camera.
                    camera.takePicture(null, null, Camera.PictureCallback { bs, _ ->
                        if (bs != null) {
                            // saveImage calls back on its worker thread, so the camera release
                            // happens there and the view changes go through runOnUiThread.
                            saveImage(bs) { imagepath ->
                                Log.d(TAG, "转为拍照，获取到图片数据 $imagepath")
                                imgPath = imagepath
                                val currentCamera = mCamera
                                if (currentCamera != null) {
                                    try {
                                        currentCamera.lock()
                                        currentCamera.stopPreview()
                                        currentCamera.release()
                                    } catch (e: Exception) {
                                    }

                                }
                                cameraReleaseEnable = false

                                runOnUiThread {
                                    // Play stays hidden because there is no video to show.
                                    mBtnPlay.visibility = View.INVISIBLE
                                    mLlRecordOp.visibility = View.VISIBLE
                                }
                            }
                        }
                    })

                }
            }

        }
    }

    /**
     * 播放
     */
    private fun playRecord() {
        // 因为宽和高是播放内容的宽和高，这里需要重新适配
        // 又由于屏幕默认的横屏，播放时需要以竖屏方式进行播放
        mSurfaceview.resize(1080, 1920)
        // The camera has to be released before MediaPlayer draws on the same surface; the flag
        // keeps onDestroy from releasing it again.
        if (cameraReleaseEnable) {
            Log.d(TAG, "回收摄像头资源")
            try {
                val camera = mCamera
                if (camera != null) {
                    camera.lock()
                    camera.stopPreview()
                    camera.release()
                }
            } catch (e: Exception) {
            }

            cameraReleaseEnable = false
        }
        playerReleaseEnable = true
        mPlayFlag = true
        mBtnPlay.visibility = View.INVISIBLE
        mMediaPlayer.reset()
        val uri = Uri.parse(path)
        // MediaPlayer.create builds a new player from the file URI, replacing the one reset above.
        mMediaPlayer = MediaPlayer.create(this, uri)
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mMediaPlayer.setDisplay(mSurfaceHolder)
        // When playback ends the play button comes back for another preview.
        mMediaPlayer.setOnCompletionListener { mBtnPlay.visibility = View.VISIBLE }
        try {
            mMediaPlayer.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mMediaPlayer.start()
    }

    /**
     * Only stops playback; the player itself is released in onDestroy.
     */
    private fun stopPlay() {
        if (mMediaPlayer.isPlaying) {
            mMediaPlayer.stop()
        }
    }


    /**
     * Restarts the preview and unlocks the camera so the recorder can attach to it, and marks the
     * camera as owned again for onDestroy.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mSurfaceHolder = holder // SurfaceHolder是SurfaceView的控制接口
        val camera = mCamera
        if (camera != null) {
            try {
                camera.startPreview()
                camera.cancelAutoFocus()
                camera.unlock()
            } catch (e: Exception) {
            }

        }
        cameraReleaseEnable = true
    }

    /**
     * Stops polling, so a recording that is still open is not stopped by the countdown.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // 停止录制计时
        handler.removeCallbacks(runnable)
    }

    /**
     * Opens the camera chosen by currentCameraType and prepares its parameters; mCamera must be
     * assigned before getPreviewSize, which reads mCamera.parameters.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            mSurfaceHolder = holder // SurfaceHolder是SurfaceView的控制接口
            // 获得Camera 实例，这里1是前置摄像头
            val camera = Camera.open(currentCameraType)
            mCamera = camera
            if (camera != null) {
                camera.setDisplayOrientation(0)
                camera.setPreviewDisplay(holder)
                val parameters: Camera.Parameters? = mCamera?.getParameters()
                val pairSize: Pair<Int, Int> = getPreviewSize()
                if (parameters != null) {

                    // The front camera uses the raw "orientation" and "rotation" keys, the back
                    // camera the setRotation call.
                    if (!isBack) {//前摄像头
                        parameters.set("orientation", "portrait");
                        parameters.set("rotation", 180);
                    } else {//后摄像头
                        parameters.setRotation(90);
                    }

                    // 设置尺寸
                    parameters.setPictureSize(pairSize.first, pairSize.second)
                    // 设置图片格式
                    parameters.setJpegQuality(100)
                    parameters.pictureFormat = ImageFormat.JPEG
                    // 设置对焦模式
                    parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                    parameters.setExposureCompensation(0)

                    camera.startPreview()
                }

                // The edited parameters reach the camera only for the back camera.
                if (isBack) {
                    camera.setParameters(parameters)
                }
            }
        } catch (e: RuntimeException) {
            finish()
        }

    }

    /**
     * 生成当前系统时间
     */
    fun getDate(): String {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val minute = cal.get(Calendar.MINUTE)
        val HOUR = cal.get(Calendar.HOUR)
        val SECOND = cal.get(Calendar.SECOND)
        return "" + year + month + day + HOUR + minute + SECOND
    }

    //照片路径
    lateinit var imgPath: String


    /**
     * Decodes the JPEG bytes on a new thread, turns the image by 90 degrees, writes it at quality
     * 100 into dirPath and passes the file path to onDone on that same thread.
     */
    fun saveImage(data: ByteArray, onDone: (String) -> Unit) {
        thread {
            val filename = "IMG_" + getDate() + ".jpg"
            val f = File(dirPath + File.separator + filename)
            val bm = BitmapFactory.decodeByteArray(data, 0, data.size)
            val mainBitmap = PictureUtils.rotateBitmap(bm, 90)
            f.createNewFile()
            val bos = BufferedOutputStream(FileOutputStream(f))
            mainBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
            Log.d("图片角度为：", "" + PictureUtils.getBitmapDegree(f.absolutePath))
            onDone(f.absolutePath)
        }
    }


    /**
     * Picks the supported preview size closest to the screen with width compared to screen height
     * and height to screen width, so a 1080x2340 screen scores 1920x1080 as 420 + 0 = 420; an
     * exact match ends the search.
     */
    private fun getPreviewSize(): Pair<Int, Int> {
        var newDiffs = Int.MAX_VALUE
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val screenWidth = display.width
        val screenHeight = display.height
        val point = Point(screenWidth, screenHeight)
        val params = mCamera?.parameters
        val list = params?.supportedPreviewSizes
        Log.i(TAG, "屏幕宽度 " + point.x + "  屏幕高度" + point.y)
        // Needs an open camera; with mCamera null the non-null assertion throws.
        for (size in list!!) {
            Log.i(TAG, " PreviewSizes = $size")
            val curPictureWidth = size.width
            val curPictureHeight = size.height
            val theNewDiff = (Math.abs(curPictureWidth - point.y)
                    + Math.abs(curPictureHeight - point.x))
            Log.i(TAG, "newDiffs = $theNewDiff")

            if (theNewDiff == 0) {
                bestPreviewWidth = curPictureWidth
                bestPreviewHeight = curPictureHeight
                break
            }
            if (newDiffs > theNewDiff) {
                bestPreviewWidth = curPictureWidth
                bestPreviewHeight = curPictureHeight
                newDiffs = theNewDiff
            }
            Log.i(TAG, size.width.toString() + " " + size.height
                    + "  宽度 " + bestPreviewWidth + " 高度 " + bestPreviewHeight)

        }
        Log.i(TAG, "最佳宽度 $bestPreviewWidth 最佳高度 $bestPreviewHeight")

        // The front camera always ends with 720 by 1280 whatever was found above; the result is
        // also stored in the two fields.
        if (!isBack) {
            bestPreviewWidth = 720
            bestPreviewHeight = 1280
        }
        return Pair(bestPreviewWidth, bestPreviewHeight)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    protected fun showToast(s: String) {
        Toast.makeText(applicationContext, s, Toast.LENGTH_SHORT).show()
    }


    /**
     * Returns a new bitmap turned by the given degrees with filtering, or null when the input is
     * null.
     */
    fun rotateBitmap(bitmap: Bitmap?, degress: Int): Bitmap? {
        var bitmap = bitmap
        if (bitmap != null) {
            val m = Matrix()
            m.postRotate(degress.toFloat())
            bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.width, bitmap.height, m, true)
            return bitmap
        }
        return bitmap
    }

    private var nv21Data: ByteArray? = null

    private var TYPE_MAIN = 0
    private val faceEngineCode = -1

    /**
     * Each of these getters looks the view up again on every access, so they work only after
     * setContentView.
     */
    private val mBtnCancle get() = findViewById<ImageView>(R.id.mBtn_cancle)
    private val mSurfaceview get() = findViewById<ResizeAbleSurfaceView>(R.id.mSurfaceview)
    private val mBtnRecord get() = findViewById<Button>(R.id.mBtn_record)
    private val mBtnPlay get() = findViewById<Button>(R.id.mBtn_play)
    private val mBtnSubmit get() = findViewById<ImageView>(R.id.mBtn_submit)
    private val close get() = findViewById<ImageView>(R.id.close)
    private val llZhuan get() = findViewById<LinearLayout>(R.id.llZhuan)
    private val tvOrientation get() = findViewById<TextView>(R.id.tvOrientation)
    private val mTvRecordTip get() = findViewById<TextView>(R.id.mTv_record_tip)
    private val mLlRecordOp get() = findViewById<LinearLayout>(R.id.mLl_record_op)
    private val mLlRecordBtn get() = findViewById<LinearLayout>(R.id.mLl_record_btn)
    private val mProgress get() = findViewById<MaterialProgressBar>(R.id.mProgress)
}

/**
 * mType is compared with these values and they are sent as the "type" extra to VideoPlayActivity.
 */
val TYPE_VIDEO = 0
val TYPE_IMAGE = 1
