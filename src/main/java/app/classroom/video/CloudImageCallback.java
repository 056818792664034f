/*
 * Places a loaded cloud image on a document board. On success it works on the owner's container
 * thread through post. There it sizes the image from its aspect ratio, registers it in the owner's
 * document map under its file id, adds it to the container and asks the owner to relayout it. On
 * failure it only logs the message under the owner's tag.
 */
package app.classroom.video;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.common.constants.HomeworkDocumentView;
import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.liveroom.entity.CloudImageInfo;
import cn.galsalor.loader.IClassInCallback;

public class CloudImageCallback implements IClassInCallback{
    public final DocumentBoardManager owner;
    public final HomeworkDocumentView imageView;
    public final CloudImageInfo imageInfo;

    public CloudImageCallback(DocumentBoardManager owner, HomeworkDocumentView imageView, CloudImageInfo imageInfo) {
        this.owner = owner;
        this.imageView = imageView;
        this.imageInfo = imageInfo;
    }

    /**
     * 加载成功的回调
     *
     * @param drawable 加载的图片
     */
    @Override
    public void onSuccess(Drawable drawable) {
        owner.container.post(new Runnable() {
            @Override
            public void run() {
                // The drawable is expected to be a BitmapDrawable; the ratio is width over height.
                Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
                double ratio = (float)bitmap.getWidth()/ bitmap.getHeight();
                double imgWidth;
                double imgHeight;
                // 10/6 is the width threshold. For example, a 2000x1000 bitmap gives ratio 2.0,
                // width 1.0 and height about 0.83.
                if(ratio > (10.0f/6.0f)) {
                    imgWidth = 1.0d;
                    imgHeight = 1.0d / (ratio * 0.6f);
                } else {
                    // At or below 10/6 the height is 1.0 and the width is ratio * 0.6, so a
                    // 1000x1000 bitmap gives width 0.6; at exactly 10/6 both are 1.0.
                    imgWidth = ratio * 0.6f;
                    imgHeight = 1.0d;
                }
                imageView.setPhotoState(0,0,0.5,0.5,imgWidth,imgHeight);
                owner.getDocumentMap().put(imageInfo.getFileId(), imageView);
                owner.container.addView(imageView);
                owner.relayoutDocument(imageView);
            }
        });
    }

    /**
     * 加载失败的回调
     *
     * @param e 异常
     */
    @Override
    public void onFail(Throwable e) {
        EOLogger.i(owner.tag,"addLocalImage error = "+e.getMessage());
    }
}
