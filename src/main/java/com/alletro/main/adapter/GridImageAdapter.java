/*
 * Shows picked media (images, video or audio) in a grid, with an add tile after them while fewer
 * than selectMax items are held. The LocalMedia list is the only state. getItemCount adds one slot
 * for the add tile, and getItemViewType marks the position equal to the list size as that tile.
 * onBindViewHolder either wires the add callback or shows a thumbnail, duration badge and delete
 * button. Removing an item shrinks the list and notifies RecyclerView, so the add tile comes back
 * once the count drops below the limit.
 */
package com.alletro.main.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.alletro.main.R;
import com.alletro.main.introfaces.OnItemLongClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * 选择图片adapter
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * TYPE_CAMERA marks the trailing add tile and TYPE_PICTURE a media item. Both are inflated
     * from the same layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public static final String TAG = "PictureSelector";
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9 items; once the list reaches the limit the add tile is no longer counted.
     */
    private int selectMax = 9;
    /**
     * 点击添加图片跳转
     */
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * Optional listeners. When one is null, binding skips attaching the matching row handler.
     */
    private com.luck.picture.lib.listener.OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    //声明一个接口，用于实现点击回调
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);

        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Removes the item at i and notifies both the removal and a range change from i onward. The
     * range change makes later rows rebind with their shifted positions. A NO_POSITION or
     * out-of-range index is ignored.
     */
    public void delete(int i) {
        try {
            if (i != RecyclerView.NO_POSITION && list.size() > i) {
                list.remove(i);
                notifyItemRemoved(i);
                notifyItemRangeChanged(i, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the caller's list instance itself and sends no change notification, so the caller
     * must refresh the view.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * Never returns null: a null list is answered with a new empty list, which is not stored.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Unlike delete, this only changes the list and sends no notification, so the grid is stale
     * until the caller refreshes it.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);

        }
    }

    /**
     * With selectMax 9 and 4 items the count is 5, the extra slot being the add tile. At 9 items
     * the count is 9 and the tile disappears.
     */
    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // One layout serves both view types; the add tile differs only in what onBindViewHolder
        // sets on it.
        View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);

        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            mIvDel = (ImageView) view.findViewById(R.id.iv_del);

            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * 判断是否是最后一个item
     */
    private boolean isShowAddItem(int position) {
        // The add tile is the slot just past the last media item, for example position 4 when
        // there are 4 items. It is only counted while below the limit.
        int size = list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        //未达上限时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.drawable.circle_image_add);
            viewHolder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            // INVISIBLE hides the delete icon on the add tile while keeping its space in the
            // layout.
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(v -> {
                // The position is read when the click happens rather than captured at bind time,
                // because earlier deletions shift later items. A NO_POSITION or out-of-range index
                // is ignored.
                int index = viewHolder.getAbsoluteAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());

                }
            });


            // A null media or an empty path returns before the thumbnail, duration badge and row
            // click handlers are set.
            LocalMedia media = list.get(position);
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int mediaType = media.getChooseModel();
            String path = "";
            // A cut-only image shows the cut path, and any compressed image shows the compressed
            // path, since that is the final result. Otherwise the original path is used.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // These log calls only report the various paths and the compressed size in kilobytes;
            // nothing below reads their results.
            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // The duration badge shows for video mime types and is forced visible with the audio
            // icon for audio. Other items get the video icon but stay hidden unless they are
            // video.
            viewHolder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (mediaType == PictureMimeType.ofAudio()) {
                viewHolder.tvDuration.setVisibility(View.VISIBLE);
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (mediaType == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // An unedited content-scheme path is loaded as a Uri, while cut or compressed
                // results are loaded as plain path strings. Audio gets a fixed placeholder instead
                // of a Glide load.
                Glide.with(viewHolder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.mImg);
            }

            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    // The position is looked up at click time so it reflects removals made since
                    // binding.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                viewHolder.itemView.setOnLongClickListener((v) -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(viewHolder, adapterPosition, v);
                    return true;
                });
            }

        }

    }

    public void setOnItemClickListener(com.luck.picture.lib.listener.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }
}
