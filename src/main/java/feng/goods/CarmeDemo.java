/*
 * Shows a CameraX preview and binds still-image and video capture to the activity lifecycle, with
 * tap-to-focus on the preview. initCamera requests the ProcessCameraProvider asynchronously. When
 * the provider is ready on the main thread, bindPreview builds the use cases and binds them for
 * the lens chosen by isFront. The touch listener relies on the Camera that this binding produces.
 */
package feng.goods;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.common.util.concurrent.ListenableFuture;
import com.zenroro.families.R;
import com.zenroro.families.databinding.ActivityDemoBinding;

import java.util.concurrent.ExecutionException;

/**
 * 拍照和视频录制
 */
public class CarmeDemo extends AppCompatActivity {
    ActivityDemoBinding binding;
    private ListenableFuture<ProcessCameraProvider> mProcessCameraProviderListenableFuture;
    private ProcessCameraProvider mProcessCameraProvider;
    private CameraSelector mCameraSelector;
    private Preview mPreview;
    private ImageCapture mImageCapture;
    private VideoCapture mVideoCapture;
    /**
     * True selects the front lens and false the back lens; it starts as false.
     */
    private boolean isFront;
    private Camera mCamera;
    private int REQUEST_CODE_PERMISSIONS = 10;
    private final String[] REQUIRED_PERMISSIONS = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_demo);
    }

    private void initCamera() {
        mProcessCameraProviderListenableFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so bindPreview can use the view directly;
        // failures of the future are only printed.
        mProcessCameraProviderListenableFuture.addListener(() -> {
            try {
                mProcessCameraProvider = mProcessCameraProviderListenableFuture.get();
                bindPreview(mProcessCameraProvider);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }, ContextCompat.getMainExecutor(this));
        // Touches are ignored until bindPreview has set mCamera.
        binding.preview.setOnTouchListener((view, event) -> {
            if (mCamera == null) {
                return false;
            }
            // The coordinates are in the preview view's space, and its metering point factory maps
            // them to a point the camera can focus and meter on.
            float x = event.getX();
            float y = event.getY();
            //记录触摸点的x, y坐标，生成测光点
           FocusMeteringAction focusMeteringAction=new FocusMeteringAction.Builder(
                    binding.preview.getMeteringPointFactory().createPoint(x,y)).build();
            mCamera.getCameraControl().startFocusAndMetering(focusMeteringAction);
            return true;
        });
    }
    private void bindPreview(ProcessCameraProvider mProcessCameraProvider) {
        mPreview=new Preview.Builder().build();
        mCameraSelector=new CameraSelector.Builder()
                .requireLensFacing(isFront?CameraSelector.LENS_FACING_FRONT:
                        CameraSelector.LENS_FACING_BACK).build();
        mPreview.setSurfaceProvider(binding.preview.getSurfaceProvider());
        // Rotation is read from the preview's display, so the view must already be attached to a
        // window when this runs, because getDisplay returns null otherwise.
        mImageCapture=new ImageCapture.Builder().setTargetRotation(binding.preview.getDisplay().getRotation()).build();
        // Video is set to 25 frames per second and a bit rate of 3*1024*1024 = 3,145,728 bits per
        // second.
        mVideoCapture=new VideoCapture.Builder().setTargetRotation(binding.preview.getDisplay().getRotation()).setVideoFrameRate(25).setBitRate(3*1024*1024).build();
        // Unbinding first releases the use cases of any earlier bind, so a rebind after changing
        // isFront attaches all three use cases to the new lens.
        mProcessCameraProvider.unbindAll();
        mCamera=mProcessCameraProvider.bindToLifecycle(this,mCameraSelector,mImageCapture,mVideoCapture,mPreview);

    }
    private void startCamera() {
    }
}
