/*
 * Loads images and videos from the MediaStore and posts them to the callback as BaseMedia items.
 * load first fills mThumbnailMap from the image mini-thumbnail table, then build picks a query by
 * album. An empty album queries the Files table for all images and videos, the string "video"
 * queries the video table, and any other value is used as a bucket id. addItem walks the cursor,
 * builds ImageMedia or VideoMedia items and posts them, then clear empties the shared thumbnail
 * map and image-id list so the next load starts empty. The GIF and paging choices come from the
 * BoxingConfig read once when the task is created.
 */
package com.bilibili.boxing.model.task.impl;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.bilibili.boxing.model.BoxingManager;
import com.bilibili.boxing.model.callback.IMediaTaskCallback;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.model.entity.impl.VideoMedia;
import com.bilibili.boxing.model.task.IMediaTask;
import com.bilibili.boxing.utils.BoxingExecutor;
import com.bilibili.boxing.utils.BoxingLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * load image and video data from sdcard.
 */
public class MixingTask implements IMediaTask<BaseMedia> {

    private static final String DESC = " desc";
    private static final String VIDEO = "video/";
    private static final String IMAGE = "image/";
    private static final String IMAGE_JPEG = "image/jpeg";
    private static final String IMAGE_JPG = "image/jpg";
    private static final String IMAGE_PNG = "image/png";
    private static final String IMAGE_GIF = "image/gif";
    private static final String SELECTION =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    + " OR "
                    + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
    /**
     * Bucket query with seven placeholders, which query fills in this order: the bucket id, then
     * the image media type, jpeg, png, jpg, gif and the video media type, from SELECTION_ARGS.
     */
    private static final String SELECTION_ID =
            MediaStore.Files.FileColumns.BUCKET_ID + "=? and ( "
                    + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    + " OR "
                    + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    + " ) and ("
                    + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                    + ")";
    /**
     * Same bucket query with one MIME placeholder fewer, six in all: the bucket id plus the five
     * entries of SELECTION_ARGS_IMAGE_MIME_TYPE_WITHOUT_GIF.
     */
    private static final String SELECTION_ID_WITHOUT_GIF =
            MediaStore.Files.FileColumns.BUCKET_ID + "=? and ( "
                    + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    + " OR "
                    + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    + " ) and ("
                    + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                    + ")";
    /**
     * Used for the all-media query; its six placeholders pair one-to-one with SELECTION_ARGS.
     */
    private static final String SELECTION_IMAGE_MIME_TYPE =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";

    /**
     * Five placeholders, paired with SELECTION_ARGS_IMAGE_MIME_TYPE_WITHOUT_GIF, which drops
     * image/gif.
     */
    private static final String SELECTION_IMAGE_MIME_TYPE_WITHOUT_GIF =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                    + " or " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";

    /**
     * Order matters because query copies these by index into the bucket selection: index 0 is the
     * image media type and index 5 is the video media type.
     */
    private static final String[] SELECTION_ARGS = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            IMAGE_JPEG,
            IMAGE_PNG,
            IMAGE_JPG,
            IMAGE_GIF,
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};

    private static final String CONJUNCTION_SQL = "=? or";

    private static final String[] SELECTION_ARGS_IMAGE_MIME_TYPE_WITHOUT_GIF = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            IMAGE_JPEG,
            IMAGE_PNG,
            IMAGE_JPG,
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};

    /**
     * Projection for the video table, used both for the per-row video lookup in the all-media case
     * and for the whole video-album query, so addItem can read title, date taken and duration.
     */
    private static final String[] MEDIA_COL = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.VideoColumns.DURATION,};

    /**
     * Maps an image id to its mini-thumbnail path. queryThumbnails fills it before each build and
     * clear empties it after posting; an id with no thumbnail gives a null thumbnail path.
     */
    private Map<String, String> mThumbnailMap = new ArrayMap<>();
    /**
     * Ids found in the image table, collected only for the all-media query; addItem keeps an image
     * row from the Files table only when its id is here.
     */
    private List<String> mImageIds = new ArrayList<>();
    private BoxingConfig mPickerConfig = BoxingManager.getInstance().getBoxingConfig();

    /**
     * Turns each cursor row into a media item and posts the list with count, which build sets to
     * the cursor's row count; a null or empty cursor posts an empty list with count 0. In the
     * all-media case a video row is looked up again in the video table by id, and an image row is
     * kept only if its id is in mImageIds. Rows the callback filters out, or rows with no MIME
     * type, are skipped, and the shared lookups are cleared afterwards.
     */
    private void addItem(ContentResolver resolver, boolean isAllMedias, boolean isVideoMedias, int count, List<BaseMedia> medias, Cursor data, IMediaTaskCallback<BaseMedia> callback) {
        if (data == null || !data.moveToFirst()) {
            count = 0;
        } else {
            do {
                String path = data.getString(data.getColumnIndex(MediaStore.MediaColumns.DATA));
                if (callback.needFilter(path)) {
                    BoxingLog.d("path:" + path + " has been filter");
                    // In a do-while, continue jumps to the moveToNext condition, so the loop still
                    // advances, or ends after the last row.
                    continue;
                }
                String id = data.getString(data.getColumnIndex(MediaStore.MediaColumns._ID));
                String size = data.getString(data.getColumnIndex(MediaStore.MediaColumns.SIZE));
                String mimeType = data.getString(data.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
                if (mimeType == null) {
                    continue;
                }

                BaseMedia item = null;
                if (isAllMedias) {

                    if (mimeType.startsWith(VIDEO)) {
                        // The Files projection from getColumns has no duration or date-taken
                        // column, so this second query by id fetches them; if it finds no row,
                        // item stays null and the row is dropped.
                        Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                MEDIA_COL, MediaStore.MediaColumns._ID + "=?", new String[]{id}, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                                String title = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.TITLE));
                                // Path and MIME type from the video table replace the Files row
                                // values, while size still comes from the Files row.
                                mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
                                String takenData = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_TAKEN));
                                String duration = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DURATION));
                                item = new VideoMedia.Builder(id, path)
                                        .setTitle(title)
                                        .setDuration(duration)
                                        .setSize(size)
                                        .setDataTaken(takenData)
                                        .setMimeType(mimeType).build();
                            }
                            cursor.close();
                        }

                    } else if (mimeType.startsWith(IMAGE) && mImageIds.contains(id)) {
                        int width = 0;
                        int height = 0;
                        // WIDTH and HEIGHT are in the projection only from Jelly Bean on (see
                        // getColumns), so older devices keep 0 for both.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            width = data.getInt(data.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH));
                            height = data.getInt(data.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT));
                        }
                        item = new ImageMedia.Builder(id, path)
                                .setThumbnailPath(mThumbnailMap.get(id))
                                .setSize(size)
                                .setMimeType(mimeType)
                                .setHeight(height)
                                .setWidth(width)
                                .build();
                    }
                } else if (isVideoMedias) {
                    // Here the cursor comes from the video table with MEDIA_COL, so the video
                    // columns are read straight from the current row, the same row that supplied
                    // id and size.
                    path = data.getString(data.getColumnIndex(MediaStore.MediaColumns.DATA));
                    String title = data.getString(data.getColumnIndex(MediaStore.MediaColumns.TITLE));
                    mimeType = data.getString(data.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
                    String takenData = data.getString(data.getColumnIndex(MediaStore.MediaColumns.DATE_TAKEN));
                    String duration = data.getString(data.getColumnIndex(MediaStore.MediaColumns.DURATION));
                    item = new VideoMedia.Builder(id, path)
                            .setTitle(title)
                            .setDuration(duration)
                            .setSize(size)
                            .setDataTaken(takenData)
                            .setMimeType(mimeType).build();
                } else if (mimeType.startsWith(IMAGE)) {
                    // In a bucket album only image rows become items; a video row leaves item null
                    // and is not added.
                    int width = 0;
                    int height = 0;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        width = data.getInt(data.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH));
                        height = data.getInt(data.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT));
                    }
                    item = new ImageMedia.Builder(id, path)
                            .setThumbnailPath(mThumbnailMap.get(id))
                            .setSize(size)
                            .setMimeType(mimeType)
                            .setHeight(height)
                            .setWidth(width)
                            .build();
                }


                // contains relies on BaseMedia's equals, so an item equal to one already listed is
                // added only once.
                if (item != null && !medias.contains(item)) {
                    medias.add(item);
                }

                if (data.isLast()) {
                    break;
                }
            } while (data.moveToNext());
        }


        // Posting is queued before clear runs; the posted list is a separate object from the map
        // and id list being cleared.
        postMedias(medias, count, callback);
        clear();
    }

    /**
     * Chooses selection, arguments and sort order from the config, runs query, and hands the
     * cursor to addItem, closing it in finally even if addItem throws. With paging on, or with no
     * config, count is a page index: count 2 gives "LIMIT 2000 , 1000", which returns rows 2000 to
     * 2999, newest modification first. Without paging, the whole result comes back sorted.
     */
    private void build(ContentResolver resolver, int count, String bucketId, IMediaTaskCallback<BaseMedia> callback) {
        List<BaseMedia> medias = new ArrayList<>();
        boolean isAllMedias = TextUtils.isEmpty(bucketId);
        // The literal album name "video" selects the video-only album instead of a bucket id.
        boolean isVideoMedias = "video".equals(bucketId);
        boolean isNeedGif = mPickerConfig != null && mPickerConfig.isNeedGif();
        String[] selectionArgs = isNeedGif ? SELECTION_ARGS : SELECTION_ARGS_IMAGE_MIME_TYPE_WITHOUT_GIF;
        String selection = isNeedGif ? SELECTION_IMAGE_MIME_TYPE : SELECTION_IMAGE_MIME_TYPE_WITHOUT_GIF;
        String sortOrder;
        boolean isNeedPaging = mPickerConfig == null || mPickerConfig.isNeedPaging();
        if (isNeedPaging) {
            sortOrder = MediaStore.MediaColumns.DATE_MODIFIED + DESC + " LIMIT " + count * 1000 + " , 1000";
        } else {
            sortOrder = MediaStore.MediaColumns.DATE_MODIFIED + DESC;
        }
        String selectionId = isNeedGif ? SELECTION_ID : SELECTION_ID_WITHOUT_GIF;

        Cursor cursor = query(resolver, bucketId, getColumns(), isAllMedias, isVideoMedias, isNeedGif, selection, selectionArgs, sortOrder, selectionId);

        try {
            // From here count is replaced by the cursor's row count, which the callback receives
            // as the total.
            addItem(resolver, isAllMedias, isVideoMedias, cursor != null ? cursor.getCount() : 0, medias, cursor, callback);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Resets the per-load state so that a later load on the same task starts without the previous
     * ids and thumbnails.
     */
    private void clear() {
        if (mThumbnailMap != null) {
            mThumbnailMap.clear();
        }
        if (mImageIds != null) {
            mImageIds.clear();
        }
    }

    // width and height columns are only queried from Jelly Bean on
    private String[] getColumns() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.Images.ImageColumns.WIDTH, MediaStore.Images.ImageColumns.HEIGHT}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE};
    }

    /**
     * Fills mThumbnailMap, and must run before build so that image items can pick up their
     * thumbnail paths.
     */
    private void buildThumbnail(ContentResolver resolver) {
        String[] projection = new String[]{MediaStore.Images.Thumbnails.IMAGE_ID,
                MediaStore.Images.Thumbnails.DATA};
        queryThumbnails(resolver, projection);
    }

    private void postMedias(final List<BaseMedia> medias, final int count, final IMediaTaskCallback<BaseMedia> callback) {
        BoxingExecutor.getInstance().runUI(new Runnable() {
            @Override
            public void run() {
                callback.postMedia(medias, count);
            }
        });
    }

    /**
     * Returns the main cursor for the album, which the caller owns and closes. In the all-media
     * case it also fills mImageIds from the image table as a side effect, and addItem relies on
     * that list.
     */
    private Cursor query(ContentResolver resolver, String id, String[] projection,
                         boolean isAllMedias, boolean isVideoMedias, boolean showGifImage, String selection, String[] selectionAugs,
                         String sortOrder, String selectionId) {
        Uri uri = MediaStore.Files.getContentUri("external");
        Cursor cursor =  null;
        if (isAllMedias) {
            cursor = resolver.query(uri, projection, selection, selectionAugs, sortOrder);
            Cursor imageCursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, null, null, null);
            if (imageCursor != null && imageCursor.moveToFirst()) {
                do {
                    String imageId = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    mImageIds.add(imageId);
                } while (!imageCursor.isLast() && imageCursor.moveToNext());
            }
            if (imageCursor != null) {
                imageCursor.close();
            }

        } else if (isVideoMedias) {
            // The video album ignores the given projection and selection and uses MEDIA_COL with
            // no filter, keeping only the sort order.
            cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MEDIA_COL, null, null, sortOrder);
        } else {
            if (showGifImage) {
                // Puts the bucket id in front of the selection arguments: seven values with GIF
                // and six without, matching the placeholders in SELECTION_ID or
                // SELECTION_ID_WITHOUT_GIF.
                cursor = resolver.query(uri, projection, selectionId, new String[]{id, selectionAugs[0], selectionAugs[1], selectionAugs[2], selectionAugs[3], selectionAugs[4], selectionAugs[5]}, sortOrder);
            } else {
                cursor = resolver.query(uri, projection, selectionId, new String[]{id, selectionAugs[0], selectionAugs[1], selectionAugs[2], selectionAugs[3], selectionAugs[4]}, sortOrder);
            }

        }
        return cursor;
    }

    /**
     * Maps each mini-thumbnail's image id to its file path; a later row with the same image id
     * replaces the earlier one.
     */
    private void queryThumbnails(ContentResolver resolver, String[] projection) {
        Cursor cursor = null;
        try {
            cursor = MediaStore.Images.Thumbnails.queryMiniThumbnails(resolver, MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Thumbnails.MINI_KIND, projection);
            if (cursor != null && cursor.moveToFirst()) {
                String imageId;
                String data;
                do {
                    imageId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID));
                    data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                    mThumbnailMap.put(imageId, data);
                } while (!cursor.isLast() && cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Thumbnails are gathered first, then the album is queried and posted; everything runs on the
     * calling thread until the post goes through runUI.
     */
    @Override
    public void load(ContentResolver resolver, int count, String album, List<String> selectedIds, IMediaTaskCallback<BaseMedia> callback) {
        buildThumbnail(resolver);
        build(resolver, count, album, callback);
    }
}
