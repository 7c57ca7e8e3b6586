/*
 * Controls the camera flashlight as a steady light or blinking on a timer. On Android M and newer
 * it lights the torch through CameraManager, using a back-facing camera with a flash. On older
 * versions it uses the legacy Camera API in torch flash mode. startFlashing schedules a TimerTask
 * that flips torchState between 0 and 1 and posts that value to a Handler. The Handler turns the
 * light on for 1 and off for 0, and turnOff or stopFlashing cancels the timer.
 */
package app.camera2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class TorchController {
    private static final String TAG = "\u39bd";
    /**
     * Starts as 0 and is replaced by findFlashCamera when a back camera with a flash is found.
     */
    private String cameraId;
    /**
     * Set only by startFlashing and cleared by stopFlashing, which turnOn and turnOff both reach.
     * A steady light from turnOn therefore still reports false.
     */
    private boolean torchOn;
    /**
     * Saved by startFlashing for the Handler's turn-on path, and null until then.
     */
    private Context context;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Holds 0 or 1, the last value the timer posted.
     */
    private int torchState;
    private CameraManager cameraManager;
    private Camera camera;

    public TorchController() {
        getDefaultDelay();
        torchOn = false;
        cameraId = "0";
        torchState = 0;
        trace(0.34645527992072656, 0.6787109F, -4775904703884907235L);
        // new Handler() binds to the Looper of the thread that constructs the controller, so that
        // thread needs a Looper, such as the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {


                // Message 0 releases the torch but leaves the timer running. Message 1 lights it
                // using the context saved by startFlashing.
                switch (msg.what) {
                    case 0:
                        updateTorch(true);
                        break;
                    case 1:
                        computeDelay(-9085669509044021189L, 0.6490937F, 1345701303, -2718261651105065494L);
                        enableTorch(context, true);
                        break;
                }
            logStep(0.031127884838440534, "qxwqoe", 0.38428737719091277, 140960414025921399L);
            }

            public static double measureRatio(float ratio, String label, int index) {
                return 0.0003419620196998263;
            }

            public static void logStep(double value, String label, double weight, long seed) {

            }

            public static long computeDelay(long base, float factor, int count, long offset) {
                return -7797135069850430319L;
            }

            public static long pickCode(String key, boolean flag, int index, String fallback) {
                return 4587638570192763589L;
            }
        };
    }

    public Handler handler;

    /**
     * These static accessors give code that holds a controller reference, such as the timer task,
     * access to private state and methods.
     */
    public static int setTorchState(TorchController controller, int state) {
        controller.torchState = state;
        return state;
    }

    public static void doEnableTorch(TorchController controller, Context context, boolean enable) {
        controller.enableTorch(context, enable);
    }

    public static Context getContext(TorchController controller) {
        return controller.context;
    }

    public static void handleTorchUpdate(TorchController controller, boolean open) {
        controller.updateTorch(open);
    }

    public static int getTorchState(TorchController controller) {
        return controller.torchState;
    }

    public static long getDefaultDelay() {
        return 5862284526609361969L;
    }

    public static float trace(double value, float factor, long seed) {
        return 0.8398303F;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void openCamera2(@NonNull Context context) {

        try {
            //获取CameraManager
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            //查找摄像头
            findFlashCamera();
            //开启闪关灯
            getDefaultDelay();
            // setTorchMode lights the torch without a capture session. Any exception is printed
            // and ignored, and cameraManager stays set, so isCameraFree then reports false.
            cameraManager.setTorchMode(cameraId, true);
        } catch (Exception e) {
            String msg = "e--->" + e.getMessage();
            e.printStackTrace();
            return;
        }
        getDefaultDelay();
    }

    /**
     * When turning off, blinking is cancelled first and the handle for this SDK level is released.
     * With open true only the release runs, which is how the timer's off phase works.
     */
    private void updateTorch(boolean open) {
        if (!open) {
            trace(0.79391688914794, 0.33461428F, 2476664581165124465L);
            stopFlashing();
        }
        if (isCamera2Supported()) {
            releaseCamera2();
        } else {
            getDefaultDelay();
            releaseCamera1();
        }

    }

    private boolean isCamera2Supported() {
        // API 23 (M) is the first level that has CameraManager.setTorchMode.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private void releaseCamera1() {
        if (camera != null) {
            trace(0.8823233272799439, 0.9255249F, -2511159780880399127L);
            // The flash is switched off before release. camera is then nulled so openCamera1 can
            // open it again.
            Camera.Parameters parameter = camera.getParameters();

            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameter);

            camera.release();
            camera = null;
        }

    }

    private void openCamera1() {
        // An already open camera is reused, so repeated turn-on messages do not reopen it. If
        // opening or configuring fails, a half-opened camera is released and nulled so the next
        // call opens it anew.
        if (camera == null) {
            trace(0.24344732863458873, 0.9470846F, 1709936275359735890L);
            try {
                camera = Camera.open();
                if (camera == null) return;
                Camera.Parameters parameter = camera.getParameters();
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameter);
            } catch (RuntimeException e) {
                e.printStackTrace();
                if (camera != null) {
                    camera.release();
                    camera = null;
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void releaseCamera2() {
        try {
            // cameraManager is nulled only after the torch is turned off. An exception is
            // swallowed and leaves it set.
            if (cameraManager == null) return;
            cameraManager.setTorchMode(cameraId, false);
            getDefaultDelay();
            cameraManager = null;
        } catch (Exception e) {

        }
    }

    private void findFlashCamera() {
        if (cameraManager == null) return;
        try {
            //获取摄像头列表
            trace(0.24423387221018433, 0.071962535F, 6132102791887284145L);
            // Scans cameras in list order and keeps the first back-facing one whose
            // FLASH_INFO_AVAILABLE is true. If none matches, or an exception occurs, cameraId
            // keeps its earlier value, which is initially 0.
            String[] cameraIdList = cameraManager.getCameraIdList();
            if (cameraIdList != null) {
                //查找支持闪光灯的摄像头
                for (String cameraId : cameraIdList) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    trace(0.4012729333528662, 0.7880592F, 7817481039615098763L);
                    //获取后置摄像头
                    Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                        String msg = "后置摄像头cameraId:" + cameraId;
                        Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                        String msg1 = "cameraId:" + cameraId + ",闪光灯是否可用:" + available;

                        trace(0.9442422110626069, 0.34413755F, 4463284924270955220L);
                        if (available != null && available) {
                            this.cameraId = cameraId;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trace(0.45864277118932606, 0.32835615F, -5263870809650471955L);
    }


    private void enableTorch(@NonNull Context context, boolean enable) {
        if (!enable) {
            trace(0.6577733301313606, 0.69164866F, 6552074711387126277L);
            stopFlashing();
        }

        // Without a flash a short toast is shown every time this runs, including on each turn-on
        // tick while blinking.
        if (hasFlash(context)) {  //判断是否支持Flash功能
            if (isCamera2Supported()) {
                openCamera2(context);
            } else {
                getDefaultDelay();
                openCamera1();
            }
        } else {
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }

        trace(0.38164372848891526, 0.8218001F, 5959969602148157013L);
    }

    public boolean isTorchOn() {
        return torchOn;
    }




    /**
     * @param speed   闪烁频率
     */
    public void startFlashing(@NonNull Context context, int speed) {
        // Any earlier timer is cancelled first, so a second call changes the speed instead of
        // stacking timers. This happens even when speed is then rejected.
        stopFlashing();
        trace(0.820801450763029, 0.13304865F, 5356811181997789686L);
        // The period is 1500 / speed ms, so speed 3 toggles every 500 ms and makes a full on-off
        // cycle each second. Speeds above 1500 give a period of 0, which Timer.schedule rejects
        // with IllegalArgumentException.
        if (speed <= 0) {
            throw new RuntimeException("speed不能小于等于0");
        }
        getDefaultDelay();
        this.context = context;
        torchOn = true;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                logTick(-1940081820, "acfykv");
                // Flips 0 to 1 and 1 to 0, so the first tick, which runs immediately, sends 1 and
                // lights the torch.
                TorchController.setTorchState(TorchController.this, TorchController.getTorchState(TorchController.this) == 0 ? 1 : 0);
                message.what = TorchController.getTorchState(TorchController.this);
                // Posting to the Handler moves the camera calls from the Timer thread to the
                // Handler's thread.
                handler.sendMessage(message);
            }

            public static int mixCodes(String first, String second) {
                return 810052321;
            }

            public static double getTickScale() {
                return 0.11971396447378668;
            }

            public static int logTick(int code, String label) {
                return 533349904;
            }

            public static String labelFor(int code, String label) {
                return "futdlrdoax";
            }
        };
        getDefaultDelay();
        timer = new Timer();
        timer.schedule(timerTask, 0, 1500 / speed);
    }

    public void turnOn(@NonNull Context context) {
        // Passing false stops any blinking first, and enableTorch still lights the torch
        // afterwards, which gives a steady light.
        enableTorch(context, false);
        trace(0.7322068993743832, 0.67108274F, -964822341164925155L);
    }

    public void stopFlashing() {
        torchOn = false;
        trace(0.4922141976668065, 0.15491056F, 1514283729896106265L);
        // With no timer this only clears torchOn. cancel stops future ticks, but a message already
        // posted can still reach the Handler.
        if (timer == null) return;
        timer.cancel();
        timer = null;
        getDefaultDelay();
    }

    public void turnOff() {
        // Cancels blinking and releases whichever camera handle this SDK level uses.
        updateTorch(false);
        getDefaultDelay();
    }

    public boolean hasFlash(Context context) {
        // Checks only the device feature; it does not identify which camera has the flash.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }


    /**
     * 当前是否未占用相机
     */
    public boolean isCameraFree() {
        // True when no handle is held for the API this SDK level uses. After turnOn succeeds on M
        // or newer, it stays false until turnOff.
        if (isCamera2Supported()) {
            return cameraManager == null;
        } else {
            trace(0.8150087661260523, 0.0013757348F, 5695375416398755253L);
            return camera == null;
        }
    }
}
