package plib.core.video_player.player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 播放器事件：what 为事件码（2004 开始播放），extras 带事件数据。
 */
public interface IVodPlayerListener {

    int PLAY_EVT_PLAY_BEGIN = 2004;

    void onPlayerEvent(RecyclerView.ViewHolder viewHolder, IVodPlayer player, int what, Bundle extras);

    void onPlayerStatus(RecyclerView.ViewHolder viewHolder, IVodPlayer player, Bundle extras);
}
