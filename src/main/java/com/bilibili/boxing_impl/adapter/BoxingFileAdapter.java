/*
 * Shows the entries of one folder as either file rows or folder rows, picking the row layout from
 * FileMedia.isFile(). File rows get an icon chosen from the mime-type number. When the shared
 * boxing config is in single-file mode, the whole file row is one tap target; otherwise the row
 * shows a checkbox. Folder rows show the name and a formatted file count. During binding each
 * clickable view gets its FileMedia as a tag. The shared inner listeners read that tag, forward
 * the item to the externally set OnFileItemCheckListener or OnFolderItemListener, and report the
 * click to the Sensors analytics helper.
 */
package com.bilibili.boxing_impl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bilibili.boxing.R;
import com.bilibili.boxing.model.BoxingManager;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.FileMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 全文件适配器
 */
public class BoxingFileAdapter extends RecyclerView.Adapter {

    /**
     * The adapter's own list. setData copies the caller's entries into it rather than keeping the
     * caller's list, so later edits to that list are not shown until setData runs again.
     */
    private ArrayList<BaseMedia> media;
    /**
     * These three listener objects are created once and shared by every row, which works because
     * each one reads its item from the clicked view's tag instead of capturing it at bind time.
     */
    private FileCheckListener fileCheckListener;
    private FileItemListener fileItemListener;
    private FolderOnClickListener folderOnClickListener;
    /**
     * Set from outside and may stay null, in which case checks, taps and folder clicks are still
     * tracked but not forwarded.
     */
    private OnFileItemCheckListener onFileItemCheckListener;
    private OnFolderItemListener onFolderItemListener;
    /**
     * The constant ITEM_FILE.
     */
    private final int ITEM_FILE = 0;
    /**
     * The constant ITEM_FOLDER.
     */
    private final int ITEM_FOLDER = 1;
    private LayoutInflater mInflater;
    private Context context;

    /**
     * 构造器
     */
    public BoxingFileAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        folderOnClickListener = new FolderOnClickListener();
        fileCheckListener = new FileCheckListener();
        fileItemListener = new FileItemListener();
        media = new ArrayList<>();
    }

    // 根据文件类型编号返回对应图标
    private int getFileImageRes(int mimeType) {
        // Maps the mime-type number to a drawable. Types 8 and 9 share the same icon, and any
        // unlisted value, such as 0 or 12, falls back to boxing_cloud_type_undifine.
        if (mimeType == 4)
            return R.drawable.boxing_cloud_type_jpg;
        else if (mimeType == 6)
            return R.drawable.boxing_cloud_type_mp4;
        else if (mimeType == 5)
            return R.drawable.boxing_cloud_type_voice;
        else if (mimeType == 1)
            return R.drawable.boxing_cloud_type_ppt;
        else if (mimeType == 2)
            return R.drawable.boxing_cloud_type_word;
        else if (mimeType == 11)
            return R.drawable.boxing_cloud_type_excel;
        else if (mimeType == 3)
            return R.drawable.boxing_cloud_type_pdf;
        else if (mimeType == 8 || mimeType == 9)
            return R.drawable.boxing_cloud_type_eeo;
        else if (mimeType == 7)
            return R.drawable.boxing_cloud_type_text;
        else if (mimeType == 10)
            return R.drawable.boxing_cloud_type_chess;
        else
            return R.drawable.boxing_cloud_type_undifine;
    }


    /**
     * Clear data.
     */
    public void clearData() {
        // Empties the list and refreshes everything. The fragment calls this when its view is
        // destroyed.
        media.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return media.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry or a non-FileMedia entry is given the file row type, so only a FileMedia
        // whose isFile() is false becomes a folder row.
        BaseMedia media = this.media.get(position);
        if (media != null && media instanceof FileMedia) {
            return ((FileMedia) media).isFile() ? ITEM_FILE : ITEM_FOLDER;
        }
        return ITEM_FILE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseMedia media = this.media.get(position);
        // Entries that are not FileMedia bind nothing, so a recycled holder keeps whatever it
        // showed before.
        if (media instanceof FileMedia) {
            FileMedia fileMedia = (FileMedia) media;
            if (viewHolder instanceof FileViewHolder) {
                FileViewHolder holder = (FileViewHolder) viewHolder;
                holder.fileName.setText(fileMedia.getName());
                holder.fileImage.setImageResource(getFileImageRes(fileMedia.getMimeType()));
                // Single-file mode hides the checkbox and makes the whole row the tap target. The
                // checkbox's change listener is removed so a recycled row cannot report checks.
                if (BoxingManager.getInstance().getBoxingConfig().isSingleFileMode()) {
                    holder.fileItem.setTag(fileMedia);
                    holder.fileItem.setOnClickListener(null);
                    holder.fileItem.setOnClickListener(fileItemListener);
                    holder.fileCheck.setVisibility(View.GONE);
                    holder.fileCheck.setOnCheckedChangeListener(null);
                } else {
                    holder.fileCheck.setVisibility(View.VISIBLE);
                    // The listener must be detached before setChecked. Otherwise, restoring this
                    // item's selected state on a recycled checkbox would fire FileCheckListener
                    // with the previous item's tag, as if the user had changed it.
                    holder.fileCheck.setOnCheckedChangeListener(null);
                    holder.fileCheck.setChecked(fileMedia.isSelected());
                    holder.fileCheck.setTag(fileMedia);
                    // The listener is attached only after the state and tag are in place, so the
                    // next event it sees is a real user change.
                    holder.fileCheck.setOnCheckedChangeListener(fileCheckListener);
                }
            } else {
                // Any holder that is not a FileViewHolder is treated as a folder holder, which
                // holds because onCreateViewHolder only creates these two kinds.
                FolderViewHolder holder = (FolderViewHolder) viewHolder;
                holder.folderName.setText(fileMedia.getName());
                // The folder's file count is formatted into the boxing_select_folder_count string.
                holder.folderCount.setText(context.getString(R.string.boxing_select_folder_count, fileMedia.getFileCount()));
                holder.itemViewLl.setTag(fileMedia);
                holder.itemViewLl.setOnClickListener(null);
                holder.itemViewLl.setOnClickListener(folderOnClickListener);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 inflates the file row and any other value
        // inflates the folder row.
        if (viewType == ITEM_FILE) {
            View view = mInflater.inflate(R.layout.layout_boxing_item_file, parent, false);
            return new FileViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.layout_boxing_item_folder, parent, false);
            return new FolderViewHolder(view);
        }
    }

    /**
     * Sets data.
     *
     * @param list the list
     */
    public void setData(List<BaseMedia> list) {
        // Replaces the whole content. The list must not be null, because ArrayList.addAll throws
        // on null.
        media.clear();
        media.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Sets on file item check listener.
     *
     * @param onFileItemCheckListener the on file item check listener
     */
    public void setOnFileItemCheckListener(OnFileItemCheckListener onFileItemCheckListener) {
        this.onFileItemCheckListener = onFileItemCheckListener;
    }

    /**
     * Sets on folder item listener.
     *
     * @param onFolderItemListener the on folder item listener
     */
    public void setOnFolderItemListener(OnFolderItemListener onFolderItemListener) {
        this.onFolderItemListener = onFolderItemListener;
    }


    /**
     * 文件viewholder
     */
    private static class FileViewHolder extends RecyclerView.ViewHolder {
        /**
         * The File name.
         */
        TextView fileName;
        /**
         * The File check.
         */
        CheckBox fileCheck;
        /**
         * The File image.
         */
        ImageView fileImage;

        /**
         * The File item.
         */
        LinearLayout fileItem;

        /**
         * Instantiates a new File view holder.
         *
         * @param itemView the item view
         */
        public FileViewHolder(View itemView) {
            super(itemView);
            fileName = (TextView) itemView.findViewById(R.id.item_file_name_tv);
            fileCheck = (CheckBox) itemView.findViewById(R.id.item_file_check_cb);
            fileImage = (ImageView) itemView.findViewById(R.id.boxing_file_iv);
            // The row container that receives the click in single-file mode.
            fileItem = itemView.findViewById(R.id.boxing_file_item_ll);
        }
    }

    /**
     * 文件夹viewholder
     */
    private static class FolderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemViewLl;
        /**
         * The Folder name.
         */
        TextView folderName;
        /**
         * The Folder count.
         */
        TextView folderCount;

        /**
         * Instantiates a new Folder view holder.
         *
         * @param itemView the item view
         */
        public FolderViewHolder(View itemView) {
            super(itemView);
            folderName = (TextView) itemView.findViewById(R.id.item_folder_name_tv);
            folderCount = (TextView) itemView.findViewById(R.id.item_folder_count_tv);
            // The folder row container. It carries the FileMedia tag and the folder click
            // listener.
            itemViewLl = itemView.findViewById(R.id.item_folder_ll);
        }
    }

    private class FileCheckListener implements CheckBox.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // The tag is set in onBindViewHolder. A checkbox that was never bound in multi-select
            // mode has a null tag, so nothing is forwarded, but the click is still tracked.
            FileMedia media = (FileMedia) button.getTag();
            if (media != null) {
                if (onFileItemCheckListener != null) {
                    onFileItemCheckListener.onCheckFileItem(button, media, isChecked);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(button);
        }
    }

    private class FileItemListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            FileMedia media = (FileMedia) v.getTag();
            if (media != null) {
                if (onFileItemCheckListener != null) {
                    // This path always reports isClick as true. The fragment then adds the item to
                    // its selection and finishes.
                    onFileItemCheckListener.onItem(v, media, true);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    private class FolderOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            FileMedia media = (FileMedia) v.getTag();
            if (media != null) {
                if (onFolderItemListener != null) {
                    // Hands the tapped folder to the fragment, which saves the current scroll
                    // position and loads that folder's contents.
                    onFolderItemListener.onClickFolderItem(v, media);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * 文件夹item监听接口
     */
    public interface OnFolderItemListener {
        /**
         * On click folder item.
         *
         * @param view      the view
         * @param fileMedia the file media
         */
        void onClickFolderItem(View view, FileMedia fileMedia);
    }

    /**
     * 文件item监听接口
     */
    public interface OnFileItemCheckListener {

        /**
         * On check file item.
         *
         * @param button       the button
         * @param fileMedia    the file media
         * @param isCheckStats the is check stats
         */
        void onCheckFileItem(CompoundButton button, FileMedia fileMedia, boolean isCheckStats);

        /**
         * On item.
         *
         * @param view      the view
         * @param fileMedia the file media
         * @param isClick   the is click
         */
        void onItem(View view ,FileMedia fileMedia, boolean isClick);
    }
}
