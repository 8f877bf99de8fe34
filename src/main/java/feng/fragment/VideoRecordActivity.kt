/*
 * Records a short front or back camera video while showing a text to read and a countdown, then
 * lets the user replay it and return the file to the caller. surfaceCreated opens the camera and
 * starts the preview, surfaceChanged unlocks it, and startRecord hands it to a new MediaRecorder
 * and starts the countdown. stopRecord runs from the button, the countdown's end or onStop; it
 * finalizes the mp4, releases the camera and pulls a cover frame through MediaUtils. If stopping
 * the recorder throws, it switches to photo mode and saves a picture through saveImage instead.
 * The flags cameraReleaseEnable, recorderReleaseEnable, playerReleaseEnable and mStartedFlag
 * record which resources are still held, so onStop, onDestroy and surfaceDestroyed release each
 * one only while it is held.
 */
package feng.fragment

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
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.calrara.mylibrary.utils.LogUtil
import com.zenroro.families.R
import com.zenroro.families.base.BaseApplication
import com.zenroro.families.bean.GoodsInfo
import com.zenroro.families.bean.LoveTextInfo
import com.zenroro.families.bean.MyPrisonInfo
import com.zenroro.families.carema.ItemShowInfo
import com.zenroro.families.carema.MediaUtils
import com.zenroro.families.carema.PictureUtils
import com.privador.facereg.facebank.FaceBank

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Locale

import kotlin.concurrent.thread

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import com.zenroro.families.carema.ResizeAbleSurfaceView

import me.jessyan.autosize.internal.CancelAdapt

//视频录制

class VideoRecordActivity: AppCompatActivity(), SurfaceHolder.Callback, CancelAdapt {
    internal val TAG = "VideoRecordActivity"
//继承自SurfaceHolder.Callback，CancelAdapt表示不适配

    private var path = ""

    /**
     * Built fresh in every startRecord. onDestroy touches it only while recorderReleaseEnable is
     * true, which keeps that access after initialization.
     */
    private lateinit var mRecorder: MediaRecorder

    /**
     * First created in init so that stopPlay can query isPlaying before any playback. playRecord
     * replaces it.
     */
    private lateinit var mMediaPlayer: MediaPlayer

    private var showInfoList : List<ItemShowInfo>? = null

    /**
     * Only used as the delay factor in startRecord's postDelayed, giving 10 * 10 = 100 ms.
     */
    private val maxSec = 10 //录像的最长时间
    private var timer: Int = 0
    private var startTime: Long = 0 //录像开始时间
    private var stopTime: Long = 0

    private lateinit var mSurfaceHolder: SurfaceHolder

    var countDownTimer : CountDownTimer?= null
    /**
     * Set true in surfaceChanged and false once stopRecord or playRecord has released the camera.
     * onDestroy, playRecord and surfaceDestroyed check it, so the camera is not released twice.
     */
    internal var cameraReleaseEnable = true //是否应该释放相机， 录像时应释放，预览时不应释放

    /**
     * True from the moment startRecord builds a recorder until stopRecord releases it.
     */
    private var recorderReleaseEnable = false

    /**
     * Set by playRecord, so onDestroy releases the player only after playback has been used.
     */
    private var playerReleaseEnable = false

    /**
     * Stops startRecord from building a second recorder and stopRecord from stopping one that
     * never started. surfaceDestroyed also reads it, so it leaves the camera alone while a
     * recording owns it.
     */
    private var mStartedFlag = false //是否已经开始录像

    private var mPlayFlag = false //是否已经开始播放

    /**
     * Assigned only in startRecord. saveImage writes its picture into this folder.
     */
    private lateinit var dirPath: String
    /**
     * Assigned asynchronously, either by the cover-frame callback in stopRecord or by the
     * saveImage callback in the photo branch.
     */
    lateinit var imgPath: String

    /**
     * Stays TYPE_VIDEO unless stopRecord fails to stop the recorder. The close and submit buttons
     * read it to decide which file to delete.
     */
    private var mType = TYPE_VIDEO
    private var mainBitmap: Bitmap?= null

    internal var mCamera: Camera?= null
    /**
     * The llZhuan button toggles this between front and back, and surfaceCreated opens whichever
     * one it names.
     */
    private var currentCameraType = Camera.CameraInfo.CAMERA_FACING_FRONT

    var handler = Handler()
    var runnable =  Runnable() {}

    private var faceBank: FaceBank? = null
    private var nv21Data: ByteArray? = null
    private var faceEngineCode = -1

    /**
     * Restarting the preview and unlocking the camera lets startRecord pass it to
     * MediaRecorder.setCamera. Errors are ignored, for example when the camera has no preview
     * display yet.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mSurfaceHolder = holder
        if (mCamera != null){
            try{
                mCamera!!.startPreview()
                mCamera!!.cancelAutoFocus()
                mCamera!!.unlock()
            }catch (e: Exception){
            }
        }
        cameraReleaseEnable =true

    }

    private var loveTextId : String? = null //表白Id
    private var loveTextInfo : LoveTextInfo? = null //表白information
    private var loveTextPosition = 0
    private var TYPE_MAIN = 0

    private var isBack = false
    private var infoInfo : MyPrisonInfo? = null

    private var goodsInfo: GoodsInfo? = null
    var isRecording = false
    /**
     * Countdown length in milliseconds. onTick overwrites it with the time remaining, and nextText
     * sets it from the chosen text's length in seconds, so a length of 15 gives 15000 ms and the
     * label "15秒".
     */
    private var mTime = 20 *1000L
//表白

    private fun init(){
        //获取表白文字
        val intent = intent
        // The text to read comes from the "data" extra. A failure there is only logged, and the
        // label keeps its layout text.
        if (intent != null) {
            try {
                tvContent.text = intent.getStringExtra("data")
                LogUtil.iSuccess("文字信息", "" + intent.getStringExtra("data"))
            }catch (e: Exception){
                LogUtil.e(e.message)
            }
        }

        //表白时间
        tvTime.text = "" + mTime/1000 + "秒"
        tvNext.setOnClickListener {
            nextText()
        }
        // Built here but started only by startRecord. Because onFinish calls stopRecord, the
        // recording ends when the time runs out.
        countDownTimer = object : CountDownTimer(mTime, 1000){
            override fun onFinish()
            {
                tvTime.text = ""
                tvTime.visibility =View.VISIBLE
                stopRecord()
            }

            // The label uses integer division, so 19500 ms remaining shows "19秒".
            override fun onTick(millisUntilFinished: Long)
            {
                mTime = millisUntilFinished
                tvTime.text = "" + mTime/1000 + "秒"
            }
        }




        // Registering the callback makes the surface call surfaceCreated, which is where the
        // camera is opened.
        mMediaPlayer = MediaPlayer()
        mSurfaceview.holder.addCallback(this)
    }

    /**
     * Moves to the next text and wraps around: with three entries, position 2 steps to 3 and
     * resets to 0. It returns without any change when there is no list.
     */
    private fun nextText(){
        if(loveTextInfo ==null || loveTextInfo?.getObject() ==null){
            return
        }
        loveTextInfo?.let { it ->
            it.getObject().let { value ->
                loveTextPosition++
                if (loveTextPosition >= value.size){
                    loveTextPosition = 0
                }
                value.get(loveTextPosition).let { bean ->
                    tvContent.text =bean.getContent()
                    loveTextId = bean.getId()
                    mTime =( bean.getTimeLength() *1000).toLong()
                    tvTime.text = "" + mTime / 1000 + "秒"
                }
            }
        }
        // This replaces the timer built in init. Its length is the new text's duration, and like
        // that one, its onFinish stops recording.
        countDownTimer = object : CountDownTimer(mTime, 1000) {
            override fun onFinish() {
                tvTime.text = ""
                tvTime.visibility = View.GONE
                stopRecord()
            }

            override fun onTick(millisUntilFinished: Long) {
                mTime = millisUntilFinished
                tvTime.text = "" + mTime / 1000 + "秒"
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //全屏显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_video_record1)
        init()
        // isRecording is set here just before startRecord and cleared inside stopRecord, so each
        // tap alternates between starting and stopping.
        mBtnRecord.setOnClickListener {
            if(isRecording){
                stopRecord()
                tv_tent.text = "请预览后点击右上方按钮确认"
            }else{
                tv_tent.text = "请用普通话大声朗读屏幕上方的文字"
                isRecording = true
                mBtnRecord.setBackgroundResource(R.mipmap.ic_luzhizhong)
                startRecord()
            }
        }

        mBtnPlay.setOnClickListener {
            playRecord()
        }
        // Deletes the file that belongs to the current mode, the mp4 in video mode or the picture
        // in image mode, then cancels. Playback is stopped before the video file is deleted.
        close.setOnClickListener {
            if(mType == TYPE_VIDEO){
                stopPlay()
                val file = File(path)
                if (file.exists() && file.isFile){
                    file.delete()
                }
            }else{
                val file = File(imgPath)
                if (file.exists() && file.isFile){
                    file.delete()
                }
            }
            setResult(Activity.RESULT_CANCELED)
            finish()
            val camera = mCamera
        }

        // An empty path means startRecord never ran, so the activity finishes with the default
        // cancelled result. Otherwise it returns the "path", "imagePath" and "type" extras.
        mBtnSubmit.setOnClickListener {
            stopPlay()
            if (TextUtils.isEmpty(path)){
                finish()
            }else{
                val intent = Intent()
                intent.putExtra("path", path)
                intent.putExtra("imagePath", imgPath)
                intent.putExtra("type", mType)
                // In image mode the half-written mp4 is deleted. The "path" extra still carries
                // its name, and the photo is reached through "imagePath".
                if(mType == TYPE_IMAGE){
                    val file = File(path)
                    if (file.exists() && file.isFile){
                        file.delete()
                    }
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // Switches cameras. It first releases the open camera and clears mCamera, then flips
        // currentCameraType and reopens the camera below.
        llZhuan.setOnClickListener {
            if (mCamera != null){
                mCamera?.setPreviewCallback(null)
                mCamera?.stopPreview()
                mCamera?.lock()
                mCamera?.release()
                mCamera =null
            }
            if (currentCameraType == Camera.CameraInfo.CAMERA_FACING_BACK){
                tvOrientation.setText("前摄像头")
                currentCameraType = Camera.CameraInfo.CAMERA_FACING_FRONT
                isBack = false
                if (mCamera != null){
                    mCamera!!.setDisplayOrientation(90)
                    mCamera!!.setPreviewDisplay(mSurfaceHolder)

                    val parameters = mCamera?.parameters
                    val prviewSize = getPreviewSize()
                    if (parameters != null) {
                        parameters.setPictureSize(prviewSize.first, prviewSize.second)

                        parameters.setJpegQuality(100)
                        parameters.setPictureFormat(ImageFormat.JPEG)//"jpeg"
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)// 连续对焦
                        prviewSizeList = parameters.supportedPreviewSizes
                        videoSizeList = parameters.supportedVideoSizes

                        val parameters2 = mCamera!!.parameters
                        val sizes = parameters2.supportedPreviewSizes
                        Log.d(
                            "jxd", "optionSize : mSurfaceView "
                                    + mSurfaceview.getWidth() + " * " + mSurfaceview.getHeight()
                        )

                        val optionSize = getOptimalPreviewSize(
                            sizes, mSurfaceview.getHeight(), mSurfaceview.getWidth()
                        )
                        Log.d("jxd", "optionSize : " + optionSize!!.width + " * " + optionSize.height)

                        mCamera!!.getParameters().setPreviewSize(optionSize.width, optionSize.height)
                        mCamera?.setParameters(mCamera!!.getParameters())
                        mCamera?.setPreviewDisplay(mSurfaceHolder)
                        mCamera?.startPreview()
                    }
                    if (isBack){
                        mCamera!!.setParameters(parameters)
                    }
                }
            }
            else{
                tvOrientation.setText("后摄像头")
                currentCameraType = Camera.CameraInfo.CAMERA_FACING_BACK
                isBack = true
            }
            // If the camera fails to open, the error is only printed and mCamera stays null. The
            // safe calls that follow then do nothing.
            try{
                mCamera = Camera.open(currentCameraType)
            }catch (e: Exception){
                e.printStackTrace()
            }
            mCamera?.setDisplayOrientation(90)
            mCamera?.setPreviewDisplay(mSurfaceHolder)
            mCamera?.startPreview()
            // Unlocking hands the camera over to the MediaRecorder that startRecord builds later.
            mCamera?.unlock()
        }

    }

    /**
     * First pass: among sizes whose width/height ratio is within 0.1 of w/h, pick the one whose
     * height is closest to h. For w=1920 and h=1080 the target ratio is 1.778, so 1280x720 scores
     * 360 and 1920x1080 scores 0 and wins. If no size matches the ratio, the second pass takes the
     * closest height alone. A null list gives null.
     */
    private fun getOptimalPreviewSize(sizes: List<Camera.Size>?, w: Int, h: Int): Camera.Size? {
        if (sizes == null) {
            return null
        }

        var optimalSize: Camera.Size? = null
        val ASPECT_TOLERANCE = 0.1
        val targetRatio = w.toDouble() / h
        var minDiff = Double.MAX_VALUE

        // sizes是系统支持的宽高，若系统不支持实际传进来的宽高，下面算法可选取一个近似值
        for (size in sizes) {
            val ratio = size.width.toDouble() / size.height
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE)
                continue
            if (Math.abs(size.height - h) < minDiff) {
                optimalSize = size
                minDiff = Math.abs(size.height - h).toDouble()
            }
        }

        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE
            for (size in sizes) {
                if (Math.abs(size.height - h) < minDiff) {
                    optimalSize = size
                    minDiff = Math.abs(size.height - h).toDouble()
                }
            }
        }

        return optimalSize
    }


    /**
     * Leaving the screen stops playback and finalizes any recording in progress through
     * stopRecord.
     */
    override fun onStop() {
        super.onStop()
        if (mPlayFlag){
            stopPlay()
        }
        if (mStartedFlag){
            Log.d("页面stop", "")
            stopRecord()
        }
    }

    /**
     * Releases only what the flags say is still held. Any exception from release is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try{
            if (recorderReleaseEnable){
                mRecorder.release()
            }
            if (cameraReleaseEnable){
                mCamera?.stopPreview()
                mCamera?.release()
            }
            if (playerReleaseEnable){
                mMediaPlayer.release()
            }
        }catch (ignored: Exception){

        }
    }


    private fun startRecord(){
        mTvRecordTip.text = "停止"
        // Each call starts the countdown. Only the first call while no recording is running builds
        // a recorder.
        countDownTimer!!.start()
        timer = 0
        if (!mStartedFlag){
            mStartedFlag = true

            mLlRecordOp.visibility = View.INVISIBLE
            mBtnPlay.visibility = View.INVISIBLE
            mLlRecordBtn.visibility = View.VISIBLE
            mProgress.visibility = View.VISIBLE

            llZhuan.visibility = View.INVISIBLE

            handler.postDelayed(runnable, (maxSec *10).toLong())
            recorderReleaseEnable = true
            // The setters follow MediaRecorder's required order: sources first, then output
            // format, then encoders and size, then output file, then prepare and start.
            mRecorder = MediaRecorder()
            mRecorder.reset()
            mRecorder.setCamera(mCamera)
            mRecorder.setPreviewDisplay(mSurfaceHolder.surface)
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA)
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            // After getPreviewSize has run, these fields hold 1280 and 720, so the video is
            // 1280x720. Before that, the defaults give 1080x1920.
            mRecorder.setVideoSize(bestPreviewHeight, bestPreviewWidth)
            mRecorder.setVideoFrameRate(30)//录制帧数
            mRecorder.setVideoEncodingBitRate(3 * 1024 * 1024)
            // The hint is 270 for the front camera and 90 for the back camera, so that the file
            // plays upright in portrait.
            if (!isBack){
                mRecorder.setOrientationHint(270)
            }else{
                mRecorder.setOrientationHint(90)
            }
            // This 30 s cap is longer than the default 20 s countdown, so normally the countdown
            // ends the take.
            mRecorder.setMaxDuration(30000)//设置最大录制时间
            // Files go in a VideoRecorder folder under the app's internal files directory. mkdir
            // creates it the first time.
            path = BaseApplication.getInstance().filesDir.absolutePath + File.separator+"VideoRecorder"
            val file = File(path)
            if (!file.exists()){//如果不存在
                file.mkdir()//建立一个新的文件夹
            }
            dirPath = file.absolutePath
            path = file.absolutePath +"/" + getDate() +".mp4"
            Log.d(TAG, "文件路径： " + path)
            // Failures in prepare or start are ignored. The later stop then throws, which sends
            // stopRecord into the photo branch.
            try{
                mRecorder.setOutputFile(path)
                mRecorder.prepare()
                mRecorder.start()
            }catch (ignored: Exception){
            }
            startTime = System.currentTimeMillis()
        }
    }

    private fun stopRecord(){
        mTvRecordTip.text = "录制"
        mBtnRecord.setBackgroundResource(R.mipmap.ic_weiluzhishi)
        isRecording = false
        // The countdown is cancelled and its label hidden even when no recording was started.
        if(countDownTimer != null){
            countDownTimer!!.cancel()
            tvTime.text = ""
            tvTime.visibility = View.INVISIBLE
        }

        if (mStartedFlag){
            mStartedFlag = false
            // Disabling the record button allows only one take per activity instance.
            mBtnRecord.isEnabled =false
            mBtnRecord.isClickable =false

            mLlRecordBtn.visibility = View.INVISIBLE
            mProgress.visibility = View.INVISIBLE

            llZhuan.visibility = View.INVISIBLE

            stopTime = System.currentTimeMillis()
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid data was recorded,
                // for example after a very short take. The catch below relies on that.
                mRecorder.stop()
                mRecorder.reset()
                mRecorder.release()
                recorderReleaseEnable = false
                if (mCamera != null){
                    try{
                        // The recorder had the camera unlocked, so it is locked back before it is
                        // released.
                        mCamera!!.lock()
                        mCamera!!.stopPreview()
                        mCamera!!.release()
                    }catch (ignored: Exception){
                    }
                }
                cameraReleaseEnable = false
                mBtnPlay.visibility = View.VISIBLE
                // The confirm controls appear only once a cover frame has been extracted from the
                // mp4.
                MediaUtils.getImageForVideo(path, object : MediaUtils.OnLoadVideoImageListener {
                    override fun onLoadImage(file: File) {
                        //设置视频封面
                        Log.d(TAG, "获取到了第一帧")
                        imgPath = file.absolutePath
                        mLlRecordOp.visibility = View.VISIBLE
                    }
                })
                }catch (e : RuntimeException){//时间过短导致错误，转为拍照
                // The take could not be stopped as a video, so the result becomes a still picture
                // and mType makes the buttons treat it as one.
                mType = TYPE_IMAGE
                Log.e("拍摄时间过短", "" + e.message)
                mRecorder.reset()
                mRecorder.release()
                recorderReleaseEnable = false
                if (mCamera != null){
                    // The recorder still holds the unlocked camera; lock it back before the picture.
                    mCamera!!.lock()
                    // takePicture hands the JPEG bytes to this callback. saveImage then writes
                    // them on a worker thread.
                    mCamera!!.takePicture(null, null,object : Camera.PictureCallback {

                        override fun onPictureTaken(bs: ByteArray?, camera: Camera?) {
                            if(bs !=null){
                                saveImage(bs)
                                {
                                    imagepath ->
                                        Log.d(TAG, "转为拍照，获取到图片数据 " + imagepath)
                                        imgPath = imagepath
                                        if (mCamera != null){
                                            try{
                                                mCamera!!.lock()
                                                mCamera!!.stopPreview()
                                                mCamera!!.release()
                                            }catch (ignored: Exception){
                                            }
                                        }
                                        cameraReleaseEnable = false
                                        // The saveImage callback runs on that worker thread, so
                                        // view changes are posted to the UI thread.
                                        runOnUiThread {
                                            mBtnPlay.visibility = View.INVISIBLE
                                            mLlRecordOp.visibility = View.VISIBLE
                                        }
                                    }
                            }
                        }
                    })
                }
            }
        }
    }


    /**
     * Plays the recorded mp4 on the same surface. The camera is released first if it is still
     * held.
     */
    private fun playRecord(){
        if (cameraReleaseEnable){
            Log.d(TAG, "回收摄像头资源")
            if (mCamera != null){
                mCamera!!.lock()
                mCamera!!.stopPreview()
                mCamera!!.release()
            }
            cameraReleaseEnable = false
        }
        playerReleaseEnable =true
        mPlayFlag = true
        mBtnPlay.visibility = View.INVISIBLE

        // Releases the previous player, whether it was made in init or in an earlier replay,
        // before a new one is created for the file.
        mMediaPlayer.release()
        val uri = Uri.parse(path)
        // MediaPlayer.create builds a new player for the file, replacing the one just released.
        mMediaPlayer = MediaPlayer.create(this, uri)

        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mMediaPlayer.setDisplay(mSurfaceHolder)
        // When playback finishes, the play button reappears so the clip can be replayed.
        mMediaPlayer.setOnCompletionListener(MediaPlayer.OnCompletionListener { mBtnPlay.visibility = View.VISIBLE })
        try {
            mMediaPlayer.prepare()
        }catch (e: Exception){
            e.printStackTrace()
        }
        mMediaPlayer.start()
    }


    /**
     * Stops only a player that is running. The player stays allocated until onDestroy.
     */
    private fun stopPlay(){
        if (mMediaPlayer.isPlaying){
            mMediaPlayer.stop()
        }
    }

    /**
     * Used for both the video name and the image name. Files made within the same second share the
     * timestamp and differ only in their prefix and extension.
     */
    fun getDate(): String{
        val ca = Calendar.getInstance()
        val year = ca.get(Calendar.YEAR)           //获取年份
        val month = ca.get(Calendar.MONTH)         //获取月份
        val day = ca.get(Calendar.DATE)        //获取日
        val minute = ca.get(Calendar.MINUTE)     //分
        val hour = ca.get(Calendar.HOUR_OF_DAY)       //小时
        val second = ca.get(Calendar.SECOND)     //秒
        // Fields are zero padded to two digits. Calendar.MONTH is zero-based, hence + 1, and
        // HOUR_OF_DAY is the 24-hour field. For example, month index 0, day 5, 3:07:09 gives the
        // year followed by "0105030709".
        return String.format(Locale.US, "%d%02d%02d%02d%02d%02d", year, month + 1, day, hour, minute, second)
    }

    /**
     * Must run after startRecord, which sets dirPath. The JPEG is rotated 90 degrees before saving
     * at quality 100. onDone runs on the worker thread; a failure there is logged and onDone is
     * not called.
     */
    fun saveImage(data: ByteArray, onDone: (String) -> Unit){
        thread{
            try {
                val fileName = "IMG_" + getDate() + ".jpg"
                val file = File(dirPath + File.separator + fileName)

                // The camera JPEG is decoded to a bitmap so that it can be rotated and then
                // compressed again.
                var bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                //旋转90度
                bitmap = PictureUtils.rotateBitmap(bitmap, 90)
                //图片对象创建成功，开始保存
                file.createNewFile()
                //文件字节输出流(方便往磁盘写出byte字节内容)
                val out = BufferedOutputStream(
                    FileOutputStream(
                        file
                    )
                )
                // use closes the stream after compression, even if compress or flush throws.
                out.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                }
                // Reads the orientation back from the saved file, for logging only.
                Log.d("图片角度为：", "" + PictureUtils.getBitmapDegree(file.absolutePath))
                onDone(file.absolutePath)
            } catch (e: Exception) {
                Log.e(TAG, "" + e.message, e)
            }

        }
    }


    /**
     * Camera sizes are landscape while the screen is portrait, so each size's width is compared
     * with the screen height and its height with the screen width. On a 1080x2340 screen,
     * 1920x1080 scores |1920-2340| + |1080-1080| = 420. An exact match stops the search.
     */
    private fun getPreviewSize(): Pair<Int, Int> {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val width = display.width//设备横向可以显示的像素
        val height = display.height
        val mPoint = Point(width, height)
        var listPicuter: List<Camera.Size>? = null
        val diffs = Integer.MAX_VALUE
        if (mCamera != null) {
            val parameters1 = mCamera!!.parameters
            if (parameters1 != null) {
                listPicuter = parameters1.supportedPreviewSizes
            }
        }
        Log.i(TAG, "屏幕宽度 " + mPoint.x + "  屏幕高度" + mPoint.y)
        var minDiffs = diffs
        // The list is filled only when mCamera is open, which is why this runs after Camera.open
        // in surfaceCreated.
        for (size in listPicuter!!) {
            Log.i(TAG, " PreviewSizes = $size")
            val cur_width = size.width//当前相机可支持的width值
            val cur_height = size.height
// Math.abs()返回一个数的绝对值
            val newDiffs = Math.abs(cur_width - mPoint.y) + Math.abs(cur_height - mPoint.x)
            Log.i(TAG, "newDiffs = $newDiffs")
            if (newDiffs == 0) {
                bestPreviewWidth = cur_width
                bestPreviewHeight = cur_height
                break
            }
            if (minDiffs > newDiffs) {
                bestPreviewWidth = cur_width
                bestPreviewHeight = cur_height
                minDiffs = newDiffs //假定cur_width, cur_height尽可能与width, height相等或最接近
            }
            Log.i(TAG, "" + size.width + " " + size.height + "  宽度 " + bestPreviewWidth + " 高度 " + bestPreviewHeight)
        }
        Log.i(TAG, "最佳宽度 " + bestPreviewWidth + " 最佳高度 " + bestPreviewHeight)
        // Whatever the search found, the fields end up at 720 and 1280, and the pair returned is
        // (1280, 720).
        bestPreviewWidth = 720
        bestPreviewHeight = 1280
        Log.i(TAG, "选择宽度 " + bestPreviewWidth + "   选择高度 " + bestPreviewHeight)
        return Pair(bestPreviewHeight, bestPreviewWidth)
    }

    /**
     * Defaults until getPreviewSize overwrites them. startRecord and surfaceCreated read them,
     * with height passed as the first dimension.
     */
    var bestPreviewWidth = 1920
    var bestPreviewHeight = 1080

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    protected fun showToast(s: String) {
        Toast.makeText(applicationContext, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * Rotates a copy with filtering enabled. A null bitmap is returned unchanged.
     */
    fun rotateBitmap(bitmap: Bitmap?, degress: Int): Bitmap? {
        if (bitmap != null) {
            val matrix = Matrix()
            matrix.postRotate(degress.toFloat())
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        return bitmap
    }

    var prviewSizeList: List<Camera.Size>? = null
    var videoSizeList: List<Camera.Size>? = null

    /**
     * Releases the camera only while it is held and no recording is running. During a recording
     * the recorder owns the camera and stopRecord releases it.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        handler.removeCallbacks(runnable)
        if (cameraReleaseEnable && !mStartedFlag && mCamera != null) {
            try {
                mCamera!!.lock()
                mCamera!!.stopPreview()
                mCamera!!.release()
            } catch (ignored: Exception) {
            }
            mCamera = null
        }
    }


    /**
     * Opens the selected camera and starts a portrait preview with display orientation 90.
     * Camera.getParameters returns a copy, and the edited copy is written back only when isBack is
     * true. A RuntimeException, for example when the camera cannot be opened, finishes the
     * activity.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            mSurfaceHolder = holder
            mCamera = Camera.open(currentCameraType)
            if (mCamera != null) {
                mCamera!!.setDisplayOrientation(90)
                mCamera!!.setPreviewDisplay(holder)

                val parameters = mCamera?.parameters
                val prviewSize = getPreviewSize()
                if (parameters != null) {
                    if( isBack){
                        parameters!!.setRotation(90); //打开屏幕方向矫正。
                    }else {
                        parameters.set("orientation", "portrait")

                        parameters.set("rotation", 180); //打开屏幕方向矫正。
                    }
                    // Picture size 1280x720, taken from the values that getPreviewSize left in the
                    // fields.
                    parameters.setPictureSize(bestPreviewHeight, bestPreviewWidth)

                    parameters.setJpegQuality(100)
                    parameters.setPictureFormat(ImageFormat.JPEG)//"jpeg"
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)// 连续对焦
                    parameters.setExposureCompensation(0)// 设置曝光补偿

                    mCamera!!.startPreview()
                }
                if (isBack) {
                    mCamera!!.setParameters(parameters)
                }
            }
        } catch (re: RuntimeException) {
            finish()
        }
    }

    /**
     * Each view is looked up with findViewById every time it is accessed, with no caching.
     */
    private val tvContent get() = findViewById<TextView>(R.id.tvContent)
    private val tvTime get() = findViewById<TextView>(R.id.tvTime)
    private val tvNext get() = findViewById<TextView>(R.id.tvNext)
    private val tv_tent get() = findViewById<TextView>(R.id.tvTent)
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
 * Result kinds sent back in the "type" extra. mType switches from TYPE_VIDEO to TYPE_IMAGE when
 * stopping the recorder fails.
 */
val TYPE_VIDEO = 0
val TYPE_IMAGE = 1
