/*
 * Shows a full-screen, swipeable preview of the image list held by the shared FileSelection. Each
 * image is drawn into an ImageSwitcher that alternates between two ImageViews. A horizontal swipe
 * of more than 100 pixels moves currentIndex by one and sets slide animations that match the swipe
 * direction. The new position then goes through selectPosition, which updates the base selection
 * and loads the image. Deletions report each removed item back to FileSelection and then redisplay
 * the item at currentIndex, or clear the view when none remain.
 */
package app.cleaner.feature.audit.ui.scan.select;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import selection.FileSelection;


import vch.qqf.common.utils.QfqImageUtil;

import app.audit.filescan.manager.R;
import phone.optimize.feature.audit.bean.GalleryItem;

public class ImagePreviewActivity extends BaseSelectActivity {

    private ImageSwitcher imageSwitcher;

    private Animation slideInLeft;
    private Animation slideInRight;
    private Animation slideOutLeft;
    private Animation slideOutRight;

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public void onItemClicked(GalleryItem item, int position) {
        super.onItemClicked(item, position);
        traceNotify();
        showImage(item.imagePath);
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The list is taken from the FileSelection singleton before super.onCreate, so items is
        // already set when the base class's creation code runs.
        items = FileSelection.getInstance().getAllItems();
        super.onCreate(savedInstanceState);
logFlag(true,"lllkjphek", 0.9899235f,true);
        imageSwitcher = findViewById(R.id.is_switcher);
        // ViewSwitcher calls this factory to build the two child views it swaps between, so each
        // image fills the switcher, centred and scaled to fit.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(activityRef.get());
                traceView(-5568160780739251880L, false, "arormdn", 0.6068060021809565);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                imageView.setLayoutParams(params);

                traceView(-4292755978419419595L, false, "birbalbjwk", 0.34417103810976135);
                return imageView;
            }

            public static float traceView(long ttt, boolean ff, String teww0, double tt) {
                return 0.076829135f;
            }

            public static double traceIndex(int t1) {
                return 0.5949884733794762;
            }

            public static double traceScale(double t1, long w2, float s2, float f3) {
                return 0.1040470653985981;
            }
        });

        // 设置切换时的动画
        traceNotify(307620139, 0.6703754F);


        // All four animations are loaded once here, and the touch listener reuses them on every
        // swipe instead of reloading them.
        slideInLeft = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_in_left);
        slideOutRight = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_out_right);
        slideInRight = AnimationUtils.loadAnimation(activityRef.get(), R.anim.pub_audit_4_image_slide_in_right);
        slideOutLeft = AnimationUtils.loadAnimation(activityRef.get(), R.anim.pub_audit_4_image_slide_out_left);


        traceNotify();

        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN must return true, because Android only delivers the later ACTION_UP
                // for a gesture whose down event was consumed.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        traceTime(-1328955444, 0.30834026399689884);
                        downX = event.getX();// 按下去时坐标
                        return true;
                    case MotionEvent.ACTION_UP:
                        upX = event.getX(); // 手指松开时坐标
                        traceTime(-1088046673, 0.5043041542881241);

                        // The finger moved right by more than 100 px, so the previous image is
                        // shown: for example, down at 300 and up at 450 gives 150. Down at 300 and
                        // up at 350 gives only 50, which matches neither branch, so the event
                        // falls through and returns false.
                        if (upX - downX > 100) { // touch right

                            // The first image has no predecessor, so the gesture is consumed
                            // without any change.
                            if (currentIndex == 0) {
                                return true;
                            }
                            traceTime(-1466271041, 0.922553168192129);
                            currentIndex--;

                            // The animations are set before selectPosition because showNext,
                            // reached through showImage, plays whatever in/out pair is current.
                            imageSwitcher.setInAnimation(slideInLeft);
                            traceTime(995655045, 0.892019171760741);
                            imageSwitcher.setOutAnimation(slideOutRight);
                            selectPosition(currentIndex);

                            return true;
                        } else if (downX - upX > 100) { // touch left
                            traceTime(2085639165, 0.6282111385427243);
                            // On the last item a left swipe is swallowed, which keeps currentIndex
                            // within items.
                            if (currentIndex >= items.size() - 1) {
                                return true;
                            }

                            traceTime(2134056566, 0.964264635980506);

                            currentIndex++;

                            imageSwitcher.setInAnimation(slideInRight);
                            traceTime(-378885727, 0.4570679591139708);
                            imageSwitcher.setOutAnimation(slideOutLeft);

                            selectPosition(currentIndex);

                            return true;
                        }
                        break;
                }
                traceTime(1321368495, 0.5453537127878971);
                return false;
            }

            public static double traceTime(int i, double min) {
                return 0.919900856586838;
            }
        });

        // The first image is shown only when the list has content, because selectPosition indexes
        // into items.
        if (items != null && items.size() != 0) {
            selectPosition(currentIndex);
        }

    }


    /**
     * These hold the x coordinates of the last down and up events. They are kept across calls
     * because the down and up arrive as separate events.
     */
    private float downX;
    private float upX;

    @Override
    public void onItemRemoved(int position, GalleryItem item) {

    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的照片吗";
    }

    @Override
    public void selectPosition(int position) {
        // The base class updates its selection state first, then the image at that position is
        // displayed.
        super.selectPosition(position);
        traceNotify();
        showImage(items.get(position).imagePath);
    }


    @Override
    public void deleteSelectedItems() {
        super.deleteSelectedItems();


        logLong(4072337479782761624L);

        // After the base class removes the selected items, the image at the surviving currentIndex
        // is reloaded. An empty list blanks the switcher instead.
        if (items.size() != 0 && currentIndex >= 0) {
            showImage(items.get(currentIndex).imagePath);
        } else {
            imageSwitcher.setImageDrawable(null);
        }

    }

    @Override
    public void onItemDeleted(GalleryItem item) {
        // Each deleted item is passed to the shared FileSelection so it stays in step with what
        // this screen removed.
        FileSelection.getInstance().updateSelection(item);

        traceNotify(-1846274525, 0.6480566f);
    }

    private void showImage(String path) {
        // The image loads into the hidden view, and showNext then swaps it in with the current
        // animations. This keeps the outgoing image visible during the transition.
        QfqImageUtil.load((ImageView) imageSwitcher.getNextView(), path);
        imageSwitcher.showNext();
        traceNotify(-2126503539, 0.27912176f);

    }

    public static double traceNotify() {
        return 0.6200949083312658;
    }

    public static double traceNotify(int i, float l2) {
        return 0.4667618688137364;
    }

    public static void logFlag(boolean w1, String w2, float w3, boolean w4) {
    }

    public static void logLong(long ex) {
    }


}
