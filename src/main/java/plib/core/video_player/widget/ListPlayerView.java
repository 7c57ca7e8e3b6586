package plib.core.video_player.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;

/**
 * 整页翻动的视频列表：每页由调用方的 Adapter 给出封面，翻到的那一页在封面上播放 addData 给出的视频。
 */
public class ListPlayerView extends FrameLayout implements IVodPlayer {

    public interface PagerListener {
        /**
         * @param pos  翻到的页
         * @param prev 之前的页，没有时为 -1
         */
        void onPageSelected(RecyclerView.ViewHolder holder, int pos, int prev);
    }

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final VideoView videoView;
    private final List<String> paths = new ArrayList<>();
    private IVodPlayerListener playerListener;
    private PagerListener pagerListener;
    private boolean scrollPreviousEnable;
    private int current = -1;

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView = new VideoView(context);
        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            videoView.start();
            notifyEvent(IVodPlayerListener.PLAY_EVT_PLAY_BEGIN);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (!scrollPreviousEnable && pos < current) {
                    recyclerView.scrollToPosition(current);
                    return;
                }
                select(pos);
            }
        });
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    public void init(RecyclerView.Adapter adapter, IVodPlayerListener listener) {
        playerListener = listener;
        recyclerView.setAdapter(adapter);
    }

    public void setPagerListener(PagerListener listener) {
        pagerListener = listener;
    }

    public void addData(List<String> filePaths) {
        paths.addAll(filePaths);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 翻到第 position 页并播放它的视频。
     */
    public void setCurrent(int position) {
        if (position < 0 || position >= paths.size()) {
            return;
        }
        recyclerView.scrollToPosition(position);
        recyclerView.post(() -> select(position));
    }

    public void remove(int position) {
        if (position < 0 || position >= paths.size()) {
            return;
        }
        paths.remove(position);
        if (position == current) {
            stop();
            current = -1;
        } else if (position < current) {
            current--;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemRemoved(position);
        }
    }

    public void clear() {
        stop();
        paths.clear();
        current = -1;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void destroy() {
        stop();
        videoView.setOnPreparedListener(null);
    }

    private void select(int pos) {
        if (pos == current && videoView.getParent() != null) {
            return;
        }
        int prev = current;
        current = pos;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(pos);
        play(holder, paths.get(pos));
        if (pagerListener != null) {
            pagerListener.onPageSelected(holder, pos, prev);
        }
    }

    private void play(RecyclerView.ViewHolder holder, String path) {
        stop();
        ViewGroup parent = holder != null && holder.itemView instanceof ViewGroup ? (ViewGroup) holder.itemView : this;
        parent.addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setVideoURI(Uri.parse(path));
        if (playerListener != null) {
            playerListener.onPlayerStatus(holder, this, new Bundle());
        }
    }

    private void notifyEvent(int what) {
        if (playerListener != null) {
            playerListener.onPlayerEvent(recyclerView.findViewHolderForAdapterPosition(current), this, what, new Bundle());
        }
    }

    @Override
    public void pause() {
        videoView.pause();
    }

    @Override
    public void resume() {
        if (videoView.getParent() != null) {
            videoView.start();
        }
    }

    @Override
    public void stop() {
        videoView.stopPlayback();
        if (videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }
}
