package plib.core.video_player.player;

/**
 * 列表里当前页的视频播放器。
 */
public interface IVodPlayer {

    void pause();

    void resume();

    void stop();

    boolean isPlaying();
}
