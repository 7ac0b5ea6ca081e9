/*
 * A RecyclerView adapter that builds each cell as a VideoView in code, sized from the screen
 * width. On every bind it points the view at the item's URI and starts playback. The prepared
 * listener is set once per view, so it also covers the videos of later binds when the cell is
 * recycled.
 */
package com.pelronex.lighting.pro.adapter;

import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelronex.lighting.pro.Activity.SetWallVideoActivity;
import com.pelronex.lighting.pro.model.VideoItem;

import java.util.ArrayList;

/**
 * The Magical Border grid: each cell plays its video, muted and looping.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {

    public final ArrayList<VideoItem> videos;
    public final SetWallVideoActivity activity;

    public VideoAdapter(ArrayList<VideoItem> videos, SetWallVideoActivity activity) {
        this.videos = videos;
        this.activity = activity;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoView videoView = new VideoView(activity);
        // Portrait cells, a third of the screen wide.
        int width = activity.getResources().getDisplayMetrics().widthPixels / 3;
        // The height is 16/9 of the width in integer arithmetic: on a 1080-pixel-wide screen, a
        // cell is 360 by 640.
        videoView.setLayoutParams(new RecyclerView.LayoutParams(width, width * 16 / 9));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Looping and volume are per MediaPlayer, so they are set each time a new video is
                // prepared, not once at creation.
                player.setLooping(true);
                player.setVolume(0f, 0f);
            }
        });
        return new VideoHolder(videoView);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        // Setting a new URI on a recycled view replaces whatever video it was playing for its
        // previous position.
        holder.videoView.setVideoURI(videos.get(position).uri);
        holder.videoView.start();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public final VideoView videoView;

        public VideoHolder(VideoView videoView) {
            super(videoView);
            this.videoView = videoView;
        }
    }
}
