package cn.galsalor.livemedia.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.ArraySet;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Surface;
import android.view.TextureView;

import cn.galsalor.codec.Decoder;
import cn.galsalor.codec.HardAvcDecoder;
import cn.galsalor.codec.OnDecodeErrorListener;
import cn.galsalor.codec.OnDecodeVideoSizeListener;
import cn.galsalor.codec.SoftAvcDecoder;
import cn.galsalor.logger.Logger;
import cn.galsalor.logger.LoggerFactory;

import java.util.Map;
import java.util.TreeMap;

public class LivePlayer extends TextureView implements TextureView.SurfaceTextureListener
{
    private Logger                            logger        = LoggerFactory.INSTANCE.getLogger(LivePlayer.class);
    /**
     * Buffering target in milliseconds, shared by every player; onSlice turns it into a frame
     * count on each new frame. Being volatile, a value set through setDelay on any thread is seen
     * by the worker thread.
     */
    private static volatile int               sliceDelay    = 300;
    private LiveScheduler                     scheduler;
    /**
     * Read and replaced only while holding this player's monitor; it is null after stop and before
     * a switched decoder is built, and frames that arrive in that gap are dropped.
     */
    private Decoder                           decoder;
    /**
     * Stays false for the XML constructors, so views inflated from layouts start with the hardware
     * decoder.
     */
    private boolean                           soft;
    private Handler                           mainHandler;
    private HandlerThread                     handlerThread;
    /**
     * Runs onSlice on handlerThread, so reassembly, buffering and decode calls stay off the UI
     * thread.
     */
    private Handler                           workHandler;
    private OnVideoSizeChangedListener        videoSizeListener;
    /**
     * Last size passed to videoSizeListener; it stays 0 until a size is reported while a listener
     * is set.
     */
    private int                               videoWidth;
    private int                               videoHeight;
    private OnDecodeErrorListener errorListener  = this::switchToSoftDecoder;
    /**
     * Given only to SoftAvcDecoder here, so size reports come only from the software decoder.
     */
    private OnDecodeVideoSizeListener sizeListener = new OnDecodeVideoSizeListener()
    {
        @Override
        public void notifyWHchanged(int w, int h)
        {
            // Repeated reports of the same size are suppressed, and sizes seen with no listener
            // set are not stored.
            if (videoSizeListener != null && (videoWidth != w || videoHeight != h))
            {
                videoWidth = w;
                videoHeight = h;
                videoSizeListener.onVideoSizeChanged(w, h);
            }
        }
    };

    public LivePlayer(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public LivePlayer(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initialize();
    }

    public LivePlayer(Context context, boolean isSoft)
    {
        super(context);
        this.soft = isSoft;
        initialize();
    }

    private void initialize()
    {
        mainHandler = new Handler();
        handlerThread = new HandlerThread("handler thread");
        handlerThread.start();
        workHandler = new Handler(handlerThread.getLooper())
        {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                // The only sender is feedLiveSlice, and each of its messages carries a sliceMsg.
                sliceMsg obj = (sliceMsg) msg.obj;
                if (scheduler != null)
                {
                    scheduler.onSlice(obj.getFps(), obj.getSequence(), obj.getSliceIndex(),
                            obj.getSliceCount(), obj.getSlice());
                }
            }
        };
        // Registered so the surface callbacks below start and release the decoder.
        setSurfaceTextureListener(this);
        synchronized (this)
        {
            if (soft)
            {
                decoder = new SoftAvcDecoder(sizeListener);
            } else
            {
                decoder = new HardAvcDecoder();
                ((HardAvcDecoder)decoder).setErrorListener(errorListener);
            }
        }
        // Called on the worker thread while the scheduler's lock is held; it then takes the
        // player's lock, so a decoder switch in progress makes it wait or find a null decoder.
        scheduler = new LiveScheduler(new OnVomitListener()
        {
            @Override
            public void onVomiting(LiveFrame frame)
            {
                synchronized (LivePlayer.this)
                {
                    if (decoder != null) decoder.decode(frame.getFrame());
                }
            }
        });
    }
    /**
     * Reached through errorListener from the hardware decoder; switchDecoder does nothing if soft
     * is already true.
     */
    private void switchToSoftDecoder(){
        logger.info("硬解出错，切换到软解");
        switchDecoder(true);
    }
    public static LivePlayer newInstance(Context context, boolean soft)
    {
        return new LivePlayer(context, soft);
    }

    /**
     * Affects all players at once and takes effect at the next new frame; see onSlice for the
     * conversion to frames.
     */
    public static void setDelay(int delay)
    {
        sliceDelay = delay;
    }

    /**
     * The slice passes through the main looper and then the worker looper. Both are FIFO, so the
     * order of calls is kept. The array reference is stored and read later on the worker thread,
     * so its contents must not change after this call. After the surface is destroyed, mainHandler
     * is null and slices are ignored.
     */
    public synchronized void feedLiveSlice(int fps, int sequence, int sliceIndex, int sliceCount, byte[] slice)
    {
        if (mainHandler != null)
        {
            mainHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (scheduler != null)
                    {
                        Message message = Message.obtain();
                        message.obj = new sliceMsg(fps, sequence, sliceIndex, sliceCount, slice);
                        if (workHandler != null) workHandler.sendMessage(message);
                    }
                }
            });
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height)
    {
        synchronized (this)
        {
            // If a decoder switch is pending, decoder is null here, and the delayed runnable in
            // switchDecoder starts the new decoder on this texture instead.
            if (decoder != null && surface != null)
            {
                Surface sur = new Surface(surface);
                decoder.start(sur);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height)
    {

    }

    /**
     * Stops the decoder, empties the scheduler and quits the worker thread. Returning true lets
     * TextureView release the SurfaceTexture. Afterwards the handlers are null, so this instance
     * accepts no more slices.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface)
    {
        releaseDecoder();
        if (scheduler != null)
        {
            scheduler.release();
            scheduler = null;
        }
        handlerThread.quit();
        mainHandler = null;
        workHandler = null;
        videoSizeListener = null;
        return true;
    }

    private void releaseDecoder()
    {
        synchronized (this)
        {
            if (decoder != null)
            {
                decoder.stop();
                decoder = null;
            }
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface)
    {
    }

    /**
     * Has no effect once the surface has been destroyed, because the scheduler is null by then.
     */
    public void setOnDecodeStateChangedListener(OnDecodeStateChangedListener l)
    {
        if (scheduler != null) scheduler.setStateListener(l);
    }

    public void setOnLossFrameListener(OnLossFrameListener l)
    {
        if (scheduler != null) scheduler.setLossListener(l);
    }

    /**
     * Replays the current size at once so a late listener still learns it; l must not be null once
     * a size is known.
     */
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l)
    {
        this.videoSizeListener = l;
        if (videoWidth != 0 && videoHeight != 0) l.onVideoSizeChanged(videoWidth, videoHeight);
    }


    /**
     * Stops the old decoder at once but builds the new one 200 ms later on the main thread. The
     * runnable reads this.soft when it runs, so the latest requested mode decides which decoder is
     * built.
     */
    public synchronized void switchDecoder(boolean soft)
    {
        if (soft != this.soft)
        {
            logger.info("切换解码器 soft:" + soft);
            this.soft = soft;
            if (decoder != null)
            {
                decoder.stop();
                decoder = null;
            }
            if (mainHandler != null)
            {
                mainHandler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        synchronized (LivePlayer.this)
                        {
                            if (LivePlayer.this.soft)
                            {
                                decoder = new SoftAvcDecoder(sizeListener);
                            } else
                            {
                                decoder = new HardAvcDecoder();
                                ((HardAvcDecoder)decoder).setErrorListener(errorListener);
                            }
                            // Without a surface the decoder is built but not started;
                            // onSurfaceTextureAvailable starts it when the texture arrives.
                            if (getSurfaceTexture() != null)
                            {
                                decoder.start(new Surface(LivePlayer.this.getSurfaceTexture()));
                            }
                        }
                    }
                }, 200);

            }
        }
    }

    /**
     * Carries one feedLiveSlice call's arguments from the main thread to the worker thread.
     */
    private static class sliceMsg
    {
        private final int    fps;
        private final int    sequence;
        private final byte[] slice;
        private final int    sliceTotal;
        private final int    sliceIndex;

        sliceMsg(int fps, int sequence, int sliceIndex, int sliceCount, byte[] slice)
        {
            this.fps = fps;
            this.sequence = sequence;
            this.sliceIndex = sliceIndex;
            this.sliceTotal = sliceCount;
            this.slice = slice;
        }

        public int getFps()
        {
            return fps;
        }

        public int getSequence()
        {
            return sequence;
        }

        public byte[] getSlice()
        {
            return slice;
        }

        public int getSliceCount()
        {
            return sliceTotal;
        }

        public int getSliceIndex()
        {
            return sliceIndex;
        }
    }

    /**
     * Reorders and filters frames before decoding. onSlice, reportLossFrames and release lock this
     * object, and handleFrame runs only from onSlice, so the fields below are changed under that
     * lock.
     */
    private static class LiveScheduler
    {
        private LiveBuffer               buffer;
        private Logger                   logger                  = LoggerFactory.INSTANCE.getLogger(LiveScheduler.class);
        /**
         * Sequence of the last frame handed to the decoder. A value of 0 means none yet, which
         * turns off loss reports and lets any positive sequence through.
         */
        private volatile int             lastSequence            = 0;
        /**
         * Sequence of the slice most recently accepted; it sets the upper end of the loss scan.
         */
        private volatile int             latestSequence;
        /**
         * Default rate until a slice carries a positive fps.
         */
        private int                      fps                     = 15;
        /**
         * Sequences already reported as lost or already dropped, so the same number is not
         * reported twice.
         */
        private final ArraySet<Integer>  reportedLoss            = new ArraySet<>();
        private final ArraySet<Integer>  lossSequences           = new ArraySet<>();       //待上报的丢失帧
        private boolean                  waitingKeyFrame         = false;
        private OnVomitListener          vomitListener;
        private OnDecodeStateChangedListener stateListener;
        private OnLossFrameListener          lossListener;

        LiveScheduler(OnVomitListener vomitListener)
        {
            new Runnable()
            {
                @Override
                public void run()
                {
                    synchronized (LiveScheduler.this)
                    {
                        LiveFrame frame = buffer.take();
                        if (frame != null) handleFrame(frame);
                    }
                }
            };
            this.vomitListener = vomitListener;
            buffer = new LiveBuffer();
        }

        /**
         * Scans the sequences strictly between lastSequence and latestSequence for frames that are
         * absent or incomplete and not reported yet. Example: lastSequence 10, latestSequence 14,
         * with 12 complete and 13 partial in the buffer, reports 11 and 13. The newest frame is
         * never included because the scan stops before latestSequence.
         */
        private synchronized void reportLossFrames()
        {
            lossSequences.clear();
            if (buffer.size() >= 1 && lastSequence > 0)
            {
                for (int i = lastSequence + 1; i < latestSequence; i++)
                    if (!(buffer.containsKey(i) && buffer.get(i).isComplete()) && !reportedLoss.contains(i))
                        lossSequences.add(i);
            }
            if (lossSequences.size() > 0)
            {
                reportedLoss.addAll(lossSequences);
                logger.debug("report have loss frames " + lossSequences.size());
                if (lossListener != null)
                {
                    int[] losses = new int[lossSequences.size()];
                    for (int i = 0; i < lossSequences.size(); i++)
                        losses[i] = lossSequences.valueAt(i);
                    lossListener.onLossFrame(losses);
                }
            }
        }

        private void handleFrame(LiveFrame frame)
        {
            if (null == frame) return;
            // Removed first so a consumed sequence is forgotten; a dropped one is added back so
            // the loss scan does not report it.
            reportedLoss.remove(frame.getSequence());
            if (!frame.isComplete())
            {
                reportedLoss.add(frame.getSequence());
                logger.info("frame is Incomplete , throw");
                waitingKeyFrame = true;
                return;
            }
            if (AvcUtils.isIFrame(frame.getFrame()))
            {
                if (vomitListener != null)
                {
                    logger.debug("vomit frame and buffer size " + buffer.size());
                    lastSequence = frame.getSequence();
                    vomitListener.onVomiting(frame);
                    // Fired for every forwarded frame, not only the first.
                    if (stateListener != null) stateListener.onStartDecoder();
                }
                waitingKeyFrame = false;
                return;
            }
            if (waitingKeyFrame)
            {
                //当IFrame丢失后，直到找到下一个I帧，再播放后面的帧
                return;
            }
            if (frame.sequence - lastSequence == 1)
            {
                if (vomitListener != null)
                {
                    logger.debug("vomit frame and buffer size " + buffer.size());
                    lastSequence = frame.getSequence();
                    vomitListener.onVomiting(frame);
                    if (stateListener != null) stateListener.onStartDecoder();
                }
                return;
            }
            reportedLoss.add(frame.getSequence());
            logger.info("frame is Discontinuous and no I frame , throw");
            waitingKeyFrame = true;
        }

        /**
         * Negative index or count is rejected before any state changes. A sequence not above
         * lastSequence is discarded, including late slices of frames already consumed.
         */
        synchronized void onSlice(int fps, int sequence, int sliceIndex, int sliceCount, byte[] slice)
        {
            if (sliceIndex < 0)
            {
                logger.info("slice index can't is negative number " + sliceIndex);
                return;
            }
            if (sliceCount < 0)
            {
                logger.info("slice count can't is negative number " + sliceCount);
                return;
            }
            //更新fps
            this.fps = fps <= 0 ? this.fps : fps;

            //帧序列大幅回退，清空接收队列
            if (sequence < lastSequence && (lastSequence - sequence > 75))
            {
                logger.info("resetting recv video queue");
                buffer.clear();
                reportedLoss.clear();
                lastSequence = 0;
                latestSequence = 0;
                waitingKeyFrame = true;
            }

            if (sequence > lastSequence)//过滤无效帧
            {
                // Set to this slice's sequence even when an earlier slice had a higher one.
                latestSequence = sequence;
                LiveFrame frame = buffer.get(sequence);
                if (null != frame)
                {
                    // Adding to an existing frame never releases a frame; frames are taken only
                    // when a new sequence number starts a frame.
                    frame.put(new LiveSlice(sliceIndex, sliceCount, slice));
                } else
                {
                    frame = new LiveFrame(sequence, new LiveSlice(sliceIndex, sliceCount, slice));
                    buffer.put(frame);
                    reportLossFrames();   //上报丢失帧
                    // Example: 25 fps with 300 ms gives 7.5, truncated to 7 frames. 5 fps gives 1,
                    // raised to the minimum of 3. One frame is taken per new frame, so the buffer
                    // stays near this size.
                    int delayFrames = (int) (this.fps * ((float) sliceDelay / 1000.0f));
                    delayFrames = delayFrames < 3 ? 3 : delayFrames;
                    if (buffer.size() >= delayFrames)
                    {
                        frame = buffer.take();
                        if (frame != null) handleFrame(frame);
                    }
                }
            } else logger.info("find invalid frame and throw");
        }
        void setStateListener(OnDecodeStateChangedListener l)
        {
            this.stateListener = l;
        }
        void setLossListener(OnLossFrameListener l)
        {
            this.lossListener = l;
        }

        /**
         * Leaves waitingKeyFrame and the listeners unchanged.
         */
        public synchronized void release()
        {
            logger.info("release buffer");
            buffer.clear();
            reportedLoss.clear();
            lastSequence = 0;
            latestSequence = 0;
        }
    }

    /**
     * A TreeMap keyed by sequence, so take always returns the lowest number. It has no locking of
     * its own and is used only under the scheduler's lock.
     */
    private static class LiveBuffer
    {
        private TreeMap<Integer, LiveFrame> frames;

        LiveBuffer()
        {
            frames = new TreeMap<>();
        }

        public void clear()
        {
            frames.clear();
        }

        public boolean containsKey(int sequence)
        {
            return frames.containsKey(sequence);
        }

        public LiveFrame get(int sequence)
        {
            return frames.get(sequence);
        }

        /**
         * lastEntry is null on an empty map, so this throws NullPointerException unless size() >
         * 0.
         */
        public LiveFrame last()
        {
            return frames.lastEntry().getValue();
        }


        /**
         * A frame with the same sequence replaces the stored one.
         */
        public void put(LiveFrame frame)
        {
            frames.put(frame.sequence, frame);
        }

        public int size()
        {
            return frames.size();
        }

        public LiveFrame take()
        {
            Map.Entry<Integer, LiveFrame> entry = frames.pollFirstEntry();
            return entry == null ? null : entry.getValue();
        }
    }

    private static class LiveFrame
    {
        private final int               sequence;
        /**
         * Fixed by the first slice received; count values in later slices are ignored.
         */
        private final int               sliceCount;
        private       SparseArray<LiveSlice> slices;

        public LiveFrame(int sequence, LiveSlice slice)
        {
            this.sequence = sequence;
            sliceCount = slice.getCount();
            try
            {
                slices = new SparseArray<LiveSlice>();
                slices.put(slice.getIndex(), slice);
            } catch (NegativeArraySizeException ignore)
            {

            }
        }

        /**
         * Concatenates slices 0 to sliceCount-1 in order; for example, slices of 100, 200 and 50
         * bytes give 350 bytes. An incomplete frame yields an empty array. Completeness only
         * counts entries, so indexes must be exactly 0 to sliceCount-1, or get(i) returns null.
         */
        public byte[] getFrame()
        {
            if (isComplete())
            {
                byte[] bytes = slices.get(0).data;
                if (sliceCount > 1)
                    for (int i = 1; i < sliceCount; i++)
                    {
                        byte[] nextFrame = slices.get(i).data;
                        byte[] temp = new byte[bytes.length + nextFrame.length];
                        System.arraycopy(bytes, 0, temp, 0, bytes.length);
                        System.arraycopy(nextFrame, 0, temp, bytes.length, nextFrame.length);
                        bytes = temp;
                    }
                return bytes;
            }
            return new byte[0];
        }

        public int getSequence()
        {
            return sequence;
        }

        /**
         * Counts distinct indexes, since a repeated index overwrites its earlier slice.
         */
        public boolean isComplete()
        {
            return sliceCount == slices.size();
        }

        public void put(LiveSlice slice)
        {
            slices.put(slice.getIndex(), slice);
        }
    }

    private static class LiveSlice
    {
        private final int index;
        private final int count;
        private final byte[] data;

        public LiveSlice(int index, int count, byte[] data)
        {
            this.index = index;
            this.count = count;
            this.data = data;
        }

        public int getCount()
        {
            return count;
        }

        public int getIndex()
        {
            return index;
        }

        public byte[] getSlice()
        {
            return data;
        }
    }


    /**
     * Scans Annex B byte streams for start codes. The low 5 bits of the NAL header give the unit
     * type: 5 is an IDR slice and 1 is a non-IDR slice.
     */
    private static class AvcUtils
    {
        private static boolean isSliceType(byte type)
        {
            type = (byte) (type & 0x1F);
            return type == 5 || type == 1;
        }

        private static boolean isSliceStartAt(byte[] bytes, int idx)
        {
            // The 4-byte start code is checked before the 3-byte one, and each check requires the
            // header byte after the code to be inside the array.
            boolean is4Head = (idx + 4 < bytes.length)
                    && (bytes[idx] == 0 && bytes[idx + 1] == 0 && bytes[idx + 2] == 0 && bytes[idx + 3] == 1)
                    && (isSliceType(bytes[idx + 4]));
            boolean is3Head = (idx + 3) < bytes.length
                    && (bytes[idx] == 0 && bytes[idx + 1] == 0 && bytes[idx + 2] == 1)
                    && (isSliceType(bytes[idx + 3]));
            return is4Head || is3Head;
        }

        public static int findHead(byte[] data, int start, int end)
        {
            // Linear scan over [start, end); -1 means no slice start code was found.
            int i = start;
            while (i < end && !isSliceStartAt(data, i)) i++;
            return i == end ? -1 : i;
        }

        /**
         * 从指定位置检测头部是否为标准头部、并返回slice type的索引
         *
         * @param bytes byte array
         * @param start header start index
         * @return -1:检测不通过,其他返回slice type索引
         */
        public static int getHeadTypeIndex(byte[] bytes, int start)
        {
            int result = -1;
            if ((start + 4 < bytes.length)
                    && (bytes[start] == 0 && bytes[start + 1] == 0 && bytes[start + 2] == 0 && bytes[start + 3] == 1)
                    && (isSliceType(bytes[start + 4])))
                result = start + 4;
            else if ((start + 3) < bytes.length
                    && (bytes[start] == 0 && bytes[start + 1] == 0 && bytes[start + 2] == 1)
                    && (isSliceType(bytes[start + 3])))
                result = start + 3;
            return result;
        }

        public static boolean isIFrame(byte[] bytes)
        {
            boolean result = false;
            if (bytes != null && bytes.length > 0)
            {
                int head = findHead(bytes, 0, bytes.length);
                if (head >= 0)
                {
                    int index = getHeadTypeIndex(bytes, head);
                    if (index >= 0)
                    {
                        int type = bytes[index];
                        // Bytes are signed, and masking with 0x1F also clears the sign bits from
                        // sign extension.
                        type = type & 0x1F;
                        result = type == 5;
                    }
                }
            }
            return result;
        }
    }

    public interface OnDecodeStateChangedListener
    {
        void onStartDecoder();
    }

    public interface OnLossFrameListener
    {
        /**
         * Receives the sequence numbers newly found missing since the last report.
         */
        void onLossFrame(int[] frames);
    }

    public interface OnVideoSizeChangedListener
    {
        void onVideoSizeChanged(int width, int height);
    }

    /**
     * Receives only complete frames, in increasing sequence order.
     */
    interface OnVomitListener
    {
        void onVomiting(LiveFrame frame);
    }


}
