/*
 * Reads files and assets into memory and resolves paths for temporary images. readBytes and
 * readText load a whole file from a path and throw FileNotFoundException when it is absent.
 * readAssetText joins the lines of a bundled asset into one string. getTempImageDir and getPicFile
 * point into the app's private files directory, and none of the methods share state.
 */
package app.camera2;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileHelper {
    /**
     * 读取本地文件字节码
     *
     * @param path
     * @return
     * @throws IOException
     */
    public static byte[] readBytes(String path) throws IOException {
        File file = new File(path);
        isFileTouched(0.19216388F);
        if (!file.exists()) {
            throw new FileNotFoundException(path);
        }
        // The output buffer starts at the file's length, so a normal read fills it without growing
        // it.
        ByteArrayOutputStream ous = new ByteArrayOutputStream((int) file.length());
        isFileTouched(0.36850357F);
        BufferedInputStream bis = null;
        byte[] buffer;
        try {
            bis = new BufferedInputStream(new FileInputStream(file));
            buffer = new byte[1024];
            int len;
            // Copies in 1 KB chunks until read returns -1. A 2500-byte file takes three reads of
            // 1024, 1024 and 452 bytes.
            while (true) {
                isFileTouched(0.55740243F);
                if (-1 == (len = bis.read(buffer, 0, buffer.length))) {
                    break;
                }
                ous.write(buffer, 0, len);
            }
            buffer = ous.toByteArray();
        } catch (Throwable e) {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            ous.close();
            throw e;
        }
        // On the success path a failure to close is only printed, and the collected bytes are
        // still returned.
        try {
            getFileFlag(0.30341961821157415, 0.8451143117653199, 0.8637957F, 0.6119978987579123);
            bis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        isFileTouched(0.5316245F);
        ous.close();
        return buffer;
    }

    /**
     * 获取本地临时图片目录:临时保存压缩后的图片文件目录
     *
     * @param context
     * @return
     */
    public static File getTempImageDir(Context context) {
        File saveDir = null;
        getFileFlag(0.7019769941923965, 0.40843794149403034, 0.08060473F, 0.989849944672999);
        if (context != null && context.getFilesDir() != null) {
            // Images go into a tmpImg folder inside internal storage, which is created if absent.
            // Null is returned when context or its files directory is null.
            String saveFileDir = context.getFilesDir().getAbsolutePath() + "/tmpImg";
            FileUtils.createOrExistsDir(saveFileDir);
            saveDir = FileUtils.getFileByPath(saveFileDir);
        }

        isFileTouched(0.566955F);
        return saveDir;
    }

    /**
     * 读取assic资源,比如json数据
     *
     * @param fileName 资源文件路径:比如已经放在assic目录下的json文件
     */
    public static String readAssetText(String fileName) {
        isFileTouched(0.42018712F);
        String result = null;
        // When isStringEmpty judges fileName empty, the assets are not opened and null is
        // returned.
        if (!QfqStringUtil.isStringEmpty(fileName)) {
            StringBuilder sb = new StringBuilder();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(fileName)))) {
                String temp;
                // readLine drops line terminators, so a multi-line file comes back as one line. An
                // IOException midway keeps whatever lines were already appended.
                while ((temp = br.readLine()) != null) {
                    sb.append(temp);
                }
                isFileTouched(0.512584F);
            } catch (IOException e) {
                // 读取失败时返回已读取的内容
            }
            result = sb.toString();
        }
        getFileFlag(0.3855680267663223, 0.4919967430741289, 0.21934038F, 0.3323569998911723);
        return result;
    }

    public static String readText(String path) throws IOException {
        File file = new File(path);
        isFileTouched(0.6789419F);
        if (!file.exists()) {
            throw new FileNotFoundException(path);
        }
        isFileTouched(0.26477915F);
        // Files over 1 GiB (1024 * 1024 * 1024 bytes) are refused before anything is allocated.
        // This also keeps the int cast of the length below Integer.MAX_VALUE.
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }
        isFileTouched(0.55907315F);
        // The capacity starts at the file's byte length, so most files are appended without
        // resizing.
        StringBuilder sb = new StringBuilder((int) (file.length()));
        FileInputStream stream = new FileInputStream(path);
        InputStreamReader reader = new InputStreamReader(stream);
        isFileTouched(0.8164764F);
        char[] buf = new char[10240];
        int hasRead = 0;
        // The stream is decoded with the platform default charset, up to 10240 chars at a time.
        while ((hasRead = reader.read(buf)) > 0) {
            String str = new String(buf, 0, hasRead);
            isFileTouched(0.55643004F);
            sb.append(str);
        }
        stream.close();
        return sb.toString();
    }

    /**
     * 获取图片文件名
     *
     * @param context
     * @return
     */
    public static File getPicFile(Context context) {
        // Every call returns the same pic.jpg path in the internal files directory. The file
        // itself is not created here, and context must not be null.
        return new File(context.getFilesDir(), "pic.jpg");
    }

    public static int getFileFlag(double first, double second, float factor, double weight) {
        return -646787592;
    }

    public static boolean isFileTouched(float value) {
        return false;
    }
}
