/*
 * Video version of the select screen: a paged ListPlayerView shows the items' files, while the
 * base class's strip and buttons handle picking and deleting. items is taken from the shared
 * FileSelection before the base onCreateView runs. The player gets filePaths and currentIndex only
 * after the base has filtered them, so player pages and items share indexes. Page swipes, strip
 * clicks and deletions each push the new index across, so the player and the strip stay on the
 * same item.
 */
package app.cleaner.feature.audit.ui.scan.select;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;
import plib.core.video_player.widget.ListPlayerView;

import selection.FileSelection;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqImageUtil;

import app.cleaner.feature.audit.R;
import phone.optimize.feature.audit.bean.GalleryItem;

public class VideoSelectActivity extends BaseSelectActivity {

    private ListPlayerView player;

    @Override
    public void onCreateView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Must come before super.onCreateView, which reads and filters items.
        items = FileSelection.getInstance().getSelectedItems();
        super.onCreateView(savedInstanceState);
        player = findViewById(R.id.view_video);
        player.setScrollPreviousEnable(true);
        // The page adapter renders only each item's cover image from items, at the same index as
        // the player page.
        player.init(new RecyclerView.Adapter() {

            private <T extends View> T findItemView(RecyclerView.ViewHolder holder, @IdRes int viewId) {
                return holder.itemView.findViewById(viewId);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @NotNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int i) {
                return new BaseViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).
                                inflate(R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, viewGroup, false)
                );
            }

            @Override
            public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder viewHolder, int i) {
                ImageView coverView = findItemView(viewHolder, R.id.iv_bg);
                QfqImageUtil.load(coverView, items.get(i).imagePath);
            }

        }, new IVodPlayerListener() {
            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder viewHolder, IVodPlayer player, int what, Bundle extras) {
                // On event code 2004, playback is paused if the activity is finishing.
                if (what == 2004) {
                    if (finishing) {
                        VideoSelectActivity.this.player.pause();
                    }
                }
            }

            @Override
            public void onPlayerStatus(RecyclerView.ViewHolder viewHolder, IVodPlayer player, Bundle extras) {

            }
        });
        player.setPagerListener(this::onPageChanged);

        // filePaths and currentIndex have already been filtered by the base class at this point.
        player.addData(filePaths);
        player.setCurrent(currentIndex);
    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的视频吗";
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void onItemClicked(GalleryItem item, int pos) {
        super.onItemClicked(item, pos);
        // Moves the player to the item picked from the strip.
        player.setCurrent(currentIndex);
    }

    private void onPageChanged(RecyclerView.ViewHolder holder, int pos, int idx) {
        // Page callbacks that arrive after the list has emptied are ignored.
        if (items == null || items.isEmpty()) {
            return;
        }
        // pos is both the player page and the index into items.
        currentIndex = pos;
        selectPosition(pos);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // player is assigned only inside onCreateView, hence the null checks in the lifecycle
        // callbacks.
        if (player != null) {
            player.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void onItemRemoved(int i, GalleryItem selectedItem) {
        // The base class reports indexes highest first, so each removal leaves the lower player
        // pages aligned with items.
        player.remove(i);
    }

    @Override
    public void deleteSelectedItems() {
        super.deleteSelectedItems();
        // After the base class clamps currentIndex, an empty list clears the player; otherwise the
        // player jumps to the remaining item at that index.
        if (items.size() == 0 || currentIndex < 0) {
            player.clear();
        } else {
            player.setCurrent(currentIndex);
        }
    }

    @Override
    public void onItemDeleted(GalleryItem deletedItem) {
        // Keeps the shared selection's total in step; the base class also calls this on each
        // choose toggle.
        FileSelection.getInstance().updateTotal(deletedItem);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_audit_4_file_scan_video_list_activity;
    }
}
